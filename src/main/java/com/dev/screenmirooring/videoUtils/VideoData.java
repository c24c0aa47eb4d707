/*
 * Serializable holder for a folder list and a map from a folder's string key to that folder's
 * videos; both start empty and are filled by other code.
 */
package com.dev.screenmirooring.videoUtils;

import com.dev.screenmirooring.modelClass.FolderModel;
import com.dev.screenmirooring.modelClass.VideoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class VideoData implements Serializable {
    public ArrayList<FolderModel> folders;
    public HashMap<String, ArrayList<VideoModel>> videosByFolder;

    public VideoData() {
        folders = new ArrayList<>();
        videosByFolder = new HashMap<>();
    }
}
