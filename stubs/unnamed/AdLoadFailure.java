// Stands in for the mobile ads SDK's LoadAdError, which no registry here serves.
package unnamed;

/**
 * Why a load ended without an ad: the SDK's error code and message.
 */
public class AdLoadFailure {
    public final int code;
    public final String message;

    public AdLoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
