/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): a bottom
 * picker with one wheel per option level (the second level follows the first); returnData hands
 * the chosen indexes to the OnOptionsSelectListener. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final Builder builder;
    private WheelView wheel1;
    private WheelView wheel2;
    private List<List<T>> options2Items;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    OptionsPickerView(Builder builder) {
        super(builder.context);
        this.builder = builder;
        initViews(builder.decorView, builder.layoutRes, builder.customListener, "取消", BUTTON_COLOR,
                builder.titleText, builder.titleColor, "确定", BUTTON_COLOR, TITLE_BG_COLOR, BG_COLOR, 17);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        wheels.clear();
        wheelsLayout.removeAllViews();
        this.options2Items = options2Items;
        wheel1 = newWheel();
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        wheel2 = null;
        if (options2Items != null) {
            wheel2 = newWheel();
            fillSecondLevel(0);
            wheel1.setOnItemSelectedListener(this::fillSecondLevel);
        }
    }

    private WheelView newWheel() {
        WheelView wheel = addWheel(builder.textColorCenter, 0xFFA8A8A8, builder.dividerColor,
                builder.contentTextSize, 1.6f);
        wheel.setCyclic(false);
        return wheel;
    }

    private void fillSecondLevel(int index1) {
        List<T> items = index1 < options2Items.size() ? options2Items.get(index1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(items != null ? items : new ArrayList<T>()));
        wheel2.setCurrentItem(0);
    }

    @Override
    public void returnData() {
        if (builder.listener != null && wheel1 != null) {
            int o2 = wheel2 != null ? wheel2.getCurrentItem() : 0;
            // The third index is always 0 because this stub builds at most two wheels, unlike
            // Android-PickerView, whose setPicker also takes a linked third level.
            builder.listener.onOptionsSelect(wheel1.getCurrentItem(), o2, 0, clickView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private ViewGroup decorView;
        private String titleText = "";
        private int textColorCenter = 0xFF2A2A2A;
        private int dividerColor = 0xFFD5D5D5;
        private int contentTextSize = 18;
        private int titleColor = TITLE_COLOR;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
