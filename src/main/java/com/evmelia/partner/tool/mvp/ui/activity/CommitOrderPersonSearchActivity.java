/*
 * Shows a searchable list of consignees. Pressing the keyboard's search action sends the typed
 * keyword to the presenter, which returns results through showPersonSearchResults. That method
 * copies the results into the list the adapter displays. Tapping a row puts the chosen entry into
 * the extras this screen was started with and opens the order-commit screen with them. The adapter
 * is built in initData but is attached to the RecyclerView only once the first results arrive.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.CommitOrderPersonSearchBean;
import com.evmelia.partner.tool.mvp.presenter.CommitOrderPersonSearchPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.CommitOrderPersonSearchAdapter;

import app.di.DaggerCommitOrderPersonSearchComponent;

import app.mvp.contract.CommitOrderPersonSearchView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 收货人搜索界面
 */
public class CommitOrderPersonSearchActivity extends MyBaseActivity<CommitOrderPersonSearchPresenter> implements CommitOrderPersonSearchView,
        TextWatcher {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_key)
    ClearEditText etKey;
    @BindView(R.id.rv_person_list)
    RecyclerView rvPersonList;
    private CommitOrderPersonSearchAdapter adapter;
    /**
     * The adapter is built over this exact list instance, so new results are copied into it.
     * Assigning a different list here would leave the adapter showing the old one.
     */
    private List<CommitOrderPersonSearchBean> personList = new ArrayList<>();
    /**
     * Disposed in onDestroy only when it has been set.
     */
    private CompositeDisposable disposables;

    private void setupAdapter() {
        // Inflated with no parent, so layout params declared on the header layout's root are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.header_person_search, null);

        // Any IndexOutOfBoundsException from a layout pass is caught and printed instead of
        // crashing the screen.
        rvPersonList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new CommitOrderPersonSearchAdapter(R.layout.item_person_search, personList);
        adapter.setHeaderView(view);
        adapter.setOnItemClickListener((adapter1, view1, position) -> onPersonItemClick(adapter1, view1, position));
    }

    /**
     * index is used directly as a position in personList. The caller's own extras are reused, so
     * whatever they carried travels on to the commit screen together with "personBean".
     */
    private void onPersonItemClick(BaseQuickAdapter adapter, View view, int index) {
        Bundle bundle = getIntent().getExtras();
        CommitOrderPersonSearchBean bean = personList.get(index);
        bundle.putParcelable("personBean", bean);
        ActivityNavigator.startActivity(CommitOrderActivity.class, bundle);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commit_order_person_search;
    }

    /**
     * Uses the bound views, so the bindings must already be in place when this runs.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setupAdapter();
        ivBack.setOnClickListener(v -> onBackClicked(v));
        // The handler's false result lets the editor continue its default handling of the action.
        etKey.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etKey != null) {
            etKey.removeTextChangedListener(this);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void showPersonSearchResults(List<CommitOrderPersonSearchBean> personList) {
        if (personList == null || personList.size() == 0) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvPersonList.getAdapter() == null) rvPersonList.setAdapter(adapter);
            rvPersonList.setAdapter(adapter);
        } else {
            if (rvPersonList.getAdapter() == null) rvPersonList.setAdapter(adapter);
        }
        // The field list is cleared even for a null result, so an empty search removes old rows.
        // For example, 3 rows followed by a null result leaves 0 rows plus the empty view after
        // notifyDataSetChanged.
        this.personList.clear();
        if (personList != null) {
            this.personList.addAll(personList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommitOrderPersonSearchComponent
                .builder()
                .component(appComponent)
                .module(this)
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

    //================================= private method =================================

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Only the keyboard's search action triggers a query, and the field text is sent as is, even
     * when empty. Other actions do nothing here.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mPresenter.searchPersons(etKey.getText().toString());
        }
        return false;
    }

    //================================= textWatcher =================================
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        editable.toString().length();
    }

}
