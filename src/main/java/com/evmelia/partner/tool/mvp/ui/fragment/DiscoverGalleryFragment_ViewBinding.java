/*
 * Looks up the fragment's views in source and stores them in the fragment's fields, then connects
 * five clickable views to the fragment's onViewClicked through debouncing listeners. The
 * constructor must run before the fragment reads any of those fields, and unbind must run once
 * when the view goes away. unbind nulls every field and detaches the listeners, so the fragment no
 * longer holds the old view tree. A second unbind throws, because the first one cleared target.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.OrderTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds DiscoverGalleryFragment's views; the select toggle, the three sort labels and the
 * back-to-top button all go to onViewClicked(View).
 */
public class DiscoverGalleryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. The null value is what marks the binding as
   * already cleared.
   */
  private DiscoverGalleryFragment target;

  /**
   * Holds the views that got click listeners, in the same order as ids, so that unbind can detach
   * exactly those.
   */
  private View[] clickViews;

  @UiThread
  public DiscoverGalleryFragment_ViewBinding(DiscoverGalleryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or has another view type. The
    // quoted text names the field in that failure message, so a layout change shows up here at
    // bind time and not later as a null field.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_discover_gallery_user_name, "field 'tvUserName'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_discover_gallery_invite_code, "field 'tvInviteCode'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_discover_gallery_qr_code, "field 'ivQrCode'", ImageView.class);
    target.ivDiscoverGallerySelectImage = Utils.findRequiredViewAsType(source, R.id.iv_discover_gallery_select_image, "field 'ivDiscoverGallerySelectImage'", ImageView.class);
    target.llDiscoverGalleryChoice = Utils.findRequiredViewAsType(source, R.id.ll_discover_gallery_choice, "field 'llDiscoverGalleryChoice'", LinearLayout.class);
    target.srlDiscoverGallery = Utils.findRequiredViewAsType(source, R.id.srl_discover_gallery, "field 'srlDiscoverGallery'", SmartRefreshLayout.class);
    target.tabDiscoverGallery = Utils.findRequiredViewAsType(source, R.id.tab_discover_gallery, "field 'tabDiscoverGallery'", OrderTabLayout.class);
    target.rvDiscoverGallery = Utils.findRequiredViewAsType(source, R.id.rv_discover_gallery, "field 'rvDiscoverGallery'", RecyclerView.class);
    target.ivDiscoverGalleryShare = Utils.findRequiredViewAsType(source, R.id.iv_discover_gallery_share, "field 'ivDiscoverGalleryShare'", ImageView.class);
    target.llDiscoverGalleryShare = Utils.findRequiredViewAsType(source, R.id.ll_discover_gallery_share, "field 'llDiscoverGalleryShare'", LinearLayout.class);
    target.rlDiscoverGalleryInfo = Utils.findRequiredViewAsType(source, R.id.rl_discover_gallery_info, "field 'rlDiscoverGalleryInfo'", RelativeLayout.class);
    target.tvDiscoverGalleryNewest = Utils.findRequiredViewAsType(source, R.id.tv_discover_gallery_newest, "field 'tvDiscoverGalleryNewest'", TextView.class);
    target.tvDiscoverGalleryHot = Utils.findRequiredViewAsType(source, R.id.tv_discover_gallery_hot, "field 'tvDiscoverGalleryHot'", TextView.class);
    target.tvDiscoverGalleryRecommend = Utils.findRequiredViewAsType(source, R.id.tv_discover_gallery_recommend, "field 'tvDiscoverGalleryRecommend'", TextView.class);
    // The first id, ll_discover_gallery_select, is clickable but is not stored in any field. Its
    // clicks still reach onViewClicked, and the fragment tells the five views apart by the View it
    // receives.
    int[] ids = {R.id.ll_discover_gallery_select, R.id.tv_discover_gallery_newest, R.id.tv_discover_gallery_hot,
        R.id.tv_discover_gallery_recommend, R.id.ll_discover_gallery_slide_to_top};
    // Sized from ids, so adding an id to the array is enough to give that view a listener and have
    // unbind clear it.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debouncing listener drops repeated taps that arrive together, so a fast double tap
      // runs onViewClicked once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the clicked view itself, not its id. The handler is expected to switch on
          // p0.getId().
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverGalleryFragment target = this.target;
    // Fails fast on a second call instead of walking a clickViews array that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call, even one after a failure below, sees the
    // binding as used.
    this.target = null;

    // Drops every reference into the old view tree so the fragment cannot touch detached views
    // after onDestroyView.
    target.tvUserName = null;
    target.tvInviteCode = null;
    target.ivQrCode = null;
    target.ivDiscoverGallerySelectImage = null;
    target.llDiscoverGalleryChoice = null;
    target.srlDiscoverGallery = null;
    target.tabDiscoverGallery = null;
    target.rvDiscoverGallery = null;
    target.ivDiscoverGalleryShare = null;
    target.llDiscoverGalleryShare = null;
    target.rlDiscoverGalleryInfo = null;
    target.tvDiscoverGalleryNewest = null;
    target.tvDiscoverGalleryHot = null;
    target.tvDiscoverGalleryRecommend = null;

    // Removing the listeners breaks the link from each view back to target, which each anonymous
    // listener captures.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
