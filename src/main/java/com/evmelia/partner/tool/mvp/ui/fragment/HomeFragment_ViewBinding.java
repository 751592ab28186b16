/*
 * Connects a HomeFragment to the views of its inflated layout: the constructor looks up each
 * required view under a root view, stores it in a fragment field, and attaches debounced click
 * listeners that forward clicks to the fragment. Eleven clickable views forward to
 * onHeaderFooterViewClick and three tab frames forward to onHomeTabClick, each passing the clicked
 * view. The binding keeps its own references to these clickable views so that unbind can detach
 * their listeners later. The constructor runs once per binding, and unbind may then be called only
 * once; a second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.evmelia.partner.tool.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private HomeFragment fragment;
    /**
     * The clickable views are held only by the binding, not by the fragment, so unbind can reach
     * them to remove their listeners.
     */
    private View viewHomeMerchantManage;
    private View viewHomeTeamManage;
    private View viewHomeMachineManage;
    private View viewHomeMachineExchange;
    private View viewHomeInvite;
    private View viewHomeProductDetail;
    private View viewHomeMessageContainer;
    private View viewHomePoster;
    private View viewHomeDbBonus;
    private View viewHomeFcBonus;
    private View viewHomeShop;
    private View viewFlTabHome1;
    private View viewFlTabHome2;
    private View viewFlTabHome3;

    /**
     * Must run on the UI thread; source is the root whose subtree is searched, and every id looked
     * up below must exist in it.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
        this.fragment = fragment;
        // One local is reused for each clickable view before it is copied into its own field.
        View view;
        // The ButterKnife required lookup throws IllegalStateException if the id is absent under
        // source, and the typed variant also fails if the view is not of the given class; the
        // quoted text only names the target in that error message.
        fragment.bannerHome = (Banner) Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
        fragment.tvTabHome1 = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_tab_home_1, "field 'tvTabHome1'", TextView.class);
        fragment.tvTabHome2 = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_tab_home_2, "field 'tvTabHome2'", TextView.class);
        fragment.tvTabHome3 = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_tab_home_3, "field 'tvTabHome3'", TextView.class);
        // The tab indicator views are bound as plain View, so any view type in the layout is
        // accepted.
        fragment.viewTabHome1 = Utils.findRequiredView(source, R.id.view_tab_home_1, "field 'viewTabHome1'");
        fragment.viewTabHome2 = Utils.findRequiredView(source, R.id.view_tab_home_2, "field 'viewTabHome2'");
        fragment.viewTabHome3 = Utils.findRequiredView(source, R.id.view_tab_home_3, "field 'viewTabHome3'");
        fragment.tvHomeMessageContent = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_home_message_content, "field 'tvHomeMessageContent'", TextView.class);
        fragment.tvHomeShowTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_home_show_title, "field 'tvHomeShowTitle'", TextView.class);
        fragment.chartHomeShow = (BarChart) Utils.findRequiredViewAsType(source, R.id.chart_home_show, "field 'chartHomeShow'", BarChart.class);
        fragment.tvHomeShowContent = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_home_show_content, "field 'tvHomeShowContent'", TextView.class);
        // The message-tip container and its number text are bound separately, so the fragment can
        // reach either one on its own.
        fragment.rlMachineMessageTip = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_machine_message_tip, "field 'rlMachineMessageTip'", RelativeLayout.class);
        fragment.tvMachineMessageTipNum = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_machine_message_tip_num, "field 'tvMachineMessageTipNum'", TextView.class);
        fragment.tvChartUnit = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_chart_unit, "field 'tvChartUnit'", TextView.class);

        // Each of the eleven views from here through ll_home_shop calls the same handler and
        // passes the clicked view, so the fragment must tell them apart by the view's id.
        view = Utils.findRequiredView(source, R.id.ll_home_merchant_manage, "method 'onHeaderFooterViewClick'");
        // The reference is stored before the listener is set so unbind can later detach this exact
        // listener.
        viewHomeMerchantManage = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final constructor parameter, not
                // this.fragment, so it keeps working even though unbind sets the field to null;
                // only removing the listener stops it.
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_team_manage, "method 'onHeaderFooterViewClick'");
        viewHomeTeamManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_machine_manage, "method 'onHeaderFooterViewClick'");
        viewHomeMachineManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_machine_exchange, "method 'onHeaderFooterViewClick'");
        viewHomeMachineExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_invite, "method 'onHeaderFooterViewClick'");
        viewHomeInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_product_detail, "method 'onHeaderFooterViewClick'");
        viewHomeProductDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        // This target is a frame container rather than a linear row, but it is routed to the same
        // header/footer handler.
        view = Utils.findRequiredView(source, R.id.fl_home_message_container, "method 'onHeaderFooterViewClick'");
        viewHomeMessageContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_poster, "method 'onHeaderFooterViewClick'");
        viewHomePoster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_db_bonus, "method 'onHeaderFooterViewClick'");
        viewHomeDbBonus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_fc_bonus, "method 'onHeaderFooterViewClick'");
        viewHomeFcBonus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_home_shop, "method 'onHeaderFooterViewClick'");
        viewHomeShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHeaderFooterViewClick(v);
            }
        });

        // The three tab frames share onHomeTabClick; the fragment receives the frame itself, not
        // the tv_tab or view_tab children bound above.
        view = Utils.findRequiredView(source, R.id.fl_tab_home_1, "method 'onHomeTabClick'");
        viewFlTabHome1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHomeTabClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_tab_home_2, "method 'onHomeTabClick'");
        viewFlTabHome2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHomeTabClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_tab_home_3, "method 'onHomeTabClick'");
        viewFlTabHome3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onHomeTabClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.fragment is set to null.
        final HomeFragment fragment = this.fragment;
        // For example, calling unbind twice makes the second call find null here and throw, so
        // each binding can be released only once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a later call fails at the check above even if a step
        // below throws.
        this.fragment = null;

        // Nulling the fragment fields removes the fragment's hold on these views; its code must
        // not touch them after unbind.
        fragment.bannerHome = null;
        fragment.tvTabHome1 = null;
        fragment.tvTabHome2 = null;
        fragment.tvTabHome3 = null;
        fragment.viewTabHome1 = null;
        fragment.viewTabHome2 = null;
        fragment.viewTabHome3 = null;
        fragment.tvHomeMessageContent = null;
        fragment.tvHomeShowTitle = null;
        fragment.chartHomeShow = null;
        fragment.tvHomeShowContent = null;
        fragment.rlMachineMessageTip = null;
        fragment.tvMachineMessageTipNum = null;
        fragment.tvChartUnit = null;

        // Each listener is removed before its reference is dropped; otherwise the view would keep
        // the listener, and through it the fragment, reachable. These calls assume the constructor
        // completed, because every field here is dereferenced without a null check.
        this.viewHomeMerchantManage.setOnClickListener(null);
        this.viewHomeMerchantManage = null;
        this.viewHomeTeamManage.setOnClickListener(null);
        this.viewHomeTeamManage = null;
        this.viewHomeMachineManage.setOnClickListener(null);
        this.viewHomeMachineManage = null;
        this.viewHomeMachineExchange.setOnClickListener(null);
        this.viewHomeMachineExchange = null;
        this.viewHomeInvite.setOnClickListener(null);
        this.viewHomeInvite = null;
        this.viewHomeProductDetail.setOnClickListener(null);
        this.viewHomeProductDetail = null;
        this.viewHomeMessageContainer.setOnClickListener(null);
        this.viewHomeMessageContainer = null;
        this.viewHomePoster.setOnClickListener(null);
        this.viewHomePoster = null;
        this.viewHomeDbBonus.setOnClickListener(null);
        this.viewHomeDbBonus = null;
        this.viewHomeFcBonus.setOnClickListener(null);
        this.viewHomeFcBonus = null;
        this.viewHomeShop.setOnClickListener(null);
        this.viewHomeShop = null;
        // The tab frames are cleared in the same way as the header/footer views, ending with no
        // listener and no stored reference.
        this.viewFlTabHome1.setOnClickListener(null);
        this.viewFlTabHome1 = null;
        this.viewFlTabHome2.setOnClickListener(null);
        this.viewFlTabHome2 = null;
        this.viewFlTabHome3.setOnClickListener(null);
        this.viewFlTabHome3 = null;
    }
}
