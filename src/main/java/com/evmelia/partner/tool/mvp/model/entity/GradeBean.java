/*
 * Describes one selectable option with title, content, memo and numeric fields, plus a selection
 * flag set from outside. Its three String getters use TextUtils.isEmpty, so null and empty text
 * both come back as "".
 */
package com.evmelia.partner.tool.mvp.model.entity;

import android.text.TextUtils;

public class GradeBean {

    private String content;
    private int extMonth;
    /**
     * isEnable is an int, not a boolean, and the class does not limit its range.
     */
    private int isEnable;
    private String memo;
    private int moveNum;
    private String title;
    private int type;
    private int typeId;
    private boolean isSelect;//是否选中


    public String getContent() {
        // TextUtils.isEmpty is true for null or length 0, so a null content returns "", and any
        // other value, even one of spaces, is returned unchanged.
        return TextUtils.isEmpty(content)?"":content;
    }

    public int getExtMonth() {
        return extMonth;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getMemo() {
        return TextUtils.isEmpty(memo)?"":memo;
    }

    public int getMoveNum() {
        return moveNum;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtMonth(int extMonth) {
        this.extMonth = extMonth;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMoveNum(int moveNum) {
        this.moveNum = moveNum;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
