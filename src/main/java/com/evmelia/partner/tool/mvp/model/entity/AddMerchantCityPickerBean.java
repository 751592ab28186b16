/*
 * Holds a three-level tree of id and name entries, each level implementing IPickerViewData from
 * the pickerview library so a picker can show it. A top-level bean lists CityBean children, and
 * each CityBean lists CountryBean children. The lists are stored and returned as given, and each
 * level answers the picker with its raw name.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class AddMerchantCityPickerBean implements IPickerViewData {

    private int id;
    private String name;
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Turns a null name into an empty string for callers, whereas getPickerViewText reads the
     * field directly and can still return null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, which is null until setChildren has been called.
     */
    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * The middle level of the tree, with the same null handling as the outer class: getName gives
     * an empty string for null, while getPickerViewText gives the raw field.
     */
    public static class CityBean implements IPickerViewData {

        private int id;
        private String name;
        private List<CountryBean> children;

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

        public List<CountryBean> getChildren() {
            return children;
        }

        public void setChildren(List<CountryBean> children) {
            this.children = children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * The leaf level, which has no children list, so a picker built from this tree stops here.
     */
    public static class CountryBean implements IPickerViewData {

        private int id;
        private String name;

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

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
