/*
 * Wires the mine fragment's layout to its fields and click handler. The constructor looks up each
 * view by id in the inflated root, stores eight of them on the target fragment, and routes taps on
 * eleven views to the fragment's single onViewClicked method. The eleven clickable views are also
 * kept in this object's own fields, so that unbind can later detach their listeners. Construction
 * needs a layout that holds every id, because each lookup is required. unbind may run once; a
 * second call throws.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run; unbind uses that null as its guard against a second call.
     */
    private MineFragment target;

    /**
     * Clickable views are kept only so that unbind can remove their listeners. Several of them,
     * such as the address, setting and bonus rows, have no matching field on the fragment, so
     * these fields are the only reference to them here.
     */
    private View viewMineTagBenefit;
    private View viewMineTagStandards;
    private View viewMineAddress;
    private View viewServiceTel;
    private View viewSetting;
    private View viewMyAbout;
    private View viewMyBank;
    private View viewMineWalletLog;
    private View viewMineWalletTake;
    private View viewMyCer;
    private View viewMyBonus;

    /**
     * Runs with source as the inflated root. Each lookup fails with an error built from its
     * description string if the id is absent, so a layout that drops one of these ids breaks at
     * binding time rather than at first use.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Lookup and type check happen in one call: the view found under the id must be a
        // CircleImageView, or binding fails.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvReferKey = Utils.findRequiredViewAsType(source, R.id.tv_refer_key, "field 'tvReferKey'", TextView.class);
        target.tvMineVersionName = Utils.findRequiredViewAsType(source, R.id.tv_mine_version_name, "field 'tvMineVersionName'", TextView.class);
        target.tvMineWallet = Utils.findRequiredViewAsType(source, R.id.tv_mine_wallet, "field 'tvMineWallet'", TextView.class);
        target.tvMineLevel = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tvMineLevel'", TextView.class);
        // The view is fetched untyped first because it serves two purposes: a typed field on the
        // fragment and a click target. The same local is then reused for every later click
        // binding.
        View view = Utils.findRequiredView(source, R.id.iv_mine_tag_benefit, "field 'ivMineTagBenefit' and method 'onViewClicked'");
        target.ivMineTagBenefit = Utils.castView(view, R.id.iv_mine_tag_benefit, "field 'ivMineTagBenefit'", ImageView.class);
        viewMineTagBenefit = view;
        // DebouncingOnClickListener ignores taps that follow too quickly on a previous one. The
        // anonymous class captures target, so the view holds a reference to the fragment until
        // unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven click targets funnel into this one method, which must tell them apart
                // by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_tag_standards, "field 'ivMineTagStandards' and method 'onViewClicked'");
        target.ivMineTagStandards = Utils.castView(view, R.id.iv_mine_tag_standards, "field 'ivMineTagStandards'", ImageView.class);
        viewMineTagStandards = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are click-only: they are found but never cast or stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'onViewClicked'");
        viewMineAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_tel, "method 'onViewClicked'");
        viewServiceTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_about, "method 'onViewClicked'");
        viewMyAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_bank, "method 'onViewClicked'");
        viewMyBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wallet_log, "method 'onViewClicked'");
        viewMineWalletLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wallet_take, "method 'onViewClicked'");
        viewMineWalletTake = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_cer, "method 'onViewClicked'");
        viewMyCer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_bonus, "method 'onViewClicked'");
        viewMyBonus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reading and clearing this.target first makes a second call throw, instead of touching views
     * a second time.
     */
    @CallSuper
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view tree be released while the fragment
        // object itself lives on.
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvReferKey = null;
        target.tvMineVersionName = null;
        target.tvMineWallet = null;
        target.tvMineLevel = null;
        target.ivMineTagBenefit = null;
        target.ivMineTagStandards = null;

        // Removing each listener drops the view's hold on the fragment, which the anonymous
        // listener captured. The local field is then nulled as well.
        viewMineTagBenefit.setOnClickListener(null);
        viewMineTagBenefit = null;
        viewMineTagStandards.setOnClickListener(null);
        viewMineTagStandards = null;
        viewMineAddress.setOnClickListener(null);
        viewMineAddress = null;
        viewServiceTel.setOnClickListener(null);
        viewServiceTel = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewMyAbout.setOnClickListener(null);
        viewMyAbout = null;
        viewMyBank.setOnClickListener(null);
        viewMyBank = null;
        viewMineWalletLog.setOnClickListener(null);
        viewMineWalletLog = null;
        viewMineWalletTake.setOnClickListener(null);
        viewMineWalletTake = null;
        viewMyCer.setOnClickListener(null);
        viewMyCer = null;
        viewMyBonus.setOnClickListener(null);
        viewMyBonus = null;
    }
}
