/*
 * Binds CollegeFragment's annotated view fields to views in the inflated layout by id, and clears
 * them again on unbind. The constructor runs on the UI thread once the layout exists; each lookup
 * throws, naming the field, if its view is missing or has another type. unbind sets every bound
 * field to null, and a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CollegeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between binding and unbind; a null value marks the bindings as
   * cleared.
   */
  private CollegeFragment target;

  @UiThread
  public CollegeFragment_ViewBinding(CollegeFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception message if the lookup fails.
    target.bannerCollege = Utils.findRequiredViewAsType(source, R.id.banner_college, "field 'bannerCollege'", Banner.class);
    target.rvCollegeTabShow = Utils.findRequiredViewAsType(source, R.id.rv_college_tab_show, "field 'rvCollegeTabShow'", RecyclerView.class);
    target.appBarCollege = Utils.findRequiredViewAsType(source, R.id.app_bar_college, "field 'appBarCollege'", AppBarLayout.class);
    target.rvCollege = Utils.findRequiredViewAsType(source, R.id.rv_college, "field 'rvCollege'", RecyclerView.class);
    target.srlCollege = Utils.findRequiredViewAsType(source, R.id.srl_college, "field 'srlCollege'", SmartRefreshLayout.class);
    target.rvCollegeHideTypeList = Utils.findRequiredViewAsType(source, R.id.rv_college_hide_type_list, "field 'rvCollegeHideTypeList'", RecyclerView.class);
    target.tvCollegeHideTypeCancel = Utils.findRequiredViewAsType(source, R.id.tv_college_hide_type_cancel, "field 'tvCollegeHideTypeCancel'", TextView.class);
    target.llCollegeHideTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_college_hide_type_container, "field 'llCollegeHideTypeContainer'", LinearLayout.class);
    target.llTabIndicator = Utils.findRequiredViewAsType(source, R.id.ll_tab_indicator, "field 'llTabIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the null check above.
    this.target = null;

    target.bannerCollege = null;
    target.rvCollegeTabShow = null;
    target.appBarCollege = null;
    target.rvCollege = null;
    target.srlCollege = null;
    target.rvCollegeHideTypeList = null;
    target.tvCollegeHideTypeCancel = null;
    target.llCollegeHideTypeContainer = null;
    target.llTabIndicator = null;
  }
}
