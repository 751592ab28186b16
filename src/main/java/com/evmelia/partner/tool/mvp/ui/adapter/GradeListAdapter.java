/*
 * Binds grade rows in a vertical timeline list. Each row shows a styled title with its memo,
 * multi-line content, a status icon taken from the enable and select flags, and connecting lines
 * whose visibility depends on the row's own type and on the next row's type. The height of the
 * vertical line is set after layout through a posted matchHeight call, so it follows the measured
 * height of the content text. selectItem changes the select flags in the shared data list and
 * redraws every row, and convert reads those flags back, so selection state lives in the beans
 * rather than in the adapter.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.GradeBean;

import java.util.List;

import com.jess.arms.utils.LogUtils;

public class GradeListAdapter extends BaseQuickAdapter<GradeBean, BaseViewHolder> {
    public GradeListAdapter(int layoutResId, @Nullable List<GradeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called through post() from convert so the content text has been laid out; before layout
     * getHeight() returns 0 and the line would get only the SizeUtils.dp2px(17.0F) part.
     */
    private static void matchHeight(TextView tvGradeContent, View view) {
        LogUtils.debugInfo("tvGradeContent--->" + tvGradeContent.getHeight());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, a content height of 120px on a screen where 17dp is 34px gives a line
        // height of 154px.
        layoutParams.height = tvGradeContent.getHeight() + SizeUtils.dp2px(17.0F);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 标题样式：标题使用加粗字体，备注使用 12sp 字号
     */
    private void setTitleSpan(TextView tvGradeTitle, String title, String title2) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(title)
                .setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold))
                .append(title2)
                .setFontSize(12, true);
        tvGradeTitle.setText(spanUtils.create());
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeBean item) {
        View viewVerticalLine = helper.findView(R.id.view_bottom_vertical_line);
        TextView tvGradeTitle = helper.findView(R.id.tv_grade_title);
        TextView tvGradeContent = helper.findView(R.id.tv_grade_content);
        ImageView ivGradeStatus = helper.findView(R.id.iv_grade_status);
        LinearLayout llLineContainer = helper.findView(R.id.ll_line_container); //底部容器
        View viewOrientationLine = helper.findView(R.id.view_orientation_line); //中间线
        setTitleSpan(tvGradeTitle, item.getTitle(), item.getMemo());
        // The content uses '|' as a line separator, so "a|b" shows as the two lines "a" and "b".
        tvGradeContent.setText(item.getContent().replace("|", "\n"));
        if (item.getType() == 1) {
            //type 为 1 时隐藏底部容器和中间线
            llLineContainer.setVisibility(View.GONE);
            viewOrientationLine.setVisibility(View.GONE);
        } else {
            llLineContainer.setVisibility(View.VISIBLE);
            viewOrientationLine.setVisibility(View.VISIBLE);
        }
        // A disabled item shows the unselectable icon whatever its select flag holds, and
        // selectItem returns before touching the flags of a disabled item.
        if (item.getIsEnable() == 0) {
            //置灰不可选中分级状态
            ivGradeStatus.setImageResource(R.mipmap.icon_list_unselected);
        } else {
            if (item.isSelect()) {
                //选中的等级
                ivGradeStatus.setImageResource(R.mipmap.btn_pay_select);
            } else {
                //非选中的等级
                ivGradeStatus.setImageResource(R.mipmap.btn_address_nor);
            }
        }
        //分级刷新动态匹配底部垂直线高度
        tvGradeContent.post(() -> matchHeight(tvGradeContent, viewVerticalLine));
        //分级显示条目调整
        int position = getData().indexOf(item);
        // position comes from indexOf, which matches by equals and returns the first equal bean,
        // not the holder's adapter position.
        int next = position + 1;//获取下一个条目
        // The line below a row links it to the next row. It is hidden when the next row is type 1
        // or when this is the last row. With types [0,0,1], row 0 shows it, row 1 hides it because
        // row 2 is type 1, and row 2 hides it as the last row.
        if (next < getData().size()) {
            if (getData().get(next).getType() == 1) {
                viewVerticalLine.setVisibility(View.GONE);
            } else {
                viewVerticalLine.setVisibility(View.VISIBLE);
            }
        } else {
            viewVerticalLine.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the tapped item and returns the newly selected bean. It returns null when the item
     * is disabled, or when the item was already selected and is now cleared. Selecting a type 0
     * item clears every other type 0 item and leaves type 1 selections alone; selecting a type 1
     * item clears nothing else. Example: with types [0,0,1] and rows 0 and 2 selected, tapping row
     * 1 leaves rows 1 and 2 selected.
     */
    public GradeBean selectItem(int adapterPosition) {
        GradeBean gradeBean = getData().get(adapterPosition);
        if (gradeBean.getIsEnable() == 0) {
            //置灰不可选中
            return null;
        }
        if (gradeBean.isSelect()) {
            gradeBean.setSelect(false);
            notifyDataSetChanged();
            return null;
        }
        for (int i = 0; i < getData().size(); i++) {
            GradeBean bean = getData().get(i);
            if (adapterPosition != i) {
                if (bean.getType() == 0 && gradeBean.getType() == 0) {
                    //type 为 0 的条目之间互斥选中
                    bean.setSelect(false);
                }
            } else {
                bean.setSelect(true);
            }
        }
        // A full refresh is used because the loop may have cleared any number of other rows.
        notifyDataSetChanged();
        return getData().get(adapterPosition);
    }
}
