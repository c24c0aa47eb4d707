// Stand-in for the crypto library's AES-EAX key format message, as bundled in the mobile ads SDK.
package unnamed;

public final class AesEaxKeyFormat {
    public final int keySize;
    public final AesEaxParams params;

    public AesEaxKeyFormat(int keySize, AesEaxParams params) {
        this.keySize = keySize;
        this.params = params;
    }

    public static AesEaxKeyFormatBuilder newBuilder() {
        return new AesEaxKeyFormatBuilder();
    }
}
