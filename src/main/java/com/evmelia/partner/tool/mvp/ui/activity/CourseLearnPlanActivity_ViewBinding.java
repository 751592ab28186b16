/*
 * Binds CourseLearnPlanActivity's refresh layout and recycler view by id into its fields, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * class. A second unbind throws because target is already null.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseLearnPlanActivity_ViewBinding implements Unbinder {
  private CourseLearnPlanActivity target;

  @UiThread
  public CourseLearnPlanActivity_ViewBinding(CourseLearnPlanActivity target, View source) {
    this.target = target;

    target.srlLearnPlan = Utils.findRequiredViewAsType(source, R.id.srl_learn_plan, "field 'srlLearnPlan'", SmartRefreshLayout.class);
    target.rvLearnPlan = Utils.findRequiredViewAsType(source, R.id.rv_learn_plan, "field 'rvLearnPlan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearnPlanActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLearnPlan = null;
    target.rvLearnPlan = null;
  }
}
