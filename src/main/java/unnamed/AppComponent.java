package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Wires all providers once in the constructor; order matters because each factory takes providers
 * created above it.
 */
public final class AppComponent extends AppComponentBase implements InterstitialAdHelper {
    public final AppComponent self;
    public final AppInfo appInfo;
    public final LazyProvider contextProvider;
    public final LazyProvider adProvider;
    public final LazyProvider appInfoProvider;
    public final LazyProvider dataProvider;
    public final LazyProvider sourceProvider;
    public final LazyProvider reporterProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider settingsProvider;

    /**
     * Builds the app info, clock, settings and reporter from the context.
     */
    public AppComponent(Context context) {
        this(context, new AppInfo(context), new Clock(), new Settings(context), new Reporter(context));
    }

    public AppComponent(Context context, AppInfo appInfo, Clock clock, Settings settings, Reporter reporter) {
        this.self = this;
        this.appInfo = appInfo;

        // These wrap the constructor arguments directly, so get returns the objects passed in.
        this.contextProvider = InstanceProvider.of(context);
        this.clockProvider = InstanceProvider.of(clock);
        this.settingsProvider = InstanceProvider.of(settings);

        // The ad source, data store and report manager go through CachedProvider; sourceProvider
        // below does not.
        this.adProvider = CachedProvider.of(new AdSourceFactory(contextProvider, clockProvider, settingsProvider));

        this.appInfoProvider = InstanceProvider.of(appInfo);
        this.dataProvider = CachedProvider.of(
                new DataStoreFactory(appInfoProvider, clockProvider, settingsProvider)
        );
        // Not wrapped in CachedProvider, unlike its neighbours.
        this.sourceProvider = new DataAccessorFactory(
                appInfoProvider,
                dataProvider
        );
        this.reporterProvider = CachedProvider.of(
                new ReportManagerFactory(contextProvider, sourceProvider)
        );
    }

    @Override
    public final AdSource getAdProvider() {
        return (AdSource) this.adProvider.get();
    }

    @Override
    public final DataAccessor getDataProvider() {
        // A new DataAccessor is built on every call around the store from the cached provider.
        DataStore dataProvider = (DataStore) this.dataProvider.get();
        return new DataAccessor(this.appInfo, dataProvider);
    }

    @Override
    public final ReportManager getReporter() {
        return (ReportManager) this.reporterProvider.get();
    }

    /**
     * Asks the ad source for the next interstitial.
     */
    public final void refresh() {
        getAdProvider().loadNext();
    }

    /**
     * Shows the ad source's interstitial when showNow is set and one is ready, running afterAd when
     * it closes; otherwise runs afterAd at once.
     */
    @Override
    public final void showAd(Activity activity, boolean showNow, Runnable afterAd) {
        AdSource adSource = getAdProvider();
        if (showNow && adSource.isReady()) {
            adSource.show(activity, afterAd);
        } else {
            afterAd.run();
        }
    }
}
