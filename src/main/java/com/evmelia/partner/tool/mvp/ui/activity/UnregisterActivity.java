/*
 * Runs the account cancellation flow on one screen that swaps between step layouts: a timed
 * reading step; a summary of the referral code, team earnings, balance and unactivated machines;
 * an ID, phone and verification-code form; and finally a success dialog. showTimeRange is the step
 * switcher. It records currentStep and shows the matching layout, while onViewClicked and
 * onBackPressed read currentStep to choose the next or previous step. Identified accounts
 * (UserEntity.isIdentify) go through steps 1, 2 and 3, and other accounts skip from 1 to 3. The
 * RemoveInfoBean from the launching Intent fills the summary and gates step two. The presenter
 * sends the code and the final request, and the shared VerifyCodeTimer drives the send-code
 * button's countdown.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.MyBaseApp;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.VerifyCodeTimer;
import com.evmelia.partner.tool.mvp.model.entity.RemoveInfoBean;
import com.evmelia.partner.tool.mvp.presenter.UnregisterPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.di.component.AppComponent;

import app.di.DaggerUnregisterComponent;

import app.mvp.contract.TimeSelectView;

import org.simple.eventbus.EventBus;

import com.jess.arms.utils.Preconditions;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * @desc 账号注销确认界面
 */
public class UnregisterActivity extends MyBaseActivity<UnregisterPresenter> implements TimeSelectView {

    /**
     * One bottom button serves every step, so its label, colour and enabled state are rewritten on
     * each step change and on back navigation.
     */
    private Button nextButton;
    private Button sendCodeButton;

    /**
     * Built once in showSuccessDialog and shown only when showTimeRange reaches stepDone.
     */
    private DialogPlus successDialog;
    // 第一阶段布局
    private LinearLayout stepOneLayout;
    // 第二阶段布局
    private LinearLayout stepTwoLayout;
    private TextView nameText;
    private TextView referKeyText;
    private TextView profitsText;
    private TextView balanceText;
    private TextView machineText;
    // 第三阶段布局
    private LinearLayout stepThreeLayout;
    private EditText idCardEdit;
    private View idCardDivider;
    private EditText mobileEdit;
    private EditText codeEdit;

    private LinearLayout buttonLayout;
    private TextView successHintText;
    /**
     * Read from the launching Intent under "removeInfoBean" and may be null. The step-one handler
     * checks for null before letting an identified account into step two.
     */
    private RemoveInfoBean removeInfo;
    /**
     * Kept so step one starts its reading countdown only once. Re-entering step one finds it
     * non-null and creates no new timer. Cancel and onDestroy cancel it and clear it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Step codes passed to showTimeRange and kept in currentStep. They are constant ints so they
     * can serve as switch labels.
     */
    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;
    private final int stepDone = 4;
    // 第一、二、三为输入界面，第四为完成回显界面
    private int currentStep = stepOne;

    @Override
    @SuppressLint("SetTextI18n")
    public void showTimeRange(int step) {
        // Stored first so the click and back handlers, which branch on currentStep, see the step
        // now being shown.
        currentStep = step;
        switch (step) {
            case stepOne:
                buttonLayout.setVisibility(View.VISIBLE);
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepThreeLayout.setVisibility(View.GONE);
                // 倒计时跑完才出现下一步
                if (countDownTimer == null) {
                    // A five-second lock that ticks once a second; only onFinish enables the
                    // button.
                    countDownTimer = new CountDownTimer(5000L, 1000L) {
                        @Override
                        public void onFinish() {
                            nextButton.setBackgroundResource(R.drawable.shape_dialog_remove_send_bg);
                            // The counter shows the total number of steps. Identified accounts see
                            // three; other accounts see two because they skip step two.
                            String hint = UserEntity.isIdentify() ? "已阅读（1/3）" : "已阅读（1/2）";
                            nextButton.setText(hint);
                            nextButton.setEnabled(true);
                            nextButton.setTextColor(ContextCompat.getColor(UnregisterActivity.this, R.color.public_theme_color));
                        }
                        @Override
                        public void onTick(long l) {
                            // Rounds the remaining seconds up so the label never shows zero. For
                            // example, l = 4300 gives 4 + 1 = "5s", and l = 300 gives "1s".
                            String time = String.valueOf(((int) (l / 1000)) + 1);
                            nextButton.setText("请先阅读(" + time + "s)");
                            nextButton.setEnabled(false);
                        }
                    }.start();
                }
                break;
            case stepTwo:
                buttonLayout.setVisibility(View.VISIBLE);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.VISIBLE);
                stepThreeLayout.setVisibility(View.GONE);

                // Uses the same order as the step-two click handler: unactivated machines come
                // before an unwithdrawn balance, so the label names the action that handler will
                // take. For example, noActiveNum 0, wallet 5.00 and minCashAmount 10.00 give
                // "下一步（2/3）".
                if (removeInfo.getNoActiveNum() > 0) {
                    nextButton.setText("请联系在线客服处理未激活机具");
                } else if (removeInfo.getWallet() > removeInfo.getMinCashAmount()) {
                    nextButton.setText("请将余额全部提现");
                } else {
                    nextButton.setText("下一步（2/3）");
                }
                // 回显信息
                if (UserEntity.isIdentify()) {
                    // The real name is filled only for identified accounts; otherwise the view
                    // keeps its layout text.
                    nameText.setText(new SpanUtils()
                            .append("账号实名：")
                            .append(removeInfo.getRealname())
                            .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_color))
                            .create());
                }

                machineText.setText(new SpanUtils()
                        .append(""+ removeInfo.getNoActiveNum())
                        .append("台")
                        .setFontSize(14, true)
                        .create());
                referKeyText.setText(new SpanUtils()
                        .append("账号推荐码：")
                        .append(removeInfo.getReferKey())
                        .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_color))
                        .create());
                // The formatted amount must contain a '.', because the fraction is read from index
                // 1. For example, "12.50" shows "12" followed by ".50元", and the size 14 applies
                // to the last appended span.
                String profits = CommonUtil.formatMoney(removeInfo.getTeamTotalAmount());
                String[] tempProfits = profits.split("\\.");
                profitsText.setText(new SpanUtils()
                        .append(tempProfits[0])
                        .append("." + tempProfits[1] + "元")
                        .setFontSize(14, true)
                        .create());
                String wallet = CommonUtil.formatMoney(removeInfo.getWallet());
                String[] tempWallet = wallet.split("\\.");
                balanceText.setText(new SpanUtils()
                        .append(tempWallet[0])
                        .append("." + tempWallet[1] + "元")
                        .setFontSize(14, true)
                        .create());

                nextButton.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                break;
            case stepThree:
                // Each time step three is shown, a new VerifyCodeTimer is attached to the
                // send-code button with 90 seconds. It is started later, from hideTimeSelect.
                VerifyCodeTimer.newInstance().createBuilder()
                        .setView(sendCodeButton)
                        .setText2("获取验证码")
                        .setSeconds(90)
                        .attach();
                // finish re-enables the button. onError attaches a new 90-second timer to the same
                // button without the setText2 label.
                VerifyCodeTimer.getInstance().setCallback(new VerifyCodeTimer.CountdownCallback() {
                    @Override
                    public void finish() {
                        sendCodeButton.setEnabled(true);
                    }
                    @Override
                    public void onError() {
                        VerifyCodeTimer.newInstance().createBuilder()
                                .setView(sendCodeButton)
                                .setSeconds(90)
                                .attach();
                    }
                    @Override
                    public void onTick() {

                    }
                });

                buttonLayout.setVisibility(View.VISIBLE);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.GONE);
                stepThreeLayout.setVisibility(View.VISIBLE);

                nextButton.setText("确认注销");
                nextButton.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));

                // 非实名时，隐藏身份证号字段
                if (!UserEntity.isIdentify()) {
                    // Hiding the ID field for non-identified accounts matches the submit check,
                    // which requires an ID number only when isIdentify is true.
                    idCardEdit.setVisibility(View.GONE);
                    idCardDivider.setVisibility(View.GONE);
                }
                break;
            case stepDone:
                // 注销完成后，展示成功弹窗
                if (!UserEntity.isIdentify()) {
                    // Identified accounts keep the dialog's layout text; only the non-identified
                    // wording is replaced.
                    successHintText.setText("账号注销成功");
                }
                successDialog.show();
                break;
        }
    }

    /**
     * 返回到设置页
     */
    private void returnToSetting() {
        // Used by cancel and by the success dialog's confirm for identified accounts. It opens
        // SettingActivity first and then finishes this screen.
        ActivityNavigator.startActivity(SettingActivity.class);
        closeActivity();
    }

    private void showSuccessDialog() {
        // The dialog is not cancelable, so it can only be left through the buttons handled in
        // onSuccessDialogClick. successHintText is looked up right after create so that stepDone
        // can change it.
        successDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_remove_suceess))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onSuccessDialogClick)
                .create();
        // 配置成功弹窗文本
        successHintText = (TextView) successDialog.findViewById(R.id.tv_dialog_remove_success_hint);
    }

    /**
     * Must run before showTimeRange, which touches every view found here.
     */
    private void findViews() {
        // 初始阶段下方按钮控制
        buttonLayout = findViewById(R.id.ll_remove_btn);
        nextButton = findViewById(R.id.btn_remove_confirm_next);
        sendCodeButton = findViewById(R.id.btn_remove_confirm_step_three_send_code);

        // 第一阶段
        stepOneLayout = findViewById(R.id.ll_remove_confirm_step_one);
        // 第二阶段
        stepTwoLayout = findViewById(R.id.ll_remove_confirm_step_two);
        nameText = findViewById(R.id.tv_remove_confirm_step_two_name);
        referKeyText = findViewById(R.id.tv_remove_confirm_step_two_referKey);
        profitsText = findViewById(R.id.tv_remove_confirm_step_two_profits);
        balanceText = findViewById(R.id.tv_remove_confirm_step_two_balance);
        machineText = findViewById(R.id.tv_remove_confirm_step_two_machine);

        // 第三阶段
        stepThreeLayout = findViewById(R.id.ll_remove_confirm_step_three);
        idCardEdit = findViewById(R.id.et_remove_confirm_step_three_id_card);
        idCardDivider = findViewById(R.id.v_remove_confirm_step_three_id_card);
        mobileEdit = findViewById(R.id.et_remove_confirm_step_three_mobile);
        codeEdit = findViewById(R.id.et_remove_confirm_step_three_code);

        // 去除手机号输入中的换行和空格
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Strips newlines and spaces only while the field has focus. setText runs this
                // method again, but the cleaned text has neither character, so the second pass
                // does nothing. For example, "138 0013" becomes "1380013" with the cursor moved to
                // the end.
                if (mobileEdit != null && mobileEdit.hasFocus() && (editable.toString().contains("\n") || editable.toString().contains(" "))) {
                    String editString = editable.toString().replace("\n", "").replace(" ", "");
                    mobileEdit.setText(editString);
                    mobileEdit.setSelection(editString.length());
                }
            }
        });
    }

    private void onSuccessDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            // The no button only closes the dialog and leaves the user on this screen.
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.btn_dialog_remove_success_yes:
                // The confirm button follows the account type: identified accounts return to
                // settings, and all others are logged out.
                if (UserEntity.isIdentify()) {
                    // 实名则返回到设置界面
                    returnToSetting();
                } else {
                    // 未实名则返回到登录界面
                    logout();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unregister;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("账号注销确认");

        // Read before anything else so the first showTimeRange call can use it.
        removeInfo = (RemoveInfoBean) getIntent().getSerializableExtra("removeInfoBean");
        // findViews and showSuccessDialog must both run before showTimeRange, which needs the
        // views and, at stepDone, the dialog.
        findViews();
        showSuccessDialog();

        showTimeRange(currentStep);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnregisterComponent.builder().appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_remove_confirm_next, R.id.btn_remove_confirm_cancel, R.id.btn_remove_confirm_step_three_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_remove_confirm_next:
                switch (currentStep) {
                    case stepOne:
                        // Identified accounts need removeInfo for the summary, so a null bean
                        // keeps them on step one with a message. Non-identified accounts go
                        // straight to the form.
                        if (UserEntity.isIdentify()) {
                            if (removeInfo == null) {
                                showMessage("数据加载失败，请确认网络后重试");
                            } else {
                                showTimeRange(stepTwo);
                            }
                        } else {
                            showTimeRange(stepThree);
                        }
                        break;
                    case stepTwo:
                        // Either blocking condition opens the screen that resolves it and closes
                        // both this screen and SettingActivity. The flow reaches step three only
                        // when there are no unactivated machines and the wallet is not above
                        // minCashAmount.
                        if (removeInfo.getNoActiveNum() > 0) {
                            ActivityNavigator.startActivity(MachineTransactionActivity.class);
                            ActivityUtils.finishActivity(SettingActivity.class);
                            closeActivity();
                        } else if (removeInfo.getWallet() > removeInfo.getMinCashAmount()) {
                            ActivityNavigator.startActivity(TakeMoneyActivity.class);
                            ActivityUtils.finishActivity(SettingActivity.class);
                            closeActivity();
                        } else {
                            showTimeRange(stepThree);
                        }
                        break;
                    case stepThree:
                        String idCardNumber = idCardEdit.getText().toString();
                        String phoneNumber = mobileEdit.getText().toString();
                        String codeNumber = codeEdit.getText().toString();
                        // 1：实名账号，0：未实名账号
                        if (UserEntity.isIdentify() && TextUtils.isEmpty(idCardNumber)) {
                            showMessage("请填写身份证号");
                        } else if (TextUtils.isEmpty(phoneNumber)) {
                            showMessage("请填写手机号");
                        } else if (TextUtils.isEmpty(codeNumber)) {
                            showMessage("请填写验证码");
                        } else {
                            KeyboardUtils.hideSoftInput(this);
                            // 账号注销请求
                            mPresenter.unregister(UserEntity.isIdentify() ? 1 : 0, idCardNumber, phoneNumber, codeNumber);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btn_remove_confirm_cancel:
                // Cancel stops the reading countdown, clears the form and the code timer, then
                // returns to settings.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                idCardEdit.setText("");
                mobileEdit.setText("");
                sendCodeButton.setText("获取验证码");
                codeEdit.setText("");
                VerifyCodeTimer.getInstance().reset();
                // 返回到设置界面
                returnToSetting();
                break;
            case R.id.btn_remove_confirm_step_three_send_code:
                // 手机号不为空
                String phoneNumber = mobileEdit.getText().toString();
                // Only emptiness is checked before the presenter sends the code; the countdown
                // starts later, in hideTimeSelect.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showMessage("请填写手机号");
                } else {
                    KeyboardUtils.hideSoftInput(this);
                    mPresenter.sendVerificationCode(phoneNumber);
                }
                break;
            default:
                break;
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
        // A null message fails here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void hideTimeSelect() {
        // Starts the shared VerifyCodeTimer that step three attached to the send-code button.
        VerifyCodeTimer.getInstance().start();
    }

    /**
     * Clears the stored token, closes settings, posts true under "switch_to_home", clears and
     * stops push notifications, then opens login and finishes this screen.
     */
    public void logout() {
        // 退出登录并返回到登录界面
        UserEntity.setToken("");
        ActivityUtils.finishActivity(SettingActivity.class);
        // 通知切换到首页
        EventBus.getDefault().post(true, "switch_to_home");
        // 清除推送消息
        JPushInterface.clearAllNotifications(MyBaseApp.getContext());
        JPushInterface.stopPush(this);

        ActivityNavigator.startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back moves one step at a time instead of leaving. Step two goes to step one; step three
        // goes to step two, or to step one for non-identified accounts. The label is set by hand
        // because the step-one countdown already exists and will not run again.
        switch (currentStep) {
            case stepTwo:
                nextButton.setText("已阅读（1/3）");
                showTimeRange(stepOne);
                break;
            case stepThree:
                if (UserEntity.isIdentify()) {
                    showTimeRange(stepTwo);
                } else {
                    nextButton.setText("已阅读（1/2）");
                    showTimeRange(stepOne);
                }
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared code timer and cancels the reading countdown so that neither keeps
        // updating this screen's buttons after it is gone.
        VerifyCodeTimer.getInstance().reset();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
