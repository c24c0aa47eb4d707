// Stand-in for the builder of the crypto library's AES-EAX key format, as bundled in the mobile ads SDK.
package unnamed;

public final class AesEaxKeyFormatBuilder {
    public int keySize;
    public AesEaxParams params;

    /**
     * Returns void; protobuf builder setters return the builder.
     */
    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setParams(AesEaxParams params) {
        this.params = params;
    }

    /** Builds a key format with the key size and parameters set so far. */
    public AesEaxKeyFormat build() {
        return new AesEaxKeyFormat(keySize, params);
    }
}
