/*
 * Shows the folders HomeActivity has loaded and lets the user drill into one. refreshFolders asks
 * the activity's VideoLoader to reload, and that loader calls back into showFolders. showFolders
 * copies the activity's folders into this fragment's own list, sets the layout manager and
 * redraws. The fragment keeps its HomeActivity from onCreateView, so it only works hosted there.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.HomeActivity;
import com.dev.screenmirooring.modelClass.FolderModel;

import java.io.File;
import java.util.ArrayList;

/**
 * HomeActivity's folder list: each folder of the device's videos with its video count, in
 * loadVideos' order, as a grid or a list as HomeActivity.gridView says, or an empty state when the
 * media store has no videos. A folder opens a VideoListFragment over it.
 */
public class FolderFragment extends Fragment {
    public HomeActivity activity;
    public RecyclerView recyclerFolders;
    public TextView txtNoVideos;
    /**
     * The folders shown, copied from the activity's videoData by showFolders.
     */
    public final ArrayList<FolderModel> folders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder, container, false);
        // requireActivity throws when the fragment is detached, and the cast fails for any host
        // other than HomeActivity.
        activity = (HomeActivity) requireActivity();
        recyclerFolders = view.findViewById(R.id.recyclerFolders);
        txtNoVideos = view.findViewById(R.id.txtNoVideos);
        // The adapter reads this fragment's folders list, so it shows nothing until showFolders
        // fills that list.
        recyclerFolders.setAdapter(new FolderAdapter());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so the views that showFolders touches are already bound.
        refreshFolders();
    }

    /**
     * Reloads the videos through the activity's VideoLoader, which then calls showFolders, so a
     * changed sort order takes effect in the query. Run when the view is created, on each
     * HomeActivity.onResume and when the sort dialog is applied.
     */
    public void refreshFolders() {
        activity.videoLoader.refresh();
    }

    /**
     * Shows the folders of the activity's videoData, or the empty state when AppFlags.noVideos,
     * laid out as gridView says. Called by VideoLoader.refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showFolders() {
        folders.clear();
        // The list is copied, so later changes to videoData reach the adapter only on the next
        // showFolders. When noVideos is set, the list stays empty whatever videoData holds.
        if (!AppFlags.noVideos) folders.addAll(activity.videoData.folders);
        txtNoVideos.setVisibility(AppFlags.noVideos ? View.VISIBLE : View.GONE);
        // A new layout manager is set on every call, so switching between the two-column grid and
        // the list takes effect without recreating the fragment.
        recyclerFolders.setLayoutManager(activity.gridView ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity));
        // Uses a full refresh because the whole list may have been replaced.
        recyclerFolders.getAdapter().notifyDataSetChanged();
    }

    /**
     * Adds the clicked folder's VideoListFragment over this one, on the back stack.
     */
    private void onFolderClicked(View view) {
        // The position is resolved from the clicked view at click time, so one listener serves
        // every item, including recycled ones.
        FolderModel folder = folders.get(recyclerFolders.getChildAdapterPosition(view));
        // Using add rather than replace keeps this fragment under the video list, so popping the
        // back stack removes only the list.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.frmFolder, VideoListFragment.newInstance(folder.getPath()), AppFlags.VIDEO_FRAGMENT_TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Binds folders to item_folder views: the folder's own name and its video count.
     */
    public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
            // Set once per created holder; recycled holders keep the listener.
            view.setOnClickListener(FolderFragment.this::onFolderClicked);
            // An empty anonymous holder: the item views are looked up again on each bind instead
            // of being cached.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FolderModel folder = folders.get(position);
            TextView txtFolderName = holder.itemView.findViewById(R.id.txtFolderName);
            TextView txtVideoCount = holder.itemView.findViewById(R.id.txtVideoCount);
            // File.getName keeps only the last path segment, e.g. a name of Movies/Trips shows
            // Trips, and a plain name shows unchanged.
            txtFolderName.setText(new File(folder.getName()).getName());
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            txtVideoCount.setText(getResources().getQuantityString(R.plurals.home_video_count, folder.getVideoCount(), folder.getVideoCount()));
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }
}
