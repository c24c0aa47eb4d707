/*
 * Robolectric tests for HomeActivity against FakeMediaStore, a content provider registered under
 * the media store's authority whose rows the tests add with video(). They cover the permission
 * round trip, the folder and video lists, opening the player, the empty state and refresh, the
 * sort and layout dialog, and how loadVideos groups videos. open builds the activity and drains
 * the main looper so that its loaded results are shown.
 */
package com.dev.screenmirooring.activity;

import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Video.Media;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.modelClass.FolderModel;
import com.dev.screenmirooring.videoUtils.VideoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String MOVIES = "/storage/emulated/0/Movies";
    private static final String CAMERA = "/storage/emulated/0/DCIM/Camera";
    /**
     * The extras of the framework's permission request intent: the permission names going out and
     * the grant results coming back.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /**
     * Static because Robolectric creates the provider instance, which can only reach the rows this
     * way; setUp clears them before each test.
     */
    private static final List<ContentValues> rows = new ArrayList<>();
    /**
     * The cursor the provider returned last, so tests can check that the activity closed it.
     */
    private static Cursor lastQueried;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's media store: its rows in the projection's columns, ordered as sortOrder says. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<ContentValues> sorted = new ArrayList<>(rows);
            // Sorts by the first word of sortOrder taken as a column name, ignoring case, so
            // sortOrder must not be null; a value such as "x DESC" sorts by column x and reverses
            // the order.
            Comparator<ContentValues> order = Comparator.comparing(v -> v.getAsString(sortOrder.split(" ")[0]), String.CASE_INSENSITIVE_ORDER);
            sorted.sort(sortOrder.endsWith("DESC") ? order.reversed() : order);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : sorted) {
                // Values are emitted in projection order; columns the row lacks come out null.
                cursor.addRow(Arrays.stream(projection).map(row::get).toArray());
            }
            lastQueried = cursor;
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        rows.clear();
        // Registered under the media store's authority, so the activity's queries on
        // Media.EXTERNAL_CONTENT_URI reach the fake.
        Robolectric.setupContentProvider(FakeMediaStore.class, Media.EXTERNAL_CONTENT_URI.getAuthority());
    }

    private static void video(String folder, String bucket, String title, long duration) {
        ContentValues row = new ContentValues();
        // Ids run 1, 2, 3 in insertion order, so the second video added is EXTERNAL_CONTENT_URI/2.
        row.put(Media._ID, rows.size() + 1);
        row.put(Media.DATA, folder + "/" + title + ".mp4");
        row.put(Media.TITLE, title);
        row.put(Media.DURATION, duration);
        // One bucket id per folder path, so two folders with the same display name stay distinct.
        row.put(Media.BUCKET_ID, folder.hashCode());
        row.put(Media.BUCKET_DISPLAY_NAME, bucket);
        // Drops the 20-character "/storage/emulated/0/" prefix, so CAMERA gives "DCIM/Camera/".
        row.put(Media.RELATIVE_PATH, folder.substring(20) + "/");
        rows.add(row);
    }

    private void someVideos() {
        video(MOVIES, "Movies", "Trip", 60000);
        video(MOVIES, "Movies", "Party", 125000);
        // Broken and Empty have zero duration; the tests expect them left out of counts and lists,
        // so Download appears nowhere.
        video(MOVIES, "Movies", "Broken", 0);
        video(CAMERA, "Camera", "Clip", 5000);
        video("/storage/emulated/0/Download", "Download", "Empty", 0);
    }

    private HomeActivity open(boolean granted) {
        // Permissions are granted before the activity is built, since without them it finishes
        // while starting up.
        if (granted) shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, INTERNET);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(HomeActivity home, int id) {
        return home.findViewById(id);
    }

    /** The texts of view id in each shown item of the list, joined by "|". */
    private static String shown(RecyclerView list, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Texts are collected item by item, so with two ids they alternate, as in "Camera|1
            // video|Movies|2 videos".
            for (int id : ids) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return String.join("|", texts);
    }

    private static void menu(HomeActivity home, int item) {
        home.binding.imgMenu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the item, as a tap on that menu row would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    private static void sortDialog(HomeActivity home, int... clicks) {
        menu(home, R.id.viewMenu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks happen in the given order, so a radio choice comes before Apply or Cancel.
        for (int id : clicks) dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Answers the permission request the activity has just started, as the system's dialog does;
     * canAskAgain false is a refusal for good ("don't ask again").
     */
    private void answer(RequestPermissionsActivity activity, int result, boolean canAskAgain) {
        Intent request = shadowOf(app).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(NAMES);
        assertTrue(Arrays.asList(names).contains(READ_EXTERNAL_STORAGE));
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // After a denial the activity reads this rationale flag to tell a refusal for good from
        // one it may ask about again.
        for (String name : names) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(name, canAskAgain);
        // Granting in the shadow as well makes later permission checks pass, not just the
        // delivered result.
        if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(names);
        // Delivered as the result of the request the activity started, with every permission given
        // the same answer.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, names).putExtra(RESULTS, results));
    }

    @Test
    public void withoutPermissionAsksUntilGrantedThenComesBack() {
        someVideos();
        HomeActivity home = open(false);
        // Without permission HomeActivity finishes at once and hands off to
        // RequestPermissionsActivity.
        assertTrue(home.isFinishing());
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), request.getComponent().getClassName());

        RequestPermissionsActivity permission = Robolectric.buildActivity(RequestPermissionsActivity.class, request).setup().get();
        answer(permission, PERMISSION_DENIED, true);
        // A plain denial keeps the screen open so it can ask again.
        assertFalse(permission.isFinishing());
        answer(permission, PERMISSION_DENIED, false);
        // A refusal for good closes the screen without starting anything.
        assertTrue(permission.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A fresh request screen from the same intent; once permission is granted it finishes and
        // starts HomeActivity again, which now lists folders.
        permission = Robolectric.buildActivity(RequestPermissionsActivity.class, request).setup().get();
        answer(permission, PERMISSION_GRANTED, true);
        assertTrue(permission.isFinishing());
        Intent back = shadowOf(app).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        idle();
        assertFalse(home.isFinishing());
        assertEquals("Camera|Movies", shown(list(home, R.id.recyclerFolders), R.id.txtFolderName));
    }

    @Test
    public void foldersWithCountsAndAFolderListsItsVideos() {
        someVideos();
        HomeActivity home = open(true);
        RecyclerView folders = list(home, R.id.recyclerFolders);
        // Counts skip Broken, so Movies has 2, and Camera comes first under the default ascending
        // order.
        assertEquals("Camera|1 video|Movies|2 videos", shown(folders, R.id.txtFolderName, R.id.txtVideoCount));
        assertTrue(folders.getLayoutManager() instanceof GridLayoutManager);

        folders.getChildAt(1).performClick();
        idle();
        // 60000 ms shows as 01:00 and 125000 ms as 02:05; Broken is not listed.
        assertEquals("Trip|01:00|Party|02:05", shown(list(home, R.id.recyclerVideos), R.id.txtTitle, R.id.txtDuration));
    }

    @Test
    public void aVideoOpensThePlayerAtThatVideo() {
        someVideos();
        HomeActivity home = open(true);
        list(home, R.id.recyclerFolders).getChildAt(1).performClick();
        idle();
        // Opens the second video, Party, whose media id is 2.
        list(home, R.id.recyclerVideos).getChildAt(1).performClick();

        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getBooleanExtra("isFromApp", false));
        assertEquals(MOVIES, player.getStringExtra("mapKey"));
        assertEquals(MOVIES, player.getStringExtra("videoParent"));
        assertEquals("Movies", player.getStringExtra("videoBucketName"));
        assertEquals(1, player.getIntExtra("videoSelectionPosition", -1));
        assertEquals(Media.EXTERNAL_CONTENT_URI + "/2", player.getStringExtra("videoPath"));
        VideoData data = (VideoData) player.getSerializableExtra("videoData");
        assertEquals("Party", data.videosByFolder.get(MOVIES).get(1).getTitle());
    }

    @Test
    public void emptyStoreShowsEmptyStateAndRefreshPicksUpANewVideo() {
        HomeActivity home = open(true);
        // Even an empty query result must be closed.
        assertTrue(lastQueried.isClosed());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtNoVideos).getVisibility());
        assertEquals(0, list(home, R.id.recyclerFolders).getChildCount());

        video(CAMERA, "Camera", "Clip", 5000);
        // Refresh queries the store again, so the row added after start shows up and the empty
        // text goes away.
        home.binding.imgRefresh.performClick();
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.txtNoVideos).getVisibility());
        assertEquals("Camera|1 video", shown(list(home, R.id.recyclerFolders), R.id.txtFolderName, R.id.txtVideoCount));
    }

    @Test
    public void sortDialogSavesOrderAndLayoutAndTheListsFollow() {
        someVideos();
        HomeActivity home = open(true);
        // Opens Movies first, so both lists exist when the dialog is applied.
        list(home, R.id.recyclerFolders).getChildAt(1).performClick();
        idle();
        sortDialog(home, R.id.radioDesc, R.id.radioList, R.id.btnApply);

        AppPreferences saved = new AppPreferences(app);
        assertEquals("DESC", saved.getSortOrder());
        // The default passed here is true, so false proves that the list choice was saved.
        assertFalse(saved.getBoolean(AppPreferences.KEY_GRID_VIEW, true));
        RecyclerView folders = list(home, R.id.recyclerFolders);
        assertEquals("Movies|Camera", shown(folders, R.id.txtFolderName));
        assertFalse(folders.getLayoutManager() instanceof GridLayoutManager);
        assertFalse(list(home, R.id.recyclerVideos).getLayoutManager() instanceof GridLayoutManager);

        // A new activity reads the saved order, so the folders stay descending.
        home = open(true);
        assertEquals("Movies|Camera", shown(list(home, R.id.recyclerFolders), R.id.txtFolderName));
    }

    @Test
    public void cancelKeepsTheSavedChoicesAndTheDialogStartsFromThem() {
        someVideos();
        HomeActivity home = open(true);
        sortDialog(home, R.id.radioDesc, R.id.radioList, R.id.btnCancel);
        AppPreferences saved = new AppPreferences(app);
        // Cancel leaves the saved order ascending, gridView on and the lists unchanged.
        assertEquals("ASC", saved.getSortOrder());
        assertTrue(home.gridView);
        assertEquals("Camera|Movies", shown(list(home, R.id.recyclerFolders), R.id.txtFolderName));
        assertTrue(list(home, R.id.recyclerFolders).getLayoutManager() instanceof GridLayoutManager);

        // Reopening without clicks shows the radios set from the saved choices, not from the
        // cancelled ones.
        sortDialog(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioAsc)).isChecked());
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioGrid)).isChecked());
    }

    @Test
    public void menuSettingOpensTheWifiScreen() {
        HomeActivity home = open(true);
        menu(home, R.id.viewSetting);
        assertEquals(WifiSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadVideosGroupsByParentDirectoryAndCountsPlayableVideos() {
        video(MOVIES, "Movies", "Trip", 60000);
        // Same display name as CAMERA but a different directory, so it must form its own folder.
        video("/storage/emulated/0/Backup/Camera", "Camera", "Old", 1000);
        video(CAMERA, "Camera", "Clip", 5000);
        // A negative duration is not counted, just like zero.
        video(CAMERA, "Camera", "Negative", -1);
        video(MOVIES, "Movies", "Party", 125000);
        HomeActivity home = open(true);

        VideoData data = home.loadVideos();
        // loadVideos also closes its cursor.
        assertTrue(lastQueried.isClosed());
        List<String> paths = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (FolderModel folder : data.folders) {
            paths.add(folder.getPath());
            counts.add(folder.getVideoCount());
        }
        assertEquals(Arrays.asList("/storage/emulated/0/Backup/Camera", CAMERA, MOVIES), paths);
        // The two Camera folders stay apart with one playable video each, and Movies has two.
        assertEquals(Arrays.asList(1, 1, 2), counts);
        // A video's path is its folder joined with its file name, as File builds it.
        assertEquals(new File(CAMERA, "Clip.mp4").getPath(), data.videosByFolder.get(CAMERA).get(0).getPath());
    }
}
