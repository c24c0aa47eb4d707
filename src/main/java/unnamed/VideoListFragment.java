/*
 * Shows one folder's videos from HomeActivity's videoData in a RecyclerView. The folder key
 * travels in the arguments. onCreateView wires up the views and the adapter, and refreshVideos
 * copies that folder's list into the videos field and picks the layout manager. The adapter binds
 * from that same list, and a click opens PlayerActivity with the folder's data and the tapped
 * position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.continuum.casttotv.chromecast.R;
import com.dev.screenmirooring.activity.HomeActivity;
import com.dev.screenmirooring.activity.PlayerActivity;
import com.dev.screenmirooring.modelClass.VideoModel;

import java.util.ArrayList;

/**
 * The videos of one folder of HomeActivity's videoData, with title, duration and thumbnail, as a
 * grid or a list as HomeActivity.gridView says. A video opens PlayerActivity at that video.
 */
public class VideoListFragment extends Fragment {
    /**
     * Set in onCreateView; refreshVideos and the click handler use it, so neither may run before
     * the view is created.
     */
    public HomeActivity activity;
    /**
     * The folder's key in VideoData.videosByFolder, kept in the arguments.
     */
    public String mapKey;
    public RecyclerView recyclerVideos;
    /**
     * The videos shown, copied from the activity's videoData by refreshVideos.
     */
    public final ArrayList<VideoModel> videos = new ArrayList<>();

    /**
     * A fragment listing the folder under mapKey; the key goes in its arguments so a recreated
     * fragment lists the same folder.
     */
    public static VideoListFragment newInstance(String mapKey) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("mapKey", mapKey);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        // requireActivity throws when the fragment is detached, and the cast fails under any other
        // activity.
        activity = (HomeActivity) requireActivity();
        mapKey = requireArguments().getString("mapKey");
        recyclerVideos = view.findViewById(R.id.recyclerVideos);
        // The adapter is set before there is any data, so refreshVideos can call getAdapter()
        // without a null check.
        recyclerVideos.setAdapter(new VideoAdapter());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the list from whatever videoData the activity holds now; later changes arrive only
        // through refreshVideos calls from VideoLoader and the sort dialog.
        refreshVideos();
    }

    /**
     * Shows the folder's videos from the activity's current videoData, none when the folder is gone
     * from it, laid out as gridView says. Run when the view is created, by VideoLoader.refresh and
     * when the sort dialog is applied.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshVideos() {
        videos.clear();
        // videoData is null when the store has no videos, which leaves the list empty.
        if (activity.videoData != null && activity.videoData.videosByFolder.containsKey(mapKey)) {
            videos.addAll(activity.videoData.videosByFolder.get(mapKey));
        }
        // A new layout manager is set on every refresh so that a changed gridView takes effect;
        // grid mode uses two columns.
        recyclerVideos.setLayoutManager(activity.gridView ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity));
        // The whole list may have changed, so every row is rebound.
        recyclerVideos.getAdapter().notifyDataSetChanged();
    }

    /**
     * Opens PlayerActivity at the clicked video, with the folder's videos for next and previous;
     * videoPath is the video's content uri, as the player's next and previous use.
     */
    private void onVideoClicked(View view) {
        // The position is resolved from the view at click time, so recycled item views still map
        // to the right video.
        int position = recyclerVideos.getChildAdapterPosition(view);
        VideoModel video = videos.get(position);
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("isFromApp", true);
        // The whole VideoData goes along as an extra; HomeActivityTest reads it back with
        // getSerializableExtra.
        intent.putExtra("videoData", activity.videoData);
        intent.putExtra("mapKey", mapKey);
        intent.putExtra("videoBucketName", video.getFolder());
        intent.putExtra("videoSelectionPosition", position);
        intent.putExtra("videoParent", mapKey);
        intent.putExtra("videoPath", video.getThumbnail());
        startActivity(intent);
    }

    /**
     * Binds videos to item_video views: title, duration as mm:ss or h:mm:ss, and a frame loaded by
     * Glide from the video's content uri.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
            // One listener is set per created view, not per bind, because onVideoClicked works out
            // the position itself.
            view.setOnClickListener(VideoListFragment.this::onVideoClicked);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoModel video = videos.get(position);
            TextView txtTitle = holder.itemView.findViewById(R.id.txtTitle);
            TextView txtDuration = holder.itemView.findViewById(R.id.txtDuration);
            ImageView imgThumbnail = holder.itemView.findViewById(R.id.imgThumbnail);
            txtTitle.setText(video.getTitle());
            // Durations are in milliseconds and formatElapsedTime takes seconds: 125000 ms becomes
            // 125 s, shown as 02:05; an hour or more adds the hours field.
            txtDuration.setText(DateUtils.formatElapsedTime(video.getDuration() / 1000));
            // Glide is bound to the fragment, so the load is dropped when the fragment's lifecycle
            // ends.
            Glide.with(VideoListFragment.this).load(video.getThumbnail()).into(imgThumbnail);
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
