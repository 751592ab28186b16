/*
 * Confirms moving a batch of machines to a different business line. initData reads productId,
 * quantity and the comma-separated serials from the intent, labels the current product, prepares
 * the tip dialog, asks the presenter for switch info and lists the serials in reverse order.
 * showConfirmInfo renders the candidate products and preselects the first one, keeping
 * selectedProductId in step with the adapter; the confirm button refuses to continue while that id
 * is -1. Tapping yes calls submitSwitch, and showConfirmOrder opens the switch record screen,
 * posts the same "machine_deliver_success" event the delivery page uses, and finishes.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerConfirmMachineSwitchActivityComponent;
import app.mvp.contract.MachineSwitchConfirmView;
import app.util.ActivityNavigator;
import app.util.CommonUtil;
import app.util.MiniAppManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmMachineSwitchInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmMachineSwitchOrderBean;
import com.evmelia.partner.tool.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.ConfirmDeliverMachineListAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.ConfirmSwitchProductListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * <pre>
 *     desc   : 机具变更确认页面
 * </pre>
 */
public class ConfirmMachineSwitchActivity extends MyBaseActivity<ConfirmMachineSwitchPresenter> implements MachineSwitchConfirmView {
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_current_product)
    TextView tvCurrentProduct;
    @BindView(R.id.rv_switch_product_list)
    RecyclerView rvSwitchProductList;
    @BindView(R.id.rv_switch_machine_list)
    RecyclerView rvSwitchMachineList;
    @BindView(R.id.tv_confirm_switch_machine)
    TextView tvConfirmSwitchMachine;

    private int productId;
    private int quantity;
    private String sns;//总的机具列表拼接的字符串

    /**
     * -1 means no product is chosen; it is replaced by the id that selectProduct returns.
     */
    private int selectedProductId = -1;//选择的最新的业务线
    TextView switchTipContent;
    DialogPlus switchTipDialog;
    private int switchType;
    private int ownerId;

    /**
     * 初始化变更的机具列表
     */
    private void initMachineList() {
        // Unlike the delivery page, the whole reversed list is shown here with no three-item cap,
        // so "a,b,c" appears as c, b, a.
        ConfirmDeliverMachineListAdapter machineAdapter = new ConfirmDeliverMachineListAdapter(R.layout.item_confirm_deliver_machine_list);
        rvSwitchMachineList.setLayoutManager(new LinearLayoutManager(this));
        rvSwitchMachineList.setAdapter(machineAdapter);
        final List<String> fullMachineList = Arrays.asList(sns.split(","));
        Collections.reverse(fullMachineList);
        machineAdapter.setNewInstance(fullMachineList);
    }

    /**
     * 初次加载时dialog相关的初始化
     */
    private void initTipDialog() {
        // Non-cancelable, so only the yes and no buttons close it.
        switchTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_confirm_machine_switch_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onTipDialogClick)
                .create();
        switchTipContent = (TextView) switchTipDialog.findViewById(R.id.tv_content);
    }

    /**
     * Both branches dismiss the dialog. After yes, the page closes from showConfirmOrder once the
     * order succeeds.
     */
    private void onTipDialogClick(DialogPlus dialog, View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.yes:
                dialog.dismiss();
                submitSwitch();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showConfirmOrder(ConfirmMachineSwitchOrderBean result) {
        // Opens the record screen, toasts, posts true under "machine_deliver_success", then
        // finishes this page.
        ActivityNavigator.launch(MachineSwitchRecordActivity.class);
        showMessage("转库变更提交成功");
        EventBus.getDefault().post(true, "machine_deliver_success");
        finish();
    }

    @Override
    public void showConfirmInfo(ConfirmMachineSwitchInfoBean result) {
        // A new adapter is built on every call, and result.getProductList() is dereferenced
        // without a check, so the result must carry a non-null list.
        ConfirmSwitchProductListAdapter productAdapter = new ConfirmSwitchProductListAdapter(R.layout.item_machine_confirm_switch_product_list, result.getProductList());
        rvSwitchProductList.setLayoutManager(new LinearLayoutManager(this));
        rvSwitchProductList.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onProductChildClick(productAdapter, adapter, view, position)
        );
        // Preselecting index 0 lets the user confirm without tapping a product; with an empty list
        // selectedProductId stays -1 and confirm shows the choose-a-line prompt.
        if (!result.getProductList().isEmpty()) {
            this.selectedProductId = productAdapter.selectProduct(0);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        getIntent().getStringExtra("productName");
        productId = getIntent().getIntExtra("productId", 0);
        quantity = getIntent().getIntExtra("quantity", 0);
        sns = getIntent().getStringExtra("sns");
        setTitle("确认转库变更");
        // The heading comes from CommonUtil.getChildProductName for the incoming productId, not
        // from the productName extra.
        tvCurrentProduct.setText(CommonUtil.getChildProductName(productId));
        initTipDialog();
        // The presenter receives the same productId, quantity and sns that submitSwitch sends
        // later; showConfirmInfo is the view callback that renders the product choices.
        mPresenter.loadSwitchInfo(productId, quantity, sns);
        initMachineList();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_machine_switch;
    }

    @OnClick({R.id.tv_confirm_switch_cancel, R.id.tv_confirm_switch_machine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_switch_cancel:
                finish();
                break;
            case R.id.tv_confirm_switch_machine:
                // Blocks the tip dialog until a product has been selected.
                if (selectedProductId == -1) {
                    showMessage("请先选择业务线");
                    return;
                }
                if (switchTipDialog != null) {
                    switchTipDialog.show();
                }
                break;
            default:
                break;
        }
    }

    private void onProductChildClick(ConfirmSwitchProductListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View v, int position) {
        // Tapping a product name selects it in the adapter and records the id it returns; the
        // look-more row launches "pages/policy/policy" through
        // MiniAppManager.checkUpdateAndLaunch.
        switch (v.getId()) {
            case R.id.tv_confirm_switch_product_name:
                selectedProductId = adapter.selectProduct(position);
                break;
            case R.id.ll_product_look_more:
                MiniAppManager.checkUpdateAndLaunch(this, "pages/policy/policy");
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the module,
        // then injects into this activity.
        DaggerConfirmMachineSwitchActivityComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message goes through both ToastUtils and the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 正式提交转库变更
     */
    private void submitSwitch() {
        // Sends the original product, the chosen target product, the count, ownerId, switchType
        // and the full serial string; the page moves on only through showConfirmOrder.
        mPresenter.createSwitchOrder(productId, selectedProductId, quantity, ownerId, switchType, sns);
    }
}
