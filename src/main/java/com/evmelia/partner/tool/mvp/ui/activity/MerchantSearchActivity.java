/*
 * Runs a merchant lookup screen that takes a name and an 18-character ID number. Spaces and
 * newlines are stripped from the focused field as the user types. The ID is validated before
 * anything is sent to the presenter (`mPresenter`), which the Dagger component built in
 * setupActivityComponent supplies. The presenter reports back through showShareResult, which
 * reveals the result area and colours the message by outcome.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.MerchantSearchPresenter;

import app.di.DaggerMerchantSearchComponent;

import app.mvp.contract.ShareView;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class MerchantSearchActivity extends MyBaseActivity<MerchantSearchPresenter> implements ShareView, TextWatcher {

    @BindView(R.id.et_merchant_search_name)
    ClearEditText etMerchantSearchName;
    @BindView(R.id.et_merchant_search_card)
    ClearEditText etMerchantSearchCard;
    @BindView(R.id.tv_merchant_search_empty_tip)
    TextView tvMerchantSearchEmptyTip;
    @BindView(R.id.ll_search_result_container)
    LinearLayout llSearchResultContainer;

    /**
     * Accepts exactly 18 digits, or 17 digits followed by an x in either case.
     */
    private String idCardPattern = "^(\\d{18}|\\d{17}[xX])$";

    @Override
    public void afterTextChanged(Editable editable) {
        // One watcher serves both fields and gets no reference to the field that changed, so focus
        // decides which field to rewrite; if neither field has focus, nothing is changed.
        EditText editText = null;
        if (etMerchantSearchCard.hasFocus()) {
            editText = etMerchantSearchCard;
        } else if (etMerchantSearchName.hasFocus()) {
            editText = etMerchantSearchName;
        }
        if (editText != null && editText.hasFocus()) {
            if (editable.toString().contains("\n") || editable.toString().contains(" ")) {
                // For example, typing "11 0" gives "110", and the cursor is moved to index 3 so
                // typing continues at the end.
                String result = editable.toString().replace("\n", "").replace(" ", "");
                // setText fires this watcher again, but the new text has no spaces or newlines, so
                // the second pass changes nothing and the loop stops after one round.
                editText.setText(result);
                //光标指向最尾端
                editText.setSelection(result.length());
            }
        }
    }

    @Override
    public void showShareResult(int type, String str) {
        llSearchResultContainer.setVisibility(View.VISIBLE);
        tvMerchantSearchEmptyTip.setText(str);
        // Type 0 shows the message in the theme colour; any other type shows it in red.
        if (type == 0) {
            tvMerchantSearchEmptyTip.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        } else {
            tvMerchantSearchEmptyTip.setTextColor(Color.parseColor("#FF0000"));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("商户查询");
        etMerchantSearchName.addTextChangedListener(this);
        etMerchantSearchCard.addTextChangedListener(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_search;
    }

    @OnClick({R.id.tv_merchant_search})
    public void onViewClicked() {
        // The emptiness test uses the raw text, while the values sent on are trimmed copies.
        if (TextUtils.isEmpty(etMerchantSearchName.getText())
                || TextUtils.isEmpty(etMerchantSearchCard.getText())) {
            showMessage("请输入完整信息查询");
            return;
        }
        String name = etMerchantSearchName.getText().toString().trim();
        String idCard = etMerchantSearchCard.getText().toString().trim();
        // The length test and the pattern must both pass. For example, 17 digits followed by "x"
        // is 18 characters and is accepted, while 17 digits alone fail the length test.
        if (idCard.length() == 18 && RegexUtils.isMatch(idCardPattern, idCard)) {
            mPresenter.searchMerchant(name, idCard);
        } else {
            showMessage("身份证号输入有误，请重新输入");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMerchantSearchComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message goes out through both ToastUtils and the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

}
