/*
 * Runs the login screen, where the user signs in with a phone number plus either an SMS code
 * (loginMode 0) or a password (loginMode 1). One TextWatcher serves all three inputs and keeps the
 * login button enabled only when the phone field and the active secret field have the required
 * lengths. Presenter callbacks start 90-second resend countdowns for the page button and for a
 * code dialog, show or dismiss that dialog, or load a captcha page into a WebView. The page
 * answers through a JavaScript bridge, and a "pass" answer repeats either the code request or the
 * login with the returned server and token, as chosen by isDialogCodeRequest.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.PasswordView;
import app.di.LoginActivityComponent;
import app.provider.LoginModule;
import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.LoginPresenter;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Implements TextWatcher itself, so the three inputs registered in initData share one set of text
 * callbacks.
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements PasswordView, TextWatcher {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that holds this activity,
        // then injects into this activity.
        LoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(LoginActivity.this))
                .build().inject(LoginActivity.this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id instead of inflating it here.
        return R.layout.activity_login;
    }

    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.fl_pwd_container)
    FrameLayout flPwdContainer;
    @BindView(R.id.fl_phone_code)
    FrameLayout flPhoneCode;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;

    // 0: 验证码登录, 1: 密码登录
    private int loginMode = 0;

    /**
     * Static, so every instance shares it; this class only ever writes false to it, in onDestroy.
     */
    public static boolean isForeground = false;

    /**
     * Starts false, matching the masked password; only the eye icon click flips it.
     */
    private boolean passwordVisible;//定义一个boolean值，用来表示passWord可见性

    /**
     * Built once in initSendCodeDialog and reused for every code prompt.
     */
    private DialogPlus sendCodeDialog;
    /**
     * Looked up from the dialog once, then restyled by the dialog countdown and
     * resetDialogSendButton.
     */
    private TextView dialogSendCodeButton;
    private TextView dialogMobileText;
    private ClearEditText dialogPhoneCodeInput;
    /**
     * Stays hidden until showPasswordMessage loads a page into it.
     */
    @BindView(R.id.wv_captcha)
    WebView wvCaptcha;
    /**
     * Set to true before the send-code request and to false before a login, so the captcha bridge
     * knows which call to repeat after a pass.
     */
    boolean isDialogCodeRequest = false;

    /**
     * Swaps which input container is visible, and the label names the other mode the user could
     * switch to. It ends by re-evaluating the login button, because the required field changes
     * with the mode.
     */
    private void toggleLoginMode() {
        if (loginMode == 0) {
            loginMode = 1;
            flPwdContainer.setVisibility(View.VISIBLE);
            flPhoneCode.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.VISIBLE);
            tvLoginType.setText("验证码登录");
        } else {
            loginMode = 0;
            flPwdContainer.setVisibility(View.GONE);
            flPhoneCode.setVisibility(View.VISIBLE);
            tvForgetPwd.setVisibility(View.GONE);
            tvLoginType.setText("密码登录");
        }
        updateLoginButtonState();
    }

    private void updateLoginButtonState() {
        // Checks lengths only, not digits. Example: the 11-character phone "13800000000" in mode 1
        // with the password "abc12" (5 characters) disables the button, and "abc123" enables it.
        // In mode 0 the code must be exactly 6 characters.
        boolean enabled = etPhoneNumber.getText().toString().length() == 11 &&
            (loginMode == 1 ? (etPassword.getText().toString().length() >= 6) : (etPhoneCode.getText().toString().length() == 6));
        btnLogin.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in any of the three fields, so typing in the phone field also re-checks
        // whether the password eye should show.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit in any watched field re-checks the login button and restores the send-code
        // button, unless a countdown holds it.
        updateLoginButtonState();
        resetSendCodeButton();
    }

    private void resetSendCodeButton() {
        // While a countdown runs, edits must not re-enable the button or overwrite its seconds
        // text.
        if (!btnCountingDown) {
            btnSendCode.setEnabled(true);
            btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
            btnSendCode.setText("获取验证码");
            btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
        }
    }

    private void resetDialogSendButton() {
        // Same guard as resetSendCodeButton, but for the dialog button, which comes back labelled
        // for resending.
        if (!dialogCountingDown) {
            dialogSendCodeButton.setEnabled(true);
            dialogSendCodeButton.setBackgroundResource(R.drawable.shape_send_code_resend);
            dialogSendCodeButton.setText("重新发送");
            dialogSendCodeButton.setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Closes every other activity so that login is the only screen left.
        ActivityUtils.finishOtherActivities(LoginActivity.class);

        StatusBarUtil.setLightMode(this);
        setTitle(""); // 活动标题

        // loginMode starts at 0, so this first toggle flips it to 1: the screen opens in password
        // mode with the forgot-password link shown.
        toggleLoginMode();

        etPhoneNumber.addTextChangedListener(this); // 手机号字段监听
        etPassword.addTextChangedListener(this); // 密码字段监听
        etPhoneCode.addTextChangedListener(this); // 验证码字段监听

        // The eye icon appears only while the password field has focus and holds text.
        etPassword.setEditFocusChangedListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus)); // 密码聚焦状态

        // The dialog and its child view fields must exist before showPasswordSet or
        // showPasswordReset use them.
        initSendCodeDialog(); // 初始化发送验证码弹框
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化验证码发送弹框
     */
    private void initSendCodeDialog() {
        // Non-cancelable, so back or outside taps do not close it; only the close button or
        // showPasswordError dismisses it. All its clicks go to onDialogButtonClicked.
        sendCodeDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_login_send_code_tip))
            .setGravity(Gravity.CENTER)
            .setMargin(SizeUtils.dp2px(46.0F), 0, SizeUtils.dp2px(46.0F), 0)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, view) -> onDialogButtonClicked(dialog, view))
            .create();

        // Looked up once after create(); later code reuses these references.
        dialogSendCodeButton = (TextView) sendCodeDialog.findViewById(R.id.btn_dialog_login_send_code);
        dialogMobileText = (TextView) sendCodeDialog.findViewById(R.id.tv_dialog_login_mobile);
        dialogPhoneCodeInput = (ClearEditText) sendCodeDialog.findViewById(R.id.et_dialog_login_phone_code);
    }

    // 弹框的监听器
    private void onDialogButtonClicked(DialogPlus dialog, View view) {
        // Close clears the typed code so that the next opening starts empty. Send uses
        // sendVerifyCode, not sendBindCode. Confirm requires exactly 6 characters before logging
        // in.
        switch (view.getId()) {
            case R.id.iv_dialog_login_close:
                dialogPhoneCodeInput.setText("");
                sendCodeDialog.dismiss();
                break;
            case R.id.btn_dialog_login_send_code:
                mPresenter.sendVerifyCode(etPhoneNumber.getText().toString());
                break;
            case R.id.btn_dialog_login_confirm:
                if (dialogPhoneCodeInput.getText().toString().length() != 6) {
                    showMessage("请输入正确验证码");
                } else {
                    // Passes the dialog code as the third argument with an empty password; the
                    // last two arguments, which the captcha bridge fills with server and token,
                    // stay empty here.
                    mPresenter.login(etPhoneNumber.getText().toString(), "", dialogPhoneCodeInput.getText().toString(), "",
                        "", "", "", "", "", "");
                }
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
        // Throws on null even though the parameter is annotated NonNull.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @OnClick({R.id.iv_pwd_look, R.id.tv_forget_pwd, R.id.btn_login, R.id.tv_login_type, 2131361966, R.id.btn_send_code,
        R.id.iv_login_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching the transformation method redraws the field and moves the cursor, so the
            // selection is set back to the end of the text afterwards.
            case R.id.iv_pwd_look:
                // 眼
                if (!passwordVisible) {
                    // 不可见 -> 可见
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    // 设置为可见
                    passwordVisible = true;
                    // 这里EditText会重新刷新
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 可见 -> 不可见
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    // 设置为不可见
                    passwordVisible = false;
                    // 这里EditText会重新刷新
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // 保持光标的位置
                etPassword.setSelection(etPassword.getText().toString().length());
                break;

            case R.id.btn_login:
                // When ClickThrottle reports this id as throttled, the click is dropped.
                if (ClickThrottle.shouldThrottle(view.getId(), this)) return;

                // In code mode, login is refused until hideLoading2 has set codeSent; nothing in
                // this class resets it.
                if (loginMode == 0 && !codeSent) {
                    showMessage("请先获取验证码");
                    return;
                }

                isDialogCodeRequest = false;
                // Mode 0 sends the code with an empty password, and mode 1 sends the password with
                // an empty code; the captcha server and token are empty on this first attempt.
                mPresenter.login(etPhoneNumber.getText().toString(),
                    loginMode == 0 ? "" : etPassword.getText().toString(),
                    loginMode == 0 ? etPhoneCode.getText().toString() : "",
                    "", "", "", "", "", "", "");
                break;

            case R.id.btn_send_code:
                if (ClickThrottle.shouldThrottle(view.getId(), this)) return;
                // 获取验证码流程
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showMessage("手机号不能为空");
                    return;
                }
                // Requests a code only when RegexUtils.isMobileExact accepts the number.
                if (!RegexUtils.isMobileExact(etPhoneNumber.getText().toString())) {
                    showMessage("手机号输入有误，请检查！");
                    return;
                }
                // Set before the request so that a later captcha pass repeats sendBindCode; the
                // empty server and token mark a first attempt.
                isDialogCodeRequest = true;
                mPresenter.sendBindCode(etPhoneNumber.getText().toString(), "", "");
                break;
            // Not throttled, unlike the other navigation and request buttons.
            case R.id.tv_login_type:
                toggleLoginMode();
                break;

            case R.id.tv_forget_pwd:
                if (ClickThrottle.shouldThrottle(view.getId(), this)) return;
                // 跳转到忘记密码页面
                ActivityNavigator.start(ForgetPwdActivity.class);
                break;
            // The view with this id opens RegisterActivity.
            case 2131361966:
                if (ClickThrottle.shouldThrottle(view.getId(), this)) return;
                ArmsUtils.startActivity(RegisterActivity.class);
                break;
        }
    }

    /**
     * These flags let the text watcher skip resets while the matching countdown owns the button.
     */
    boolean btnCountingDown; // 登录页面按钮倒计时中
    boolean dialogCountingDown; // 对话框按钮倒计时中
    Disposable btnCountdownSubscription;
    Disposable dialogCountdownSubscription;

    // 按钮倒计时
    @Override
    public void hideLoading2() {
        // intervalRange(0, 90, 0, 1, SECONDS) emits 0 to 89, one value per second, starting at
        // once, so the text counts from "90s" (value 0) down to "1s" (value 89); completion then
        // restores the button.
        codeSent = true;
        // 按钮倒计时
        btnCountdownSubscription = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(aLong -> updateSendCodeCountdown(aLong))
            .doOnComplete(() -> onSendCodeCountdownComplete())
            .subscribe();
    }

    private void updateSendCodeCountdown(Long aLong) throws Exception {
        // The binding nulls btnSendCode on unbind, so a tick after teardown must return.
        if (btnSendCode == null) return;
        btnCountingDown = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText(90 - aLong + "s");
    }

    private void onSendCodeCountdownComplete() throws Exception {
        if (btnSendCode == null) return;
        // The flag must be cleared first, or resetSendCodeButton would do nothing.
        btnCountingDown = false;
        resetSendCodeButton();
    }

    /**
     * 发送验证码
     */
    @Override
    public void showPasswordSet() {
        // 发送验证码弹框
        dialogMobileText.setText("已向" + CommonUtil.maskPhone(etPhoneNumber.getText().toString()) + "发送短信验证码");
        // The prompt shows the phone as masked by CommonUtil.maskPhone before the dialog opens.
        sendCodeDialog.show();
    }

    // 弹框对话框倒计时
    @Override
    public void showPasswordReset() {
        // 弹框对话框倒计时
        if (dialogCountdownSubscription != null) {
            // Disposing the previous countdown keeps two timers from writing the button text at
            // once.
            dialogCountdownSubscription.dispose(); // 停止上一次倒计时
            dialogCountdownSubscription = null;
        }
        // Same 90-step schedule as the page button: "90s" down to "1s".
        dialogCountdownSubscription = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(aLong -> updateDialogCountdown(aLong))
            .doOnComplete(() -> onDialogCountdownComplete())
            .subscribe();
    }

    private void updateDialogCountdown(Long aLong) throws Exception {
        if (dialogSendCodeButton == null) return;

        dialogCountingDown = true;

        dialogSendCodeButton.setEnabled(false);
        dialogSendCodeButton.setText(90 - aLong + "s");
        // Greyed style while counting; resetDialogSendButton restores the theme style.
        dialogSendCodeButton.setBackgroundResource(R.drawable.shape_dialog_send_code_unable);
        dialogSendCodeButton.setTextColor(Color.parseColor("#C0C0C4"));
    }

    private void onDialogCountdownComplete() throws Exception {
        if (dialogSendCodeButton == null) return;

        // Cleared before the reset, for the same reason as the page button.
        dialogCountingDown = false;
        resetDialogSendButton();
    }

    // 发送验证码弹框隐藏
    @Override
    public void showPasswordError() {
        // Guards against the dialog not having been created yet.
        if (sendCodeDialog != null) sendCodeDialog.dismiss();
    }

    @Override
    public void showPasswordMessage(String s) {
        // Reconfigures the WebView on every call, then loads s as a URL.
        setupCaptchaWebView(wvCaptcha);
        wvCaptcha.setVisibility(View.VISIBLE);
        wvCaptcha.loadUrl(s);
    }

    /**
     * Becomes true on the first successful code send and is never set back in this class.
     */
    boolean codeSent;

    /**
     * Sets storage, cookies (including third-party cookies), a client that keeps every navigation
     * inside this WebView, and JavaScript. It exposes CaptchaBridge to the page under the name
     * VAPTCHAInterface.
     */
    private void setupCaptchaWebView(WebView webView) {
        // 设置背景透明
        webView.setBackgroundColor(0);
        // Uses software rendering; with the zero (fully transparent) color set just before, the
        // page draws without its own backdrop.
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // 支持使用meta标签定义的viewport
        webView.getSettings().setUseWideViewPort(true);
        // 概览
        webView.getSettings().setLoadWithOverviewMode(true);
        // 存储等
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 默认模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 启用第三方Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // 设置客户端
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Writes cookies to persistent storage after each page finishes loading.
                CookieManager.getInstance().flush();
                super.onPageFinished(view, url);
            }

            // Returning true after loading the URL here keeps navigation in this WebView instead
            // of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用WebView加载URL
                view.loadUrl(url);
                // 返回true,代表WebView处理URL
                return true;
            }
        });

        // 开启JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // 设置js接口
        webView.addJavascriptInterface(new CaptchaBridge(), "VAPTCHAInterface");
    }

    /**
     * Receives JSON messages from the captcha page and returns their handling to the UI thread.
     */
    public class CaptchaBridge {

        @JavascriptInterface
        public void signal(final String message) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String signal = jsonObject.getString("signal");
                final String data = jsonObject.getString("data");

                // JavaScript interface calls do not arrive on the main thread, so all view work is
                // posted with runOnUiThread.
                if ("pass".equals(signal)) {
                    // 验证成功，调用服务器接口
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("验证成功");
                            wvCaptcha.setVisibility(View.GONE);
                            wvCaptcha.removeAllViews();

                            try {
                                // The "data" value is itself a JSON string carrying "server" and
                                // "token".
                                JSONObject jsonObject = new JSONObject(data);
                                String server = jsonObject.getString("server");
                                String token = jsonObject.getString("token");

                                // 请求服务器接口，获取验证码
                                if (isDialogCodeRequest) {
                                    // Repeats the code request, now with the captcha server and
                                    // token.
                                    mPresenter.sendBindCode(etPhoneNumber.getText().toString(), server, token);
                                } else {
                                    // 请求服务器接口，登录操作
                                    mPresenter.login(etPhoneNumber.getText().toString(), loginMode == 0 ? "" : etPassword.getText().toString(),
                                        loginMode == 0 ? etPhoneCode.getText().toString() : dialogPhoneCodeInput.getText().toString(), "", "", "", "", "",
                                        server, token);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if ("cancel".equals(signal)) {
                    // 关闭验证码弹框
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("验证失败");
                            wvCaptcha.setVisibility(View.GONE);
                            wvCaptcha.removeAllViews();
                        }
                    });
                } else if ("error".equals(signal)) {
                    // 验证码弹框错误
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("验证失败");
                            wvCaptcha.setVisibility(View.GONE);
                            wvCaptcha.removeAllViews();
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base class has finished its own teardown.
        isForeground = false;
    }

    private long lastBackPressTime; // 上一次返回按键时间

    @Override
    public void onBackPressed() {
        long bs = System.currentTimeMillis();
        // Two presses within 2000 ms exit. Example: a press at 10000 ms shows the toast; a second
        // at 11500 ms (gap 1500) exits, while one at 12500 ms (gap 2500) shows the toast again and
        // restarts the window. Because lastBackPressTime starts at 0, the first press always
        // toasts.
        if (bs - lastBackPressTime > 2000) {
            showToastMessage("再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.app_name)); // 个性化提示
            lastBackPressTime = bs;
        } else {
            super.onBackPressed();
            // Closes every activity, not just this one.
            ActivityUtils.finishAllActivities();
        }
    }
}
