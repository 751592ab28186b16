/*
 * Binds the statistics screen's layout views to fields on a TransactionMerchantStatisticalActivity
 * and routes clicks on five views to that activity's single onViewClicked handler. The constructor
 * looks up every id under the given source view, casts it where a typed field needs it, and
 * assigns it straight onto the target. Clickable views are also kept in this class's own fields,
 * because unbind needs them later to detach the listeners. Binding and unbinding must pair
 * one-to-one: unbind clears every reference set here and refuses a second call.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.product.DCommonProductTitleView;

/**
 * 交易和商户
 */
public class TransactionMerchantStatisticalActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set back to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private TransactionMerchantStatisticalActivity target;

    /**
     * Views that got a click listener, held only so unbind can remove those listeners; the day and
     * month buttons are also stored on the target, while the three title views below exist only
     * here.
     */
    private View viewDayBtn;
    private View viewMonthBtn;
    private View viewTitlePre;
    private View viewTitleAfter;
    private View viewTitleTimeRoot;

    /**
     * Runs on the UI thread. Each Utils lookup throws IllegalStateException, quoting the given
     * field or method text, when the id is absent under source or the view has the wrong class, so
     * a layout missing any of these ids fails here rather than with a later null dereference.
     */
    @UiThread
    public TransactionMerchantStatisticalActivity_ViewBinding(final TransactionMerchantStatisticalActivity target, View source) {
        this.target = target;

        target.dataProductTitle = Utils.findRequiredViewAsType(source, R.id.data_product_title, "field 'dataProductTitle'", DCommonProductTitleView.class);
        View view;
        // The view is fetched untyped first, then cast in a separate step, because the same
        // instance is needed both as a TextView field and as a plain View for the listener.
        view = Utils.findRequiredView(source, R.id.tv_day_btn, "field 'tvDayBtn' and method 'onViewClicked'");
        target.tvDayBtn = Utils.castView(view, R.id.tv_day_btn, "field 'tvDayBtn'", TextView.class);
        viewDayBtn = view;
        // Every clickable view forwards to the same onViewClicked, which has to tell the buttons
        // apart by v's id; the debouncing listener drops a repeat tap that arrives before the main
        // thread has finished handling the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any widget class under this id is accepted.
        target.vDayBtnLine = Utils.findRequiredView(source, R.id.v_day_btn_line, "field 'vDayBtnLine'");
        view = Utils.findRequiredView(source, R.id.tv_month_btn, "field 'tvMonthBtn' and method 'onViewClicked'");
        target.tvMonthBtn = Utils.castView(view, R.id.tv_month_btn, "field 'tvMonthBtn'", TextView.class);
        viewMonthBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vMonthBtnLine = Utils.findRequiredView(source, R.id.v_month_btn_line, "field 'vMonthBtnLine'");
        target.tvTmsTeamMerchant = Utils.findRequiredViewAsType(source, R.id.tv_tms_team_merchant, "field 'tvTmsTeamMerchant'", TextView.class);
        target.rvTmsTeamMerchant = Utils.findRequiredViewAsType(source, R.id.rv_tms_team_merchant, "field 'rvTmsTeamMerchant'", RecyclerView.class);
        target.tvTmsPersonalMerchant = Utils.findRequiredViewAsType(source, R.id.tv_tms_personal_merchant, "field 'tvTmsPersonalMerchant'", TextView.class);
        target.rvTmsPersonalMerchant = Utils.findRequiredViewAsType(source, R.id.rv_tms_personal_merchant, "field 'rvTmsPersonalMerchant'", RecyclerView.class);
        target.llTmsMerchantRoot = Utils.findRequiredViewAsType(source, R.id.ll_tms_merchant_root, "field 'llTmsMerchantRoot'", LinearLayout.class);
        target.tvTmsStandardsTeamMerchant = Utils.findRequiredViewAsType(source, R.id.tv_tms_standards_team_merchant, "field 'tvTmsStandardsTeamMerchant'", TextView.class);
        target.rvTmsStandardsTeamMerchant = Utils.findRequiredViewAsType(source, R.id.rv_tms_standards_team_merchant, "field 'rvTmsStandardsTeamMerchant'", RecyclerView.class);
        target.tvTmsStandardsPersonalMerchant = Utils.findRequiredViewAsType(source, R.id.tv_tms_standards_personal_merchant, "field 'tvTmsStandardsPersonalMerchant'", TextView.class);
        target.rvTmsStandardsPersonalMerchant = Utils.findRequiredViewAsType(source, R.id.rv_tms_standards_personal_merchant, "field 'rvTmsStandardsPersonalMerchant'", RecyclerView.class);
        target.llTmsStandardsMerchantRoot = Utils.findRequiredViewAsType(source, R.id.ll_tms_standards_merchant_root, "field 'llTmsStandardsMerchantRoot'", LinearLayout.class);
        target.tvTmsTeamMachine = Utils.findRequiredViewAsType(source, R.id.tv_tms_team_machine, "field 'tvTmsTeamMachine'", TextView.class);
        target.rvTmsTeamMachine = Utils.findRequiredViewAsType(source, R.id.rv_tms_team_machine, "field 'rvTmsTeamMachine'", RecyclerView.class);
        target.tvTmsPersonalMachine = Utils.findRequiredViewAsType(source, R.id.tv_tms_personal_machine, "field 'tvTmsPersonalMachine'", TextView.class);
        target.rvTmsPersonalMachine = Utils.findRequiredViewAsType(source, R.id.rv_tms_personal_machine, "field 'rvTmsPersonalMachine'", RecyclerView.class);
        target.llTmsMachineRoot = Utils.findRequiredViewAsType(source, R.id.ll_tms_machine_root, "field 'llTmsMachineRoot'", LinearLayout.class);
        target.tvTmsTeamTrade = Utils.findRequiredViewAsType(source, R.id.tv_tms_team_trade, "field 'tvTmsTeamTrade'", TextView.class);
        target.tvTmsTradeTeamT0 = Utils.findRequiredViewAsType(source, R.id.tv_tms_trade_team_t0, "field 'tvTmsTradeTeamT0'", TextView.class);
        target.tvTmsTradeTeamT1 = Utils.findRequiredViewAsType(source, R.id.tv_tms_trade_team_t1, "field 'tvTmsTradeTeamT1'", TextView.class);
        target.tvTmsTradeTeamOther = Utils.findRequiredViewAsType(source, R.id.tv_tms_trade_team_other, "field 'tvTmsTradeTeamOther'", TextView.class);
        target.tvTmsPersonalTrade = Utils.findRequiredViewAsType(source, R.id.tv_tms_personal_trade, "field 'tvTmsPersonalTrade'", TextView.class);
        target.tvTmsTradePersonalT0 = Utils.findRequiredViewAsType(source, R.id.tv_tms_trade_personal_t0, "field 'tvTmsTradePersonalT0'", TextView.class);
        target.tvTmsTradePersonalT1 = Utils.findRequiredViewAsType(source, R.id.tv_tms_trade_personal_t1, "field 'tvTmsTradePersonalT1'", TextView.class);
        target.tvTmsTradePersonalOther = Utils.findRequiredViewAsType(source, R.id.tv_tms_trade_personal_other, "field 'tvTmsTradePersonalOther'", TextView.class);
        // The field is typed TextView even though its id begins with rv_, so the view under this
        // id must be a TextView or the cast check throws.
        target.tvTmsMachineChartTxt = Utils.findRequiredViewAsType(source, R.id.rv_tms_machine_chart_txt, "field 'tvTmsMachineChartTxt'", TextView.class);
        target.tvTmsTradeChartTxt = Utils.findRequiredViewAsType(source, R.id.tv_tms_trade_chart_txt, "field 'tvTmsTradeChartTxt'", TextView.class);
        target.tvTmsMerchantChartTxt = Utils.findRequiredViewAsType(source, R.id.rv_tms_merchant_chart_txt, "field 'tvTmsMerchantChartTxt'", TextView.class);
        target.tvTmsStandardsMerchantChartTxt = Utils.findRequiredViewAsType(source, R.id.rv_tms_standards_merchant_chart_txt, "field 'tvTmsStandardsMerchantChartTxt'", TextView.class);
        target.llTmsTradeRoot = Utils.findRequiredViewAsType(source, R.id.ll_tms_trade_root, "field 'llTmsTradeRoot'", LinearLayout.class);
        // The chart is cast to BarChart, so the layout must declare that chart class under
        // chart_tms.
        target.chartTms = Utils.findRequiredViewAsType(source, R.id.chart_tms, "field 'chartTms'", BarChart.class);
        target.ivTmsChartEmpty = Utils.findRequiredViewAsType(source, R.id.iv_tms_chart_empty, "field 'ivTmsChartEmpty'", ImageView.class);
        target.llTransactionMerchantContainer = Utils.findRequiredViewAsType(source, R.id.ll_transaction_merchant_container, "field 'llTransactionMerchantContainer'", LinearLayout.class);
        target.tvTmsTitlePre = Utils.findRequiredViewAsType(source, R.id.tv_tms_title_pre, "field 'tvTmsTitlePre'", TextView.class);
        target.tvTmsTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_tms_title_time, "field 'tvTmsTitleTime'", TextView.class);
        target.tvTmsTitleAfter = Utils.findRequiredViewAsType(source, R.id.tv_tms_title_after, "field 'tvTmsTitleAfter'", TextView.class);
        // These three title views get a listener but no field on the activity; the activity sees
        // them only through the id of the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_tms_title_pre, "method 'onViewClicked'");
        viewTitlePre = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tms_title_after, "method 'onViewClicked'");
        viewTitleAfter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tms_title_time_root, "method 'onViewClicked'");
        viewTitleTimeRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once per binding: a second call finds target null and throws
     * IllegalStateException, because the reference is cleared before any field is touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        TransactionMerchantStatisticalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references into the view tree, so the
        // field list here must match the assignments in the constructor one for one.
        target.dataProductTitle = null;
        target.tvDayBtn = null;
        target.vDayBtnLine = null;
        target.tvMonthBtn = null;
        target.vMonthBtnLine = null;
        target.tvTmsTeamMerchant = null;
        target.rvTmsTeamMerchant = null;
        target.tvTmsPersonalMerchant = null;
        target.rvTmsPersonalMerchant = null;
        target.llTmsMerchantRoot = null;
        target.tvTmsStandardsTeamMerchant = null;
        target.rvTmsStandardsTeamMerchant = null;
        target.tvTmsStandardsPersonalMerchant = null;
        target.rvTmsStandardsPersonalMerchant = null;
        target.llTmsStandardsMerchantRoot = null;
        target.tvTmsTeamMachine = null;
        target.rvTmsTeamMachine = null;
        target.tvTmsPersonalMachine = null;
        target.rvTmsPersonalMachine = null;
        target.llTmsMachineRoot = null;
        target.tvTmsTeamTrade = null;
        target.tvTmsTradeTeamT0 = null;
        target.tvTmsTradeTeamT1 = null;
        target.tvTmsTradeTeamOther = null;
        target.tvTmsPersonalTrade = null;
        target.tvTmsTradePersonalT0 = null;
        target.tvTmsTradePersonalT1 = null;
        target.tvTmsTradePersonalOther = null;
        target.tvTmsMachineChartTxt = null;
        target.tvTmsTradeChartTxt = null;
        target.tvTmsMerchantChartTxt = null;
        target.tvTmsStandardsMerchantChartTxt = null;
        target.llTmsTradeRoot = null;
        target.chartTms = null;
        target.ivTmsChartEmpty = null;
        target.llTransactionMerchantContainer = null;
        target.tvTmsTitlePre = null;
        target.tvTmsTitleTime = null;
        target.tvTmsTitleAfter = null;

        // Each anonymous listener captures target, so removing them cuts the path from the views
        // back to the activity; the held views are then released as well.
        viewDayBtn.setOnClickListener(null);
        viewDayBtn = null;
        viewMonthBtn.setOnClickListener(null);
        viewMonthBtn = null;
        viewTitlePre.setOnClickListener(null);
        viewTitlePre = null;
        viewTitleAfter.setOnClickListener(null);
        viewTitleAfter = null;
        viewTitleTimeRoot.setOnClickListener(null);
        viewTitleTimeRoot = null;
    }
}
