/*
 * Shows the installed version name and lets the user check for, download and install a newer
 * build. initData builds the update dialog and makes an automatic check through the presenter,
 * whose reply arrives in showUpdateInfo. That reply only opens the dialog after manualCheck has
 * been set by tapping the version row. Confirming in the dialog asks for storage permission, then
 * downloadApk hands the job to ApkDownloader. Its DownloadListener callbacks switch the dialog
 * between a progress area and the confirm button. downloadUrl, latestVersion and apkPath are
 * filled by showUpdateInfo and downloadApk before the download callbacks read them.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;
import com.evmelia.partner.tool.mvp.presenter.AboutPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import download.ApkDownloader;
import download.DownloadListener;

import app.mvp.contract.UpdateInfoView;

import com.jess.arms.di.component.AppComponent;
import app.di.DaggerAboutComponent;
import app.provider.AboutModelAdapter;
import app.util.ClickThrottle;
import com.evmelia.partner.tool.app.view.ToastUtils;

import java.io.File;

public class AboutActivity extends MyBaseActivity<AboutPresenter> implements UpdateInfoView, DownloadListener {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.view_new_version_tip)
    View viewNewVersionTip;
    /**
     * downloadUrl is set on every check that finds a newer edition, while latestVersion is set
     * only on a manual check; downloadApk reads both when the confirm button is pressed.
     */
    private String downloadUrl,latestVersion;
    /**
     * False during the automatic check from initData, so that check only shows the new-version
     * tip; set to true by tapping the version row and never reset.
     */
    private boolean manualCheck;
    /**
     * Empty until downloadApk builds it; onFinishDownload installs from this path.
     */
    private String apkPath = "";
    /**
     * Created in initData; every listener callback dereferences it, so none of them may run before
     * initData.
     */
    DialogPlus updateDialog;

    @Override
    public void onFinishDownload(File file) {
        // After handing the file to the installer, the progress area is hidden and the confirm
        // button is shown again, so the user can start over if the install is abandoned.
        AppUtils.installApp(apkPath);
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    /**
     * The percentage goes both to the bar and to the label, e.g. 42 sets the bar to 42 and the
     * text to "42%".
     */
    @Override
    public void onProgress(int i) {
        ((ProgressBar)updateDialog.findViewById(R.id.pb_update_progress)).setProgress(i);
        ((TextView)updateDialog.findViewById(R.id.tv_update_percent)).setText(i+"%");
    }

    @Override
    public void onError(Throwable throwable) {
        showMessage("下载出错，请重新下载");
        // Showing the confirm button again is what lets the user retry after a failed download.
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartDownload() {

        // The confirm button is hidden while the progress area shows, so no second download can be
        // started during a running one.
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.GONE);
    }

    /**
     * The file name is "partnerapp_" + versionName + ".apk" inside Constants.APP_FILE_PATH, e.g.
     * "2.1.0" gives partnerapp_2.1.0.apk. apkPath is stored before the download starts so
     * onFinishDownload can install it. The source is the downloadUrl from the last showUpdateInfo.
     */
    public void downloadApk(String versionName){
        ApkDownloader apkDownloader = new ApkDownloader("https://partner.example/api/", AboutActivity.this);
        String downloadPath = Constants.APP_FILE_PATH;
        apkPath = downloadPath+File.separator+"partnerapp_"+versionName+".apk";
        apkDownloader.download(downloadUrl, downloadPath, "partnerapp_"+versionName+".apk");
    }

    //更新信息
    @Override
    public void showUpdateInfo(UpdateInfoBean updateInfoBean) {
        // A non-null last edition means a newer version exists: the tip dot then shows on every
        // check, but the dialog opens only on a manual one.
        if(updateInfoBean.getLastEdition()!=null){
            downloadUrl = updateInfoBean.getLastEdition().getDownload();
            viewNewVersionTip.setVisibility(View.VISIBLE);
            if(manualCheck){
                latestVersion = updateInfoBean.getLastEdition().getNumber();
                ((TextView) updateDialog.findViewById(R.id.tv_update_content)).setText("最新版本:" +updateInfoBean.getLastEdition().getNumber());
                ((TextView) updateDialog.findViewById(R.id.tv_update_content)).setText(updateInfoBean.getLastEdition().getDescription());
                ImageView iv_close = (ImageView) updateDialog.findViewById(R.id.iv_close);
                // For a compulsory edition the close icon is hidden; because the dialog is built
                // non-cancelable, the user then cannot dismiss it.
                if(updateInfoBean.getLastEdition().isBCompel()){
                    iv_close.setVisibility(View.GONE);
                }
                updateDialog.show();
            }
        }else{
            // No last edition means already up to date; the message is shown only when the user
            // asked.
            if(manualCheck){
                showMessage("当前已是最新版本");
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("关于我们");
        tvVersionName.setText(AppUtils.getAppVersionName()+"");
        // The dialog is the screen width minus 60dp and non-cancelable, so only iv_close dismisses
        // it; all of its clicks go to handleUpdateDialogClick.
        updateDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_update_tip1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> handleUpdateDialogClick(dialog, view))
                .create();
        // Automatic check on open; manualCheck is still false here, so the result can only reveal
        // the tip dot.
        mPresenter.getUpdateInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    //提示框点击事件
    private void handleUpdateDialogClick(DialogPlus dialog, View view) {
        // Confirm first needs the storage permission, because the APK is written under
        // Constants.APP_FILE_PATH.
        switch (view.getId()) {
            case R.id.iv_close:
                updateDialog.dismiss();
                break;
            case R.id.btn_update_confirm:// 下载最新APP
                PermissionUtils
                .permission(PermissionConstants.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // latestVersion was set on the manual-check path, which is the only path
                        // that shows this dialog.
                        downloadApk(latestVersion);
                    }

                    @Override
                    public void onDenied() {
                        showToastMessage("请打开存储权限以便下载最新版本APP");
                    }
                }).request();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection that supplies mPresenter; AboutModelAdapter is given this activity.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .module(new AboutModelAdapter(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.ll_version_name,R.id.tv_protocol,R.id.tv_privacy,R.id.ll_app_web})
   public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_version_name:
                // manualCheck is set before the query, so the reply either opens the update dialog
                // or reports that the app is already current.
                manualCheck = true;
                mPresenter.getUpdateInfo();
                break;
            case R.id.tv_protocol:
                // The three web links are guarded by ClickThrottle, which returns early on a
                // repeated tap; the version row is not.
                if(ClickThrottle.shouldThrottle(view,this)){
                    return;
                }
                WebActivity.navigation(this,"https://partner.example/h5/User-agreement.html","用户协议");
                break;
            case R.id.tv_privacy:
                if(ClickThrottle.shouldThrottle(view,this)){
                    return;
                }
                WebActivity.navigation(this,"https://partner.example/h5/Privacy-policy.html","隐私保护政策");
                break;
            case R.id.ll_app_web:
                if(ClickThrottle.shouldThrottle(view,this)){
                    return;
                }
                WebActivity.navigation(this,"http://www.shop.example","");
                break;
            default:
                break;
        }
    }
}
