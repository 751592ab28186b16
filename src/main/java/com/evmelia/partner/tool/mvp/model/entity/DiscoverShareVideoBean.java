/*
 * Share video item holding an id, a title, an image url, a video url and a time string. Every
 * string getter maps null to an empty string. An absent video url therefore reads as empty, and
 * callers should test its length before loading it.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class DiscoverShareVideoBean {

    private int id;
    private String title;
    private String imageUrl;
    private String videoUrl;
    /**
     * time is kept as text and never parsed here.
     */
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
