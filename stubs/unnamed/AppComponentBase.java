// Stand-in for the mobile ads SDK's base of its dependency-injection component.
package unnamed;

public abstract class AppComponentBase {
    /** Returns the interstitial ad source. */
    public abstract AdSource getAdProvider();

    /** Returns an accessor of the SDK's stored data. */
    public abstract DataAccessor getDataProvider();

    /** Returns the report manager. */
    public abstract ReportManager getReporter();
}
