package unnamed;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Wires all providers once in the constructor; order matters because each factory takes providers
 * created above it.
 */
public final class AppComponent extends AppComponentBase implements InterstitialAdHelper {
    public final AppComponent self;
    public final AppInfo appInfo;
    public final Provider contextProvider;
    public final Provider adSourceProvider;
    public final Provider appInfoProvider;
    public final Provider dataStoreProvider;
    public final Provider dataAccessorProvider;
    public final Provider reporterProvider;
    public final Provider clockProvider;
    public final Provider settingsProvider;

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
        this.contextProvider = InstanceFactory.create(context);
        this.clockProvider = InstanceFactory.create(clock);
        this.settingsProvider = InstanceFactory.create(settings);

        // The ad source, data store and report manager go through DoubleCheck;
        // dataAccessorProvider below does not.
        this.adSourceProvider = DoubleCheck.provider(new AdSourceFactory(contextProvider, clockProvider, settingsProvider));

        this.appInfoProvider = InstanceFactory.create(appInfo);
        this.dataStoreProvider = DoubleCheck.provider(
                new DataStoreFactory(appInfoProvider, clockProvider, settingsProvider)
        );
        // Not wrapped in DoubleCheck, unlike its neighbours.
        this.dataAccessorProvider = new DataAccessorFactory(
                appInfoProvider,
                dataStoreProvider
        );
        this.reporterProvider = DoubleCheck.provider(
                new ReportManagerFactory(contextProvider, dataAccessorProvider)
        );
    }

    @Override
    public final AdSource getAdProvider() {
        return (AdSource) this.adSourceProvider.get();
    }

    @Override
    public final DataAccessor getDataProvider() {
        // A new DataAccessor is built on every call around the store from the cached provider.
        return new DataAccessor(this.appInfo, (DataStore) this.dataStoreProvider.get());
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
