// Stand-in for the builder of the crypto library's AES-EAX parameters, as bundled in the mobile ads SDK.
package unnamed;

public final class AesEaxParamsBuilder {
    public int ivSize;

    /**
     * Void; protobuf setters return the builder.
     */
    public void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    /** Builds parameters with the IV size set so far. */
    public AesEaxParams build() {
        return new AesEaxParams(ivSize);
    }
}
