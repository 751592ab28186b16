/*
 * Lets the user switch the backend base URL the app talks to, view and copy the stored token, and
 * reset a set of stored preference values. initData looks up every view, makes this activity the
 * click listener of each button, and shows the stored domain and token. onClick dispatches on the
 * view id; every server choice goes through switchApi, which stores the URL through UserEntity and
 * then restarts the app. The preset URLs are concatenated once when the class loads, so assigning
 * apiSuffix later does not change them.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.TipToast;

import com.jess.arms.di.component.AppComponent;

public class ChangeApiActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * 以下是服务器 地址
     */
    public static String apiSuffix = ":8370/api/";

    /**
     * Public, static and non-final, so other code may reassign them; onClick reads the field at
     * tap time, so a reassignment applies to the next tap.
     */
    public static String serverApi199 = "http://203.0.113.199" + apiSuffix;
    public static String serverApi203 = "http://203.0.113.203" + apiSuffix;
    public static String serverApi201 = "http://203.0.113.201" + apiSuffix;
    public static String serverApi202 = "http://203.0.113.202" + apiSuffix;
    public static String serverApi87 = "http://203.0.113.87" + apiSuffix;
    public static String serverApi204 = "http://203.0.113.204" + apiSuffix;
    public static String testServerApi = "http://203.0.113.197" + apiSuffix;

    /**
     * Looked up in initData; of these, only testApiInput is read again later, in onClick.
     */
    private TextView tokenText;
    private Button copyTokenButton;
    private EditText testApiInput;
    private Button testApiButton;
    private TextView currentApiText;
    private Button releaseApiButton;
    private Button clearCacheButton;
    private Button server199Button;
    private Button server203Button;
    private Button server201Button;
    private Button server202Button;
    private Button server87Button;
    private Button server204Button;
    private Button testServerButton;

    /**
     * The domain is stored first; if the sleep is interrupted, AppUtils.relaunchApp(true) is skipped and only the
     * stored domain has changed.
     */
    private void switchApi(String domain) {
        // The domain must be stored before the restart so the relaunched process reads the new
        // value.
        UserEntity.setAppDomain(domain);
        try {
            Thread.sleep(100);
            AppUtils.relaunchApp(true);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the token UserEntity returns at tap time rather than the text shown in tokenText,
     * then confirms with a short toast.
     */
    private void copyToken() {
        CommonUtil.copyToClipboard(this, UserEntity.getToken());
        ToastUtils.showShort("复制成功");
    }

    /**
     * Left empty: nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Every id that initData looks up with findViewById must exist in this layout.
        return R.layout.activity_change_api;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle( "切换服务器");
        setTitle("切换服务器");
        tokenText = (TextView) findViewById(R.id.tv_token);
        copyTokenButton = (Button) findViewById(R.id.btn_copy_token);
        copyTokenButton.setOnClickListener(this);
        testApiInput = (EditText) findViewById(R.id.et_test_api);
        testApiButton = (Button) findViewById(R.id.btn_test_api);
        testApiButton.setOnClickListener(this);
        currentApiText = (TextView) findViewById(R.id.tv_current_api);
        // Shows the stored domain once; the screen is not refreshed, because a successful switch
        // restarts the app anyway.
        currentApiText.setText(UserEntity.getAppDomain());
        releaseApiButton = (Button) findViewById(R.id.btn_release_api);
        releaseApiButton.setOnClickListener(this);
        // This button is looked up here, but its listener is attached further down with the other
        // server buttons.
        server204Button = (Button) findViewById(R.id.btn_fenhua);
        testServerButton = findViewById(R.id.btn_ceshi);
        testServerButton.setOnClickListener(this);
        clearCacheButton = (Button) findViewById(R.id.btn_clear_cache);
        clearCacheButton.setOnClickListener(this);
        StatusBarUtil.setLightMode(this);

        server199Button = (Button) findViewById(R.id.btn_dapeng);
        server199Button.setOnClickListener(this);
        server203Button = (Button) findViewById(R.id.btn_xiaocui);
        server203Button.setOnClickListener(this);
        server201Button = (Button) findViewById(R.id.btn_dazhi);
        server201Button.setOnClickListener(this);
        server202Button = (Button) findViewById(R.id.btn_kaili);
        server202Button.setOnClickListener(this);
        server87Button = (Button) findViewById(R.id.btn_linghai);
        server87Button.setOnClickListener(this);
        server204Button.setOnClickListener(this);

        // Read once at setup, so a token stored later is not shown until the screen is opened
        // again.
        tokenText.setText("当前token--->" + UserEntity.getToken());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy_token:
                copyToken();
                break;
            case R.id.btn_test_api:
                // Empty input is ignored; any other text is stored exactly as typed, with no
                // trimming or format check.
                if (!TextUtils.isEmpty(testApiInput.getText())) {
                    switchApi(testApiInput.getText().toString());
                }
                break;
            case R.id.btn_release_api:
                // Fixed release URL, not built from apiSuffix like the presets.
                switchApi("https://release.example/api/");
                break;
            case R.id.btn_clear_cache:
                // Two named preference files are cleared completely, while the default file only
                // has single keys reset: the first-install flag to false, three click or ignore
                // timestamps to 0, and two version-name keys to empty.
                SPUtils.getInstance("sp_notice_click_time").clear();
                SPUtils.getInstance("sp_shadow_tip").clear();
                SPUtils.getInstance().put("sp_app_is_first_install", false);
                SPUtils.getInstance().put("sp_adv_click_time", 0L);
                SPUtils.getInstance().put("sp_college_adv_click_time", 0L);
                SPUtils.getInstance().put("sp_ignore_time", 0L);
                SPUtils.getInstance().put("sp_latest_version_name", "");
                SPUtils.getInstance().put("sp_ignore_version_name", "");
                TipToast.show("清除成功");
                break;
            case R.id.btn_dapeng:
                switchApi(serverApi199);
                break;
            case R.id.btn_xiaocui:
                switchApi(serverApi203);
                break;
            case R.id.btn_dazhi:
                switchApi(serverApi201);
                break;
            case R.id.btn_kaili:
                switchApi(serverApi202);
                break;
            case R.id.btn_linghai:
                switchApi(serverApi87);
                break;
            case R.id.btn_ceshi:
                switchApi(testServerApi);
                break;

            // An id that matches no case does nothing.
            case R.id.btn_fenhua:
                switchApi(serverApi204);
                break;
        }
    }


}
