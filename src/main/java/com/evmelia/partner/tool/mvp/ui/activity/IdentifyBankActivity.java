/*
 * Screen for binding a bank card: the user types a card number, picks a bank from a list loaded by
 * the presenter, and may capture a card image that is then shown in an image view. initData asks
 * the presenter to load banks, and the result arrives in showBankList, which fills bankList;
 * showBankPicker refuses to open until that list is filled. Picking a bank sets selectedBankId,
 * and the done button is enabled only when the number field is non-empty and a bank has been
 * picked. A tap on done passes both values to the presenter's bindBankCard.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import app.provider.IdentifyBankModule;

import app.mvp.contract.BankListView2;

import app.di.DaggerIdentifyBankComponent;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.BankListBean;
import com.evmelia.partner.tool.mvp.presenter.IdentifyBankPresenter;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 绑定银行卡
 */
public class IdentifyBankActivity extends MyBaseActivity<IdentifyBankPresenter> implements BankListView2, TextWatcher {
    @BindView(R.id.rl_identify_bank_img)
    RelativeLayout rlIdentifyBankImg;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.iv_bank_img)
    ImageView ivBankImg;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * The same code launches CaptureActivity and identifies its result in onActivityResult.
     */
    private int captureRequestCode = 0x68;
    private List<BankListBean> bankList = new ArrayList<>();
    /**
     * -1 means no bank has been picked yet; the value changes only in onBankPicked, and while it
     * stays -1 the done button stays disabled.
     */
    private int selectedBankId = -1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_bank;
    }
    private void updateDoneButtonState() {
        // Example: number "6222" with selectedBankId -1 disables the button; picking a bank with
        // id 5 then enables it.
        if (TextUtils.isEmpty(etBankNumber.getText()) || selectedBankId == -1) {
            btnDone.setEnabled(false);
        } else {
            btnDone.setEnabled(true);
        }
    }
    @Override
    public void showBankList(List<BankListBean> bankLists) {
        // The list is cleared before adding, so repeated loads replace the entries instead of
        // duplicating them.
        bankList.clear();
        bankList.addAll(bankLists);
    }

    /**
     * options1 is the index of the picked row, and it points into bankList because that same list
     * was handed to the picker; the other arguments are ignored.
     */
    private void onBankPicked(int options1, int options2, int options3, View v) {
        etBankName.setText((bankList.get(options1)).getName());
        selectedBankId = bankList.get(options1).getId();
        etBankName.setTextColor(ArmsUtils.getColor(this, R.color.common_text_color));
        updateDoneButtonState();
    }

    private void showBankPicker() {
        // bankList stays empty until showBankList delivers data, so a tap before the load finishes
        // shows a message instead of an empty picker.
        if (bankList.size() == 0) {
            showMessage("银行卡列表正在加载，请稍后");
            return;
        }
        IdentifyBankActivity activity = this;

        OptionsPickerView pvOption =
                new OptionsPickerView.Builder(this,(options1, options2, options3, v) -> {
                    activity.onBankPicked(options1, options2, options3, v);
                })
                .setTitleText("银行选择")
                .setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOption.setPicker(bankList);
        pvOption.show();
    }

    @Override
    public void hideLoading() {
        // Runs the interface's default behaviour first, then closes the base activity's loading
        // dialog.
        BankListView2.super.hideLoading();
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle parameter) {
        StatusBarUtil.setLightMode(this);
        setTitle("银行卡");
        etBankNumber.addTextChangedListener(this);
        // Results come back asynchronously through showBankList, not as a return value.
        mPresenter.loadBankList();
        IdentifyBankActivity activity = this;
        // The right-hand toolbar view ends the screen without binding anything.
        toolbarRight.setOnClickListener(v -> activity.onCancelClicked(v));
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture is ignored, so the current image stays as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == captureRequestCode) {
            // The capture screen returns the saved image path under the "imagePath" extra, and
            // Glide loads that file into ivBankImg.
            String path = data.getExtras().getString("imagePath");
            Glide.with(this)
                    .load(path)
                    .into(ivBankImg);
        }
    }

    @OnClick({R.id.btn_done, R.id.et_bank_name, R.id.fl_bank_name, R.id.rl_identify_bank_img})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are dropped while ClickThrottle reports them as too
        // close together.
        if (ClickThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_done:
                // updateDoneButtonState enables this button only once a bank is picked and the
                // number is non-empty.
                mPresenter.bindBankCard(selectedBankId, etBankNumber.getText().toString());
                break;
            case R.id.fl_bank_name:
            // The bank name text and its surrounding frame both open the picker; the soft keyboard
            // is hidden first.
            case R.id.et_bank_name:
                KeyboardUtils.hideSoftInput(this);
                showBankPicker();
                break;
            case R.id.rl_identify_bank_img:
                // The result returns in onActivityResult under captureRequestCode.
                CaptureActivity.startAction(this, CardType.TYPE_ID_CARD_FRONT, Constants.APP_FILE_PATH, captureRequestCode);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // this activity's dependencies.
        DaggerIdentifyBankComponent.builder()
                .initialize(appComponent)
                .identifyBankModule(new IdentifyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        BankListView2.super.showLoading();
        showLoadingDialog();
    }

    private void onCancelClicked(View v) {
        this.finish();
    }
    @Override
    public void close() {
        finish();
    }
}
