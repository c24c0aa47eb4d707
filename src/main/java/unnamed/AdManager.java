/*
 * Keeps six shared AdLoader slots, created in init and driven by activity lifecycle callbacks
 * registered on the Application. Creating a SplashScreen, AdActivity or MirroringActivity requests
 * the ads tied to that screen. Destroying an AdActivity destroys all six. Every resume of any
 * activity destroys all six while the ConnectivityChecker reports no connection. init must run
 * before any other member is used, because the loaders and connectivity stay null until then.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.AdActivity;
import com.dev.screenmirooring.activity.MirroringActivity;
import com.dev.screenmirooring.activity.SplashScreen;
import com.mivevo.googlead.AdLoader;

public class AdManager {

    /**
     * Set lazily by getInstance. The field is public, so it can also be read or replaced directly.
     */
    public static AdManager instance;
    public AdLoader splashAd;
    public AdLoader adScreenAd;
    public AdLoader wifiSettingAd;
    public AdLoader mirroringHelpAd;
    public AdLoader mediaListAd;
    public AdLoader exitAd;
    public ConnectivityChecker connectivity;

    /**
     * Uses double-checked locking. The unlocked first test skips the lock once an instance exists.
     * The second test, inside the lock, stops two threads that both saw null from each creating
     * one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called from onActivityCreated, so ads are requested once per activity creation, not on every
     * return to a screen. Activities of other types request nothing. Throws NullPointerException
     * if init has not run.
     */
    public void onActivityShown(Activity activity) {
        if (activity instanceof SplashScreen) {
            splashAd.requestAd();
        } else if (activity instanceof AdActivity) {
            adScreenAd.requestAd();
            wifiSettingAd.requestAd();
            mirroringHelpAd.requestAd();
            exitAd.requestAd();
        } else if (activity instanceof MirroringActivity) {
            mediaListAd.requestAd();
        }
    }

    /**
     * Called from onActivityDestroyed. Only a destroyed AdActivity tears ads down, and it then
     * destroys all six, including splash and mediaList, which it never requested.
     */
    public void onActivityClosed(Activity activity) {
        if (activity instanceof AdActivity) {
            splashAd.destroyAd(true);
            adScreenAd.destroyAd(true);
            wifiSettingAd.destroyAd(true);
            mirroringHelpAd.destroyAd(true);
            mediaListAd.destroyAd(true);
            exitAd.destroyAd(true);
        }
    }

    /**
     * Runs on every activity resume; while offline, all six ads are destroyed. Online, the ads
     * that were just requested or preloaded are kept for their screens.
     */
    public void onResume() {
        // Checked on each resume. With no connection, every loader gets destroyAd(true).
        if (!connectivity.isConnected()) {
            splashAd.destroyAd(true);
            adScreenAd.destroyAd(true);
            wifiSettingAd.destroyAd(true);
            mirroringHelpAd.destroyAd(true);
            mediaListAd.destroyAd(true);
            exitAd.destroyAd(true);
        }
    }

    public AdLoader getSplashAd() {
        return splashAd;
    }

    public AdLoader getAdScreenAd() {
        return adScreenAd;
    }

    public AdLoader getWifiSettingAd() {
        return wifiSettingAd;
    }

    public AdLoader getMirroringHelpAd() {
        return mirroringHelpAd;
    }

    public AdLoader getMediaListAd() {
        return mediaListAd;
    }

    public AdLoader getExitAd() {
        return exitAd;
    }

    /**
     * Order matters here. connectivity is built before the loaders, which each receive it, and the
     * callbacks are registered last so no callback can reach a null loader. A second call replaces
     * all six fields and registers another callback set, so each lifecycle event would then be
     * handled twice.
     */
    public void init(Application application) {
        AdsInitializer.initialize(application.getApplicationContext());
        connectivity = new ConnectivityChecker(application);
        // Each loader gets the application context, the shared checker, and the same string
        // resource for both of its id arguments.
        splashAd = new AdLoader(application.getApplicationContext(), connectivity, application.getString(R.string.ad_screen_native), application.getString(R.string.ad_screen_native));
        adScreenAd = new AdLoader(application.getApplicationContext(), connectivity, application.getString(R.string.start_screen), application.getString(R.string.start_screen));
        wifiSettingAd = new AdLoader(application.getApplicationContext(), connectivity, application.getString(R.string.wifi_setting), application.getString(R.string.wifi_setting));
        mirroringHelpAd = new AdLoader(application.getApplicationContext(), connectivity, application.getString(R.string.mirroring_help), application.getString(R.string.mirroring_help));
        mediaListAd = new AdLoader(application.getApplicationContext(), connectivity, application.getString(R.string.media_list_native), application.getString(R.string.media_list_native));
        exitAd = new AdLoader(application.getApplicationContext(), connectivity, application.getString(R.string.exit_native), application.getString(R.string.exit_native));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onActivityShown(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                onResume();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                onActivityClosed(activity);
            }
        });

    }
}
