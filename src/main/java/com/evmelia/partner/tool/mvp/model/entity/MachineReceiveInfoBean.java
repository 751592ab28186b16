/*
 * Holds contact details, a creation time, a quantity, tag text and a list of nested MoveOptions,
 * each with a title, a type, a type id and a selection flag. Getters return fields unchanged. Null
 * strings, a null quantity and a null option list reach callers as null, so each use needs its own
 * null check.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class MachineReceiveInfoBean {

    private String createTime;
    private String mobile;
    private String moveTagContent;
    /**
     * Integer rather than int, so a missing quantity stays null. Unboxing the result of
     * getQuantity into an int then throws NullPointerException.
     */
    private Integer quantity;
    private String realname;
    private List<MoveOptions> moveOptions;

    public String getCreateTime() {
        return createTime;
    }

    public String getMobile() {
        return mobile;
    }

    public List<MoveOptions> getMoveOptions() {
        return moveOptions;
    }

    public String getMoveTagContent() {
        return moveTagContent;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRealname() {
        return realname;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoveOptions(List<MoveOptions> moveOptions) {
        this.moveOptions = moveOptions;
    }

    public void setMoveTagContent(String moveTagContent) {
        this.moveTagContent = moveTagContent;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Static nested, so an option can be created without an enclosing MachineReceiveInfoBean.
     */
    public static class MoveOptions {

        private String title;
        private Integer type;
        private Integer typeId;

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public Integer getTypeId() {
            return typeId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeId(Integer typeId) {
            this.typeId = typeId;
        }

        /**
         * Starts false on every new option and changes only through setSelect.
         */
        private boolean isSelect;
    }
}
