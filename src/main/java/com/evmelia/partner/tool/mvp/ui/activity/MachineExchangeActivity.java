/*
 * Screen for exchanging points for machines on behalf of a chosen partner, driven by a presenter
 * that calls back into the view methods here. The address is loaded once at setup, while the
 * exchange count and points balance are reloaded on every resume. The balance lands in totalPoints
 * and bounds the quantity; the product list then builds a two-level grid and selects a product,
 * whose minimum, step and unit price feed refreshQuantity. The partner and the address come back
 * through onActivityResult. Confirm checks the partner, quantity and address, shows a dialog, and
 * its yes button sends the exchange request.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerMachineExchangeComponent;
import app.mvp.contract.IntegralView;
import app.provider.MachineExchangeModule;
import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.IntegralProductParentBean;
import com.evmelia.partner.tool.mvp.model.entity.MachineExchangeSubmitBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonSearchBean;
import com.evmelia.partner.tool.mvp.presenter.MachineExchangePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.MachineExchangeProductBottomAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.MachineExchangeProductTopAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Injected with its presenter through setupActivityComponent and acts as the presenter's view,
 * receiving balance, product, address and count updates.
 */
public class MachineExchangeActivity extends MyBaseActivity<MachineExchangePresenter> implements IntegralView {
    @BindView(R.id.fl_machine_exchange_person_container)
    FrameLayout flMachineExchangePersonContainer;
    @BindView(R.id.tv_machine_exchange_person)
    TextView tvMachineExchangePerson;
    @BindView(R.id.tv_exchange_current_integral)
    TextView tvExchangeCurrentIntegral;
    @BindView(R.id.tv_machine_exchange_use_integral)
    TextView tvMachineExchangeUseIntegral;
    @BindView(R.id.tv_machine_exchange_confirm)
    TextView tvMachineExchangeConfirm;
    @BindView(R.id.sv_machine_exchange)
    ScrollView svMachineExchange;
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_exchange_top_product)
    RecyclerView rvExchangeTopProduct;
    @BindView(R.id.rv_exchange_bottom_product)
    RecyclerView rvExchangeBottomProduct;
    @BindView(R.id.iv_express_select)
    ImageView ivExpressSelect;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.rl_address_select)
    RelativeLayout rlAddressSelect;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_address_tip)
    TextView tvAddressTip;
    @BindView(R.id.fl_coupon_message_tip_num)
    FrameLayout flCouponMessageTipNum;
    @BindView(R.id.tv_coupon_message_tip_num)
    TextView tvCouponMessageTipNum;

    /**
     * True means delivery by express, set in initData; confirm then requires an addressId and the
     * exchange request sends it, otherwise it sends 0.
     */
    private boolean expressSelected;
    /**
     * Stays null until showAddress receives a non-null address; a later null address keeps the
     * previous id.
     */
    private Integer addressId;

    /**
     * 人员id
     */
    private int personId = 0;

    /**
     * -1 makes bindProductList pick the first product of the first group; any other value is
     * searched for so the same product stays selected when the list is bound again.
     */
    private int productId = -1;
    /**
     * 申请列表
     */
    private List<MachineExchangeSubmitBean> submitList = new ArrayList<>();

    /**
     * 产品最低数量
     */
    private int minNum = 1;

    /**
     * 产品兑换数量
     */
    private int quantity = 1;

    /**
     * 产品加减基数
     */
    private int addNum = 1;

    /**
     * 产品单价
     */
    private double pointPerUnit = 0.0;

    private int submitIndex; //提交申请列表的位置

    /**
     * Request code for the partner search screen, matched again in onActivityResult.
     */
    private int personRequestCode = 2334;

    /**
     * Built in initDialogs and not cancelable, so it closes only through its own buttons; its yes
     * button triggers the exchange.
     */
    DialogPlus confirmDialog;

    TextView confirmContentView;

    /**
     * Holds the balance from showIntegralBalance and is 0 before that; the add button,
     * refreshQuantity and selectProduct all measure cost against it.
     */
    private double totalPoints; //当前积分总数
    private DialogPlus productDialog;

    private TextView toContentView;
    private TextView fromContentView;
    /**
     * Shown in the confirm dialog text.
     */
    private String productName;


    private void refreshQuantity() {

        // A quantity of 0 skips every check below, leaving the controls as they are.
        if (quantity == 0) {
            return;
        }
        // An emptied field is refilled with minNum so Integer.valueOf below has digits to parse.
        if(etQuantity.getText().toString().equals("")){
            etQuantity.setText(""+minNum);
        }
        quantity=Integer.valueOf(etQuantity.getText().toString());
        // Clamps up to minNum and disables minus at the floor, so minus is enabled only while the
        // quantity is above minNum.
        if (quantity == 0 || quantity <= minNum) {
            quantity = minNum;
            ivMinus.setEnabled(false);
        } else {
            ivMinus.setEnabled(true);

        }

        // Caps an unaffordable quantity at whole units the balance covers, e.g. balance 1000, unit
        // price 300, typed 5: 1500 >= 1000, so quantity becomes (int)(1000/300) = 3.
        if (quantity * pointPerUnit >= getTotalPoints() && quantity > minNum){
            quantity = (int) (getTotalPoints() / pointPerUnit);
            ivAdd.setEnabled(false);
        }else {
            ivAdd.setEnabled(true);
        }
        // Decides the add state from whether one more step still fits; this overrides the state
        // set just above, e.g. (3+1)*300 = 1200 > 1000 disables add.
        if ((quantity + addNum ) * pointPerUnit > getTotalPoints()) {
            ivAdd.setEnabled(false);
        }else {
            ivAdd.setEnabled(true);
        }
        // When even minNum units cost more than the balance, quantity falls back to minNum and
        // confirm is disabled with a grey background; otherwise confirm is re-enabled.
        if (minNum * pointPerUnit > getTotalPoints()) {
            quantity = minNum;
            tvMachineExchangeConfirm.setEnabled(false);
            tvMachineExchangeConfirm.setBackgroundColor(Color.parseColor("#DBDBDB"));
        } else {
            tvMachineExchangeConfirm.setEnabled(true);
            tvMachineExchangeConfirm.setBackgroundColor(Color.parseColor("#C40C24"));
        }

        // Writes the clamped value back into the field and drops focus so the user sees the
        // corrected number.
        etQuantity.setText(quantity+"");
        etQuantity.clearFocus();

        SpanUtils spanUtils = new SpanUtils();
        // Shows the cost as quantity times unit price, with the amount highlighted, between the
        // deduct and points labels.
        tvMachineExchangeUseIntegral.setText(spanUtils.append("将扣除 ").append(CommonUtil.formatAmountTrimmed(quantity * pointPerUnit)).setForegroundColor(Color.parseColor("#C40C24")).append(" 积分").create());
    }



    private void selectProduct(IntegralProductParentBean.IntegralProductBean itemData,boolean isInit) {
        //选取一个产品
        minNum = itemData.getMinNum();
        addNum = itemData.getAddNum();
        pointPerUnit = itemData.getPoint();

        // On a fresh pick the quantity restarts at minNum, and the whole quantity editor is
        // disabled if the balance cannot cover minNum units; with isInit false the field keeps its
        // current text and refreshQuantity re-clamps it against the new product.
        if (isInit) {
            if (getTotalPoints() >= minNum * itemData.getPoint()) {
                quantity = minNum;
                ivMinus.setEnabled(false);
                ivAdd.setEnabled(true);
                etQuantity.setEnabled(true);
            }else {
                quantity = minNum;
                etQuantity.setText(quantity+"");
                ivMinus.setEnabled(false);
                ivAdd.setEnabled(false);
                etQuantity.setEnabled(false);
            }
            etQuantity.setText(quantity+"");

            quantity = minNum;
            etQuantity.setText(quantity+"");

        }

        productId = itemData.getProductId();
        productName = itemData.getProductName();
        totalPoints = getTotalPoints();
        // Recomputes the add, minus and confirm states and the cost text for the newly selected
        // product.
        refreshQuantity();

    }

    /**
     * 隐藏系统键盘
     */
    private void hideKeyboard(IBinder token) {
        // Without a window token there is nothing to hide, so the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Both dialogs are centered, full screen width, transparent behind their layout and not
     * cancelable; their content text views are cached here so later code can set text without
     * looking them up again.
     */
    private void initDialogs() {
        // 确认弹窗
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_confirm_exchange_machine_tip))
                .setCancelable(false)
                .setGravity((int) Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onConfirmDialogClick)
                .create();
        confirmContentView = (TextView) confirmDialog.findViewById(R.id.tv_content);

        productDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_item_exchange_machine))
                .setCancelable(false)
                .setGravity((int) Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MachineExchangeActivity::onToDialogClick)
                .create();

        toContentView = (TextView) productDialog.findViewById(R.id.tv_content_to);
        fromContentView = (TextView) productDialog.findViewById(R.id.tv_content_from);
    }

    /**
     * Compares the raw screen coordinates of the touch with the view's on-screen rectangle; the
     * comparisons are strict, so a touch exactly on an edge counts as outside, and any focused
     * view that is not an EditText returns false.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean isOutside = false;
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            isOutside = !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return isOutside;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the start of a touch is checked, and the event is always passed on to super, so the
        // tap still reaches its target after the keyboard is hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                View v = getCurrentFocus();
                if (isTouchOutsideEditText(v, event)) {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void onKeyboardVisibilityChanged(int visibleHeight) {
        // Re-validate the typed quantity once the keyboard is closed
        if (visibleHeight <= 0) {
            refreshQuantity();
        }
    }

    private void onConfirmDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.yes:
                dialog.dismiss();
                // Sends the partner, quantity, product, total points as a string (3 units at 300.0
                // give "900.0") and the address id only for express delivery; the ternary unboxes
                // addressId, which the confirm checks have already required to be set in that
                // case.
                mPresenter.exchange(personId, quantity, productId, "" + quantity * pointPerUnit, expressSelected ? addressId : 0);
                break;
        }
    }



    private static void onToDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                dialog.dismiss();
                break;
        }
    }

    private void onPostInit() {
    }

    private void onBottomProductClick(MachineExchangeProductBottomAdapter mMachineExchangeProductBottomAdapter, BaseQuickAdapter adapter, View v, int position) {
        // Uses the item returned by the adapter's selectItem and restarts the quantity at that
        // product's minimum.
        IntegralProductParentBean.IntegralProductBean item = mMachineExchangeProductBottomAdapter.selectItem(position);
        selectProduct(item,true);
    }

    private void onTopProductClick(MachineExchangeProductBottomAdapter mMachineExchangeProductBottomAdapter, List<IntegralProductParentBean> integralProducts, MachineExchangeProductTopAdapter mMachineExchangeProductTopAdapter, BaseQuickAdapter adapter, View v, int position) {
        // Replaces the bottom grid with the chosen group's products, selects the first one, marks
        // the group as selected in the top grid, and resets the quantity for it.
        IntegralProductParentBean parent = integralProducts.get(position);
        mMachineExchangeProductBottomAdapter.setNewInstance(parent.getProductList());
        IntegralProductParentBean.IntegralProductBean item = mMachineExchangeProductBottomAdapter.selectItem(0);
        mMachineExchangeProductTopAdapter.selectItem(position);
        selectProduct(item,true);
    }

    private double getTotalPoints() {
        return totalPoints;
    }

    private void bindProductList(List<IntegralProductParentBean> integralProducts) {
        IntegralProductParentBean selected = null;
        IntegralProductParentBean.IntegralProductBean itemSelected = null;
        // First binding: marks the first group and its first product as selected, so the list and
        // that group's product list must not be empty.
        if (productId == -1) {
            integralProducts.get(0).setSelect(true);
            selected = integralProducts.get(0);
            itemSelected = integralProducts.get(0).getProductList().get(0);
            itemSelected.setSelect(true);
            productId = integralProducts.get(0).getProductList().get(0).getProductId();
            selectProduct(itemSelected,true);
        } else {
            // Later bindings search every group for the retained productId; if it appears more
            // than once, every match is marked selected and the last match becomes the active
            // product. The id is expected to still be present, because selected and itemSelected
            // are used below without null checks.
            for (int i = 0; i < integralProducts.size(); i++) {
                IntegralProductParentBean parent = integralProducts.get(i);
                for (int i1 = 0; i1 < parent.getProductList().size(); i1++) {
                    if (productId == parent.getProductList().get(i1).getProductId()) {
                        itemSelected = parent.getProductList().get(i1);
                        itemSelected.setSelect(true);
                        parent.setSelect(true);
                        selected = parent;
                    }
                }
            }
            // isInit false keeps the quantity the user already set instead of resetting it to the
            // minimum.
            selectProduct(itemSelected,false);
        }

        // New adapters are built on each binding, with three columns for groups and two for
        // products; the click lambdas capture these instances and this list, so clicks always act
        // on the latest binding.
        MachineExchangeProductTopAdapter mMachineExchangeProductTopAdapter = new MachineExchangeProductTopAdapter(R.layout.item_machine_exchange_product_top_list);
        MachineExchangeProductBottomAdapter mMachineExchangeProductBottomAdapter = new MachineExchangeProductBottomAdapter(R.layout.item_machine_exchange_product_bottom_list);
        rvExchangeBottomProduct.setLayoutManager(new GridLayoutManager(MachineExchangeActivity.this, 2));
        rvExchangeBottomProduct.setAdapter(mMachineExchangeProductBottomAdapter);
        mMachineExchangeProductBottomAdapter.setNewInstance(selected.getProductList());

        mMachineExchangeProductBottomAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBottomProductClick(mMachineExchangeProductBottomAdapter, adapter, view, position);
        });
        mMachineExchangeProductTopAdapter.setNewInstance(integralProducts);
        rvExchangeTopProduct.setLayoutManager(new GridLayoutManager(MachineExchangeActivity.this, 3));
        rvExchangeTopProduct.setAdapter(mMachineExchangeProductTopAdapter);
        mMachineExchangeProductTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTopProductClick(mMachineExchangeProductBottomAdapter, integralProducts, mMachineExchangeProductTopAdapter, adapter, view, position);
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboardListener() {
        // Feeds keyboard height changes to onKeyboardVisibilityChanged, which re-validates the
        // quantity when the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
    }

    @Override
    public void showAddress(AddressInfoBean addressInfo) {
        // A null address only shows the hint and leaves addressId and the earlier texts unchanged;
        // a real one hides the hint, shows the name with a masked phone and the full address, and
        // switches the label to the change-address text.
        if (addressInfo != null) {
            tvAddressTip.setVisibility(View.GONE);
            tvPersonInfo.setText(addressInfo.getName() + " (" + CommonUtil.maskPhone(addressInfo.getMobile()) + ")");
            tvAddressInfo.setText(addressInfo.getArea() + " " + addressInfo.getAddress());
            this.addressId = addressInfo.getId();
            tvAddressDetail.setText("更换地址");
        } else {
            tvAddressTip.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void showIntegralScore(double totalPoints) {


    }

    @Override
    public void showIntegralCost(double pointPerUnit) {

    }

    @Override
    public void showIntegralBalance(double balance) {
        SpanUtils spanUtils = new SpanUtils();
        // Shows the balance with trailing zeros trimmed, followed by the points unit in a smaller
        // font.
        tvExchangeCurrentIntegral.setText(spanUtils.append(CommonUtil.formatAmountWithoutZeros(balance)).append("分").setFontSize(14, true).create());
        // This becomes the limit for the quantity controls, which pick it up the next time
        // selectProduct or refreshQuantity runs, for example when the product list is bound.
        totalPoints = balance;
        totalPoints = getTotalPoints();
    }


    @Override
    public void showIntegralProducts(List<IntegralProductParentBean> integralProducts) {

        bindProductList(integralProducts);
    }


    @Override
    public void showIntegralEmpty() {
        // Closes a confirm dialog that is still open before leaving for the exchange record
        // screen, opened with pageShowType 1.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("pageShowType", 1);
        ActivityNavigator.startActivityWithExtras(ExchangeRecordActivity.class, bundle);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_exchange;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的积分");
        // Express delivery starts selected, so an address is required until the user turns it off.
        expressSelected = true;

        // Dialogs are created before anything can reach the confirm button, which writes into
        // confirmContentView and shows confirmDialog.
        initDialogs();
        initKeyboardListener();
        onPostInit();
        mPresenter.loadAddress();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the partner and the address keep their previous
        // values.
        if (resultCode == RESULT_OK) {
            if (requestCode == personRequestCode) {
                // The partner's id becomes personId, and the label shows the abbreviated real
                // name, with the mobile in parentheses only when it is non-empty.
                PersonSearchBean personSearchBean = data.getParcelableExtra("personSearchBean");
                personId = personSearchBean.getId();
                if (TextUtils.isEmpty(personSearchBean.getMobile())) {
                    tvMachineExchangePerson.setText(CommonUtil.abbreviate(personSearchBean.getRealname()));
                } else {
                    tvMachineExchangePerson.setText(CommonUtil.abbreviate(personSearchBean.getRealname()) + "(" + personSearchBean.getMobile() + ")");
                }

            } else {
                // Address picker result, matching the request code used when the address row is
                // clicked; its address goes through showAddress like a loaded one.
                if (requestCode == 0x1234) {
                    AddressInfoBean addressInfo = data.getParcelableExtra("addressInfo");
                    showAddress(addressInfo);
                }
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the pending count and balance are refreshed after
        // visiting the record or search screens.
        mPresenter.loadExchangeCount();
        mPresenter.loadPointsInfo();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module as the view, then
        // injects mPresenter.
        DaggerMachineExchangeComponent
                .builder()
                .appComponent(appComponent)
                .module(new MachineExchangeModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.fl_machine_exchange_person_container, R.id.fl_integral_log_btn, R.id.tv_toolbar_right,  R.id.iv_add, R.id.iv_minus, R.id.ll_express_select, R.id.tv_machine_exchange_confirm, R.id.tv_machine_exchange_person,R.id.fl_coupon_message_tip_num, R.id.rl_address_select})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        // Every handled click first closes the soft keyboard.
        KeyboardUtils.hideSoftInput(MachineExchangeActivity.this);
        switch (view.getId()) {
            case R.id.fl_integral_log_btn:
                ActivityNavigator.startActivity(IntegralRecordActivity.class);
                break;
            case R.id.tv_toolbar_right:
            case R.id.fl_coupon_message_tip_num:
                ActivityNavigator.startActivity(ExchangeRecordActivity.class);
                break;
            case R.id.fl_machine_exchange_person_container:
            case R.id.tv_machine_exchange_person:
                // Repeated taps are throttled so only one search screen opens; the search receives
                // the current productId and searchType 2.
                if (ClickThrottle.shouldThrottle(view.getId(), MachineExchangeActivity.this)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("productId", productId);
                bundle.putInt("searchType", 2);
                Intent personIntent = new Intent(MachineExchangeActivity.this, MachineSearchPersonActivity.class);
                personIntent.putExtras(bundle);
                startActivityForResult(personIntent, personRequestCode);
                break;

            case R.id.iv_add:
                // Adds one step only if it stays affordable, e.g. quantity 2, step 1, price 300,
                // balance 1000: 900 <= 1000 gives 3; refreshQuantity then updates the buttons
                // either way.
                if ((quantity + addNum) * pointPerUnit <= getTotalPoints()) {
                    quantity += addNum;
                    etQuantity.setText(quantity+"");
                }
                refreshQuantity();
                break;
            case R.id.iv_minus:
                // Subtracts a step only when at least one full step stays above minNum, e.g.
                // minimum 2, step 2, quantity 4 gives 2, while quantity 3 stays at 3.
                if (quantity > minNum && (quantity - minNum) >= addNum) {
                    quantity -= addNum;
                    etQuantity.setText(quantity+"");

                }
                refreshQuantity();
                break;
            case R.id.ll_express_select:
                // Toggles delivery: turning express off hides the address row, so confirm no
                // longer asks for an address and the request sends address 0.
                if (expressSelected) {
                    ivExpressSelect.setImageResource(R.mipmap.btn_pay_select);
                    expressSelected = false;
                    rlAddressSelect.setVisibility(View.GONE);
                } else {
                    ivExpressSelect.setImageResource(R.mipmap.btn_pay_nor);
                    expressSelected = true;
                    rlAddressSelect.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_address_select:
                // Throttled like the partner picker; type 1 is passed to the address list, and its
                // result is read in onActivityResult under the request code used here.
                if (ClickThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
                    return;
                }
                Intent intent = new Intent(MachineExchangeActivity.this, MyAddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 0x1234);
                break;
            case R.id.tv_machine_exchange_confirm:
                KeyboardUtils.hideSoftInput(view);
                // Checks run in order: partner, then quantity, then address when express is on;
                // the first failure shows a message and nothing is sent.
                if (personId == 0 || TextUtils.isEmpty(tvMachineExchangePerson.getText().toString().trim())) {
                    showMessage("请选择兑换伙伴");
                    return;
                }
                if (this.quantity == 0) {
                    showMessage("请选择兑换数量");
                    return;
                }
                if (expressSelected) {
                    if (addressId == null || addressId == 0) {
                        showMessage("请选择配送地址");
                        return;
                    }
                }

                // Resets the submit position and list before a new confirmation.
                submitIndex = 0;
                submitList.clear();

                // Builds the question from the partner label, the clamped quantity and the product
                // name; the exchange itself happens only through the dialog's yes button.
                confirmContentView.setText(new SpanUtils()
                        .append("确认向").append(tvMachineExchangePerson.getText().toString().trim())
                        .append("发起").append(" " +this.quantity + " ")
                        .append("台" + productName + "的兑换申请？").create());
                if (confirmDialog != null && !confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is passed both to ToastUtils and to the base activity's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }


    public void showCouponMessageCount(int count) {
        // The banner shows the pending count when it is positive; INVISIBLE otherwise keeps its
        // layout space so the views around it do not shift.
        if (count > 0) {
            flCouponMessageTipNum.setVisibility(View.VISIBLE);
            tvCouponMessageTipNum.setText("有" + count + "条兑换申请，去处理！");
        } else {
            flCouponMessageTipNum.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showIntegralCount(int count) {
        // Forwards the presenter's count to the banner logic above.
        showCouponMessageCount(count);
    }
}
