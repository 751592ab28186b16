/*
 * Screen for following the WeChat public account and removing the WeChat binding. initData sets
 * the status bar and title and builds the unbind dialog. Tapping the unbind row opens that dialog,
 * and its confirm button asks the presenter to unbind. The go-bind button copies a fixed account
 * name to the clipboard and launches WeChat, or shows a message if WeChat is not installed.
 * showEmptyState reports success with a message and closes the screen.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.presenter.WxBindLearnPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.evmelia.partner.tool.app.view.ToastUtils;

import app.mvp.contract.StatusView;

import com.jess.arms.di.component.AppComponent;

import app.di.DaggerWxBindLearnComponent;

import app.util.AppInstallChecker;

public class WxBindLearnActivity extends MyBaseActivity<WxBindLearnPresenter> implements StatusView {


    /**
     * Stays null until initUnbindDialog runs in initData, which is why onViewClicked checks it
     * before showing the dialog.
     */
    DialogPlus unbindDialog;
    private void initUnbindDialog() {
        unbindDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_unbind_wx))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onUnbindDialogClick)
                .create();
    }

    /**
     * This listener is registered only on unbindDialog, so dialog and unbindDialog are the same
     * instance here. Clicks on any view other than the two buttons fall through and are ignored.
     */
    private void onUnbindDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.yes:
                unbindDialog.dismiss();
                mPresenter.unbindWx();
                break;
        }
    }

    /**
     * ButterKnife routes taps on both ids to this method through WxBindLearnActivity_ViewBinding.
     */
    @OnClick({R.id.rl_unbind_wx, R.id.tv_wx_go_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_unbind_wx:
                if (unbindDialog != null) {
                    unbindDialog.show();
                }
                break;
            case R.id.tv_wx_go_bind:
                if (AppInstallChecker.isWechatInstalled(this)) {
                    // copy the account name so it can be pasted into the WeChat search, then open WeChat
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("simple_text", "开店刷伙伴平台");
                    clipboard.setPrimaryClip(clipData);
                    // getLaunchIntentForPackage returns null for a package that is not installed,
                    // so the install check above keeps a null intent away from startActivity.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    startActivity(intent);
                } else {
                    showMessage("未安装微信客户端");
                }
                break;
        }
    }

    /**
     * Builds the Dagger component from the app component with this activity as its view
     * dependency, then injects mPresenter. This must happen before any presenter call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWxBindLearnComponent
                .builder()
                .appComponent(appComponent)
                .dependency(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message goes both to ToastUtils and to the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showEmptyState() {
        // Used here as the unbind success callback: it confirms the unbind and then leaves the
        // screen.
        showMessage("解绑成功");
        finish();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates the layout from the id returned here.
        return R.layout.activity_wx_bind_learn;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("关注公众号，获取最新动态");
        // The dialog is created only here, so the unbind row does nothing until initData has run.
        initUnbindDialog();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

}
