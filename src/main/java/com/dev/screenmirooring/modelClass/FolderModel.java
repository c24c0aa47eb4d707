/*
 * Serializable folder entry holding a display name and a path from the constructor, plus a video
 * count that stays 0 until setVideoCount is called.
 */
package com.dev.screenmirooring.modelClass;

import java.io.Serializable;

public class FolderModel implements Serializable
{  public String name;
    public String path;
    public int videoCount;

    public FolderModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public String getName() {
        return name;
    }

    /**
     * The folder's key in VideoData.videosByFolder: the parent directory of its videos.
     */
    public String getPath() {
        return path;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
