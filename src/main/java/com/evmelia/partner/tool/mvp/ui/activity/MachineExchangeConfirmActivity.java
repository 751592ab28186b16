/*
 * Shows the machines chosen for an exchange and asks for a final confirmation before submitting
 * them. initData reads the comma-separated serial numbers, the product id and the exchange machine
 * id from the intent. It then fills the product name, the count and the list, and builds a confirm
 * dialog up front. The confirm button only shows that dialog; the dialog's yes button hands the
 * three values to the presenter. When showSignResult reports success, the activity rearranges the
 * exchange screens and closes, while the re-select button just finishes back to the previous
 * screen.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.presenter.MachineExchangeConfirmPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.ConfirmDeliverMachineListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerMachineExchangeConfirmComponent;

import app.provider.MachineExchangeConfirmModule;

import app.mvp.contract.SignView;

import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;
import java.util.List;

public class MachineExchangeConfirmActivity extends MyBaseActivity<MachineExchangeConfirmPresenter> implements SignView {

    @BindView(R.id.tv_machine_exchange_confirm_product_name)
    TextView tvMachineExchangeConfirmProductName;
    @BindView(R.id.tv_machine_exchange_confirm_machine_quantity)
    TextView tvMachineExchangeConfirmMachineQuantity;
    @BindView(R.id.rv_confirm_exchange_machine_list)
    RecyclerView rvConfirmExchangeMachineList;
    @BindView(R.id.tv_confirm_exchange_btn)
    TextView tvConfirmExchangeBtn;

    /**
     * Raw comma-separated serial string from the intent, kept unsplit because confirmExchange
     * receives it in that form.
     */
    private String serialNumbers;
    /**
     * Is -1 when the extra is absent, and is passed on unchanged to getChildProductName and
     * confirmExchange.
     */
    private int productId;
    private int exchangeMachineId;
    DialogPlus dialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_exchange_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("确认兑换");
        serialNumbers = getIntent().getStringExtra("sns");
        productId = getIntent().getIntExtra("productId", -1);
        exchangeMachineId = getIntent().getIntExtra("exchangeMachineId", -1);
        tvMachineExchangeConfirmProductName.setText(CommonUtil.getChildProductName(productId));
        // Splitting on commas gives one list entry per serial: for example, "A1,B2,C3" yields
        // three rows and the texts 总计：3台 and 确认兑换(3/3). Both counts come from the same size, so
        // the button always reads n/n.
        List<String> sns = Arrays.asList(serialNumbers.split(","));
        tvMachineExchangeConfirmMachineQuantity.setText("总计：" + sns.size() + "台");
        rvConfirmExchangeMachineList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new ConfirmDeliverMachineListAdapter(R.layout.item_confirm_deliver_machine_list);
        rvConfirmExchangeMachineList.setAdapter(baseQuickAdapter);
        // The adapter renders its rows from sns, the fixed-size list that Arrays.asList builds
        // over the split array.
        baseQuickAdapter.setNewInstance(sns);
        tvConfirmExchangeBtn.setText("确认兑换(" + sns.size() + "/" + sns.size() + ")");
        // Built here rather than on click, so repeated presses of the confirm button reuse one
        // dialog instance.
        initConfirmDialog();
    }

    private void initConfirmDialog () {
        // Not cancelable, so back or an outside tap cannot close it; only a click passed to
        // handleConfirmDialogClick dismisses it.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_confirm_machine_select))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    handleConfirmDialogClick(dialog, view);
                })
                .create();
    }

    private void handleConfirmDialogClick (DialogPlus dialog, View view) {
        int id = view.getId();
        // Any click inside the dialog dismisses it first; only the view with id yes then submits
        // the exchange with the values read in initData.
        dialog.dismiss();
        if (id == R.id.yes) {
            mPresenter.confirmExchange(productId, exchangeMachineId, serialNumbers);
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.tv_confirm_exchange_btn, R.id.tv_exchange_confirm_re_select_btn})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm_exchange_btn) {
            // The null check covers a click arriving before initData has built the dialog.
            if (dialog != null) {
                dialog.show();
            }

        } else if (id == R.id.tv_exchange_confirm_re_select_btn) {
            // Finishing returns to the previous screen so the selection can be changed; nothing is
            // submitted.
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity through a component whose module receives this view, which is how
        // mPresenter gets a presenter tied to this activity.
        DaggerMachineExchangeConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .machineExchangeConfirmModule(new MachineExchangeConfirmModule(this))
                .build()
                .inject(this);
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
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    /**
     * On success, the ActivityUtils.finishActivity calls on ExchangeRecordActivity and MachineSelectActivity run before
     * ExchangeRecordActivity is started. This screen finishes last.
     */
    @Override
    public void showSignResult() {
        ActivityUtils.finishActivity(ExchangeRecordActivity.class);
        ActivityUtils.finishActivity(MachineSelectActivity.class);
        // Because any existing ExchangeRecordActivity was finished just before, the one started
        // here is the only record screen left in the stack.
        ActivityNavigator.startActivity(ExchangeRecordActivity.class);
        finish();
    }
}
