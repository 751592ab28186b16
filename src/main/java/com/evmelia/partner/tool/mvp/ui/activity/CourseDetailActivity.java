/*
 * Shows one course and plays its lessons. initData sets up the player, registers a network
 * receiver, builds the dialogs and the column list, then asks the presenter for the course.
 * showCourseDetail fills the header and list and may request a preselected lesson.
 * showLessonDetail either plays a video in the embedded player or opens LessonArticleActivity for
 * other lesson types. While a video plays, a watermark jumps to a random spot every 3.5 s inside
 * playerContainer, which is either the inline player or its full-window copy. The methods tagged
 * as EventBus subscribers keep the favourite state, network pauses and watermark in step with the
 * rest of the app.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.ScreenUtils;

import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.util.NetworkConnectChangeReceiver;
import com.evmelia.partner.tool.app.view.MyVideoPlayer;
import com.evmelia.partner.tool.mvp.model.entity.CourseDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.LessonDetailBean;
import com.evmelia.partner.tool.mvp.presenter.CourseDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.CourseColumnListAdapter;
import com.orhanobut.dialogplus.DialogPlus;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.danikula.videocache.HttpProxyCacheServer;

import app.di.DaggerCourseDetailComponent;

import app.mvp.contract.CourseDetailView;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.orhanobut.dialogplus.ViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/**
 * Implements the CourseDetailView callbacks that the presenter calls with course and lesson
 * results, loading state and learn-plan changes.
 */
public class CourseDetailActivity extends MyBaseActivity<CourseDetailPresenter> implements CourseDetailView {
    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_course_update_time)
    TextView tvCourseUpdateTime;
    @BindView(R.id.tv_read_amount)
    TextView tvReadAmount;
    @BindView(R.id.tv_course_detail_name)
    TextView tvCourseDetailName;
    @BindView(R.id.hsl_tv_container)
    HorizontalScrollView hslTvContainer;
    @BindView(R.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R.id.tv_course_detail_time)
    TextView tvCourseDetailTime;
    @BindView(R.id.tv_introduce_content)
    TextView tvIntroduceContent;
    // 目录页面
    @BindView(R.id.rv_column)
    RecyclerView rvColumn;
    @BindView(R.id.tv_add_course_learn_plan)
    TextView tvAddCourseLearnPlan;
    @BindView(R.id.tv_tab_column)
    TextView tvTabColumn;
    @BindView(R.id.tv_tab_introduce)
    TextView tvTabIntroduce;
    @BindView(R.id.indicator_tab_column)
    View indicatorTabColumn;
    @BindView(R.id.indicator_tab_introduce)
    View indicatorTabIntroduce;
    @BindView(R.id.sv_introduce)
    ScrollView svIntroduce;
    @BindView(R.id.video_player)
    MyVideoPlayer detailPlayer;
    /**
     * Holds whichever view the watermark is attached to: detailPlayer, or the full-window player
     * while in fullscreen. It stays null until the end of initData assigns it.
     */
    FrameLayout playerContainer;
    /**
     * Holds 0 until a posted measurement runs, and moveWatermark falls back to a bound of 100
     * while it is 0 or less.
     */
    int playerContainerHeight;
    @BindView(R.id.ll_course_info)
    LinearLayout llCourseInfo;

    /**
     * The adapter holds this same list, so it is filled in place with addAll and never reassigned,
     * which keeps the adapter's view of the data current.
     */
    private List<CourseDetailBean.ColumnBean> columnList = new ArrayList<>();
    // 当前打开的课
    private CourseDetailBean courseDetail;
    // 当前所选择的章
    private CourseDetailBean.ColumnBean currentColumn;
    private CourseColumnListAdapter columnListAdapter;
    private OrientationUtils orientationUtils;
    private boolean isPaused;// 视频是否在暂停状态
    // 是否已经准备好开始播放
    private boolean videoPrepared;
    /**
     * The thumbnail view handed to the option builder. It is created once in initPlayer and reused
     * for every video lesson.
     */
    private ImageView thumbImageView;

    private DialogPlus wifiTipDialog;// 是否在移动网络下开始播放此视频
    // 是否允许使用移动网络播放此视频
    private boolean userAllowedMobileData;
    /**
     * Read from the intent extras. A lessonId of 0 means no lesson was preselected, and
     * showLessonDetail later overwrites lessonId with the loaded lesson's id.
     */
    private int courseId;
    private int lessonId;

    /**
     * One builder is reused for every video lesson: each lesson sets a new URL and calls
     * build(detailPlayer), which applies all options configured in initPlayer.
     */
    GSYVideoOptionBuilder videoOptionBuilder = new GSYVideoOptionBuilder();
    // 进入播放记录当前播放内容
    private int playingColumnPosition = -1;
    /**
     * The last lesson loaded. It is posted on the event bus when the lesson is removed from
     * favourites.
     */
    LessonDetailBean currentLesson;
    // 选择某一课后对应的的章节
    private int selectedColumnPosition;

    /**
     * Supplies the layout that the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    /**
     * Registered in initPlayer and unregistered in onDestroy.
     */
    private NetworkConnectChangeReceiver networkReceiver;
    /**
     * Shown after a lesson is successfully added to favourites.
     */
    DialogPlus addLearnPlanDialog;

    /**
     * 重新测量播放器高度
     */
    private void updatePlayerHeight() {
        // Runs through playerContainer.post so the height is read after the container has been
        // laid out; a direct call right after switching containers could read 0.
        playerContainerHeight = playerContainer.getHeight();
        LogUtils.debugInfo("视频containerHeight-------->" + playerContainerHeight);
    }

    /**
     * 重新测量播放器高度
     */
    private void remeasurePlayerHeight() {
        // Queued by showWatermark ahead of the first watermark move, so the random vertical range
        // uses the current container's height.
        playerContainerHeight = playerContainer.getHeight();
        LogUtils.debugInfo("视频containerHeight-------->" + playerContainerHeight);
    }

    /**
     * 重置 player container ,区分全屏，非全屏状态下的版权挂件显示
     */
    private void resetPlayerContainer() {
        // The watermark must leave the old container before playerContainer changes, because
        // removeWatermark only detaches it from the current container and a view that still has a
        // parent cannot be added to another one.
        removeWatermark();
        if (detailPlayer.isIfCurrentIsFullscreen()) {
            playerContainer = detailPlayer.getFullWindowPlayer();
        } else {
            playerContainer = detailPlayer;
        }
        // The new container may not be laid out yet, so the height is measured on a later pass of
        // the message queue.
        playerContainer.post(this::updatePlayerHeight);
    }

    private void removeWatermark() {
        // Detaches the watermark from the current container only.
        playerContainer.removeView(watermarkView);
    }

    private void dismissWifiTip() {
        // Shows the mobile-data confirmation dialog, and only when it exists and is not already
        // visible, so repeated network events do not open it twice.
        if (this.wifiTipDialog != null && !wifiTipDialog.isShowing()) {
            wifiTipDialog.show();
        }
    }

    /**
     * 展示水印
     */
    private void showWatermark() {
        playerContainer.post(this::remeasurePlayerHeight);
        // A new TextView is created on each start. The callers run stopWatermark just before,
        // which removes the previous one.
        watermarkView = new TextView(CourseDetailActivity.this);
        // Starts the repeating move loop of watermarkRunnable.
        watermarkHandler.post(watermarkRunnable);
    }

    /**
     * 配置缓存文件夹
     */
    private void configureVideoCache() {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(this);
        // 1024 * 1024 * 1024 = 1,073,741,824 bytes.
        builder.maxCacheSize(1024 * 1024 * 1024);// 设置缓存文件夹大小为1g
        // Installs the proxy before startPlayLogic so that playback with setCacheWithPlay(true) is
        // served through this cache.
        ProxyCacheManager.instance().setProxy(builder.build());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ArmsUtils.getColor(this, R.color.black));
        // Must run before the presenter call, because initPlayer creates columnListAdapter, which
        // showCourseDetail notifies.
        initPlayer();
        // getExtras() is expected to be non-null. A missing int extra reads as 0, which for
        // lessonId means no preselected lesson.
        courseId = getIntent().getExtras().getInt("courseId");
        lessonId = getIntent().getExtras().getInt("lessonId");
        // 获取课程详情
        mPresenter.getCourseDetail(courseId);
        // 切换到目录
        selectTab(1);
        // Until this line playerContainer is null, so no watermark or measurement may run earlier.
        playerContainer = detailPlayer;
    }

    /**
     * Bounces the lesson title back and forth when it is wider than its scroll container. For
     * example, a 500 px title in a 300 px container gives maxSize 200: the title moves 2 px every
     * 50 ms, reaches 200 after 100 ticks (5 s), then reverses until it is back at 0.
     */
    private Runnable titleScrollRunnable = new Runnable() {
        @SuppressLint("NewApi")
        @Override
        public void run() {
            int maxSize = tvCourseDetailName.getMeasuredWidth() - hslTvContainer.getWidth();
            if (titleScrollX == 0) {
                scrollingRight = true;
            }
            // The scroll position only takes even values, so an odd maxSize such as 201 is reached
            // as 202; the check for maxSize + 1 catches that case.
            if ((titleScrollX == maxSize || titleScrollX == (maxSize + 1)) && maxSize > 0) {
                scrollingRight = false;
            }
            if (maxSize > 0 && scrollingRight) {
                hslTvContainer.scrollBy(2, 0);
                titleScrollX += 2;
            }
            if (!scrollingRight) {
                hslTvContainer.scrollBy(-2, 0);
                titleScrollX += -2;
            }

            // Reposts itself without end until showLessonDetail or onDestroy removes the callback.
            titleScrollHandler.postDelayed(this, 50);
        }
    };

    int titleScrollX;
    boolean scrollingRight = true;
    private final Handler titleScrollHandler = new Handler();


    @Override
    public void onBackPressed() {
        // Returns to portrait first. backFromWindowFull returns true when it has left the
        // full-window player, and in that case the back press is consumed without finishing.
        if (orientationUtils != null) {
            orientationUtils.backToPortrait();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes to the player only once a video is prepared and not
        // paused. The container is then reset because the fullscreen state may have changed.
        if (videoPrepared && !isPaused) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            resetPlayerContainer();
        }
    }

    @Override
    protected void onDestroy() {
        // Taking the adapter off the list stops its title marquee.
        if (rvColumn != null) {
            rvColumn.setAdapter(null);
        }
        super.onDestroy();
        // Pairs with the registerReceiver call in initPlayer.
        unregisterReceiver(networkReceiver);
        // Stops the proxy cache server that configureVideoCache installed.
        ProxyCacheManager.getProxy(this, null).shutdown();
        // The player is released only if a video ever reached onPrepared.
        if (videoPrepared) {
            if (detailPlayer != null) {
                detailPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.release();
        }
        // Both loops repost themselves, so their callbacks are removed here; otherwise they would
        // keep touching the views after destroy.
        this.titleScrollHandler.removeCallbacks(titleScrollRunnable);
        this.watermarkHandler.removeCallbacks(watermarkRunnable);
    }

    @Override
    protected void onPause() {
        // getCurrentPlayer targets the full-window player when it is showing. isPaused is read by
        // onConfigurationChanged.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    /**
     * The favourite button sends the current learnType, where 1 adds and 0 removes. For example,
     * learnType 1 calls updateLearnStatus(1, lessonId), and a result of 1 then sets learnType to
     * 0.
     */
    @OnClick({R.id.iv_back, R.id.ll_tab_column, R.id.ll_tab_introduce, R.id.ll_add_course_learn_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tab_column:
                selectTab(1);
                break;
            case R.id.ll_tab_introduce:
                selectTab(0);
                break;
            case R.id.ll_add_course_learn_plan:
                mPresenter.updateLearnStatus(learnType, lessonId);
                break;
        }
    }

    TextView watermarkView;
    /**
     * Runs on the thread that creates the activity, so watermark moves happen on the UI thread.
     */
    Handler watermarkHandler = new Handler();

    private Runnable watermarkRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves the watermark, then schedules the next move 3500 ms later until stopWatermark
            // removes the callback.
            moveWatermark();
            watermarkHandler.postDelayed(this, 3500);
        }
    };

    private void moveWatermark() {
        // The watermark is removed first because a view that already has a parent cannot be added
        // again.
        removeWatermark();
        setWatermarkText();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 取一个随机数，避免水印超出播放器高度
        int randomHeight = playerContainerHeight <= 0 ? 100 : (playerContainerHeight - 80);
        // For a container height of 480, the bound is 400 and topMargin falls in [0, 400); with no
        // height measured yet, it falls in [0, 100).
        layoutParams.topMargin = new Random().nextInt(randomHeight);
        float textWidth = watermarkView.getPaint().measureText(watermarkView.getText().toString());
        // The horizontal range uses the screen width minus the text width. For example, a 1080 px
        // screen and 300 px of text give leftMargin in [0, 780).
        int maxWidth = (int) (ScreenUtils.getScreenWidth(this) - textWidth);
        layoutParams.leftMargin = new Random().nextInt(maxWidth);
        watermarkView.setLayoutParams(layoutParams);
        // Added to whichever container is current, so the watermark follows the player into and
        // out of fullscreen.
        playerContainer.addView(watermarkView);
    }

    /**
     * 切换标签，0 为简介，1 为目录
     */
    private void selectTab(int index) {
        // Only indexes 0 and 1 are handled; any other value leaves the tabs unchanged.
        switch (index) {
            case 0:
                tvTabIntroduce.setTextColor(Color.parseColor("#333333"));
                tvTabColumn.setTextColor(Color.parseColor("#C0C0C4"));
                svIntroduce.setVisibility(View.VISIBLE);
                rvColumn.setVisibility(View.GONE);
                indicatorTabIntroduce.setVisibility(View.VISIBLE);
                indicatorTabColumn.setVisibility(View.GONE);
                break;
            case 1:
                tvTabColumn.setTextColor(Color.parseColor("#333333"));
                tvTabIntroduce.setTextColor(Color.parseColor("#C0C0C4"));
                svIntroduce.setVisibility(View.GONE);
                rvColumn.setVisibility(View.VISIBLE);
                indicatorTabIntroduce.setVisibility(View.GONE);
                indicatorTabColumn.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setupColumnList() {
        // The adapter wraps the shared columnList, so showCourseDetail only needs to call
        // notifyDataSetChanged.
        columnListAdapter = new CourseColumnListAdapter(R.layout.item_course_column_list, columnList);
        rvColumn.setLayoutManager(new LinearLayoutManager(this));
        rvColumn.setAdapter(columnListAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_course_detail, null);
        // The empty view shows while columnList has no items, for example before the course detail
        // arrives.
        columnListAdapter.setEmptyView(emptyView);
        columnListAdapter.setOnItemClickListener(this::onColumnClicked);
    }

    private void setWatermarkText() {
        // The text is the current user's real name and refer key, with a space around each.
        watermarkView.setText(" " + UserEntity.getUser().getRealname() + " " + UserEntity.getUser().getReferKey() + " ");
        watermarkView.setTextSize(12);
        watermarkView.setPadding(0, SizeUtils.dp2px(3), 0, SizeUtils.dp2px(3));
        watermarkView.setBackgroundColor(ContextCompat.getColor(this, R.color.course_video_refer_key_bg_color));
        watermarkView.setTextColor(Color.WHITE);
    }

    /**
     * exoPlayer 解码器
     * 初始化播放器
     */
    private void initPlayer() {
        IjkPlayerManager.setLogLevel(8);
        networkReceiver = new NetworkConnectChangeReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver is told about connectivity changes through this broadcast action.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
        // Runs before any lesson loads, because showLessonDetail may need wifiTipDialog.
        createDialogs();
        // ExoPlayer2 解码
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        //重新设置全屏按钮的宽度和内边距
        ImageView fullscreenButton = detailPlayer.getFullscreenButton();
        // The cast assumes the fullscreen button's parent is a LinearLayout; any other parent
        // would throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fullscreenButton.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(40);
        fullscreenButton.setScaleType(ImageView.ScaleType.FIT_XY);
        fullscreenButton.setLayoutParams(layoutParams);
        fullscreenButton.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnabled(false);
        thumbImageView = new ImageView(this);

        videoOptionBuilder.setThumbImageView(thumbImageView)
                .setIsTouchWidget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation-driven fullscreen is enabled only after a video is prepared.
                        // onPlayerFocusChanged then toggles it with the lock state.
                        orientationUtils.setEnabled(true);
                        // videoPrepared gates both onConfigurationChanged forwarding and the
                        // player release in onDestroy.
                        videoPrepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToPortrait();
                            // After leaving fullscreen, the watermark moves back to the inline
                            // player.
                            resetPlayerContainer();
                        }
                    }
                }).setLockClickListener((v, hasFocus) -> onPlayerFocusChanged(v, hasFocus));

        //设置全屏按键监听
        detailPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));

        // Runs at the end of initPlayer, so the adapter exists before initData asks the presenter
        // for the course.
        setupColumnList();
    }

    private void onColumnClicked(BaseQuickAdapter adapter, View view, int position) {
        // Ignores rapid repeated clicks on the same view id.
        if (ClickThrottle.shouldThrottle(view.getId(), this)) {
            return;
        }
        // 点击正在播放的片段时直接跳过
        CourseDetailBean.ColumnBean columnBean = columnList.get(position);
        // Clicking the column that is already playing does nothing, which avoids restarting the
        // same video.
        if (detailPlayer.isInPlayingState() && playingColumnPosition == position) {
            return;
        }
        currentColumn = columnBean;
        mPresenter.getLessonDetail(columnList.get(position).getId());
        // Records which list row was chosen. showLessonDetail reads it when the result arrives, to
        // mark the row and scroll to it.
        selectedColumnPosition = position;
    }

    private void onWifiTipClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                // The consent lasts for the rest of the activity's life, so later lessons and
                // network changes do not ask again.
                userAllowedMobileData = true;
                // If a network change paused a video, it resumes; otherwise this is a fresh start,
                // which first needs the cache proxy.
                if (detailPlayer.isInPlayingState()) {
                    detailPlayer.getCurrentPlayer().onVideoResume(false);// 开始播放
                    isPaused = false;
                } else {
                    configureVideoCache();
                    detailPlayer.startPlayLogic();
                }
                dialog.dismiss();
                break;
            case R.id.no:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Only the "yes" button is handled; any other click leaves the dialog open.
     */
    private static void onLearnPlanTipClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                dialog.dismiss();
                break;
        }
    }

    private void onPlayerFocusChanged(View v, boolean hasFocus) {
        if (orientationUtils != null) {
            // While the player lock holds focus, rotation-driven fullscreen is disabled; it is
            // enabled again when the lock is released.
            orientationUtils.setEnabled(!hasFocus);
        }
    }

    private void onFullscreenClick(View v) {
        // 外部辅助的旋转，帮助全屏
        orientationUtils.resolveByClick();
        // 直接横屏
        // 第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        detailPlayer.startWindowFullscreen(this, true, true);
        // After the player enters full-window mode, the watermark moves into the full-window
        // player.
        resetPlayerContainer();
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter, which initData relies on.
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void closePage() {
        finish();
    }

    private int learnType = 1;// 课的收藏状态，0 为已收藏

    /**
     * 收藏状态修改结果，1 为加入收藏，其他为取消收藏
     */
    @Override
    public void onLearnPlanChanged(int result) {
        if (result == 1) {
            // Marks the lesson as favourited so that the next button click sends 0, which removes
            // it.
            learnType = 0;
            tvAddCourseLearnPlan.setText("取消收藏");
            if (addLearnPlanDialog != null && !addLearnPlanDialog.isShowing()) {
                addLearnPlanDialog.show();
            }
        } else {
            learnType = 1;
            tvAddCourseLearnPlan.setText("加入收藏");
            showMessage("取消收藏成功");
            // Tells other screens that listen on this tag to drop the lesson from their favourite
            // lists.
            EventBus.getDefault().post(currentLesson, "taf_delete_learn_plan");
        }
    }

    @Override
    public void showCourseDetail(CourseDetailBean bean) {
        this.courseDetail = bean;
        tvCourseTitle.setText(bean.getName());
        tvCourseContent.setText(bean.getTitle());
        // Shows only the text before the first space of the update time.
        tvCourseUpdateTime.setText(bean.getUpdateTime().split(" ")[0] + " 更新");
        // Counts above 9999 are capped: 12000 shows as "9999+", while 42 shows as "42".
        tvReadAmount.setText((bean.getBrowseCount() > 9999 ? "9999+" : bean.getBrowseCount() + "") + "人学过");
        tvIntroduceContent.setText(bean.getIntroduce());
        // Appends to the list rather than replacing it, so a second call would list the columns
        // twice.
        columnList.addAll(bean.getColumn());
        columnListAdapter.notifyDataSetChanged();
        // 如果是进入课程详情获取详情
        if (lessonId != 0) {
            // Finds the preselected lesson among the columns and stops at the first match. If no
            // column matches, nothing is requested or played.
            for (int i = 0; i < bean.getColumn().size(); i++) {
                if (bean.getColumn().get(i).getId() == lessonId) {
                    currentColumn = bean.getColumn().get(i);
                    mPresenter.getLessonDetail(lessonId);
                    selectedColumnPosition = i;
                    break;
                }
            }
        }

        // 封面图
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(bean.getIcon()).imageView(ivCourseCover).build());
    }

    /**
     * 其他页面修改收藏状态后同步到此页面
     *
     * @param bean
     */
    @Subscriber(tag = "tag_change_learn_type")
    public void changeCurrentLeanrnType(LessonDetailBean bean) {
        // Applies the event only when it concerns the lesson currently shown.
        if (lessonId == bean.getLessonId()) {
            learnType = bean.getLearnType();
            if (learnType == 0) {
                tvAddCourseLearnPlan.setText("取消收藏");
            } else {
                tvAddCourseLearnPlan.setText("加入收藏");
            }
        }
    }

    @Override
    public void showLessonDetail(LessonDetailBean bean) {
        currentLesson = bean;
        llCourseInfo.setVisibility(View.VISIBLE);
        tvCourseDetailName.setText(bean.getTitle());
        tvCourseDetailTime.setText((bean.getType() == 0 ? "课时时长：" : "阅读时长：") + bean.getClassHours());
        // The title is reset to the left edge, and the runnable is removed before it is posted
        // again, so two copies never scroll at double speed.
        titleScrollX = 0;
        hslTvContainer.scrollTo(0, 0);
        // Any watermark from the previous lesson is cleared; it returns when the player reports
        // play state 2.
        stopWatermark();
        titleScrollHandler.removeCallbacks(titleScrollRunnable);
        titleScrollHandler.post(titleScrollRunnable);
        // type = 0，播放视频，其他跳转图文播放界面
        if (bean.getType() == 0) {
            // The selection becomes the playing row, which onColumnClicked uses to ignore repeat
            // clicks on it.
            playingColumnPosition = selectedColumnPosition;
            columnListAdapter.setPlayingPosition(playingColumnPosition);
            rvColumn.scrollToPosition(selectedColumnPosition);
            ivCourseCover.setVisibility(View.GONE);
            detailPlayer.setVisibility(View.VISIBLE);
            videoOptionBuilder.setUrl(bean.getVideoUrl());
            videoOptionBuilder.build(detailPlayer);
            // 如果不是wifi状态并且用户未允许用移动网络播放
            if (!NetworkUtils.isWifiConnected(this) && !userAllowedMobileData) {
                dismissWifiTip();
            } else {
                configureVideoCache();
                detailPlayer.startPlayLogic();
            }
        } else {
            // Setting this to -1 means a click on any row, including this one, loads its lesson
            // again.
            playingColumnPosition = -1;
            detailPlayer.release();
            ivCourseCover.setVisibility(View.VISIBLE);
            detailPlayer.setVisibility(View.GONE);
            columnListAdapter.setPlayingPosition(selectedColumnPosition);
            // 图文播放
            Bundle bundle = new Bundle();
            bundle.putParcelable("lessonDetailBean", bean);
            // courseDetail and currentColumn must already be set: showCourseDetail sets the course
            // first, and currentColumn comes from a click or from the preselect loop.
            bundle.putString("courseImage", courseDetail.getIcon());
            bundle.putString("courseColumnTitle", currentColumn.getTitle());
            bundle.putString("courseColumnTime", currentColumn.getClassHours());
            ActivityNavigator.startActivity(LessonArticleActivity.class, bundle);
        }
        if (bean.getLearnType() == 0) {
            tvAddCourseLearnPlan.setText("取消收藏");
        } else {
            tvAddCourseLearnPlan.setText("加入收藏");
        }

        learnType = bean.getLearnType();
        // Later favourite clicks and event syncs now target the loaded lesson.
        lessonId = bean.getLessonId();
    }

    @Subscriber(tag = "tag_net_status")
    public void receiveNetStatus(com.blankj.utilcode.util.NetworkUtils.NetworkType type) {
        // The decision rests on the current wifi state and the consent flag; the action is taken
        // only while a video is actually playing.
        if (!NetworkUtils.isWifiConnected(this) && !userAllowedMobileData) {
            if (GSYVideoManager.instance().isPlaying()) {
                detailPlayer.getCurrentPlayer().onVideoPause();
                isPaused = true;
                // The proxy is shut down here, and configureVideoCache builds a new one if the
                // user later allows mobile data.
                ProxyCacheManager.getProxy(CourseDetailActivity.this, null).shutdown();
                dismissWifiTip();
            }
        }
    }

    void createDialogs() {
        // Not cancelable, so the user must answer with one of its buttons.
        wifiTipDialog = DialogPlus.newDialog(CourseDetailActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_video_wifi_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onWifiTipClick(dialog, view))
                .create();
        addLearnPlanDialog = DialogPlus.newDialog(CourseDetailActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_learn_plan_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onLearnPlanTipClick(dialog, view))
                .create();
    }

    @Subscriber(tag = "tag_video_play_state")
    public void videoPlayState(int playStateCode) {
        // 根据播放状态显示或隐藏水印
        if (playStateCode == 2) {
            stopWatermark();
            showWatermark();
        } else if (playStateCode == 5) {
            stopWatermark();
        } else if (playStateCode == 6) {
            stopWatermark();
        }
    }

    private void stopWatermark() {
        // Detaching the view and removing the callback together leaves no watermark showing and no
        // further moves scheduled.
        removeWatermark();
        watermarkHandler.removeCallbacks(watermarkRunnable);
    }
}
