// Stand-in for the crypto library's factory of AES-EAX keys, as bundled in the mobile ads SDK.
package unnamed;

public final class AesEaxKeyFactory implements KeyFactoryBase {
    public final AesEaxKeyManager manager;
    public final Class formatClass;

    public AesEaxKeyFactory(AesEaxKeyManager manager, Class formatClass) {
        this.manager = manager;
        this.formatClass = formatClass;
    }
}
