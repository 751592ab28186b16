/*
 * Hosts two notice pages under tabs and lets the user mark the group of the shown page as read.
 * initData builds the bar, tabs and pager in code, creates one NoticeListPageFragment per entry of
 * GROUP_TYPES, and asks the presenter for the red-dot data. A tap on 全部已读 sends the current page's
 * group type to the presenter. When the answer comes back, showNoticeRedDot finds that page by the
 * same array index and marks it read locally, so the page index, the groupType index and the tab
 * label index must stay aligned.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.di.DaggerNoticeListComponent;
import app.mvp.contract.NoticeRedView;
import app.provider.NoticeListModule;

import com.evmelia.partner.tool.mvp.model.entity.NoticeRedBean;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MyFragmentAdapter;
import com.evmelia.partner.tool.mvp.ui.fragment.NoticeListPageFragment;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 * One NoticeListPageFragment per notice group (groupType 1 and 2) under tabs. "全部已读" marks the
 * shown group read on the server, then in its page.
 */
public class NoticeListActivity extends MyBaseActivity<NoticeListPresenter> implements NoticeRedView {

    /**
     * Tab order follows this array: groupType of each page, and its label below.
     */
    private static final int[] GROUP_TYPES = {1, 2};
    /**
     * Must have as many entries as GROUP_TYPES: each label is set on the tab at the same index,
     * and getTabAt returns null for a tab that does not exist.
     */
    private static final String[] GROUP_TITLES = {"系统消息", "业务消息"};

    /**
     * Filled once in initData in GROUP_TYPES order, and showNoticeRedDot casts its entries back to
     * NoticeListPageFragment, so only such pages may be added.
     */
    private final List<Fragment> pageFragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, which is built with a NoticeListModule that is given this
        // activity.
        DaggerNoticeListComponent
                .builder()
                .appComponent(appComponent)
                .module(new NoticeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The page is built in code: a bar with "全部已读", the tabs, then the pages.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("消息");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView markAllRead = new TextView(this);
        markAllRead.setText("全部已读");
        markAllRead.setGravity(Gravity.END);
        int padding = ArmsUtils.dip2px(this, 12f);
        markAllRead.setPadding(padding, padding, padding, padding);
        markAllRead.setOnClickListener(this::onMarkAllReadClick);
        root.addView(markAllRead, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TabLayout tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(this);
        // The fragment manager places pager fragments into the container by its view id, so the
        // pager gets a generated id before the adapter is set.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        for (int groupType : GROUP_TYPES) {
            pageFragments.add(NoticeListPageFragment.newInstance(groupType));
        }
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), pageFragments));
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set after it.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < GROUP_TITLES.length; i++) {
            tabLayout.getTabAt(i).setText(GROUP_TITLES[i]);
        }

        mPresenter.loadNoticeRed();
    }

    private void onMarkAllReadClick(View view) {
        // getCurrentItem is an index into pageFragments, and that list follows GROUP_TYPES order;
        // for example, the second tab sends groupType 2.
        mPresenter.markNoticeRead(GROUP_TYPES[viewPager.getCurrentItem()]);
    }

    /**
     * The server marked the group read: its page follows without reloading.
     */
    @Override
    public void showNoticeRedDot(int groupType) {
        // A groupType that is not in GROUP_TYPES matches nothing and changes no page.
        for (int i = 0; i < GROUP_TYPES.length; i++) {
            if (GROUP_TYPES[i] == groupType) {
                ((NoticeListPageFragment) pageFragments.get(i)).markAllRead();
            }
        }
    }

    @Override
    public void showNoticeRed(NoticeRedBean bean) {
        // NoticeRedBean carries no per-group counts, so there is nothing to show on the tabs.
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }
}
