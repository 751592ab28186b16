/*
 * Shows the list of retained profit-share entries under a header giving the remaining retention
 * days. initData sets up the list, reads the day count from the launching intent and asks the
 * presenter to load the entries. The presenter answers through showSaveMoneyList, which either
 * shows an empty-state view or appends the entries to the list the adapter displays. showLoading
 * and hideLoading do nothing here.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.SaveMoneyListBean;
import com.evmelia.partner.tool.mvp.presenter.DataSaveMoneyListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.SaveMoneyListAdapter;

import app.di.DaggerDataSaveMoneyListComponent;

import app.mvp.contract.SaveMoneyView;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 保留分润
 */
public class DataSaveMoneyListActivity extends MyBaseActivity<DataSaveMoneyListPresenter> implements SaveMoneyView {

    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;
    @BindView(R.id.rv_remind_money_list)
    RecyclerView rvRemindMoneyList;
    SaveMoneyListAdapter adapter;

    /**
     * Given to the adapter when it is created; showSaveMoneyList adds to this same list, so it
     * must not be reassigned.
     */
    List<SaveMoneyListBean> saveMoneyList = new ArrayList<>();

    private void initRecyclerView() {
        adapter = new SaveMoneyListAdapter(R.layout.item_remind_money_list, saveMoneyList);
        // A layout pass that throws IndexOutOfBoundsException is logged and skipped instead of
        // crashing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                //try-catch捕获异常
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

        rvRemindMoneyList.setLayoutManager(linearLayoutManager);
        rvRemindMoneyList.setAdapter(adapter);
    }

    @Override
    public void showSaveMoneyList(List<SaveMoneyListBean> saveMoneyListBeans) {
        // Null and empty results are handled the same way: the empty view is set and the list is
        // left unchanged.
        if (saveMoneyListBeans == null || saveMoneyListBeans.size() == 0) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            // Attaches the adapter only if the RecyclerView has none, so the empty view has an
            // adapter to appear through.
            if (rvRemindMoneyList.getAdapter() == null) {
                rvRemindMoneyList.setAdapter(adapter);
            }
            return;
        }
        // Appends rather than replaces, so a second load adds to the entries already shown.
        saveMoneyList.addAll(saveMoneyListBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_save_money_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("保留分润");

        // The adapter must exist before the load request, because showSaveMoneyList uses it.
        initRecyclerView();

        // Reads "day" from the intent extras; if the key is absent, Bundle.getInt returns 0.
        int day = getIntent().getExtras().getInt("day");
        tvRemindTime.setText("保留时间还剩" + day + "天");

        mPresenter.loadSaveMoneyList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDataSaveMoneyListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

}
