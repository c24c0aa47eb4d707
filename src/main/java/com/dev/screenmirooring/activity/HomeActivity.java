/*
 * Lists the device's videos grouped by folder and hosts the toolbar, native ad banner and view
 * settings. onCreate inflates the binding, may redirect for permissions, attaches the ad, reads
 * the grid preference and wires the refresh, back and menu buttons. Each resume adds the folder
 * fragment once or refreshes it. The popup menu opens either the settings dialog or
 * WifiSettingActivity. The dialog edits sortOrder and pendingGridView, and only Apply writes them
 * to preferences and refreshes whichever folder and video fragments are attached. loadVideos reads
 * the stored sort order when it queries the media store.
 */
package com.dev.screenmirooring.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.modelClass.FolderModel;
import com.dev.screenmirooring.modelClass.VideoModel;
import com.dev.screenmirooring.videoUtils.VideoData;
import com.mivevo.googlead.GoogleNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityHomeBinding;
import unnamed.AdManager;
import unnamed.AppFlags;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.DialogSortBinding;
import unnamed.FolderFragment;
import unnamed.VideoListFragment;
import unnamed.VideoLoader;

public class HomeActivity extends AppCompatActivity {
    public ActivityHomeBinding binding;
    public VideoData videoData;
    public AppPreferences settings;
    /**
     * Holds the most recent transaction begun in showFolderFragment; the shown code does not touch
     * it after commit.
     */
    public FragmentTransaction fragmentTransaction;
    public VideoLoader videoLoader;
    public GoogleNativeAdView adView;
    /**
     * Committed list-or-grid mode, loaded from preferences in onCreate and changed only by Apply.
     */
    public boolean gridView;
    /**
     * Sort direction chosen in the dialog, "ASC" or "DESC"; it is seeded from preferences when the
     * dialog opens and persisted only on Apply, so Cancel leaves the stored value unchanged.
     */
    public String sortOrder;
    /**
     * The dialog's uncommitted view choice; only applySettings copies it into gridView.
     */
    public boolean pendingGridView;

    /**
     * Radio handler for the sort group: maps the checked button to the SQL direction word used in
     * loadVideos' ORDER BY; any other id leaves sortOrder as it was.
     */
    private void onSortChanged(DialogSortBinding dialogBinding, RadioGroup group, int checkedId) {
        dialogBinding.radioGroupSort.check(checkedId);
        switch (checkedId) {
            case R.id.radioAsc:
                sortOrder = "ASC";
                break;
            case R.id.radioDesc:
                sortOrder = "DESC";
                break;
        }
    }

    private void onViewModeChanged(DialogSortBinding dialogBinding, RadioGroup group, int checkedId) {
        dialogBinding.radioGroupView.check(checkedId);
        switch (checkedId) {
            case R.id.radioGrid:
                pendingGridView = true;
                break;
            case R.id.radioList:
                pendingGridView = false;
                break;
        }
    }

    /**
     * Commits the dialog: stores both choices, then refreshes each fragment found by tag so it
     * reloads with the new order and layout; a tag with no attached fragment is skipped.
     */
    private void applySettings(Dialog dialog, View view) {
        gridView = pendingGridView;
        settings.setSortOrder(sortOrder);
        settings.putBoolean(AppPreferences.KEY_GRID_VIEW, gridView);
        Fragment folderFragment = getSupportFragmentManager().findFragmentByTag(AppFlags.FOLDER_FRAGMENT_TAG);
        Fragment videoFragment = getSupportFragmentManager().findFragmentByTag(AppFlags.VIDEO_FRAGMENT_TAG);
        if (folderFragment != null) ((FolderFragment) folderFragment).refreshFolders();
        if (videoFragment != null) ((VideoListFragment) videoFragment).refreshVideos();
        dialog.dismiss();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onRefreshClicked(View view) {
        videoLoader.refresh();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Returns false, so the popup treats the click as unhandled; the two ids are checked
     * separately.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.viewMenu) {
            showSettingsDialog(this);
        }
        if (item.getItemId() == R.id.viewSetting) {
            startActivity(new Intent(getApplicationContext(), WifiSettingActivity.class));
        }
        return false;
    }

    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(getApplicationContext(), binding.imgMenu);
        popupMenu.inflate(R.menu.home_menu);
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(item));
        popupMenu.show();
    }

    /**
     * The tag lookup keeps a single folder fragment in frmFolder: the first call adds it and
     * records the transaction on the back stack, and later calls, such as each onResume, only
     * refresh it.
     */
    public void showFolderFragment() {
        Fragment folderFragment = getSupportFragmentManager().findFragmentByTag(AppFlags.FOLDER_FRAGMENT_TAG);
        if (folderFragment == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.frmFolder, new FolderFragment(), AppFlags.FOLDER_FRAGMENT_TAG);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            ((FolderFragment) folderFragment).refreshFolders();
        }
    }

    // Queries all videos and groups them by their parent folder.
    public VideoData loadVideos() {
        ArrayList<FolderModel> listVideoFolder = new ArrayList<>();
        ArrayList<String> folderPath = new ArrayList<>();
        HashMap<String, ArrayList<VideoModel>> listHashMap = new HashMap<>();
        String[] projection;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection = new String[]{MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.RELATIVE_PATH
            };
        } else {
            projection = new String[]{MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        }

        // Sorts by bucket display name ignoring case, in the stored direction, e.g.
        // bucket_display_name COLLATE NOCASE DESC.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " COLLATE NOCASE " + settings.getSortOrder(), null);
        // The flag is reset on every load and set only for an empty cursor; if every row is
        // skipped for zero duration it stays false and an empty VideoData is returned.
        AppFlags.noVideos = false;

        if (cursor.getCount() == 0) {
            AppFlags.noVideos = true;
        } else if (cursor.moveToFirst()) {
            do {
                int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String videoTitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Content URI built from the row id, e.g. id 42 gives the video collection URI
                // with /42 appended.
                String videoUri = String.valueOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + videoId));
                long videoDuration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                int videoBucketId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
                String videoName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));

                String videoFolderPath;

                // The stored folder path differs by version: the relative path column on Android
                // 10 and later, the absolute parent directory before that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    videoFolderPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RELATIVE_PATH));
                } else {
                    videoFolderPath = new File(videoPath).getParent();
                }

                // Rows with zero or negative duration are dropped, so a folder holding only such
                // files gets no entry.
                if (videoDuration > 0) {
                    // The grouping key is the parent directory of the file path, not the bucket
                    // id; e.g. /sdcard/Movies/a.mp4 and /sdcard/Movies/b.mp4 share the key
                    // /sdcard/Movies.
                    String videoFolder = new File(videoPath).getParent();
                    if (listHashMap.containsKey(videoFolder)) {
                        listHashMap.get(videoFolder).add(new VideoModel(videoId, videoTitle, videoPath, videoUri, videoDuration, videoBucketId, videoName, videoFolderPath));
                    } else {
                        ArrayList<VideoModel> videoList = new ArrayList<>();
                        videoList.add(new VideoModel(videoId, videoTitle, videoPath, videoUri, videoDuration, videoBucketId, videoName, videoFolderPath));
                        listHashMap.put(videoFolder, videoList);
                    }
                    // folderPath records first-seen order, so folders come out in the cursor's
                    // bucket-name order rather than in HashMap order.
                    if (!folderPath.contains(videoFolder)) {
                        listVideoFolder.add(new FolderModel(videoFolder, videoFolder));
                        folderPath.add(videoFolder);
                    }
                }
            } while (cursor.moveToNext());

            // Every listed folder has a list in the map because both are filled in the same
            // branch; in the example above the count set is 2.
            for (int i = 0; i < listVideoFolder.size(); i++) {
                String valuePath = listVideoFolder.get(i).getPath();
                ArrayList<VideoModel> videoList = listHashMap.get(valuePath);
                listVideoFolder.get(i).setVideoCount(videoList.size());
            }

            VideoData vData = new VideoData();
            vData.folders = listVideoFolder;
            vData.videosByFolder = listHashMap;

            cursor.close();
            return vData;
        }
        cursor.close();
        // Reached only for an empty cursor or one whose moveToFirst fails; callers then receive
        // null.
        return null;
    }

    @SuppressLint({"NonConstantsResourceId", "NonConstantResourceId"})
    public void showSettingsDialog(Activity act) {
        // The dialog takes 90% of the screen width, e.g. 1080 px gives 972.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        Dialog dialog = new Dialog(act);
        DialogSortBinding dialogBinding = DialogSortBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Seeds the pending values from the committed ones, so choices left by an earlier
        // cancelled dialog do not carry over.
        pendingGridView = gridView;
        sortOrder = settings.getSortOrder();

        // Any stored value other than "ASC" selects the descending button.
        if (settings.getSortOrder().equals("ASC")) {
            dialogBinding.radioGroupSort.check(R.id.radioAsc);
        } else {
            dialogBinding.radioGroupSort.check(R.id.radioDesc);
        }

        if (gridView) {
            dialogBinding.radioGroupView.check(R.id.radioGrid);
        } else {
            dialogBinding.radioGroupView.check(R.id.radioList);
        }

        // The listeners are attached after the initial checks, so seeding the buttons does not run
        // the handlers.
        dialogBinding.radioGroupSort.setOnCheckedChangeListener((group, checkedId) -> onSortChanged(dialogBinding, group, checkedId));
        dialogBinding.radioGroupView.setOnCheckedChangeListener((group, checkedId) -> onViewModeChanged(dialogBinding, group, checkedId));
        dialogBinding.btnApply.setOnClickListener(v -> applySettings(dialog, v));
        dialogBinding.btnCancel.setOnClickListener(v -> dismissDialog(dialog, v));

        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBackPressed() {
        // Finishes the activity directly instead of popping the back stack entry added by
        // showFolderFragment.
        finish();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runtime permissions exist from API 23, so older devices skip the redirect.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) RequestPermissionsActivity.redirectIfNoPermission(this);

        adView = findViewById(R.id.adView);
        adView.setHeight(AppUtils.dpToPx(60));
        adView.attachAd(this, AdManager.getInstance().getMediaListAd(), true);
        adView.refreshAd();

        settings = new AppPreferences(this);
        // Grid layout is the default when no preference is stored.
        gridView = settings.getBoolean(AppPreferences.KEY_GRID_VIEW, true);
        videoLoader = new VideoLoader(this, binding);

        binding.imgRefresh.setOnClickListener(this::onRefreshClicked);
        binding.imgBack.setOnClickListener(this::onBackClicked);
        binding.imgMenu.setOnClickListener(this::showPopupMenu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen calls refreshFolders on the existing
        // fragment.
        showFolderFragment();
    }
}
