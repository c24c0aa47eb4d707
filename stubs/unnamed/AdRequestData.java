// Stands in for the mobile ads SDK's AdRequest, which no registry here serves.
package unnamed;

/**
 * One ad request. The app sets nothing on it, so it carries nothing.
 */
public class AdRequestData {

    public static class Builder {
        public AdRequestData build() {
            return new AdRequestData();
        }
    }
}
