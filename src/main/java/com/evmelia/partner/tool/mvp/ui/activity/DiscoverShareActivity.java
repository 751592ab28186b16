/*
 * Builds a tabbed poster library from a list of share types. initData requests the types, and
 * showShareTypes creates one DiscoverGalleryFragment per type id for the ViewPager plus one tab
 * title per type name in the same order, so tab i and page i refer to the same type. Swiping to a
 * page highlights and selects the matching tab, and selecting a tab moves the pager, which keeps
 * the two in step.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evmelia.partner.tool.app.view.ToastUtils;
import app.di.DaggerDiscoverShareComponent;
import app.mvp.contract.DiscoverShareTypeView;
import com.jess.arms.di.component.AppComponent;
import app.provider.DiscoverShareModelAdapter;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.DiscoverShareTabLayout;
import com.evmelia.partner.tool.app.view.SlideViewPager;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareTypeBean;
import com.evmelia.partner.tool.mvp.presenter.DiscoverSharePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MyFragmentAdapter;
import com.evmelia.partner.tool.mvp.ui.fragment.DiscoverGalleryFragment;

import java.util.ArrayList;
import java.util.List;

public class DiscoverShareActivity extends MyBaseActivity<DiscoverSharePresenter> implements DiscoverShareTypeView {
    @BindView(R.id.tab_discover_share)
    DiscoverShareTabLayout tabDiscoverShare;
    @BindView(R.id.vp_discover_share)
    SlideViewPager vpDiscoverShare;

    @Override
    public void showShareTypes(List<DiscoverShareTypeBean> discoverShareTypeBeans) {
        // A null result builds nothing, so the pager and tabs stay empty.
        if (discoverShareTypeBeans == null) {
            return;
        }

        List<Fragment> fragments = new ArrayList<>();

        for (DiscoverShareTypeBean bean : discoverShareTypeBeans) {
            // Each page fragment is created from only the type's id.
            fragments.add(DiscoverGalleryFragment.newInstance(bean.getId()));
        }

        MyFragmentAdapter fragmentsAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);

        vpDiscoverShare.setAdapter(fragmentsAdapter);
        // The offscreen limit equals the page count, so with 4 types all 4 pages stay created once
        // loaded instead of being rebuilt when swiped away.
        vpDiscoverShare.setOffscreenPageLimit(discoverShareTypeBeans.size());

        List<String> titles = new ArrayList<>();
        titles.clear();

        // Titles are added in the same order as the fragments, so tab index i maps to page i.
        for (int i = 0; i < discoverShareTypeBeans.size(); i++) {
            titles.add(discoverShareTypeBeans.get(i).getName());
        }

        tabDiscoverShare.setProductTitle(titles);
        vpDiscoverShare.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab bar in step when the page changes by swiping.
                tabDiscoverShare.highlightTab(i);
                tabDiscoverShare.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Tab selection drives the other direction, moving the pager through switchPage.
        tabDiscoverShare.setOnSelectListener(DiscoverShareActivity.this::switchPage);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("海报库");
        mPresenter.requestShareTypes();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscoverShareComponent.builder()
                .appComponent(appComponent)
                .module(new DiscoverShareModelAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message through ToastUtils and through the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    private void switchPage(int position) {
        vpDiscoverShare.setCurrentItem(position);
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_share;
    }
}
