/*
 * Three-level region tree for a picker. Each top-level entry holds a list of CityBean, and each
 * CityBean holds a list of CountryBean leaves. Ids are strings, not ints, and every id and name
 * getter maps null to an empty string. The children lists are returned as stored, so a level
 * without children gives null rather than an empty list.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.util.List;

public class CityPickerBean {

    private String id;
    private String name;
    private List<CityBean> children;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public static class CityBean {

        private String id;
        private String name;
        private List<CountryBean> children;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CountryBean> getChildren() {
            return children;
        }

        public void setChildren(List<CountryBean> children) {
            this.children = children;
        }
    }

    /**
     * Leaf level of the tree; it has no children field, so a walk down the tree stops here.
     */
    public static class CountryBean {

        private String id;
        private String name;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
