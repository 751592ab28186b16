/*
 * Course detail record holding an id, name, title, icon, introduction, update time, browse count
 * and a list of ColumnBean entries. Each ColumnBean has its own id, title, class hours string, an
 * int type and a playing flag. String getters return an empty string for null. column is returned
 * as stored, so it may be null.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class CourseDetailBean {

    private int id;
    private String name;
    private String title;
    private String icon;
    private String introduce;
    private String updateTime;
    /**
     * browseCount is an int, so it defaults to 0 when absent.
     */
    private int browseCount;
    private List<ColumnBean> column;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public List<ColumnBean> getColumn() {
        return column;
    }

    public void setColumn(List<ColumnBean> column) {
        this.column = column;
    }

    /**
     * One entry within the course; its id and title belong to the entry itself, not to the parent
     * course.
     */
    public static class ColumnBean {

        private int id;
        private String title;
        /**
         * classHours is text, not a number, so the caller shows or parses it as given.
         */
        private String classHours;
        private int type;
        /**
         * playing is a local state field, false by default; several entries can hold true at once,
         * since nothing here clears the others.
         */
        private boolean playing;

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

        public String getClassHours() {
            return classHours == null ? "" : classHours;
        }

        public void setClassHours(String classHours) {
            this.classHours = classHours;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
