/* Stand-in for Android-PickerView 3.x (com.contrarywind:Android-PickerView, not served): a bottom
 * date/time picker with a wheel for each field switched on by setType (year, month, day, hour,
 * minute, second); submit hands the chosen Date to the OnTimeSelectListener. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final Builder builder;
    private final WheelView[] fields = new WheelView[6];
    private final int startYear;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    TimePickerView(Builder b) {
        super(b.context);
        this.builder = b;
        initViews(b.decorView, 0, null, b.cancelText, b.cancelColor, b.titleText, b.titleColor, b.submitText,
                b.submitColor, b.titleBgColor, b.bgColor, b.subCalSize);
        if (b.backgroundId != -1) {
            rootView.setBackgroundColor(b.backgroundId);
        }
        Calendar date = b.date != null ? b.date : Calendar.getInstance();
        startYear = b.startYear;
        int[] mins = {b.startYear, 1, 1, 0, 0, 0};
        int[] maxs = {b.endYear, 12, 31, 23, 59, 59};
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = addWheel(b.textColorCenter, b.textColorOut, b.dividerColor, b.contentSize,
                    b.lineSpacingMultiplier);
            wheel.setCyclic(false);
            wheel.setAdapter(new NumericWheelAdapter(mins[i], maxs[i]));
            wheel.setCurrentItem(Math.max(0, Math.min(values[i], maxs[i]) - mins[i]));
            wheel.setLabel(b.labels[i]);
            wheel.isCenterLabel(b.centerLabel);
            wheel.setVisibility(b.type[i] ? View.VISIBLE : View.GONE);
            fields[i] = wheel;
        }
        updateDays();
        fields[0].setOnItemSelectedListener(index -> updateDays());
        fields[1].setOnItemSelectedListener(index -> updateDays());
    }

    /** The day wheel offers the days of the chosen month. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + fields[0].getCurrentItem(), fields[1].getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = fields[2].getCurrentItem();
        fields[2].setAdapter(new NumericWheelAdapter(1, days));
        fields[2].setCurrentItem(Math.min(day, days - 1));
    }

    @Override
    public void returnData() {
        if (builder.listener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + fields[0].getCurrentItem(), fields[1].getCurrentItem(), fields[2].getCurrentItem() + 1,
                fields[3].getCurrentItem(), fields[4].getCurrentItem(), fields[5].getCurrentItem());
        builder.listener.onTimeSelect(c.getTime(), clickView);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean centerLabel = true;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int textColorOut = 0xFFA8A8A8;
        private int contentSize = 18;
        private Calendar date;
        private float lineSpacingMultiplier = 1.6f;
        private int startYear = 1900;
        private int endYear = 2100;
        private ViewGroup decorView;
        private String submitText = "确定";
        private int submitColor = BUTTON_COLOR;
        private String cancelText = "取消";
        private int cancelColor = BUTTON_COLOR;
        private String titleText = "";
        private int titleColor = TITLE_COLOR;
        private int backgroundId = -1;
        private int titleBgColor = TITLE_BG_COLOR;
        private int bgColor = BG_COLOR;
        private int subCalSize = 17;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            this.centerLabel = isCenterLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /** The colour of the dimmed area around the picker; -1 keeps the default. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
