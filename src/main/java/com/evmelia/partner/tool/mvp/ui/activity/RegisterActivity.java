/*
 * Runs a sign-up screen where the user enters an invite code, phone number, SMS code and a
 * password twice, checks the input locally, then passes it to RegisterPresenter. Every text change
 * runs afterTextChanged, which restores the send-code button unless a countdown is running, then
 * works out whether registration may go ahead. Typing the sixth code digit can submit on its own.
 * A code request goes straight to the presenter, and a captcha page shown in a WebView can trigger
 * a second request with a server and token. The fields codeSent, countingDown, protocolAgreed,
 * registerMobile and loginToken tie these paths together.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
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

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import util.MoneyFormat;
import app.util.SignUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.presenter.RegisterPresenter;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerRegisterComponent;

import app.provider.RegisterModule;

import app.mvp.contract.ContactView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

import event.BusEvent;

import com.jess.arms.di.component.AppComponent;
import com.blankj.utilcode.util.RegexUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;

public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements ContactView, TextWatcher {
    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_confirm_password)
    ClearEditText etConfirmPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;

    DialogPlus dialog;
    TextView dialogMessage;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    private boolean passwordVisible;
    @BindView(R.id.iv_confirm_pwd_look)
    ImageView ivConfirmPwdLook;
    private boolean confirmPasswordVisible;
    @BindView(R.id.wv_captcha)
    WebView wvCaptcha;
    @BindView(R.id.fl_phone_code_container)
    FrameLayout flPhoneCodeContainer;
    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;
    boolean protocolAgreed = false;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Both are overwritten in initData with intent extras, which may be null. Every later check
     * therefore uses TextUtils.isEmpty, which treats null and "" alike.
     */
    private String loginToken = "";
    private String registerMobile = "";
    /**
     * Set only by dismissLoading. The btn_register case refuses to submit while it is false.
     */
    boolean codeSent;


    /**
     * Enables the register button only when all of these hold: invite code has at least 8 chars,
     * phone field has exactly 11, SMS code has exactly 6 (waived when loginToken is non-empty),
     * and both passwords have at least 6. For example, "ABCD1234", an 11-digit number, "123456",
     * "abc123" and "abc123" enable it.
     */
    private void updateRegisterButton() {
        if (etInviteCode.getText().toString().length() < 8 ||
                etPhoneNumber.getText().toString().length() != 11 ||
                (TextUtils.isEmpty(this.loginToken) && etPhoneCode.getText().toString().length() != 6) ||
                etPassword.getText().toString().length() < 6 || etConfirmPassword.getText().toString().length() < 6) {
            btnRegister.setEnabled(false);
        } else {
            btnRegister.setEnabled(true);
        }
        // Entering the full 6-digit code submits the registration directly
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
            if (!btnRegister.isEnabled()) return;
            if (btnSendCode.getText().toString().equals("获取验证码")) return;
            if (!protocolAgreed) {
                showMessage("请先阅读并同意《用户协议》与《隐私保护政策》");
                return;
            }
            String password = etPassword.getText().toString();
            String confirmPassword = etConfirmPassword.getText().toString();
            if (SignUtils.isValidPassword(password) && SignUtils.isValidPassword(confirmPassword)) {
                // The phone field shows a masked number when registerMobile was passed in, so the
                // raw registerMobile is sent in that case.
                mPresenter.register(etInviteCode.getText().toString(), TextUtils.isEmpty(registerMobile) ? etPhoneNumber.getText().toString() : registerMobile, etPassword.getText().toString(), etPhoneCode.getText().toString(), etConfirmPassword.getText().toString());
            } else {
                showMessage(getString(R.string.pwd_no_strong_enough_tip));
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An eye icon shows only while its field has focus and is non-empty. The focus listeners
        // in initData apply the same rule when focus moves.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else
            ivPwdLook.setVisibility(View.GONE);
        if (etConfirmPassword.hasFocus() && etConfirmPassword.getText().toString().length() > 0) {
            ivConfirmPwdLook.setVisibility(View.VISIBLE);
        } else
            ivConfirmPwdLook.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * countingDown is true from the first countdown tick until completion. countdownDisposable
     * lets onDestroy stop the timer.
     */
    boolean countingDown;
    Disposable countdownDisposable;

    /**
     * Called on every text change, so without this guard typing during a countdown would wipe the
     * remaining-seconds label and re-enable the button.
     */
    private void resetSendCodeButton() {
        if (countingDown) {
            return;
        }
        btnSendCode.setEnabled(true);
        btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The order matters: the send-code label must be settled before updateRegisterButton reads
        // it for the auto-submit check.
        resetSendCodeButton();
        updateRegisterButton();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("注册");
        // With a registerMobile extra, the number is fixed, shown masked and not editable, and the
        // SMS code row is hidden.
        registerMobile = getIntent().getStringExtra("registerMobile");
        loginToken = getIntent().getStringExtra("loginToken");
        if (!TextUtils.isEmpty(registerMobile)) {
            etPhoneNumber.setText(MoneyFormat.maskPhone(registerMobile));
            etPhoneNumber.setEnabled(false);
            flPhoneCodeContainer.setVisibility(View.GONE);
        }
        // A single TextWatcher, this activity, serves all five fields, so any edit re-runs both
        // the eye-icon logic and the register-button check.
        etInviteCode.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etConfirmPassword.addTextChangedListener(this);
        etPassword.setEditFocusChangedListener((v, hasFocus) -> {
            if (hasFocus && etPassword.getText().toString().length() > 0) {
                ivPwdLook.setVisibility(View.VISIBLE);
            } else
                ivPwdLook.setVisibility(View.GONE);
        });
        etConfirmPassword.setEditFocusChangedListener((v, hasFocus) -> {
            if (hasFocus && etConfirmPassword.getText().toString().length() > 0) {
                ivConfirmPwdLook.setVisibility(View.VISIBLE);
            } else
                ivConfirmPwdLook.setVisibility(View.GONE);
        });

        initDialog();

        etPhoneCode.setClearImgVisible(false);
    }

    private void initDialog() {
        // The dialog cannot be cancelled by the user, so it closes only through the yes or no
        // buttons in onDialogButtonClick.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
                .setGravity(Gravity.CENTER).setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDialogButtonClick(dialog, view))
                .create();
        // Looked up once here. showContactName later writes into this view before showing the
        // dialog.
        dialogMessage = (TextView) dialog.findViewById(R.id.message);
    }

    @OnClick({R.id.btn_send_code, R.id.iv_pwd_look, R.id.btn_register, R.id.tv_protocol, R.id.iv_protocol_select, R.id.tv_protocol_select, R.id.iv_invite_scan, R.id.iv_confirm_pwd_look, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_invite_scan: {
                ActivityNavigator.startActivity(InviteCodeScanActivity.class);
                break;
            }
            case R.id.btn_send_code: {
                // Throttled clicks are ignored. Then the invite code and phone must be non-empty,
                // and the phone must pass the exact mobile regex before a request is made.
                if (ClickThrottle.shouldThrottle(view, this)) return;
                if (TextUtils.isEmpty(etInviteCode.getText().toString())) {
                    showMessage("推荐码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showMessage("手机号不能为空");
                    return;
                }
                if (!RegexUtils.isMobileExact(etPhoneNumber.getText().toString())) {
                    showMessage("手机号输入有误，请检查！");
                    return;
                }

                // Empty server and token mark a request made without a captcha. CaptchaBridge
                // repeats the request with real values after a passed captcha.
                mPresenter.sendVerifyCode(etInviteCode.getText().toString(), etPhoneNumber.getText().toString(), "", "");
                break;
            }
            case R.id.iv_pwd_look: {
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    // HideReturnsTransformationMethod shows the text in the clear. Swapping
                    // methods resets the cursor, so setSelection below puts it back at the end.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            }
            case R.id.iv_confirm_pwd_look: {
                if (!confirmPasswordVisible) {
                    ivConfirmPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    confirmPasswordVisible = true;
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivConfirmPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    confirmPasswordVisible = false;
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etConfirmPassword.setSelection(etConfirmPassword.getText().toString().length());
                break;
            }
            case R.id.btn_register: {
                // Gates run in this order: throttle, code requested, agreement ticked, password
                // strength, then the two passwords must match exactly.
                if (ClickThrottle.shouldThrottle(view, this)) return;
                if (!codeSent) {
                    showMessage("请先获取验证码");
                    return;
                }
                if (!protocolAgreed) {
                    showMessage("请先阅读并同意《用户协议》与《隐私保护政策》");
                    return;
                }
                String password = etPassword.getText().toString();
                String confirmPassword = etConfirmPassword.getText().toString();
                if (!SignUtils.isValidPassword(password)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                if (!password.equals(confirmPassword)) {
                    showMessage("两次密码输入不一致，请检查");
                    return;
                }

                mPresenter.register(etInviteCode.getText().toString(), TextUtils.isEmpty(registerMobile) ? etPhoneNumber.getText().toString() : registerMobile, etPassword.getText().toString(), etPhoneCode.getText().toString(), etConfirmPassword.getText().toString());
                break;
            }
            case R.id.iv_protocol_select:
            case R.id.tv_protocol_select: {
                // The icon and text share one case, so tapping either flips the single
                // protocolAgreed flag.
                if (protocolAgreed) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_pay_nor);
                    protocolAgreed = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_pay_select);
                    protocolAgreed = true;
                }
                break;
            }
            case R.id.tv_protocol: {
                if (ClickThrottle.shouldThrottle(view, this)) return;
                WebActivity.navigation(this, "https://partner.example/h5/User-agreement.html", "用户协议");
                break;
            }
            case R.id.tv_privacy: {
                if (ClickThrottle.shouldThrottle(view, this)) return;
                WebActivity.navigation(this, "https://partner.example/h5/Privacy-policy.html", "隐私保护政策");
                break;
            }
        }
    }

    // Receives the captcha result posted by the page loaded in wvCaptcha
    public class CaptchaBridge {
        @JavascriptInterface
        public void signal(String msg) {
            try {
                JSONObject json = new JSONObject(msg);
                // Both keys are read before branching, so a message missing "data" throws, is only
                // logged, and leaves the WebView visible, even for cancel or error.
                String signal = json.getString("signal");
                String jsonStr = json.getString("data");
                if ("pass".equals(signal)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("验证成功");
                            wvCaptcha.setVisibility(View.GONE);
                            wvCaptcha.removeAllViews();
                            try {
                                // On "pass", "data" is itself a JSON string holding server and
                                // token, which are forwarded to a new sendVerifyCode call.
                                JSONObject json = new JSONObject(jsonStr);
                                String server = json.getString("server");
                                String token = json.getString("token");
                                mPresenter.sendVerifyCode(etInviteCode.getText().toString(), etPhoneNumber.getText().toString(), server, token);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if ("cancel".equals(signal)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("验证失败");
                            wvCaptcha.setVisibility(View.GONE);
                            wvCaptcha.removeAllViews();

                        }
                    });
                } else if ("error".equals(signal)) {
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

    /**
     * Only the yes button registers. It uses the same argument rules as the btn_register case but
     * skips its codeSent, agreement and password checks.
     */
    private void onDialogButtonClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                dialog.dismiss();
                mPresenter.register(etInviteCode.getText().toString(), TextUtils.isEmpty(registerMobile) ? etPhoneNumber.getText().toString() : registerMobile, etPassword.getText().toString(), etPhoneCode.getText().toString(), etConfirmPassword.getText().toString());
                break;
            case R.id.no:
                dialog.dismiss();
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
        // The message is passed to both ToastUtils.show and the base class showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showContactName(String name) {
        // Does nothing if initDialog has not run yet. Otherwise it puts the given text in the
        // dialog and shows it.
        if (dialog != null) {
            dialogMessage.setText(name);
            dialog.show();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(BusEvent busMessage) {
        // Only the tag "tag_scan_referKey" is handled: its data fills the invite code field, and
        // the cursor moves to the end. Other tags are logged and ignored.
        LogUtils.debugInfo("登录页接收消息----->" + busMessage.getTag());
        String tag = busMessage.getTag();
        switch (tag) {
            case "tag_scan_referKey":
                etInviteCode.setText(busMessage.getData().toString());
                etInviteCode.setSelection(busMessage.getData().toString().length());
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for RegisterModule, then
        // injects mPresenter.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    // Starts the 90-second resend countdown on the send-code button
    @Override
    public void dismissLoading() {
        codeSent = true;
        // intervalRange(0, 90, 0, 1, SECONDS) emits 0 to 89 once a second, starting immediately.
        // The label therefore reads "90s", "89s" and so on down to "1s", and after the last tick
        // completion clears countingDown and restores the button.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // The null checks guard ticks that arrive after the views are gone.
                    if (null == btnSendCode) return;
                    countingDown = true;
                    btnSendCode.setEnabled(false);
                    btnSendCode.setText(90 - aLong + "s");
                })
                .doOnComplete(() -> {
                    if (null == btnSendCode) return;
                    countingDown = false;
                    resetSendCodeButton();
                })
                .subscribe();
    }

    @Override
    public void showContactPhone(String url) {
        // The WebView is configured on every call before the given URL is loaded and shown.
        setupCaptchaWebView(wvCaptcha);
        wvCaptcha.setVisibility(View.VISIBLE);
        wvCaptcha.loadUrl(url);
    }

    private void setupCaptchaWebView(WebView wv) {
        // A colour value of 0 is fully transparent, so the captcha page appears over the form.
        wv.setBackgroundColor(0);
        wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setDatabaseEnabled(true);
        wv.getSettings().setAllowFileAccess(false);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv.getSettings().setLoadsImagesAutomatically(true);
        wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies, including third-party ones, are accepted for this WebView. onPageFinished
        // flushes them to storage after each page load.
        cookieManager.setAcceptThirdPartyCookies(wv, true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                android.webkit.CookieManager.getInstance().flush();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView itself never follows the link. Non-http(s) URLs
                // are therefore dropped, and web URLs are loaded by this code in the same view
                // after a reload script.
                if (!isWebScheme(url)) {
                    return true;
                }
                view.loadUrl("javascript:window.location.reload(true)");
                view.loadUrl(url);
                return true;
            }
        });
        wv.getSettings().setJavaScriptEnabled(true);
        // The bridge is registered under this exact name, which the page script must use to call
        // signal.
        wv.addJavascriptInterface(new CaptchaBridge(), "VAPTCHAInterface");
    }

    private static boolean isWebScheme(String url) {
        // A null URL, or one with no scheme or another scheme, returns false. The scheme is
        // compared without regard to case, so "HTTPS" passes.
        if (url == null) return false;
        String scheme = android.net.Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks, so the countdown callbacks no longer run after the
        // activity is destroyed.
        if (null != countdownDisposable && !countdownDisposable.isDisposed()) countdownDisposable.dispose();
    }

}
