// Stand-in for the crypto library's AES-EAX parameters message, as bundled in the mobile ads SDK.
package unnamed;

public final class AesEaxParams {
    public final int ivSize;

    public AesEaxParams(int ivSize) {
        this.ivSize = ivSize;
    }

    public static AesEaxParamsBuilder newBuilder() {
        return new AesEaxParamsBuilder();
    }

    public int getIvSize() {
        return ivSize;
    }
}
