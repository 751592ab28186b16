/*
 * Withdraws wallet balance to the user's bank card. The wallet's fee rate, minimum and balance
 * come from the launching intent, or from the presenter through showWalletInfo when the intent has
 * none. The card comes from loadBankInfo on every resume, through showMyBank. A watcher on the
 * amount field trims the input, caps it at the balance and works out the fee and net amount, which
 * the send-code and submit calls reuse. Submit validates the input and asks the presenter about
 * registration: showWalletState then shows a register dialog or requests an SMS code,
 * showWalletEmpty opens the code popup, and a complete code submits the withdrawal.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;
import app.util.MiniAppManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.VerificationCodeView;
import com.evmelia.partner.tool.mvp.model.entity.MyBankBean;
import com.evmelia.partner.tool.mvp.model.entity.WalletInfoBean;
import com.evmelia.partner.tool.mvp.presenter.TakeMoneyPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerTakeMoneyComponent;

import app.provider.TakeMoneyModule;

import app.mvp.contract.WalletView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.zyyoona7.popup.EasyPopup;

public class TakeMoneyActivity extends MyBaseActivity<TakeMoneyPresenter> implements WalletView {
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_my_card)
    RelativeLayout rlMyCard;
    /**
     * Card chosen for the withdrawal, set by showMyBank; it stays null until the presenter
     * answers, which the submit button checks before going further.
     */
    private MyBankBean myBank;
    @BindView(R.id.et_take_amount)
    EditText etTakeAmount;
    @BindView(R.id.btn_take_money)
    Button btnTakeMoney;
    private EasyPopup codeDialog;
    VerificationCodeView codeView;
    /**
     * Handle of the running 90-second resend timer; it is disposed before each new send request or
     * timer, so a new countdown replaces the old one.
     */
    Disposable countDown;
    TextView tvSendCode;
    TextView tvSendCodeMobile;
    TextView tvCutDown;
    @BindView(R.id.tv_service_cost)
    TextView tvServiceCost;
    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_rule_content)
    TextView tvRuleContent;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    private DialogPlus registerDialog;
    /**
     * Fee rate applied to the typed amount; kept as BigDecimal so the fee can be rounded half-up
     * to cents.
     */
    private BigDecimal cashFeeRate;
    /**
     * Fee from the last watcher run that reached the minimum; it is null until such an amount has
     * been typed, and it is read when sending the code and when submitting.
     */
    private BigDecimal fee;
    private double minAmount;
    /**
     * Net amount paid out (typed amount minus fee) as of the last watcher run at or above the
     * minimum.
     */
    private double actAmount;
    private double walletBalance;
    private WalletInfoBean walletInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现到银行卡");
        initCodeDialog();
        initRegisterDialog();
        // A wallet bean passed by the caller skips the network load; otherwise showWalletInfo
        // fills the same fields when the presenter answers.
        walletInfo = (WalletInfoBean) getIntent().getSerializableExtra("walletBean");
        if (walletInfo == null) {
            mPresenter.loadWalletInfo();
        } else {
            cashFeeRate = BigDecimal.valueOf(walletInfo.getCashFee());
            minAmount = walletInfo.getMinAmount();
            walletBalance = walletInfo.getWallet();
            tvCashAmount.setText("0.00元");
            tvServiceCost.setText("0.00元");
            etTakeAmount.setHint("可转出到卡" + CommonUtil.formatAmount(Double.valueOf(walletBalance)) + "元");
            tvTakeAll.setEnabled(true);
            etTakeAmount.setEnabled(true);
        }
        addAmountWatcher();
    }

    private void addAmountWatcher() {
        etTakeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point: in "12.345" the point is at index 2
                // and three digits follow, so the text is cut to index 2 plus 3, giving "12.34",
                // with the cursor at the end. setText runs this watcher again with the shortened
                // text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etTakeAmount.setText(s);
                        etTakeAmount.setSelection(s.length());
                    }
                }
                // A leading point becomes "0.", so ".5" turns into "0.5" and the cursor goes right
                // after "0.".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    etTakeAmount.setText(s);
                    etTakeAmount.setSelection(2);
                }

                // Blocks leading zeros: "05" is cut back to "0", while "0.5" passes because its
                // second character is the point.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etTakeAmount.setText(s.subSequence(0, 1));
                        etTakeAmount.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text counts as 0, so clearing the field parses without error.
                String amount = etTakeAmount.getText().toString().trim();
                Double dblAmount = Double.valueOf(TextUtils.isEmpty(amount) ? "0" : amount);
                if (dblAmount < 0.00) {
                    etTakeAmount.setText("0");
                    etTakeAmount.setSelection(String.valueOf(0).length());
                    dblAmount = minAmount;
                } else if (dblAmount > walletBalance) {
                    etTakeAmount.setText("" + walletBalance);
                    etTakeAmount.setSelection(String.valueOf(walletBalance).length());
                    dblAmount = walletBalance;
                }
                // Below the minimum no fee is worked out and both totals show zero; fee and
                // actAmount keep their values from the previous run.
                if (dblAmount < minAmount) {
                    tvCashAmount.setText("0.00元");
                    tvServiceCost.setText("0.00元)");
                } else {
                    // The fee is amount times rate, rounded half-up to cents: 100 at a rate of
                    // 0.006 gives 0.60, so the net amount shown is 99.40.
                    fee = BigDecimal.valueOf(dblAmount).multiply(cashFeeRate).setScale(2, BigDecimal.ROUND_HALF_UP);
                    actAmount = Double.valueOf(CommonUtil.subtract(dblAmount, fee.doubleValue()));
                    tvCashAmount.setText(CommonUtil.formatMoney(Double.valueOf(actAmount)) + "元");
                    tvServiceCost.setText(fee + "元)");
                }
                // Button state is set last, after the field may have been rewritten above.
                checkAmountButton();
            }
        });
    }

    /**
     * With a minimum of 10: "5" shows the minimum message and disables the button, keeping the
     * typed text so more digits can follow. "0" and empty text only disable the
     * button. Amounts of 10 or more enable it.
     */
    private void checkAmountButton() {
        if ((!TextUtils.isEmpty(etTakeAmount.getText())
                && Double.valueOf(etTakeAmount.getText().toString().trim()) < minAmount)
                && Double.valueOf(etTakeAmount.getText().toString().trim()) > 0D) {
            showMessage("最小提现金额" + CommonUtil.formatAmount(minAmount) + "元");
            btnTakeMoney.setEnabled(false);
        } else if (TextUtils.isEmpty(etTakeAmount.getText())
                || Double.valueOf(etTakeAmount.getText().toString().trim()) < minAmount) {
            btnTakeMoney.setEnabled(false);
        } else {
            btnTakeMoney.setEnabled(true);
        }
    }

    @Override
    public void showMyBank(MyBankBean myBankBean) {
        // With no card on file the user is sent to the card screen and this screen closes, because
        // a withdrawal needs a card.
        if (myBankBean == null) {
            ActivityNavigator.navigate(MyBankActivity.class);
            finishPage();
            return;
        }
        this.myBank = myBankBean;
        // Shows the bank name followed by the last four digits of the card number in brackets.
        tvBankName.setText(myBankBean.getBankName() + "(" + myBankBean.getNumber().substring(myBankBean.getNumber().length() - 4) + ")");
    }

    /**
     * Presenter callback for the load started in initData; it sets the same limits as the intent
     * path and enables the amount field and the take-all link.
     */
    @Override
    public void showWalletInfo(WalletInfoBean walletInfoBean) {
        this.walletInfo = walletInfoBean;
        cashFeeRate = BigDecimal.valueOf(walletInfo.getCashFee());
        minAmount = walletInfoBean.getMinAmount();
        walletBalance = walletInfoBean.getWallet();
        tvCashAmount.setText("0.00元");
        tvServiceCost.setText("¥0.00)");
        etTakeAmount.setHint("可转出到卡" + CommonUtil.formatAmount(Double.valueOf(walletBalance)) + "元");
        tvTakeAll.setEnabled(true);
        etTakeAmount.setEnabled(true);
    }

    private void initRegisterDialog() {
        // Dialog that cannot be cancelled, shown when the wallet is not registered; its yes button
        // opens the registration mini-app page.
        registerDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_take_money_register))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onRegisterDialogClick(dialog, view))
                .create();
    }

    @SuppressLint("WrongConstant")
    private void initCodeDialog() {
        // Bottom popup holding the SMS code input, built once and reused. Its child views are
        // looked up here and kept in fields that the show, dismiss and countdown methods use.
        codeDialog = (EasyPopup) ((EasyPopup) EasyPopup.create()
                .setContentView(this, R.layout.dialog_take_send_code)
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)).apply();
        codeDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        codeDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        codeView = (VerificationCodeView) codeDialog.findViewById(R.id.code_view_input);
        tvSendCode = (TextView) codeDialog.findViewById(R.id.tv_pay_send_code);
        tvSendCodeMobile = (TextView) codeDialog.findViewById(R.id.tv_pay_send_code_mobile_info);
        tvCutDown = (TextView) codeDialog.findViewById(R.id.tv_pay_send_code_cut_down);
        tvSendCode.setOnClickListener(view -> onSendCodeClick(view));
        // Once every code digit is entered, the withdrawal is submitted with the card id, the
        // typed amount, and the fee and net amount from the last watcher run.
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeComplete(View view, String code) {
                KeyboardUtils.hideSoftInput(tvSendCode);
                mPresenter.submitWithdraw(myBank.getId(), Double.valueOf(etTakeAmount.getText().toString()), fee.doubleValue(), actAmount, code);
            }

            @Override
            public void onCodeChanged(View view, String code) {
            }
        });
        ((ImageView) codeDialog.findViewById(R.id.iv_pay_send_code_close)).setOnClickListener(this::onCodeDialogClose);
    }

    /**
     * Only the yes button reacts; other clicks inside the dialog leave it open.
     */
    private void onRegisterDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.yes) {
            dialog.dismiss();
            MiniAppManager.checkUpdateAndLaunch(this, "pages/cardId/cardId");
        }
    }

    private void onCodeDialogClose(View v) {
        dismissCodeDialog();
    }

    /**
     * Resend from the popup: the current timer is stopped first, then a new code is requested with
     * the same amount figures.
     */
    private void onSendCodeClick(View view) {
        if (countDown != null) {
            countDown.dispose();
        }
        mPresenter.sendCode(myBank.getBankId(), Double.valueOf(etTakeAmount.getText().toString()), fee.doubleValue(), actAmount);
    }

    /**
     * Handles the clicks on the card row, the take-all link and the submit button.
     */
    @OnClick({R.id.rl_my_card, R.id.tv_take_all, R.id.btn_take_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_card:
                ActivityNavigator.navigate(MyBankActivity.class);
                break;

            case R.id.tv_take_all:
                // Setting the text runs the amount watcher, which works out the fee and net amount
                // and updates the submit button.
                etTakeAmount.setText(walletBalance + "");
                etTakeAmount.setSelection(etTakeAmount.getText().toString().length());
                break;

            case R.id.btn_take_money:
                // The checks run in this order: throttle, card loaded, amount not empty, not above
                // the balance, not zero. Only after all of them is registration checked.
                if (ClickThrottle.shouldThrottle(view, this)) {
                    return;
                }
                if (myBank == null) {
                    showMessage("数据正在加载，请稍后");
                    return;
                }
                if (TextUtils.isEmpty(etTakeAmount.getText().toString())) {
                    showMessage("提现金额不能为空");
                    return;
                }
                if (Double.valueOf(etTakeAmount.getText().toString()) > walletBalance) {
                    showMessage("余额不足");
                    return;
                }
                if (Double.valueOf(etTakeAmount.getText().toString()) == 0D) {
                    showMessage("提现金额不能为0");
                    return;
                }
                if (countDown != null) {
                    countDown.dispose();
                }
                // The answer comes back through showWalletState.
                mPresenter.checkRegister();
                break;

            default:
        }
    }

    @Override
    public void showWalletState(boolean isRegistered) {
        if (isRegistered) {
            mPresenter.sendCode(myBank.getBankId(), Double.valueOf(etTakeAmount.getText().toString()), fee.doubleValue(), actAmount);
        } else {
            registerDialog.show();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTakeMoneyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new TakeMoneyModule(this))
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
        ToastUtils.show(message);
        showToastMessage(message);
    }

    private void showCodeKeyboard() {
        KeyboardUtils.showSoftInput((View) codeView.getEditTextList().get(0));
    }

    private void showCodeDialog(){
        // The popup is filled and shown only when it is hidden, so repeated calls do not show it
        // twice; the keyboard for the first code box is raised 300 ms after showing.
        if (!codeDialog.isShowing()) {
            tvSendCodeMobile.setText("已向 "+ CommonUtil.maskMobile(UserEntity.getUser().getMobile())+" 发送短信验证码");
            codeDialog.showAtLocation(findViewById(R.id.ll_take_container), Gravity.BOTTOM, 0, 0);
            new Handler().postDelayed(() -> showCodeKeyboard(), 300);
        }
    }

    /**
     * Hides the keyboard before closing and clears the typed digits, so a reopened popup starts
     * empty.
     */
    private void dismissCodeDialog() {
        KeyboardUtils.hideSoftInput((View) codeView.getEditTextList().get(0));
        codeDialog.dismiss();
        codeView.clearCode();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void startCountDown() {
        if (countDown != null) {
            countDown.dispose();
            countDown = null;
        }
        countDown = Flowable.intervalRange(0L, 90L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> showCountDown(aLong))
                .doOnComplete(() -> hideCountDown())
                .subscribe();
    }

    private void hideCountDown() throws Exception {
        if (tvCutDown == null) {
            return;
        }
        tvSendCode.setVisibility(View.VISIBLE);
        tvCutDown.setVisibility(View.GONE);
    }

    private void showCountDown(Long throttle) throws Exception {
        tvCutDown.setVisibility(View.VISIBLE);
        tvSendCode.setVisibility(View.GONE);
        tvCutDown.setText(90 - throttle + "s");
    }

    @Override
    public void showWalletEmpty() {
        showCodeDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open popup is closed through dismissCodeDialog, so the keyboard is hidden and the
        // digits are cleared as well.
        if (codeDialog != null && codeDialog.isShowing()) {
            dismissCodeDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Card info reloads on every resume, so a card added on the card screen shows on return.
        mPresenter.loadBankInfo();
    }
}
