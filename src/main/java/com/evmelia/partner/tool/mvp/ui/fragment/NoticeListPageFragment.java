package com.evmelia.partner.tool.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ClickThrottle;
import app.util.NoticeNavigator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.NoticeBean;
import com.evmelia.partner.tool.mvp.presenter.NoticeListPagePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.NoticeListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.NoticeListPageComponent;

import app.mvp.contract.NoticeListView;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jess.arms.utils.Preconditions;

/**
 * Shows one kind of notice, chosen by type. It loads pages from the presenter: pulling down
 * restarts at page 1 and pulling up appends, into a list shared with the adapter.
 */
public class NoticeListPageFragment extends MyBaseFragment<NoticeListPagePresenter> implements NoticeListView {
    @BindView(R.id.rv_notice_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.srl_notice_list)
    SmartRefreshLayout srlNoticeList;

    private NoticeListAdapter adapter;

    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The adapter is built on this same list instance. Change it in place with clear and addAll,
     * never reassign it, or the adapter keeps showing the old list.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();

    private int type;


    /**
     * initData reads type back from these arguments. A fragment created without this factory has
     * no arguments to read.
     */
    public static NoticeListPageFragment newInstance(int type) {
        NoticeListPageFragment noticeListPageFragment = new NoticeListPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        noticeListPageFragment.setArguments(bundle);
        return noticeListPageFragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_list_page, container, false);
    }

    private void initAdapter() {
        // 绑定适配器并设置数据
        adapter = new NoticeListAdapter(R.layout.item_notice_list, noticeList);

        // 确保在 item 布局中正确绑定点击事件
        adapter.addChildClickViewIds(R.id.rl_right_menu, R.id.rl_notification_content); // 确保这些 ID 与 item 布局中的视图一致

        rvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNoticeList.setAdapter(adapter);
    }

    private void initListeners() {
        srlNoticeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number goes up before the request. The createTime of the last loaded
                // notice is sent as a cursor, or null when nothing is loaded yet.
                pageNum++;
                mPresenter.loadNotices(type, pageNum, pageSize, (noticeList == null || noticeList.size() == 0) ? null : noticeList.get(noticeList.size() - 1).getCreateTime());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 with no cursor, so showNoticeList replaces the list
                // instead of appending.
                pageNum = 1;
                mPresenter.loadNotices(type, pageNum, pageSize, null);
            }
        });

        // 设置点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.rl_right_menu) {
            if (ClickThrottle.shouldThrottle(view.getId(), getActivity())) return;
            mPresenter.markNoticeUnread(position, noticeList.get(position).getId(), noticeList.get(position).getGroupType());
        } else if (view.getId() == R.id.rl_notification_content) {

            // Opening the notice happens on every tap. Only the mark-read request depends on
            // status 0 and the throttle, so a throttled tap still navigates.
            NoticeNavigator.handleNotice(getActivity(), noticeList.get(position));
            if (noticeList.get(position).getStatus() == 0) {
                if (ClickThrottle.shouldThrottle(view.getId(), getActivity())) return;
                mPresenter.markNoticeRead(position, noticeList.get(position).getId(), noticeList.get(position).getGroupType());
            }
        }
    }

    @Override
    public void showNoticeList(List<NoticeBean> noticeBeanList) {
        srlNoticeList.finishRefresh();
        srlNoticeList.finishLoadMore();
        srlNoticeList.setNoMoreData(false);

        // On page 1, an empty or null result drops the old items so the empty view can show. On
        // later pages the items already loaded stay.
        if (noticeBeanList == null || noticeBeanList.size() == 0) {
            if (pageNum == 1) {
                noticeList.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            if (noticeBeanList != null && noticeBeanList.size() < pageSize) {
                srlNoticeList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Page 1 replaces the list and later pages append. For example, 10 items on page 1 and
            // 4 on page 2 leave 14.
            if(pageNum == 1) {
                noticeList.clear();
                noticeList.addAll(noticeBeanList);
            }else{
                noticeList.addAll(noticeBeanList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the loaded notices read locally only; no request is sent from here.
     */
    public void markAllRead() {
        for (NoticeBean noticeBean : noticeList) {
            noticeBean.setStatus(1); // 状态1表示已读
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NoticeListPageComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initListeners, which registers the item click listener on
        // it.
        initAdapter();
        type = getArguments().getInt("type");
        mPresenter.loadNotices(type, pageNum, pageSize, null);

        initListeners();
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
        srlNoticeList.finishRefresh();
        srlNoticeList.finishLoadMore();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        showToastMessage(s);
    }


    /**
     * position is the index that was handed to the presenter at tap time. It points at the right
     * notice only if the list has not shifted since then.
     */
    @Override
    public void read(int position) {
        noticeList.get(position).setStatus(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoticeDetail(int position) {
        noticeList.remove(position);
        adapter.notifyDataSetChanged();
    }

}
