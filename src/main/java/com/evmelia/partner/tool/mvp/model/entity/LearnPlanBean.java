/*
 * Plain record of a plan entry tying a course, a lesson and a partner to a title, an icon and time
 * text. Getters return fields exactly as stored, including null Strings, and each setter just
 * overwrites its field.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class LearnPlanBean {

    private int courseId;
    private String courseName;
    private String createTime;
    private String icon;
    private int id;
    /**
     * An int code rather than a boolean; no allowed values are enforced here, and 0 is also what
     * it reads when never set.
     */
    private int isShow;
    private int lessonId;
    /**
     * Kept as text with no parsing or format check.
     */
    private String lessonTime;
    private int partnerId;
    private String title;
    /**
     * Typed Object, unlike createTime, so it may hold a String, a number or null; callers must
     * check the runtime type before treating it as text, and calling toString on a null value
     * throws.
     */
    private Object updateTime;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
