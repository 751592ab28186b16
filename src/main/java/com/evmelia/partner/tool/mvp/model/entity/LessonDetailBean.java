/*
 * Lesson data that Android can pass between components through a Parcel. writeToParcel and the
 * Parcel constructor handle the same nine fields in the same order, and the CREATOR field is what
 * Android calls to rebuild an instance from a parcel. The only constructor takes a Parcel. String
 * getters return "" for null fields.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LessonDetailBean implements Parcelable {

    private int learnType;
    private String videoUrl;
    private int lessonId;
    private String updateTime;
    private String title;
    private int type;
    private String article;
    private String classHours;
    private String icon;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel stores no field names,
     * so any reorder, insert or removal on one side must be copied to the other or later values
     * land in the wrong fields, e.g. learnType is declared first but read last because it is
     * written last.
     */
    protected LessonDetailBean(Parcel in) {
        videoUrl = in.readString();
        lessonId = in.readInt();
        updateTime = in.readString();
        title = in.readString();
        type = in.readInt();
        article = in.readString();
        classHours = in.readString();
        icon = in.readString();
        learnType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a null String field comes back as null after the
        // round trip, and the getters then turn it into "".
        dest.writeString(videoUrl);
        dest.writeInt(lessonId);
        dest.writeString(updateTime);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(article);
        dest.writeString(classHours);
        dest.writeString(icon);
        dest.writeInt(learnType);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only ints and
        // Strings are written.
        return 0;
    }

    /**
     * Android finds this through reflection, so it must stay public static and be named CREATOR.
     */
    public static final Creator<LessonDetailBean> CREATOR = new Creator<LessonDetailBean>() {
        @Override
        public LessonDetailBean createFromParcel(Parcel in) {
            return new LessonDetailBean(in);
        }

        @Override
        public LessonDetailBean[] newArray(int size) {
            return new LessonDetailBean[size];
        }
    };

    /**
     * Returns the one shared CREATOR instance.
     */
    public static Creator<LessonDetailBean> getCREATOR() {
        return CREATOR;
    }

    public String getArticle() {
        return article == null ? "" : article;
    }

    public String getClassHours() {
        return classHours == null ? "" : classHours;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getLearnType() {
        return learnType;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setClassHours(String classHours) {
        this.classHours = classHours;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLearnType(int learnType) {
        this.learnType = learnType;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
