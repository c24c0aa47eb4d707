/*
 * Serializable description of one video: id, title, file path, thumbnail, duration, size, folder
 * and resolution, all set by the constructor. Only path and title can change afterwards.
 */
package com.dev.screenmirooring.modelClass;

import java.io.Serializable;

public class VideoModel implements Serializable {

    public String title;
    public int id;
    public String path;
    public String thumbnail;
    public long duration;
    public int size;
    public String folder;

    public String resolution;

    /**
     * The argument order differs from the field order: id comes before title.
     */
    public VideoModel(int id, String title, String path, String thumbnail, long duration,int size,String folder,String resolution) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.thumbnail = thumbnail;
        this.duration = duration;
        this.size=size;
        this.folder=folder;
        this.resolution=resolution;
    }

    public String getFolder() {
        return folder;
    }

    public long getDuration() {
        return duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

}
