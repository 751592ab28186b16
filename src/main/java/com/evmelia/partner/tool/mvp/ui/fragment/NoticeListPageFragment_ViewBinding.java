/*
 * Binds the notice list fragment's RecyclerView and SmartRefreshLayout from the inflated root into
 * its fields, and clears them again on unbind, which throws if called a second time.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeListPageFragment_ViewBinding implements Unbinder {
    private NoticeListPageFragment target;

    @UiThread
    public NoticeListPageFragment_ViewBinding(NoticeListPageFragment target, View source) {
        this.target = target;

        // Both lookups are required and type-checked, so the layout must contain these ids with
        // these exact view types.
        target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'rvNoticeList'", RecyclerView.class);
        target.srlNoticeList = Utils.findRequiredViewAsType(source, R.id.srl_notice_list, "field 'srlNoticeList'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NoticeListPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNoticeList = null;
        target.srlNoticeList = null;
    }
}
