/*
 * Binds a chat list in which every row holds both a left and a right bubble. Type 0 shows the left
 * bubble and any other type shows the right one, hiding the opposite side. The avatar is loaded
 * with Glide from the head URL. Content may be a plain String or a SpannableStringBuilder, and
 * either is set as the text.
 */
package com.evmelia.partner.tool.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.TalkBean;

import java.util.List;

public class TalkListAdapter extends BaseQuickAdapter<TalkBean, BaseViewHolder> {

    public TalkListAdapter(int layoutResId, @Nullable List<TalkBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalkBean item) {

        FrameLayout containerLeft = helper.getView(R.id.fl_message_left);
        FrameLayout containerRight = helper.getView(R.id.fl_message_right);

        ImageView headRight = helper.getView(R.id.iv_right_head);
        ImageView headLeft = helper.getView(R.id.iv_left_head);

        TextView msgRight = helper.getView(R.id.tv_right_message);
        TextView msgLeft = helper.getView(R.id.tv_left_message);

        // Only the left message gets LinkMovementMethod, so clickable spans respond to taps there
        // but not in right-hand messages.
        msgLeft.setMovementMethod(LinkMovementMethod.getInstance());

        if (item.getType() == 0) {
            containerLeft.setVisibility(View.VISIBLE);
            containerRight.setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getHeadUrl()).into(headLeft);
            // Content of any other type sets no text, so the view keeps whatever it showed before.
            if (item.getContent() instanceof String) {
                msgLeft.setText(item.getContent().toString());
            } else if (item.getContent() instanceof SpannableStringBuilder) {
                msgLeft.setText((SpannableStringBuilder) item.getContent());
            }
        } else {
            containerLeft.setVisibility(View.GONE);
            containerRight.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getHeadUrl()).into(headRight);
            // The right-hand side repeats the same String or SpannableStringBuilder dispatch as
            // the left.
            if (item.getContent() instanceof String) {
                msgRight.setText(item.getContent().toString());
            } else if (item.getContent() instanceof SpannableStringBuilder) {
                msgRight.setText((SpannableStringBuilder) item.getContent());
            }
        }

    }
}
