/*
 * Confirms a machine transfer to a chosen partner. initData builds three DialogPlus dialogs, reads
 * the serial-number string, count and move info from the intent, then fills the grade list, the
 * on-page machine preview and the tabbed machine dialog. Picking a partner in the search screen
 * returns through onActivityResult, which stores personId, enables the confirm button and asks the
 * presenter for grades; the grades come back into showGrades. Confirming opens the tip dialog, and
 * its yes button sends personId, quantity, moveInfo and the selected grades as JSON to the
 * presenter. clearGrades then posts the success event, opens the record page and closes this one.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerConfirmDeliverRecycleComponent;
import app.mvp.contract.GradeView;
import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ConfirmDeliverMachineTabBean;
import com.evmelia.partner.tool.mvp.model.entity.GradeBean;
import com.evmelia.partner.tool.mvp.model.entity.MachineChartSplitBean;
import com.evmelia.partner.tool.mvp.model.entity.PersonSearchBean;
import com.evmelia.partner.tool.mvp.model.entity.SendGradeBean;
import com.evmelia.partner.tool.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.ConfirmDeliverHorizontalTabAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.ConfirmDeliverMachineListAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.GradeListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * Implements GradeView, whose callbacks showGrades, showGradeError and clearGrades carry loaded
 * grades, errors and the success path back into this screen.
 */
public class ConfirmDeliverRecycleActivity extends MyBaseActivity<ConfirmDeliverRecyclePresenter> implements GradeView {
    @BindView(R.id.tv_confirm)
    Button tvConfirm;
    @BindView(R.id.tv_confirm_deliver_person_info)
    TextView tvConfirmDeliverPersonInfo;
    @BindView(R.id.rv_deliver_tag_list)
    RecyclerView rvDeliverTagList;
    @BindView(R.id.ll_tag_container)
    LinearLayout llTagContainer;
    @BindView(R.id.tv_tag1_title)
    TextView tvTag1Title;
    @BindView(R.id.rv_confirm_deliver_machine_list)
    RecyclerView rvConfirmDeliverMachineList;
    @BindView(R.id.tv_confirm_machine_title)
    TextView tvConfirmMachineTitle;

    /**
     * Views inside the dialogs' own content layouts, looked up in initDialogs; they stay null
     * until it runs, so initDialogs must come before readIntentExtras and initMachineLists.
     */
    RecyclerView tabRecyclerView;
    RecyclerView dialogMachineRecyclerView;
    TextView tipContent;
    TextView commonTipContent;
    DialogPlus tipDialog;
    DialogPlus commonTipDialog;
    DialogPlus machineListDialog;
    TextView dialogTitleView;

    /**
     * Request code that pairs the partner-search launch in onViewClicked with its result in
     * onActivityResult.
     */
    private int searchRequestCode = 2334;
    private int productId;
    private String productName;
    /**
     * Zero means no partner has been picked yet; the confirm click refuses to open the tip dialog
     * while it is 0.
     */
    private int personId = 0;
    private int quantity;
    /**
     * Comma-separated machine serial numbers from the intent; it defaults to an empty string when
     * the extra is absent.
     */
    private String sns;
    /**
     * JSON array parsed into MachineChartSplitBean entries to build the tabs; it is also passed
     * unchanged to confirmDeliver.
     */
    String moveInfo;

    /**
     * The list handed to gradeAdapter at construction; showGrades refills this same instance
     * instead of replacing it.
     */
    private List<GradeBean> grades = new ArrayList<>();
    GradeListAdapter gradeAdapter;

    /**
     * Per-product splits parsed from moveInfo; tab position n reads index n - 1, and the field
     * stays null if parsing throws.
     */
    List<MachineChartSplitBean> machineSplits = null;
    private int selectedTabIndex = -1;
    private int selectedMachineIndex = -1;
    private boolean hasGradeSelection = false;
    private int selectedGradeIndex = -1;
    private int selectedPersonIndex = -1;

    /**
     * 获取选择的调拨数据
     */
    private String getSelectedGradesJson() {
        // Walks every grade row and copies moveNum, type, typeId and extMonth of the selected ones
        // into SendGradeBean. It returns "" when there are no rows or none is selected, and the
        // JSON array otherwise. With three grades and only the second selected, the result is a
        // one-element array.
        List<GradeBean> selectedGrades = gradeAdapter.getData();
        if (selectedGrades.isEmpty()) {
            return "";
        }
        List<SendGradeBean> selectGradeBeans = new ArrayList<>();
        for (GradeBean gradeBean : selectedGrades) {
            if (gradeBean.isSelect()) {
                SendGradeBean bean = new SendGradeBean();
                bean.setMoveNum(gradeBean.getMoveNum());
                bean.setType(gradeBean.getType());
                bean.setTypeId(gradeBean.getTypeId());
                bean.setExtMonth(gradeBean.getExtMonth());
                selectGradeBeans.add(bean);
            }
        }
        return selectGradeBeans.isEmpty() ? "" : JsonUtils.toJson(selectGradeBeans);
    }


    /**
     * 初始化机具列表、tab及档位列表
     */
    private void initMachineLists() {
        // The first tab is a synthetic all-machines entry with id -1, selected by default, so real
        // product tabs start at position 1.
        List<ConfirmDeliverMachineTabBean> tabBeans = new ArrayList<>();
        ConfirmDeliverMachineTabBean defaultTab = new ConfirmDeliverMachineTabBean();
        defaultTab.setName("全部");
        defaultTab.setId(-1);
        defaultTab.setSelect(true);
        tabBeans.add(defaultTab);
        // If moveInfo fails to parse, the exception is only printed and the all tab is the only
        // tab, so no click can reach the machineSplits lookup.
        try {
            List<MachineChartSplitBean> splitBeans = JsonUtils.fromJson(moveInfo, new TypeToken<List<MachineChartSplitBean>>() {
            });
            machineSplits = splitBeans;
            for (MachineChartSplitBean splitBean : splitBeans) {
                ConfirmDeliverMachineTabBean tab = new ConfirmDeliverMachineTabBean();
                tab.setName(splitBean.getProductName());
                tab.setId(splitBean.getProductId());
                tabBeans.add(tab);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //默认是全部
        final List<String> fullMachineList = Arrays.asList(sns.split(","));
        Collections.reverse(fullMachineList);
        ConfirmDeliverMachineListAdapter dialogMachineAdapter = new ConfirmDeliverMachineListAdapter(R.layout.item_dialog_confirm_deliver_machine_list);
        dialogMachineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogMachineRecyclerView.setAdapter(dialogMachineAdapter);
        dialogMachineAdapter.setNewInstance(fullMachineList);
        ConfirmDeliverHorizontalTabAdapter tabAdapter = new ConfirmDeliverHorizontalTabAdapter(R.layout.item_confirm_deliver_horizontal_tab);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(layoutManager);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setNewInstance(tabBeans);
        tabAdapter.selectItem(0);
        // The lambda captures both adapters and the full list, so onMachineTabSelected can swap
        // the dialog list without extra fields.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onMachineTabSelected(tabAdapter, dialogMachineAdapter, fullMachineList, adapter, view, position));

        gradeAdapter = new GradeListAdapter(R.layout.item_confim_grade_list, this.grades);
        rvDeliverTagList.setLayoutManager(new LinearLayoutManager(this));
        rvDeliverTagList.setAdapter(gradeAdapter);
        // Row taps toggle selection inside gradeAdapter; getSelectedGradesJson reads that state
        // back at submit time.
        gradeAdapter.setOnItemClickListener((adapter, view, position) -> onGradeItemClick(adapter, view, position));
        //首先是准备机具列表控件
        rvConfirmDeliverMachineList.setLayoutManager(new LinearLayoutManager(this));
        // A second adapter with its own row layout drives the on-page preview, separate from the
        // dialog's adapter.
        ConfirmDeliverMachineListAdapter pageMachineAdapter = new ConfirmDeliverMachineListAdapter(R.layout.item_confirm_deliver_machine_list);
        rvConfirmDeliverMachineList.setAdapter(pageMachineAdapter);
        //页面上最多展示前3台
        List<String> defaultPageMachineList = fullMachineList;
        // The preview shows at most the first three entries of the reversed list. For "a,b,c,d,e"
        // it shows e, d, c, while the full list is only in the dialog opened by tv_look_more.
        pageMachineAdapter.setNewInstance(defaultPageMachineList.size() > 3 ? defaultPageMachineList.subList(0, 3) : defaultPageMachineList);
    }

    /**
     * 获取tab选择事件
     */
    private void onMachineTabSelected(ConfirmDeliverHorizontalTabAdapter tabAdapter, ConfirmDeliverMachineListAdapter dialogMachineAdapter,
                                      List<String> fullMachineList, BaseQuickAdapter adapter, View view, int position) {
        // Highlights the tapped tab and refills only the dialog list. Position 0 restores the full
        // reversed list; any other position splits and reverses that product's machineSns, so
        // position 2 reads machineSplits.get(1).
        tabAdapter.selectItem(position);
        if (position == 0) {
            //当前是全部的
            dialogMachineAdapter.setNewInstance(fullMachineList);
        } else {
            MachineChartSplitBean typeSplit = machineSplits.get(position - 1);
            final List<String> machineSnList = Arrays.asList(typeSplit.getMachineSns().split(","));
            Collections.reverse(machineSnList);
            dialogMachineAdapter.setNewInstance(machineSnList);
        }
    }

    /**
     * 初始化所需的dialog的控件赋值
     */
    private void initDialogs() {
        // All three dialogs are non-cancelable, so back presses and outside taps do not close
        // them; only their click handlers and clearGrades dismiss them.
        tipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_confirm_deliver_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onTipDialogClick)
                .create();
        // Its text is set in onViewClicked just before the dialog is shown.
        tipContent = (TextView) tipDialog.findViewById(R.id.tv_content);
        commonTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(ConfirmDeliverRecycleActivity::onCommonTipDialogClick)
                .create();
        commonTipContent = (TextView) commonTipDialog.findViewById(R.id.tv_dialog_common_tip_content);
        machineListDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_confirm_deliver_machine_list))
                .setCancelable(false)
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(ConfirmDeliverRecycleActivity::onMachineDialogClick)
                .create();
        // readIntentExtras and initMachineLists both dereference these lookups directly.
        dialogMachineRecyclerView = (RecyclerView) machineListDialog.findViewById(R.id.rv_confirm_deliver_machine_list);
        tabRecyclerView = (RecyclerView) machineListDialog.findViewById(R.id.rv_confirm_deliver_tab_list);
        dialogTitleView = (TextView) machineListDialog.findViewById(R.id.tv_confirm_deliver_title);
    }

    /**
     * 读取传入的参数并设置页面标题
     */
    private void readIntentExtras() {
        // The extras bundle is dereferenced without a check, so the launching screen must supply
        // one; sns and quantity fall back to "" and 0 when their keys are absent.
        Bundle saveds = getIntent().getExtras();
        sns = saveds.getString("sns", "");
        quantity = saveds.getInt("quantity", 0);
        productName = saveds.getString("productName");
        productId = saveds.getInt("productId");
        moveInfo = saveds.getString("moveInfo");
        setTitle("确认调拨");
        // The page heading and the dialog title both show the quantity extra, not the number of
        // parsed serials.
        tvConfirmMachineTitle.setText("待调拨机具(共计" + quantity + "台)");
        dialogTitleView.setText("待调拨机具(共计" + quantity + "台)");
    }

    /**
     * 获取列表点击事件
     */
    private void onGradeItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        gradeAdapter.selectItem(position);
    }

    private void onTipDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.no:
                dialog.dismiss();
                break;
            // Yes dismisses the dialog first and then submits; the grade JSON is built only at
            // this point, from the adapter's current selection.
            case R.id.yes:
                dialog.dismiss();
                //调拨确认前先拼接下参数
                mPresenter.confirmDeliver(personId, quantity, moveInfo, getSelectedGradesJson());
                break;
            default:
                break;
        }
    }

    private static void onCommonTipDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_common_tip_confirm:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private static void onMachineDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_machine_sn_close:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showGradeError(String msg) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }

    @Override
    public void clearGrades() {
        // Success path: dismiss the tip dialog if it is still up, post true under the
        // "machine_deliver_success" tag, open the record screen with this product's id and name,
        // then close this page.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        EventBus.getDefault().post(true, "machine_deliver_success");
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startActivity(MachineDeliverRecycleRecordActivity.class, bundle);
        closePage();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: initDialogs creates the views that readIntentExtras writes the title
        // into and that initMachineLists attaches adapters to, and initMachineLists needs sns and
        // moveInfo from readIntentExtras.
        StatusBarUtil.setDarkMode(this);
        initDialogs();
        readIntentExtras();
        initMachineLists();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the partner search is handled. The returned PersonSearchBean sets
        // personId and a label of the abbreviated name plus mobile, enables confirm, and triggers
        // a grade load for that partner and quantity.
        if (resultCode == RESULT_OK) {
            if (requestCode == searchRequestCode) {
                PersonSearchBean resultBean = data.getParcelableExtra("personSearchBean");
                personId = resultBean.getId();
                tvConfirmDeliverPersonInfo.setText(CommonUtil.abbreviate(resultBean.getRealname()) + "(" + resultBean.getMobile() + ")");
                tvConfirm.setEnabled(true);
                mPresenter.loadGrades(personId, quantity);
            }
        }
    }

    @OnClick({R.id.tv_confirm, R.id.fl_search_edit, R.id.tv_look_more, R.id.tv_confirm_deliver_re_select_btn})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_confirm:
                //避免空数据提交
                if (personId == 0) {
                    showMessage("请搜索要下发的伙伴");
                    return;
                }
                tipContent.setText("调拨已确认?");
                // Skips show() when the dialog is already visible.
                if (tipDialog != null && !tipDialog.isShowing()) {
                    tipDialog.show();
                }
                break;
            case R.id.fl_search_edit:
                // Drops taps that ClickThrottle judges too frequent for this view id.
                if (ClickThrottle.shouldThrottle(view.getId(), this)) {
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("productId", productId);
                // The search screen gets productId and searchType 1; its answer returns under
                // searchRequestCode.
                bundle.putInt("searchType", 1);
                Intent intent = new Intent(ConfirmDeliverRecycleActivity.this, MachineSearchPersonActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, searchRequestCode);
                break;
            case R.id.tv_look_more:
                if (machineListDialog != null) {
                    machineListDialog.show();
                }
                break;
            case R.id.tv_confirm_deliver_re_select_btn:
                // Re-select only finishes this page, without setting a result.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the module,
        // then injects into this activity.
        DaggerConfirmDeliverRecycleComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message goes through both ToastUtils and the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_deliver_recycle;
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
    public void closePage() {
        finish();
    }

    @Override
    public void showGrades(List<GradeBean> grades) {
        // Refills the adapter's original list and notifies it; an empty result leaves the tag
        // container's visibility as it was.
        this.grades.clear();
        this.grades.addAll(grades);
        gradeAdapter.notifyDataSetChanged();
        if (!grades.isEmpty()) {
            llTagContainer.setVisibility(View.VISIBLE);
            GradeBean firstGrade = grades.get(0);
            // When the first grade's type is 1 the first tag title is hidden, and nothing in this
            // class makes it visible again.
            if (firstGrade.getType() == 1) {
                tvTag1Title.setVisibility(View.GONE);
            }
        }
    }
}
