/*
 * Binds the fragment's list, refresh layout, select icon and keyword field from the inflated
 * layout, and wires the select and scroll-to-top rows to onViewClicked; unbind undoes all of it.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscoverShareVideoFragment_ViewBinding implements Unbinder {
  private DiscoverShareVideoFragment target;

  /**
   * Kept so that unbind can remove this row's click listener.
   */
  private View viewSelect;

  private View viewSlideToTop;

  @UiThread
  public DiscoverShareVideoFragment_ViewBinding(final DiscoverShareVideoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field or method name, if the view is missing or has
    // the wrong type, so a layout mismatch fails at bind time.
    target.srlDiscoverVideo = Utils.findRequiredViewAsType(source, R.id.srl_discover_video, "field 'srlDiscoverVideo'", SmartRefreshLayout.class);
    target.rvDiscoverVideo = Utils.findRequiredViewAsType(source, R.id.rv_discover_video, "field 'rvDiscoverVideo'", RecyclerView.class);
    target.ivDiscoverVideoSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_discover_video_select_image, "field 'ivDiscoverVideoSelectImage'", ImageView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_discover_video_select, "method 'onViewClicked'");
    viewSelect = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // posting, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discover_video_slide_to_top, "method 'onViewClicked'");
    viewSlideToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverShareVideoFragment target = this.target;
    // A second unbind throws. Clearing target first makes that check work, and the field
    // references and listeners are then dropped so the views no longer point at the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlDiscoverVideo = null;
    target.rvDiscoverVideo = null;
    target.ivDiscoverVideoSelectImage = null;
    target.etKey = null;

    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewSlideToTop.setOnClickListener(null);
    viewSlideToTop = null;
  }
}
