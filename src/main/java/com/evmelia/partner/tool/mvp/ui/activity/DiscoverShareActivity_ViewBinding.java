/*
 * Binds the share screen's tab layout and pager fields from a root view and clears them on unbind.
 * Each lookup requires the id to exist and to be of the field's custom view type, and names the
 * field in the error otherwise.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.DiscoverShareTabLayout;
import com.evmelia.partner.tool.app.view.SlideViewPager;

public class DiscoverShareActivity_ViewBinding implements Unbinder {
  private DiscoverShareActivity target;

  @UiThread
  public DiscoverShareActivity_ViewBinding(DiscoverShareActivity target, View source) {
    this.target = target;

    target.tabDiscoverShare = Utils.findRequiredViewAsType(source, R.id.tab_discover_share, "field 'tabDiscoverShare'", DiscoverShareTabLayout.class);
    target.vpDiscoverShare = Utils.findRequiredViewAsType(source, R.id.vp_discover_share, "field 'vpDiscoverShare'", SlideViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverShareActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDiscoverShare = null;
    target.vpDiscoverShare = null;
  }
}
