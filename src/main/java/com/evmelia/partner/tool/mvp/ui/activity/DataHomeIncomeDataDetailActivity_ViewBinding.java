/*
 * Connects DataHomeIncomeDataDetailActivity to its layout. The constructor fetches each required
 * view by id into the activity's fields, casting where a specific type is declared. It attaches
 * debounced listeners that send clicks on five views to the activity's onViewClicked. The month
 * and day tabs are also stored as fields, while the three title-area containers are only made
 * clickable. unbind may run once; it nulls the activity's fields and removes each listener through
 * the references kept here.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;

public class DataHomeIncomeDataDetailActivity_ViewBinding implements Unbinder {
  private DataHomeIncomeDataDetailActivity target;

  /**
   * Each of these five references exists only so unbind can remove the listener it installed.
   */
  private View viewTvMonthBtn;

  private View viewTvDayBtn;

  private View viewLlTmsTitlePre;

  private View viewLlTmsTitleAfter;

  private View viewRlTmsTitleTimeRoot;

  @UiThread
  public DataHomeIncomeDataDetailActivity_ViewBinding(final DataHomeIncomeDataDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each tab view is found once and serves as both the field and the click source; castView
    // confirms it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_month_btn, "field 'tvMonthBtn' and method 'onViewClicked'");
    target.tvMonthBtn = Utils.castView(view, R.id.tv_month_btn, "field 'tvMonthBtn'", TextView.class);
    viewTvMonthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View because the field is declared as View, so no cast is needed.
    target.vMonthBtnLine = Utils.findRequiredView(source, R.id.v_month_btn_line, "field 'vMonthBtnLine'");
    view = Utils.findRequiredView(source, R.id.tv_day_btn, "field 'tvDayBtn' and method 'onViewClicked'");
    target.tvDayBtn = Utils.castView(view, R.id.tv_day_btn, "field 'tvDayBtn'", TextView.class);
    viewTvDayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vDayBtnLine = Utils.findRequiredView(source, R.id.v_day_btn_line, "field 'vDayBtnLine'");
    target.tvTmsTitlePre = Utils.findRequiredViewAsType(source, R.id.tv_tms_title_pre, "field 'tvTmsTitlePre'", TextView.class);
    target.tvTmsTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_tms_title_time, "field 'tvTmsTitleTime'", TextView.class);
    target.tvTmsTitleAfter = Utils.findRequiredViewAsType(source, R.id.tv_tms_title_after, "field 'tvTmsTitleAfter'", TextView.class);
    target.tvIncomeDetailTitleMoneyTxt = Utils.findRequiredViewAsType(source, R.id.tv_income_detail_title_money_txt, "field 'tvIncomeDetailTitleMoneyTxt'", TextView.class);
    target.tvIncomeDetailTitleMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_detail_title_money, "field 'tvIncomeDetailTitleMoney'", TextView.class);
    target.llIncomeDetailTimeRoot = Utils.findRequiredViewAsType(source, R.id.ll_income_detail_time_root, "field 'llIncomeDetailTimeRoot'", LinearLayout.class);
    target.rvIncomeDetail = Utils.findRequiredViewAsType(source, R.id.rv_income_detail, "field 'rvIncomeDetail'", RecyclerView.class);
    // This id has no field; only its click is wired, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_tms_title_pre, "method 'onViewClicked'");
    viewLlTmsTitlePre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tms_title_after, "method 'onViewClicked'");
    viewLlTmsTitleAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tms_title_time_root, "method 'onViewClicked'");
    viewRlTmsTitleTimeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataHomeIncomeDataDetailActivity target = this.target;
    // A second call stops here, before any of the view references are used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthBtn = null;
    target.vMonthBtnLine = null;
    target.tvDayBtn = null;
    target.vDayBtnLine = null;
    target.tvTmsTitlePre = null;
    target.tvTmsTitleTime = null;
    target.tvTmsTitleAfter = null;
    target.tvIncomeDetailTitleMoneyTxt = null;
    target.tvIncomeDetailTitleMoney = null;
    target.llIncomeDetailTimeRoot = null;
    target.rvIncomeDetail = null;

    // Clearing the listeners drops the debounced callbacks, which capture the activity, from views
    // that may outlive this binding.
    viewTvMonthBtn.setOnClickListener(null);
    viewTvMonthBtn = null;
    viewTvDayBtn.setOnClickListener(null);
    viewTvDayBtn = null;
    viewLlTmsTitlePre.setOnClickListener(null);
    viewLlTmsTitlePre = null;
    viewLlTmsTitleAfter.setOnClickListener(null);
    viewLlTmsTitleAfter = null;
    viewRlTmsTitleTimeRoot.setOnClickListener(null);
    viewRlTmsTitleTimeRoot = null;
  }
}
