/*
 * Robolectric tests for AdActivity, the main menu. Each test runs a local PromotedAppsServer that
 * serves a temporary apps.json, and routes RxJava's io scheduler to a single-thread executor so
 * that awaitFetch can wait for the fetch and then run the main looper. The tests cover menu
 * navigation, fetching and caching the promoted apps list against the next call date, the
 * back-press sequence of grid, rating prompt and exit sheet, and parameter encoding.
 */
package com.dev.screenmirooring.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.casttotv.chromecast.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import server.PromotedAppsServer;
import unnamed.AppPreferences;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    /**
     * Three promoted apps: nm is the shown name, id goes into the store link, and ic names an icon
     * file served beside the JSON; the port matches the one the server is started on.
     */
    private static final String APPS = "{\"url\": \"http://localhost:8765/\", \"list\": ["
            + "{\"ic\": \"icon_cast.png\", \"id\": \"com.example.cast\", \"nm\": \"Cast\"},"
            + "{\"ic\": \"icon_player.png\", \"id\": \"com.example.player\", \"nm\": \"Player\"},"
            + "{\"ic\": \"icon_remote.png\", \"id\": \"com.example.remote\", \"nm\": \"Remote\"}]}";
    /**
     * A next call date long past, so a fetch is due whenever the menu starts.
     */
    private static final String PAST = "20000101 00:00:00";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Path json;
    private PromotedAppsServer server;
    private ExecutorService io;
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = new AppPreferences(app);

    @Before
    public void serve() throws Exception {
        // The server is given this file; tests write it before starting the menu, and leaving it
        // unwritten makes the fetch fail.
        json = dir.getRoot().toPath().resolve("apps.json");
        for (String icon : new String[]{"icon_cast.png", "icon_player.png", "icon_remote.png"}) {
            // The icons are copied next to apps.json so the server has files for the ic names.
            Files.copy(Paths.get("stubs/server", icon), json.resolveSibling(icon));
        }
        server = new PromotedAppsServer(8765, json);
    }

    @After
    public void stop() {
        server.stop();
        if (io != null) {
            io.shutdownNow();
        }
        // Resets the io scheduler hook so the executor swap does not leak into other tests.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        AdActivity menu = start();
        int[] entries = {R.id.loutScreenMirror, R.id.loutSetting, R.id.loutHelp};
        Class<?>[] screens = {MirroringActivity.class, WifiSettingActivity.class, HelpActivity.class};
        // entries and screens are paired by index; each click must start exactly the matching
        // activity next.
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // The policy button opens policy_url in a viewer rather than in an app screen.
        menu.policyButton.performClick();
        Intent policy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(menu.getString(R.string.policy_url), policy.getDataString());
    }

    @Test
    public void promotedAppsAreFetchedCachedShownAndOpened() throws Exception {
        Files.writeString(json, APPS);
        AdActivity menu = start();
        awaitFetch();
        // After the fetch the raw JSON is cached verbatim, and nextCallDate is set three days
        // ahead.
        assertEquals(APPS, prefs.getString("AdJson", null));
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 3);
        long next = menu.dateFormat.parse(prefs.getString("nextCallDate", null)).getTime();
        // Allows 5 seconds between the app computing the date and this Calendar.
        assertTrue(Math.abs(next - due.getTimeInMillis()) < 5000);

        List<String> names = List.of("Cast", "Player", "Remote");
        // names reads only attached children; all three fit, so the row and the See all grid list
        // the same apps in order.
        assertEquals(names, names(menu.recyclerView, R.id.appName));
        menu.seeAllLayout.performClick();
        assertEquals(View.VISIBLE, menu.moreAppsLayout.getVisibility());
        assertEquals(names, names(menu.moreRecyclerView, R.id.appNameMore));
        ImageView icon = menu.moreRecyclerView.getChildAt(2).findViewById(R.id.appIconMore);
        // Icons load off the main thread; this polls up to 100 times at 50 ms, about 5 s, idling
        // the main looper each round so the finished load can reach the ImageView.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());

        // Child 1 is Player, so the store link must end in its id.
        menu.moreRecyclerView.getChildAt(1).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(menu.getString(R.string.menu_share_link) + "com.example.player", store.getDataString());
    }

    @Test
    public void aServerThatFailsOrSendsNoListLeavesTheOldCache() throws Exception {
        prefs.putString("AdJson", APPS);
        prefs.putString("nextCallDate", PAST);
        // On the first pass apps.json does not exist yet; the write at the end gives the second
        // pass an empty body. Neither pass changes the cache or the next call date, even though a
        // fetch is due each time.
        for (int i = 0; i < 2; i++) {
            start();
            awaitFetch();
            assertEquals(APPS, prefs.getString("AdJson", null));
            assertEquals(PAST, prefs.getString("nextCallDate", null));
            Files.writeString(json, "");
        }
    }

    @Test
    public void aFetchIsDueOnlyOnceTheNextCallDateHasPassed() throws Exception {
        Files.writeString(json, APPS);
        prefs.putString("AdJson", "{}");
        // With a next call date far ahead, starting the menu must not fetch, so the placeholder
        // "{}" cache stays.
        prefs.putString("nextCallDate", "29991231 00:00:00");
        start();
        awaitFetch();
        assertEquals("{}", prefs.getString("AdJson", null));
        // Moving the date into the past makes the next start fetch and replace the cache.
        prefs.putString("nextCallDate", PAST);
        start();
        awaitFetch();
        assertEquals(APPS, prefs.getString("AdJson", null));
    }

    @Test
    public void backClosesTheGridThenAsksForARatingThenShowsTheExitSheet() {
        AdActivity menu = start();
        menu.seeAllLayout.performClick();
        // With the grid open, back only hides it (INVISIBLE, not GONE) and shows no dialog.
        menu.onBackPressed();
        assertEquals(View.INVISIBLE, menu.moreAppsLayout.getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());
        menu.onBackPressed();
        // The next back is the first counted one; it brings the rating prompt and does not finish
        // the activity.
        assertTrue(shown() instanceof AlertDialog);
        assertFalse(menu.isFinishing());
        // The back after that shows the exit bottom sheet; confirming there closes the sheet and
        // finishes the activity.
        menu.onBackPressed();
        Dialog sheet = shown();
        assertTrue(sheet instanceof BottomSheetDialog);
        sheet.findViewById(R.id.rlConfirmExit).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theRatingPromptComesEveryIntervalUntilARatingIsGiven() {
        AdActivity menu = start();
        // This first back brings the prompt. The loop then checks presses 1..ratingInterval: only
        // the press whose count is a multiple of ratingInterval shows an AlertDialog, and the
        // others show the exit sheet.
        menu.onBackPressed();
        Dialog last = null;
        for (int press = 1; press <= AppUtils.ratingInterval; press++) {
            menu.onBackPressed();
            last = shown();
            assertEquals(press % AppUtils.ratingInterval == 0, last instanceof AlertDialog);
        }
        ((AlertDialog) last).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button dismisses the prompt and opens the store page for this app's
        // package; idling lets the dismissal take effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(last.isShowing());
        assertEquals(menu.getString(R.string.menu_share_link) + app.getPackageName(),
                shadowOf(menu).getNextStartedActivity().getDataString());
        // With no active network and a rating given, back finishes at once and opens no new
        // dialog, so the latest dialog is still the dismissed prompt.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        menu.onBackPressed();
        assertSame(last, ShadowDialog.getLatestDialog());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void encodeParamsJoinsEncodedPairsInOrder() throws Exception {
        JSONObject params = new JSONObject().put("a", "b c").put("d&", "e=1");
        // Keys and values are form-encoded (space to +, & to %26, = to %3D) and joined with & in
        // the order they were put; no params give an empty string.
        assertEquals("a=b+c&d%26=e%3D1", new AdActivity().encodeParams(params));
        assertEquals("", new AdActivity().encodeParams(new JSONObject()));
    }

    private AdActivity start() {
        // A fresh executor is made per start, since awaitFetch shuts the previous one down and a
        // shut-down executor takes no new work.
        io = Executors.newSingleThreadExecutor();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        return Robolectric.buildActivity(AdActivity.class, new Intent(app, AdActivity.class)).setup().get();
    }

    private void awaitFetch() throws InterruptedException {
        // shutdown still runs the queued fetch; awaiting termination means it finished, and idling
        // the main looper then runs whatever it posted to the main thread.
        io.shutdown();
        assertTrue(io.awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must also be showing, so an earlier dismissed dialog never passes.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static List<String> names(RecyclerView list, int nameId) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, that is, the rows laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }
}
