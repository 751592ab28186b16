/*
 * Hosts four bottom tabs (home, data, college, mine) as fragments that are added once and then
 * switched by show/hide, and drives two update flows. Tab clicks come in through the binding
 * class's onViewClicked or through tagged event-bus subscribers, and all of them end in switchTab,
 * which keeps currentTabIndex and the tab icons in step. The home tab asks the presenter for an
 * app update; showOptionalUpdate fills updateDialog, whose confirm button starts downloadAppUpdate
 * with this activity as the DownloadListener that shows progress and installs apkPath. Separately,
 * initData initialises the mini-program SDK, then downloadSmallApp asks the presenter to check the
 * stored mini-program version, and showForceUpdate downloads and releases the package.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.MiniAppManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.MyBaseApp;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.BannerClickHandler;
import com.evmelia.partner.tool.app.view.RevealAnimLayout;
import app.di.DaggerMainComponent;
import download.ApkDownloader;
import download.DownloadListener;
import app.mvp.contract.UpdateCheckView;
import app.provider.MainModule;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.UpdateInfoBean;
import com.evmelia.partner.tool.mvp.presenter.MainPresenter;
import com.evmelia.partner.tool.mvp.ui.fragment.CollegeFragment;
import com.evmelia.partner.tool.mvp.ui.fragment.DataFragment;
import com.evmelia.partner.tool.mvp.ui.fragment.HomeFragment;
import com.evmelia.partner.tool.mvp.ui.fragment.MineFragment;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.simple.eventbus.Subscriber;
import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 主页面
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements UpdateCheckView, DownloadListener {
    @BindView(R.id.fl_tab_home)
    FrameLayout flTabHome;
    @BindView(R.id.fl_tab_data)
    FrameLayout flTabData;
    @BindView(R.id.tab)
    PageNavigationView bottomBar;
    @BindView(R.id.iv_tab_home_refresh)
    ImageView ivTabHomeRefresh;
    @BindView(R.id.iv_tab_data_refresh)
    ImageView ivTabDataRefresh;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.iv_tab_data)
    ImageView ivTabData;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.reveal_anim)
    RevealAnimLayout revealAnim;
    @BindView(R.id.view_shadow_bottom)
    View viewShadowBottom;

    /**
     * Time of the last back press that showed the exit hint; it starts at zero, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;

    /**
     * Fragments in tab order; an index in this list is the position used by switchTab and the
     * event subscribers: 0 home, 1 data, 2 college, 3 mine.
     */
    private List<Fragment> fragments;
    HomeFragment homeFragment;
    /**
     * Kept apart from the list so specific fragments can be called directly, e.g.
     * homeFragment.dismissNotificationTip or the DataFragment cast after the reveal animation.
     */
    Fragment dataFragment, collegeFragment, mineFragment;
    BannerBean bannerBean;

    TextView dataTip1ContentText, dataTip2TimeText, dataTip2ContentText, dataTip3ContentText, dataTip1KnownText,
            dataTip2KnownText, dataTip3KnownText;
    LinearLayout lookMoneyLayout;
    /**
     * saveMoneyDay is sent as the "day" extra by openSaveMoneyList; lessonId holds the first
     * number of the last lesson_article event.
     */
    int saveMoneyDay, lessonId;
    View dataTip1View, dataTip2View, dataTip3View;
    /**
     * True when the last switchTab call hit the tab already showing; it decides whether fragments
     * and the status bar are switched again.
     */
    boolean sameTabClicked = false;
    int currentTabIndex = 0;//当前显示的TAB索引
    private String downloadUrl;
    @BindView(R.id.iv_tab_college)
    ImageView ivTabCollege;
    DialogPlus permissionDialog;
    TextView permissionContentText;

    /**
     * Full path of the APK being downloaded; downloadAppUpdate sets it before the download starts
     * so onFinishDownload installs the same file.
     */
    private String apkPath = "";
    DialogPlus updateDialog;
    /**
     * Newest version name and force flag, set by showOptionalUpdate and read by the update
     * dialog's click handler.
     */
    private String latestVersionName;
    private boolean forceUpdate;

    /**
     * 切换TAB
     *
     * @param position 点击的TAB索引
     */
    private void switchTab(int position) {
        // The data tab is refused until identity is verified: the verification screen opens
        // instead, and currentTabIndex, fragments and icons stay unchanged.
        if (!UserEntity.isIdentify() && position == 1) { // 经营数据模块需要先实名认证
            ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
        } else {
            // Example: on home (0), tapping data (1) sets sameTabClicked false and currentTabIndex
            // to 1; tapping data again sets sameTabClicked true.
            if (currentTabIndex == position) {
                sameTabClicked = true; // 重复点击了同一个TAB
            } else {
                sameTabClicked = false;
                currentTabIndex = position;
            }

            // Only a real change shows the chosen fragment, hides the other three and sets the
            // status bar mode; the college tab alone uses light mode.
            if (!sameTabClicked) { // 点击了不同的TAB
                FragmentUtils.showHide(fragments.get(position), fragments);

                if (position == 0) { // 首页
                    mPresenter.fetchAppUpdate();
                    StatusBarUtil.setDarkMode(this);
                } else if (position == 1) { // 数据模块
                    StatusBarUtil.setDarkMode(this);
                } else if (position == 2) { // 学院
                    StatusBarUtil.setLightMode(this);
                } else { // 我的
                    StatusBarUtil.setDarkMode(this);
                }
            } else { // 点击了相同的TAB
                // A repeat tap on home still repeats the update check, so the home tab asks the
                // presenter for an update on every tap.
                if (position == 0) { // 首页
                    mPresenter.fetchAppUpdate();
                }
            }

            // Icons are reset on every call, repeat taps included; a stats event is sent for every
            // tab except college.
            if (position == 0) { // 点击了首页
                StatService.onEvent(this, "2EE620_idcGIxvXUp", "首页");
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_slc);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabCollege, R.mipmap.btn_tab_college_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_nor);
            } else if (position == 1) { // 点击了数据
                StatService.onEvent(this, "2EE620_OVS5xTJ9XI", "数据");
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_slc);
                setTabIcon(ivTabCollege, R.mipmap.btn_tab_college_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_nor);
            } else if (position == 2) {//点击了学院
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabCollege, R.mipmap.btn_tab_college_slc);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_nor);
            } else if (position == 3) { // 点击了我的
                StatService.onEvent(this, "2EE620_BR23b6NpCF", "我的");
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabCollege, R.mipmap.btn_tab_college_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_slc);
            }
        }
    }

    /**
     * 播放环形动画
     */
    private void playRevealAnimation() {
        // The reveal centre is 38dp in from the right edge and 163dp down, plus the status bar
        // height when SDK_INT is above 21. Example: a 1080px-wide screen at density 3 with a 72px
        // status bar gives x = 1080 - 114 = 966 and y = 489 + 72 = 561.
        int x = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(38);
        int y = SizeUtils.dp2px(163) + (Build.VERSION.SDK_INT > 21 ? BarUtils.getStatusBarHeight() : 0);
        revealAnim.startRevealAnim(x, y, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends the overlay is hidden and the data fragment shows its
                // empty state; the cast relies on initFragments having stored a DataFragment in
                // dataFragment.
                revealAnim.setVisibility(View.GONE);
                ((DataFragment) dataFragment).showEmpty();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        homeFragment = HomeFragment.newInstance();
        dataFragment = DataFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        collegeFragment = CollegeFragment.newInstance();
        // The order of the adds fixes the tab indices used by switchTab, onViewClicked and the
        // subscribers.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(dataFragment);
            fragments.add(collegeFragment);
            fragments.add(mineFragment);
        }

        // All four fragments go into main_frame with index 0 shown, so home is visible and the
        // others hidden at start, matching currentTabIndex 0.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.main_frame, 0);
    }

    /**
     * 首页升级提示对话框 点击事件
     *
     * @param dialog 对话框
     * @param view   点击的view
     */
    private void onUpdateDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            // Confirm asks for storage permission at runtime; the download starts only when it is
            // granted, using the version name set by showOptionalUpdate.
            case R.id.btn_update_confirm:
                // 危险权限 动态请求
                PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadAppUpdate(latestVersionName);
                    }

                    @Override
                    public void onDenied() {
                        showToastMessage("请打开存储权限以便下载最新版本APP");
                    }
                }).request();
                break;
            case R.id.iv_close:
                // Closing a forced update exits the app. Otherwise the close time and version are
                // saved, so showOptionalUpdate skips the dialog while the newest version name
                // equals the ignored one.
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    SPUtils sp = SPUtils.getInstance();
                    sp.put("sp_ignore_time", System.currentTimeMillis());
                    sp.put("sp_ignore_version_name", latestVersionName);
                    updateDialog.dismiss();
                    homeFragment.dismissNotificationTip();
                }
                break;
        }
    }

    /**
     * 权限对话框 点击事件
     *
     * @param dialog 对话框
     * @param view   点击的view
     */
    private static void onPermissionDialogClick(DialogPlus dialog, View view) {
        // Only the yes button dismisses; the dialog is built non-cancelable, so this is its only
        // way to close.
        if (view.getId() == R.id.yes) {
            dialog.dismiss();
        }
    }

    /**
     * 第1个数据模块提示点击事件
     *
     * @param v 点击的view
     */
    private void onDataTip1KnownClick(View v) {
        // Clicks that ClickThrottle reports for this view id return before the animation starts.
        if (ClickThrottle.shouldThrottle(v.getId(), this)) {
            return;
        }
        playRevealAnimation();
    }

    /**
     * 第2个数据模块提示点击事件
     *
     * @param v 点击的view
     */
    private void onDataTip2KnownClick(View v) {
        // Same throttle and reveal animation as the first tip.
        if (ClickThrottle.shouldThrottle(v.getId(), this)) {
            return;
        }

        playRevealAnimation();
    }

    /**
     * 第3个数据模块提示点击事件
     *
     * @param v 点击的view
     */
    private void onDataTip3KnownClick(View v) {
        if (ClickThrottle.shouldThrottle(v.getId(), this)) {
            return;
        }
        playRevealAnimation();
    }

    private void openSaveMoneyList(View v) {
        // The save-money list receives saveMoneyDay under the key "day".
        Bundle bundle = new Bundle();
        bundle.putInt("day", saveMoneyDay);
        ActivityNavigator.startActivityWithBundle(DataSaveMoneyListActivity.class, bundle);
    }

    /**
     * 请求存储权限以便进入下载小程序流程
     *
     * @param granted 是否已赋予存储权限
     */
    private void requestStoragePermissionForSmallApp(boolean granted) {
        // Receives the SDK initialise result; when initialisation failed, no permission is
        // requested and the mini-program is not downloaded.
        if (granted) {
            // 危险权限 动态请求
            PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    downloadSmallApp();
                }

                @Override
                public void onDenied() {
                    showToastMessage("请打开存储权限以便下载最新版本APP");
                }
            }).request();
        }
    }

    @Override
    public void onStartDownload() {
        // When the download starts, the confirm button is swapped for the progress row so it
        // cannot be pressed again during the download.
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.GONE);
    }

    /**
     * Progress is shown both on the bar and as text; for example, 42 becomes "42%".
     */
    @Override
    public void onProgress(int progress) {
        ((ProgressBar) updateDialog.findViewById(R.id.pb_update_progress)).setProgress(progress);
        ((TextView) updateDialog.findViewById(R.id.tv_update_percent)).setText(progress + "%");
    }

    @Override
    public void onFinishDownload(File apkFile) {
        // Installs from apkPath rather than the returned file, so apkPath must match the file name
        // passed to download; the progress row and confirm button are then restored.
        AppUtils.installApp(apkPath);
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    @Override
    public void showForceUpdate(UpdateInfoBean updateInfoBean) {
        // Without a newest edition there is nothing to fetch, and the method returns.
        if (updateInfoBean.getLastEdition() == null) {
            return;
        }
        // The mini-program id is taken from the download URL and names the local .wgt file, so
        // downloadPath equals the folder and file name passed to download below.
        String appId = MiniAppManager.getAppIdFromUrl(updateInfoBean.getLastEdition().getDownload());
        LogUtils.debugInfo("smallAppId" + appId);
        String downloadPath = Constants.APP_FILE_PATH + File.separator + appId + ".wgt";
        LogUtils.debugInfo("smallAppDownloadPath" + downloadPath);
        // A separate listener drives the mini-program download, using the loading dialog instead
        // of updateDialog.
        new ApkDownloader("https://app-server.example/api/", new DownloadListener() {
            @Override
            public void onStartDownload() {
                showLoadingDialog();
                LogUtils.debugInfo("smallApponStartDownload");
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.debugInfo("smallAppOnProgress---->" + progress);
            }

            @Override
            public void onFinishDownload(File apkFile) {
                // Once the file is saved, the SDK unpacks it into its run path and its callback
                // hands the result to releaseResult.
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, downloadPath, ((code, pArgs) ->
                        releaseResult(updateInfoBean, appId, code, pArgs)));
            }

            private Object releaseResult(UpdateInfoBean updateInfoBean, String appId, int code, Object result) {
                LogUtils.debugInfo("释放资源---->" + result.toString());
                // On code 1 the edition number and id are stored, so the next checkUpdate sends
                // this version; code -1 only closes the loading dialog.
                if (code == 1) {
                    hideLoadingDialog();
                    SPUtils.getInstance().put("sp_small_app_version_key",
                            updateInfoBean.getLastEdition().getNumber());
                    SPUtils.getInstance().put("sp_small_app_id", appId);
                } else if (code == -1) {
                    hideLoadingDialog();
                }
                return null;
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors close the loading dialog and show the exception message, or a fixed text
                // when the exception has none.
                hideLoadingDialog();
                showMessage(throwable.getMessage() != null ? throwable.getMessage() : "下载出错，请重新下载");
            }
        }).download(updateInfoBean.getLastEdition().getDownload(), Constants.APP_FILE_PATH, appId + ".wgt");
    }

    @Override
    public void showOptionalUpdate(UpdateInfoBean updateInfoBean) {
        // No newer edition: the ignore time is reset to 0, the running app version is saved as the
        // latest, and the home tip is removed.
        if (updateInfoBean.getLastEdition() == null) {// 未发现新版本
            SPUtils sp = SPUtils.getInstance();
            sp.put("sp_ignore_time", 0L);
            sp.put("sp_latest_version_name", AppUtils.getAppVersionName());
            homeFragment.dismissNotificationTip();
            return;
        }
        // The edition number is saved as the latest before deciding whether to show the dialog.
        latestVersionName = updateInfoBean.getLastEdition().getNumber();
        SPUtils.getInstance().put("sp_latest_version_name", latestVersionName);
        forceUpdate = updateInfoBean.getLastEdition().isBCompel();

        ((TextView) updateDialog.findViewById(R.id.tv_update_content)).setText(updateInfoBean.getLastEdition().getDescription());
        // Kept for downloadAppUpdate, which runs only after the user confirms.
        downloadUrl = updateInfoBean.getLastEdition().getDownload();
        // A forced update hides the close icon, so the dialog can only be left by updating.
        if (forceUpdate) {
            ((ImageView) updateDialog.findViewById(R.id.iv_close)).setVisibility(View.INVISIBLE);
        }

        // The dialog shows unless this exact version was closed before; for example, an ignored
        // "2.0" with latest "2.1" shows it again.
        if (!SPUtils.getInstance().getString("sp_ignore_version_name")
                .equals(latestVersionName)) {
            updateDialog.show();
        } else {
            homeFragment.dismissNotificationTip();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed APK download brings the confirm button back so the user can start it again.
        showMessage("下载出错，请重新下载");
        updateDialog.findViewById(R.id.btn_update_confirm).setVisibility(View.VISIBLE);
    }

    /**
     * 下载APP更新包
     *
     * @param versionName 版本名称
     */
    public void downloadAppUpdate(String versionName) {
        // apkPath is set before download so onFinishDownload installs the same file; for example,
        // version "2.1.0" gives APP_FILE_PATH, a separator, the fixed prefix, then "_2.1.0.apk".
        ApkDownloader apkDownloader = new ApkDownloader("https://app-server.example/api/", this);
        apkPath = Constants.APP_FILE_PATH + File.separator + "kaidianshuapartner_" + versionName + ".apk";
        apkDownloader.download(downloadUrl, Constants.APP_FILE_PATH,
                "kaidianshuapartner_" + versionName + ".apk");
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at t=0 shows the hint, one at
        // t=1500 finishes every activity, and one at t=2500 would only show the hint again.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000) {
            showToastMessage("再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressTime = now;
        } else {
            super.onBackPressed();
            ActivityUtils.finishAllActivities();
        }
    }

    /**
     * Maps each tab container to its index in fragments; the binding class delivers these clicks
     * through a DebouncingOnClickListener.
     */
    @OnClick({R.id.fl_tab_home, R.id.fl_tab_data, R.id.fl_tab_mine, R.id.fl_tab_college})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_tab_home:
                switchTab(0);
                break;
            case R.id.fl_tab_data:
                switchTab(1);
                break;
            case R.id.fl_tab_college:
                switchTab(2);
                break;
            case R.id.fl_tab_mine:
                switchTab(3);
                break;
        }
    }

    /**
     * 切换到首页
     *
     * @param switchToIdentify 是否需要切换到首页
     */
    @Subscriber(tag = "switch_to_home")
    public void switchToHome(boolean switchToIdentify) {
        // Shows the home fragment explicitly because switchTab skips showHide when home is already
        // current; the toast reports a successful account cancellation.
        if (switchToIdentify) {
            showToastMessage("账号注销成功");
            FragmentUtils.showHide(fragments.get(0), fragments);
            switchTab(0);
        }
    }

    @Subscriber(tag = "switch_to_data")
    public void switchToData(boolean switchToData) {
        // Same as switchToHome for the data tab, without a toast.
        if (switchToData) {
            FragmentUtils.showHide(fragments.get(1), fragments);
            switchTab(1);
        }
    }

    @Subscriber(tag = "switch_to_mine")
    public void switchToMine(boolean switchToData) {
        // Same pattern for the mine tab; the parameter name is shared with switchToData.
        if (switchToData) {
            FragmentUtils.showHide(fragments.get(3), fragments);
            switchTab(3);
        }
    }

    @Subscriber(tag = "login_status")
    public void switchToHomeWithLogin(boolean loginSuccess) {
    }

    /**
     * 小程序开始下载
     */
    private void downloadSmallApp() {
        // Sends the version number saved by releaseResult to the presenter's checkUpdate.
        mPresenter.checkUpdate(SPUtils.getInstance().getString("sp_small_app_version_key", ""));
    }

    private void setTabIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * 接收学习文章 信号
     *
     * @param article 信号内容
     */
    @Subscriber(tag = "lesson_article")
    public void receiverLesson(String article) {
        // Expects "lessonId,count"; for example, "12,5" sets lessonId to 12 and passes 5 to the
        // presenter.
        int lessonArticle = Integer.valueOf(article.split(",")[1]);
        lessonId = Integer.valueOf(article.split(",")[0]);
        mPresenter.onCountChanged(lessonArticle);
    }

    @Subscriber(tag = "tab_show_college_type")
    public void showAndHideCollegeBottomView(boolean isShow) {
        // The bottom shadow follows the tab_show_college_type event: true shows it, false removes
        // it from the layout.
        viewShadowBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as MainModule's view and injects mPresenter
        // before any tab or update call uses it.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // finishOtherActivities leaves this as the only activity before the tabs and dialogs are
        // built; updateDialog must exist before any update callback, which uses it without checks.
        setFullScreen(true);
        StatusBarUtil.setDarkMode(this);
        ActivityUtils.finishOtherActivities(MainActivity.class);
        //初始化fragment
        initFragments();
        //升级弹框
        updateDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_update_tip1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onUpdateDialogClick)
                .create();
        //无权限 进入小程序 提示弹框
        permissionDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_course_permission_refused))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MainActivity::onPermissionDialogClick)
                .create();
        // The permission dialog's content text is kept so its message can be changed later.
        permissionContentText = (TextView) permissionDialog.findViewById(R.id.tv_content);

        // Tip views are inflated with no parent and are not attached here.
        dataTip1View = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip1, null);
        dataTip2View = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip2, null);
        dataTip3View = LayoutInflater.from(this).inflate(R.layout.view_data_home_tip3, null);

        dataTip1ContentText = dataTip1View.findViewById(R.id.tv_data_tip1_content);
        dataTip1KnownText = dataTip1View.findViewById(R.id.tv_data_tip1_known);

        dataTip2KnownText = dataTip2View.findViewById(R.id.tv_data_tip2_known);
        dataTip2TimeText = dataTip2View.findViewById(R.id.tv_data_tip2_time);
        dataTip2ContentText = dataTip2View.findViewById(R.id.tv_data_tip2_content);
        lookMoneyLayout = dataTip2View.findViewById(R.id.ll_look_money);
        dataTip3KnownText = dataTip3View.findViewById(R.id.tv_data_tip3_known);
        dataTip3ContentText = dataTip3View.findViewById(R.id.tv_data_tip3_content);

        // Each tip's known button plays the reveal animation, and the look-money row opens the
        // save-money list.
        dataTip1KnownText.setOnClickListener(this::onDataTip1KnownClick);
        dataTip2KnownText.setOnClickListener(this::onDataTip2KnownClick);
        dataTip3KnownText.setOnClickListener(this::onDataTip3KnownClick);
        lookMoneyLayout.setOnClickListener(this::openSaveMoneyList);

        // A banner passed in the launch intent is handled at once.
        if (getIntent().getExtras() != null) {
            bannerBean = (BannerBean) getIntent().getExtras().getSerializable("banner");
            if (null != bannerBean) {
                BannerClickHandler.handleBannerClick(bannerBean);
            }
        }

        // The mini-program SDK is configured without the capsule and without background running.
        DCSDKInitConfig config = new DCSDKInitConfig.Builder().setCapsule(false)
                .setEnableBackground(false).build();

        // If the SDK is already initialised, permission is requested directly; otherwise the init
        // callback decides. In both cases downloadSmallApp runs only after initialisation and
        // permission both succeed.
        if (DCUniMPSDK.getInstance().isInitialize()) {
            // 危险权限 动态请求
            PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    downloadSmallApp();
                }

                @Override
                public void onDenied() {
                    showToastMessage("请打开存储权限以便下载最新版本APP");
                }
            }).request();
        } else {
            DCUniMPSDK.getInstance().initialize(MyBaseApp.myApp, config,
                    isInitSuccess -> requestStoragePermissionForSmallApp(isInitSuccess));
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
        // A null message fails here before any toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }
}
