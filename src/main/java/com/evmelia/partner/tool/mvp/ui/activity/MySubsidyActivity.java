/*
 * Shows the subsidy balance above a paged list of subsidy records, both fetched through the
 * presenter. initData builds the views in code, then asks for the balance and for page 1. Pulling
 * down asks for both again from page 1, and pulling up asks for the next page. The presenter
 * answers through showSubsidyResult and showSubsidies, which share pageNum and subsidyList with
 * the refresh listener, so pageNum always names the page whose answer is awaited next.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerMySubsidyActivityComponent;
import app.mvp.contract.SubsidyView;
import app.util.CommonUtil;

import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.MySubsidyBean;
import com.evmelia.partner.tool.mvp.presenter.MySubsidyPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MySubsidyAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的补贴
 * The purchase wallet: its balance on top and its log below, paged by pull to refresh and load
 * more.
 */
public class MySubsidyActivity extends MyBaseActivity<MySubsidyPresenter> implements SubsidyView {

    /**
     * pageNum moves before each request is sent and is rolled back in showSubsidies when the
     * answer is null, so a failed page is asked for again on the next pull up.
     */
    private int pageNum = 1;
    /**
     * Besides sizing each request, pageSize decides the end of the list: a page with fewer rows
     * than this stops loading more.
     */
    private int pageSize = 10;
    /**
     * The adapter is given this very list, so it is cleared and filled in place and never
     * replaced.
     */
    private final List<MySubsidyBean> subsidyList = new ArrayList<>();
    private MySubsidyAdapter adapter;
    private SmartRefreshLayout srlSubsidy;
    private TextView tvSubsidyInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to setModule and injects it, which
        // fills the presenter that initData and the refresh listener call.
        DaggerMySubsidyActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The page is built in code: the balance line above the refreshable list.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的补贴");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvSubsidyInfo = new TextView(this);
        int padding = ArmsUtils.dip2px(this, 16f);
        tvSubsidyInfo.setPadding(padding, padding, padding, padding);
        root.addView(tvSubsidyInfo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        srlSubsidy = new SmartRefreshLayout(this);
        RecyclerView rvSubsidy = new RecyclerView(this);
        srlSubsidy.addView(rvSubsidy, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 lets the list take all the space left below the balance line.
        root.addView(srlSubsidy, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        adapter = new MySubsidyAdapter(R.layout.item_my_subsidy, subsidyList);
        rvSubsidy.setLayoutManager(new LinearLayoutManager(this));
        rvSubsidy.setAdapter(adapter);
        srlSubsidy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, when page 2 is shown, a pull up asks for page 3 with 10 rows.
                pageNum++;
                mPresenter.loadSubsidies(pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that showSubsidies treats the answer as page 1 and
                // clears the old rows.
                pageNum = 1;
                mPresenter.loadSubsidyInfo();
                mPresenter.loadSubsidies(pageNum, pageSize);
            }
        });

        // The first load asks for the same two things as a pull down, but without the refresh
        // animation.
        mPresenter.loadSubsidyInfo();
        mPresenter.loadSubsidies(pageNum, pageSize);
    }

    @Override
    public void showSubsidyResult(Object data) {
        // Any object is accepted here, because String.valueOf turns it into text before
        // formatMoney sees it.
        tvSubsidyInfo.setText("补贴余额：" + CommonUtil.formatMoney(String.valueOf(data)) + "元");
    }

    /**
     * Page 1 replaces the list, later pages append; a short page ends loading more. null comes
     * from a failed request and keeps what is shown.
     */
    @Override
    public void showSubsidies(List<MySubsidyBean> mySubsidyBeanList) {
        // Both animations are ended on every answer, since the call cannot tell whether a refresh
        // or a load more started it. The no-more flag is cleared so that a later short page can
        // set it again.
        srlSubsidy.finishRefresh();
        srlSubsidy.finishLoadMore();
        srlSubsidy.setNoMoreData(false);
        if (mySubsidyBeanList == null) {
            // Example: page 3 fails, pageNum goes back to 2, and the next pull up asks for page 3
            // again. Page 1 is never lowered.
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        if (pageNum == 1) {
            subsidyList.clear();
        }
        subsidyList.addAll(mySubsidyBeanList);
        // The empty view is set only when nothing at all is shown, which happens when page 1 comes
        // back with no rows.
        if (subsidyList.isEmpty()) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        }
        adapter.notifyDataSetChanged();
        // With pageSize 10, an answer of 4 rows ends loading more. Exactly 10 rows leaves it on,
        // so a following empty page is what ends it.
        if (mySubsidyBeanList.size() < pageSize) {
            srlSubsidy.finishLoadMoreWithNoMoreData();
        }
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
