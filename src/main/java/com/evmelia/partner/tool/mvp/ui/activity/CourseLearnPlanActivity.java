/*
 * Shows a paged list of the user's saved lessons, titled as favorites, and reacts to taps on two
 * controls in each row. One control asks the presenter for the course status with the row's
 * position; the other opens the lesson unless it has been taken down. Results come back through
 * the LearnPlanView callbacks: showLearnPlans fills or extends the list, showLearnPlanDetail
 * removes a row, showLearnPlanProgress opens a blocking dialog, and showLessonInfo navigates. The
 * fields page, learnPlanList and courseId are shared between the click handlers and these
 * callbacks, so each callback reads whatever values are current when it arrives.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.LearnPlanBean;
import com.evmelia.partner.tool.mvp.model.entity.LessonDetailBean;
import com.evmelia.partner.tool.mvp.presenter.CourseLearnPlanPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.LearnPlanListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.di.CourseLearnPlanComponent;

import app.mvp.contract.LearnPlanView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CourseLearnPlanActivity extends MyBaseActivity<CourseLearnPlanPresenter> implements LearnPlanView {


    @BindView(R.id.srl_learn_plan)
    SmartRefreshLayout srlLearnPlan;
    @BindView(R.id.rv_learn_plan)
    RecyclerView rvLearnPlan;

    /**
     * The adapter wraps learnPlanList itself, so every change to that list must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    LearnPlanListAdapter learnPlanAdapter;


    /**
     * One-based page index. It is reset to 1 on refresh, incremented on each load-more, and read
     * by showLearnPlans to decide between replacing the list and appending to it.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;

    /**
     * Backing list shared with the adapter. Rows are addressed by their index here, which must
     * stay equal to the adapter position.
     */
    private List<LearnPlanBean> learnPlanList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_learn_plan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的收藏");
        StatusBarUtil.setLightMode(this);
        initLearnPlanList();
        initPermissionDialog();
        mPresenter.getLearnPlanList(page, pageSize);
    }

    private void initLearnPlanList() {
        learnPlanAdapter = new LearnPlanListAdapter(R.layout.item_course_learn_plan, learnPlanList);
        // Only taps on these two child ids reach the child-click listener set below.
        learnPlanAdapter.addChildClickViewIds(R.id.ll_cancel_learn_plan, R.id.view_item_click);
        rvLearnPlan.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception ignored) {
                    // 忽略布局子项时的异常
                }
            }
        });
        rvLearnPlan.setAdapter(learnPlanAdapter);
        // Refresh restarts from page 1 and load-more asks for the next page; both results arrive
        // through showLearnPlans.
        srlLearnPlan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getLearnPlanList(page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getLearnPlanList(page, pageSize);
            }
        });

        //子控件的点击事件处理
        learnPlanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes learnPlanList directly. courseId is remembered here so that
                // showLessonInfo, which runs later, can pass it on to the detail screen.
                final LearnPlanBean learnPlanBean = learnPlanList.get(position);
                courseId = learnPlanBean.getCourseId();
                switch (view.getId()) {
                    case R.id.ll_cancel_learn_plan:
                        mPresenter.getCourseStatus(learnPlanBean.getLessonId(), position);
                        break;
                    case R.id.view_item_click:
                        // isShow 0 marks a lesson that has been taken down, so the tap shows a
                        // "course removed" toast and sends no request.
                        if (learnPlanBean.getIsShow() == 0) {
                            showMessage("课程已下架");
                            return;
                        }
                        mPresenter.getLessonDetail(learnPlanBean.getLessonId());
                        break;
                    default:
                        break;
                }
            }
        });

    }
    TextView tvDialogMessage;
    DialogPlus dialog;

    private void initPermissionDialog() {
        // The dialog is built once and reused. It is not cancelable, so it closes only through
        // handleDialogClick when the view with id yes is tapped.
        dialog = DialogPlus.newDialog(CourseLearnPlanActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_course_permission_refused))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((clickedDialog, view) -> handleDialogClick(clickedDialog, view))
                .create();
        // Kept so showLearnPlanProgress can fill in the message each time before the dialog is
        // shown.
        tvDialogMessage = (TextView) dialog.findViewById(R.id.tv_content);
    }

    /**
     * Static, so it holds no activity reference. Any tap inside the dialog other than on yes is
     * ignored.
     */
    private static void handleDialogClick(DialogPlus dialog, View view) {
        final int id = view.getId();
        if (id == R.id.yes) {
            dialog.dismiss();
        }
    }


    @Override
    public void showLearnPlanProgress(int shopActivateProgress, int machineActivateProgress) {
        // Both counts go into the message. For example, 3 and 5 say the user must activate 3
        // merchants or own 5 machines in total before learning can start.
        tvDialogMessage.setText("需要激活" + shopActivateProgress + "个商户或者累计拥有" + machineActivateProgress + "台机具才可以开始学习哦");
        dialog.show();
    }

    @Override
    public void showLearnPlans(List<LearnPlanBean> learnPlanBeanList) {
        // Both loading indicators are stopped and the no-more-data flag is cleared first. A
        // refresh after the end was reached therefore allows load-more again, unless this page is
        // short too.
        srlLearnPlan.finishRefresh();
        srlLearnPlan.finishLoadMore();
        srlLearnPlan.setNoMoreData(false);
        //设置为空
        if (page == 1 && learnPlanBeanList.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_learn_plan_list_empty, null);
            learnPlanAdapter.setEmptyView(emptyView);
        }
        // With pageSize 10, a reply of 7 items marks the end and disables further load-more. A
        // reply of exactly 10 leaves load-more enabled, so one more request can follow.
        if (learnPlanBeanList.size() < pageSize) {
            srlLearnPlan.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            learnPlanList.clear();
        }
        learnPlanList.addAll(learnPlanBeanList);
        learnPlanAdapter.notifyDataSetChanged();

    }

    @Subscriber(tag = "taf_delete_learn_plan")
    public void changeCurrentLeanrnType(LessonDetailBean lessonDetailBean) {
        int pos=-1;
        for(int i=0;i<learnPlanList.size();i++){
            LearnPlanBean learnPlanBean=learnPlanList.get(i);
            if(lessonDetailBean.getLessonId() == learnPlanBean.getLessonId()){
                pos=i;
                break;
            }
        }
        if(pos!=-1){
            learnPlanList.remove(pos);
            learnPlanAdapter.notifyDataSetChanged();
        }
        if(learnPlanList.size()==0){
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_learn_plan_list_empty, null);
            learnPlanAdapter.setEmptyView(emptyView);
        }

    }


    @Override
    public void showLearnPlanDetail(int position) {
        // position is the one captured when the cancel control was tapped. The row is removed, a
        // success toast is shown, and the empty view appears once the last row is gone.
        learnPlanList.remove(position);
        learnPlanAdapter.notifyDataSetChanged();
        showMessage("取消收藏成功");
        if(learnPlanList.size()==0){
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_learn_plan_list_empty, null);
            learnPlanAdapter.setEmptyView(emptyView);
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
        // Throws before any toast is shown if message is null.
        checkNotNull(message);
        showToastMessage(message);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity passed as the module, which is how mPresenter
        // gets injected.
        CourseLearnPlanComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build().inject(this);
    }


    /**
     * Course of the most recently tapped row; it stays 0 until a row has been tapped.
     */
    private int courseId;

    @Override
    public void showLessonInfo(LessonDetailBean lessonDetailBean) {
        Bundle bundle = new Bundle();
        // Type 0 opens CourseDetailActivity with the lesson id and course id. Any other type opens
        // LessonArticleActivity with the whole bean passed as a Parcelable.
        if (lessonDetailBean.getType() == 0) {
            bundle.putInt("lessonId", lessonDetailBean.getLessonId());
            bundle.putInt("courseId", courseId);
            ActivityNavigator.openActivityWithBundle(CourseDetailActivity.class, bundle);
        } else {
            bundle.putParcelable("lessonDetailBean", lessonDetailBean);
            ActivityNavigator.startActivityWithBundle(LessonArticleActivity.class, bundle);
        }
    }

}
