/*
 * Shows one lesson taken from the intent's LessonDetailBean. The lesson title sits in a horizontal
 * scroller that a self-reposting runnable moves back and forth, and the article HTML loads into a
 * WebView with injected CSS. A toggle sends learnType and lessonId to the presenter, which answers
 * through showRecycleOrderCount; that callback updates the label, shows a tip dialog, and posts
 * the bean on the event bus. A 60-second timer started in initData calls the presenter's
 * onPageSelected once. onDestroy stops both the loop and the timer.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.LessonDetailBean;
import com.evmelia.partner.tool.mvp.presenter.LessonArticlePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerLessonArticleComponent;

import app.mvp.contract.RecycleOrderView;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class LessonArticleActivity extends MyBaseActivity<LessonArticlePresenter> implements RecycleOrderView {
    /**
     * Created on the main thread while the activity is built, so scrollRunnable runs there and may
     * touch views.
     */
    private final Handler handler = new Handler();
    @BindView(R.id.wv_article)
    WebView wvArticle;
    @BindView(R.id.tv_lesson_name)
    TextView tvLessonName;
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    @BindView(R.id.hsl_tv_container)
    HorizontalScrollView hslTvContainer;
    /**
     * Offset the runnable tracks by itself; it changes only in the runnable and is never read back
     * from the view.
     */
    int scrollX;
    boolean scrollForward = true;
    @BindView(R.id.tv_add_course_learn_plan)
    TextView tvAddCourseLearnPlan;
    DialogPlus learnPlanDialog;
    LessonDetailBean lessonDetail;
    Disposable timerDisposable;
    private int lessonId;
    private int learnType = 1; //0 取消收藏   1 加入收藏
    /**
     * Moves the title 2 px every 50 ms. It goes forward while scrollForward is set, turns back
     * once scrollX equals maxScroll or maxScroll + 1, and turns forward again at 0. Both end
     * values are tested because steps are even: with maxScroll 7 the offset goes 0, 2, 4, 6, 8,
     * and 8 matches 7 + 1, then 6, 4, 2, 0. If the title fits, maxScroll is 0 or less and nothing
     * moves, but the task keeps reposting until onDestroy removes it.
     */
    private Runnable scrollRunnable = new Runnable() {
        @SuppressLint("NewApi")
        @Override
        public void run() {
            int maxScroll = tvLessonName.getMeasuredWidth() - hslTvContainer.getWidth();
            if (scrollX == 0) {
                scrollForward = true;
            }
            if (maxScroll > 0 && (scrollX == maxScroll || scrollX == (maxScroll + 1))) {
                scrollForward = false;
            }

            if (maxScroll > 0 && scrollForward) {
                hslTvContainer.scrollBy(2, 0);
                scrollX += 2;
            }

            if (!scrollForward) {
                hslTvContainer.scrollBy(-2, 0);
                scrollX -= 2;
            }

            handler.postDelayed(this, 50);
        }
    };

    /**
     * Has the shape of View.OnTouchListener.onTouch; returning true reports every event handled,
     * so the scroller's own drag handling never runs.
     */
    private static boolean consumeTouchEvent(View view, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lesson_article;
    }

    /**
     * Only the view with id yes dismisses; the dialog is built non-cancelable, so that is the only
     * close path shown here.
     */
    private static void onLearnPlanDialogClicked(DialogPlus dialog, View view) {
        int i = view.getId();
        if (i == R.id.yes) {
            dialog.dismiss();
        }
    }

    private void initLearnPlanDialog() {
        learnPlanDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_add_learn_plan_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onLearnPlanDialogClicked(dialog, view))
                .create();
    }

    /**
     * 启动加入收藏的定时任务
     */
    private void startLearnPlanTimer(int id) {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Emits once after 60 seconds on the main thread; disposing any earlier handle first keeps
        // at most one timer pending.
        timerDisposable = Observable.timer(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onLearnPlanTimeout(id, aLong));
    }

    /**
     * aLong is the timer's single emission and goes unused; the id captured at start goes to the
     * presenter.
     */
    private void onLearnPlanTimeout(int id, Long aLong) throws Exception {
        mPresenter.onPageSelected(id);
    }

    /**
     * A count of 1 sets learnType 0 with the label "取消收藏" and opens the tip dialog unless it is
     * already showing. Any other count, including 0, sets learnType 1, shows a message and posts a
     * removal event. Either way the bean's learnType is updated before posting, so
     * "tag_change_learn_type" receivers see the new value.
     */
    @Override
    public void showRecycleOrderCount(int count) {
        if (count == 1) {
            learnType = 0;
            tvAddCourseLearnPlan.setText("取消收藏");
            if (learnPlanDialog != null && !learnPlanDialog.isShowing()) {
                learnPlanDialog.show();
            }

        } else {
            learnType = 1;
            tvAddCourseLearnPlan.setText("加入收藏");
            showMessage("取消收藏成功");
            EventBus.getDefault().post(lessonDetail, "taf_delete_learn_plan");
        }
        lessonDetail.setLearnType(learnType);
        EventBus.getDefault().post(lessonDetail, "tag_change_learn_type");
    }

    @SuppressLint("SetJavaScriptEnabled")
    void setupWebView() {
        wvArticle.getSettings().setJavaScriptEnabled(true); // 支持js
        wvArticle.getSettings().setBuiltInZoomControls(false);//触摸放大缩小
        wvArticle.getSettings().setDisplayZoomControls(false);

        wvArticle.getSettings().setSupportZoom(false);  //关闭缩放
        wvArticle.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //将图片调整到适合webview的大小
        wvArticle.getSettings().setUseWideViewPort(true); // 缩放至屏幕的大小
        wvArticle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wvArticle.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        wvArticle.getSettings().setDefaultTextEncodingName("UTF-8");
        wvArticle.getSettings().setBlockNetworkImage(false);

        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvArticle.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        wvArticle.setBackgroundColor(0); // 设置背景色
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("图文课时");
        // The starting intent must carry extras holding a LessonDetailBean under
        // "lessonDetailBean"; with no extras, getExtras returns null and this line throws.
        lessonDetail = getIntent().getExtras().getParcelable("lessonDetailBean");
        String title = lessonDetail.getTitle();
        String classHours = lessonDetail.getClassHours();
        lessonId = lessonDetail.getLessonId();
        tvReadTime.setText("阅读时长：" + classHours);
        tvLessonName.setText(title);
        // Starts before layout, when both widths are 0 and maxScroll is not positive; movement
        // begins on a later tick once the title is measured.
        handler.post(scrollRunnable);
        String content = lessonDetail.getArticle();
        setupWebView();
        // The html font size of 13.33333vw ties rem to viewport width. On a 375 px viewport 1rem
        // is 50 px, so 0.32rem body text is 16 px. The side margins are 16 dp converted to pixels.
        String css = "<style type=\"text/css\"> img {" + "width:100%;height:auto;margin-top:15px;}" + "body {margin-right:" + SizeUtils.dp2px(16) + "px;" + "margin-left:" + SizeUtils.dp2px(16) + "px;" + "margin-top:" + "15px;" + "font-size: 0.32rem;" + "line-height:" + "0.26rem !important;" + "word-wrap:break-word;" + "color:#666666;" + "}" + "html {" + "font-size:13.33333vw; " + "line-height:" + "0.26rem;}" + "</style>";
        String html = "<html><header>" + css + "</header><body>" + content + "<br/><br/></body></html>";
        // Removes every occurrence of line-height, in the article content as well as the style
        // block, so none of those declarations keeps its property name.
        html = html.replace("line-height", "");
        wvArticle.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

        // 消费触摸事件，禁止手动滚动标题
        hslTvContainer.setOnTouchListener((v, event) -> consumeTouchEvent(v, event));

        learnType = lessonDetail.getLearnType(); //设置是否加入收藏 默认加入收藏
        if (learnType == 0) {
            tvAddCourseLearnPlan.setText("取消收藏");
        } else {
            tvAddCourseLearnPlan.setText("加入收藏");
        }

        //初始化加入收藏提示弹窗
        initLearnPlanDialog();
        startLearnPlanTimer(lessonId);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLessonArticleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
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

    /**
     * Sends the current learnType, where 1 asks to add and 0 to remove; the UI changes only when
     * showRecycleOrderCount is called back.
     */
    @OnClick(R.id.ll_add_course_learn_plan)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_add_course_learn_plan) {
            mPresenter.loadLessonArticle(learnType, lessonId);
        }
    }


    /**
     * Stops the reposting title loop and any pending timer so neither touches views or the
     * presenter after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(scrollRunnable);
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
}
