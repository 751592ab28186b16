/*
 * Shows one user's paged records in a pull-to-refresh list and lets the user act on each row
 * through three DialogPlus dialogs. The pageShowType argument picks the mode for the life of the
 * fragment: 1 fills pointRecordList through the point adapter, while 0 and 2 fill recordList
 * through ExchangeRecordPageAdapter with different item layouts. Presenter callbacks
 * (showExchangeRecordPage, showExchangePointRecords2, showExchangeRecordDetail,
 * showExchangePointAddress, showExchangeCodes) push data back into the lists and dialog views. A
 * row click first stores its index in currentPosition, and every dialog button and detail callback
 * then reads the record at that index. initData must run before any click or callback, because it
 * builds the list, the refresh listener and all three dialogs whose views the callbacks write
 * into.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.app.view.MaxHeightRecyclerView;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangePointRecordPageAddressBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.ExchangeRecordPageDetailListBean;
import com.evmelia.partner.tool.mvp.presenter.ExchangeRecordPagePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.MachineSelectActivity;
import com.evmelia.partner.tool.mvp.ui.adapter.ExchangePointRecordDetailAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.ExchangePointRecordPageAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.ExchangeRecordPageAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.ExchangeRecordPageDetailAdapter;
import com.evmelia.partner.tool.mvp.ui.adapter.ExchangeRecordPageTicketListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di.DaggerExchangeRecordPageComponent;

import app.provider.ExchangeRecordPageModule;

import app.mvp.contract.ExchangeRecordView2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * 兑换记录列表
 */
public class ExchangeRecordPageFragment extends MyBaseFragment<ExchangeRecordPagePresenter> implements ExchangeRecordView2, View.OnClickListener {
    /**
     * Read from the "type" argument. In showApplyInfo, showPointApplicant and showPointSummary, 2
     * selects applicant-side labels and any other value selects partner-side labels; type 1 also
     * makes the detail dialog show the remark in place of the address.
     */
    private int type;
    /**
     * One-based page number. It is reset to 1 on refresh and after a cancel or reject result, and
     * incremented on load-more; a response for page 1 replaces the list, while later pages are
     * appended.
     */
    private int pageIndex = 1;
    /**
     * Ten rows per request. A response shorter than this marks the end of paging.
     */
    private int pageSize = 10;
    /**
     * Backing list for recordAdapter in modes 0 and 2. It is only cleared and refilled in place,
     * never reassigned, so notifyDataSetChanged is enough to redraw the list.
     */
    private List<ExchangeRecordPageBean> recordList = new ArrayList<>();
    /**
     * Backing list for pointRecordAdapter in mode 1. Handled the same way as recordList.
     */
    private List<ExchangePointRecordBean> pointRecordList = new ArrayList<>();
    /**
     * Tickets shown in the exchange dialog; replaced from the detail bean in
     * showExchangeRecordDetail.
     */
    private List<ExchangeRecordPageDetailBean.TicketInfoListBean> ticketList = new ArrayList<>();
    /**
     * Rows for the detail dialog in modes 0 and 2; built by
     * ExchangeRecordPageDetailBean.convertList.
     */
    private List<ExchangeRecordPageDetailListBean> detailList = new ArrayList<>();
    /**
     * S/N strings for the detail dialog in mode 1; replaced in showExchangePointAddress.
     */
    private List<String> snList = new ArrayList<>();
    private ExchangeRecordPageAdapter recordAdapter;
    private ExchangePointRecordPageAdapter pointRecordAdapter;
    /**
     * Index of the last clicked row. Cancel, reject, approve, dial and both detail callbacks read
     * the record at this index, so it must be set by a row click before any of them runs.
     */
    private int currentPosition;
    /**
     * Text of the checked rejection radio button. showExchangeCodes sets it to the first reason;
     * if it is empty, a rejection is refused with a toast.
     */
    private String rejectReason;
    private String productName;

    @BindView(R.id.srl_exchange_record_page)
    SmartRefreshLayout srl_exchange_record_page;
    @BindView(R.id.rv_exchange_record_page)
    RecyclerView rv_exchange_record_page;

    /**
     * Read from the "isPoint" argument and forwarded to every presenter call. In the dial callback
     * it, rather than pageShowType, decides which list supplies the phone number.
     */
    boolean isPoint;

    private DialogPlus cancelDialog;
    private DialogPlus detailDialog;
    private DialogPlus exchangeDialog;
    private ExchangeRecordPageTicketListAdapter ticketListAdapter;
    private ExchangePointRecordDetailAdapter pointDetailAdapter;
    /**
     * Filled at runtime with one RadioButton per reason from showExchangeCodes.
     */
    private RadioGroup reasonGroup;
    private TextView exchangeNameText;
    private FrameLayout addressLayout;
    private TextView addressText;
    private TextView personText;
    private TextView ticketNumText;
    private TextView exchangeCountText;
    private FrameLayout remarkLayout;
    private TextView remarkText;
    /**
     * Relabelled in initExchangeDialog when pageShowType is 2.
     */
    TextView exchangeCancelText;
    TextView exchangeConfirmText;
    private ImageView triangleIcon;
    private LinearLayout cancelLayout;
    TextView cancelConfirmText;
    TextView cancelCancelText;
    TextView callTitleText;
    LinearLayout callLayout;
    TextView pointInfoText;
    private TextView callText;
    private ImageView callIcon;
    private TextView detailTitleText;
    private TextView detailLeftText;
    private TextView detailRightText;
    private ExchangeRecordPageDetailAdapter detailAdapter;
    private TextView detailAddressText;
    private TextView addressCopyText;
    private TextView detailPersonText;
    private FrameLayout detailAddressLayout;
    private TextView detailRemarkText;
    private FrameLayout detailRemarkLayout;

    /**
     * None of the three filter fields is changed in this class, so every records request sends "",
     * -1 and -1.
     */
    private String filterKeyword = "";
    private int filterType = -1;
    private int filterStatus = -1;
    /**
     * Display mode from the "pageShowType" argument: 0 uses the record list, 1 the point list and
     * 2 the circulate list; any other value builds no list.
     */
    int pageShowType = 0;

    /**
     * 初始化列表
     */
    @SuppressLint("InflateParams")
    private void initRecordList() {
        // pageShowType is passed to the adapter as well as to the presenter, so one adapter class
        // serves both modes 0 and 2.
        recordAdapter = new ExchangeRecordPageAdapter(R.layout.item_exchange_record_page, recordList, type, pageShowType);
        recordAdapter.addChildClickViewIds(R.id.rl_item_exchange_record_page_wait, R.id.rl_item_exchange_record_page_refuse,
                R.id.rl_item_exchange_record_page_accept, R.id.tv_item_exchange_record_page_wait_mine_detail, R.id.tv_item_exchange_record_page_wait_mine_cancel,R.id.rl_item_exchange_record_page_cancel);
        // This anonymous layout manager swallows any exception from onLayoutChildren, so a failing
        // layout pass leaves the list as it is instead of ending the app. The other two list
        // setups use the same wrapper.
        rv_exchange_record_page.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });
        rv_exchange_record_page.setAdapter(recordAdapter);
        // Child taps arrive with the adapter position, which onRecordChildClick uses as an index
        // into recordList.
        recordAdapter.setOnItemChildClickListener((adapter1, view, position) -> onRecordChildClick(adapter1, view, position));
    }

    /**
     * 初始化兑换请求弹框
     */
    private void initExchangeDialog() {
        // A centred, cancelable dialog with 46dp side margins. Its child views are looked up once
        // here and kept in fields, so the show* methods can refill them each time a row opens the
        // dialog.
        exchangeDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_exchange_record_page_exchange))
                .setGravity(Gravity.CENTER)
                .setMargin(SizeUtils.dp2px(46.0F), 0, SizeUtils.dp2px(46.0F), 0)
                .setCancelable(true)
                .create();
        exchangeNameText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_name);
        exchangeCountText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_count);
        callTitleText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_call_title);
        // Mode 2 replaces the layout's call-title text with the circulate wording.
        if (pageShowType == 2){
            callTitleText.setText("联系流通申请人");
        }
        // Both the call row and its title go to onClick, which throttles the tap and then dials
        // after the CALL_PHONE permission is granted.
        exchangeDialog.findViewById(R.id.ll_dialog_exchange_record_page_exchange_call).setOnClickListener(this);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_call_title).setOnClickListener(this);

        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel).setOnClickListener(this);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_confirm).setOnClickListener(this);
        triangleIcon = (ImageView) exchangeDialog.findViewById(R.id.iv_dialog_exchange_record_page_exchange_triangle);
        // The rejection panel. Row clicks hide it and the exchange-cancel button shows it, all
        // inside the same dialog.
        cancelLayout = (LinearLayout) exchangeDialog.findViewById(R.id.rl_dialog_exchange_record_page_exchange_cancel);

        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_cancel).setOnClickListener(this);
        exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm).setOnClickListener(this);
        reasonGroup = (RadioGroup) exchangeDialog.findViewById(R.id.rg_dialog_exchange_record_page_exchange);
        // Keeps rejectReason in step with whichever radio button the user checks.
        reasonGroup.setOnCheckedChangeListener((group, checkedId) -> onRejectReasonChecked(group, checkedId));

        addressText = (TextView) exchangeDialog.findViewById(R.id.tv_address_info);
        addressLayout = (FrameLayout) exchangeDialog.findViewById(R.id.fl_address_info);
        personText = (TextView) exchangeDialog.findViewById(R.id.tv_person_info);

        // The view is cast to MaxHeightRecyclerView. ticketListAdapter shares ticketList, which
        // the detail callback refills.
        RecyclerView ticketListView = (MaxHeightRecyclerView) exchangeDialog.findViewById(R.id.rv_exchange_record_page_exchange_tickets_list);
        ticketListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ticketListAdapter = new ExchangeRecordPageTicketListAdapter(R.layout.item_exchange_record_page_exchange_ticket_list, ticketList);
        ticketListView.setAdapter(ticketListAdapter);

        ticketNumText = (TextView) exchangeDialog.findViewById(R.id.tv_exchange_record_page_exchange_ticket_num);

        callLayout = (LinearLayout) exchangeDialog.findViewById(R.id.ll_dialog_exchange_record_page_exchange_call);
        pointInfoText = (TextView) exchangeDialog.findViewById(R.id.tv_exchange_record_page_exchange_point_info);

        cancelConfirmText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm);
        cancelCancelText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel_cancel);

        exchangeCancelText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_cancel);
        exchangeConfirmText = (TextView) exchangeDialog.findViewById(R.id.tv_dialog_exchange_record_page_exchange_confirm);

        // Mode 2 relabels the confirm, cancel and reject-confirm buttons. The click handling in
        // onClick stays the same.
        if (pageShowType == 2){
            exchangeConfirmText.setText("选机流通");
            exchangeCancelText.setText("暂不处理");
            cancelConfirmText.setText("确认");
        }

    }


    /**
     * 初始化取消兑换弹框
     */
    private void initCancelDialog() {
        // Not cancelable, so only the yes/no buttons in the content view can close it. The
        // DialogPlus click listener routes those taps to onCancelDialogClick.
        cancelDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_transfer_cancel))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onCancelDialogClick(dialog, view))
                .create();
        TextView contentText = (TextView) cancelDialog.findViewById(R.id.tv_content);
        // The confirmation text switches between the circulate and exchange wording by
        // pageShowType.
        contentText.setText(pageShowType == 2?"确认取消流通" : "确认取消兑换");

    }

    /**
     * 初始化积分兑换列表
     */
    @SuppressLint("InflateParams")
    private void initPointRecordList() {
        // Unlike the record adapter, this one gets no pageShowType. It registers two extra child
        // ids for the call buttons, which onPointChildClick handles.
        pointRecordAdapter = new ExchangePointRecordPageAdapter(R.layout.item_exchange_point_record_page, pointRecordList, type);
        pointRecordAdapter.addChildClickViewIds(R.id.rl_item_exchange_record_page_wait, R.id.rl_item_exchange_record_page_refuse,
                R.id.rl_item_exchange_record_page_accept, R.id.tv_item_exchange_record_page_wait_mine_detail, R.id.tv_item_exchange_record_page_wait_mine_cancel,R.id.rl_item_exchange_record_page_cancel,R.id.tv_call_apply_person,R.id.tv_call_exchange_person);
        rv_exchange_record_page.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });
        rv_exchange_record_page.setAdapter(pointRecordAdapter);
        // Point rows are handled by onPointChildClick, which reads pointRecordList by position.
        pointRecordAdapter.setOnItemChildClickListener((adapter1, view, position) -> onPointChildClick(adapter1, view, position));
    }

    /**
     * Handles taps in mode 0. It saves the position first, because the dialogs opened here act on
     * recordList.get(currentPosition) later.
     */
    private void onRecordChildClick(BaseQuickAdapter adapter, View view, int position) {
        currentPosition = position;
        ExchangeRecordPageBean exchangeRecordPageListBean = recordList.get(position);
        switch (view.getId()) {

            // 待处理
            case R.id.rl_item_exchange_record_page_wait:
                // The header is filled at once from the row, while the detail request fills the
                // ticket list and count later through showExchangeRecordDetail.
                mPresenter.requestExchangeDetail(exchangeRecordPageListBean.getId(), isPoint, pageShowType);
                showExchangeApplicant(exchangeRecordPageListBean.getRealname(), exchangeRecordPageListBean.getReferkey(),
                        exchangeRecordPageListBean.getMachineNum(), exchangeRecordPageListBean.getPhone(), exchangeRecordPageListBean.getName(), exchangeRecordPageListBean.getAddress());
                // The isShowing check keeps a repeated tap from showing the same dialog twice.
                if (exchangeDialog != null && !exchangeDialog.isShowing()) {
                    exchangeDialog.show();
                }
                // Collapses the rejection panel on every open, because the exchange-cancel button
                // may have left it visible from the previous row.
                cancelLayout.setVisibility(View.GONE);
                triangleIcon.setVisibility(View.GONE);
                break;

            //已批准
            case R.id.rl_item_exchange_record_page_accept:

                // 查看详情
            case R.id.tv_item_exchange_record_page_wait_mine_detail:
                mPresenter.requestExchangeDetail(exchangeRecordPageListBean.getId(), isPoint, pageShowType);
                // The detail header shows getMobileBlur in place of the phone number.
                showApplyInfo(exchangeRecordPageListBean.getRealname(), exchangeRecordPageListBean.getReferkey(), exchangeRecordPageListBean.getMachineNum(), exchangeRecordPageListBean.getMobileBlur());
                if (detailDialog != null && !detailDialog.isShowing()) {
                    detailDialog.show();
                }
                break;

            // 取消兑换
            case R.id.tv_item_exchange_record_page_wait_mine_cancel:
                // Only opens the confirmation; the actual cancel happens in onCancelDialogClick
                // with currentPosition.
                if (cancelDialog != null && !cancelDialog.isShowing()) {
                    cancelDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * On "yes" it asks the presenter to cancel the stored row but does not close the dialog;
     * showExchangeRecordEmpty dismisses it. On "no" it only dismisses. Mode 1 reads the id from
     * pointRecordList and the other modes from recordList.
     */
    private void onCancelDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            if (pageShowType == 1){
                // 取消兑换
                mPresenter.cancelExchange(pointRecordList.get(currentPosition).getId(),isPoint, pageShowType);
            }else {
                // 取消兑换
                mPresenter.cancelExchange(recordList.get(currentPosition).getId(),isPoint, pageShowType);
            }

        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    /**
     * Handles taps in mode 2. It matches onRecordChildClick except that the pending-row header
     * passes getMobileBlur where mode 0 passes getPhone.
     */
    private void onCirculateChildClick(BaseQuickAdapter adapter, View view, int position) {
        currentPosition = position;
        ExchangeRecordPageBean exchangeRecordPageListBean = recordList.get(position);
        switch (view.getId()) {

            // 待处理
            case R.id.rl_item_exchange_record_page_wait:
                mPresenter.requestExchangeDetail(exchangeRecordPageListBean.getId(), isPoint, pageShowType);
                showExchangeApplicant(exchangeRecordPageListBean.getRealname(), exchangeRecordPageListBean.getReferkey(),
                        exchangeRecordPageListBean.getMachineNum(), exchangeRecordPageListBean.getMobileBlur(), exchangeRecordPageListBean.getName(), exchangeRecordPageListBean.getAddress());
                if (exchangeDialog != null && !exchangeDialog.isShowing()) {
                    exchangeDialog.show();
                }
                cancelLayout.setVisibility(View.GONE);
                triangleIcon.setVisibility(View.GONE);
                break;

            //已批准
            case R.id.rl_item_exchange_record_page_accept:

                // 查看详情
            case R.id.tv_item_exchange_record_page_wait_mine_detail:
                mPresenter.requestExchangeDetail(exchangeRecordPageListBean.getId(), isPoint, pageShowType);
                showApplyInfo(exchangeRecordPageListBean.getRealname(), exchangeRecordPageListBean.getReferkey(), exchangeRecordPageListBean.getMachineNum(), exchangeRecordPageListBean.getMobileBlur());
                if (detailDialog != null && !detailDialog.isShowing()) {
                    detailDialog.show();
                }
                break;

            // 取消兑换
            case R.id.tv_item_exchange_record_page_wait_mine_cancel:
                if (cancelDialog != null && !cancelDialog.isShowing()) {
                    cancelDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化流通列表
     */
    private void initCirculateRecordList() {
        // Same setup as initRecordList but with the circulate item layout and
        // onCirculateChildClick as the handler.
        recordAdapter = new ExchangeRecordPageAdapter(R.layout.item_exchange_circulate_record_page, recordList, type, pageShowType);
        recordAdapter.addChildClickViewIds(R.id.rl_item_exchange_record_page_wait, R.id.rl_item_exchange_record_page_refuse,
                R.id.rl_item_exchange_record_page_accept, R.id.tv_item_exchange_record_page_wait_mine_detail, R.id.tv_item_exchange_record_page_wait_mine_cancel,R.id.rl_item_exchange_record_page_cancel);
        rv_exchange_record_page.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });
        rv_exchange_record_page.setAdapter(recordAdapter);
        recordAdapter.setOnItemChildClickListener((adapter1, view, position) -> onCirculateChildClick(adapter1, view, position));
    }


    /**
     * Looks up the checked button inside the group by id and stores its label as the reason to
     * send.
     */
    private void onRejectReasonChecked(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        rejectReason = radioButton.getText().toString();
    }

    /**
     * Handles taps in mode 1. A pending row fills the exchange dialog only from row data and sends
     * no request. An approved row requests details, which arrive in showExchangePointAddress.
     */
    private void onPointChildClick(BaseQuickAdapter adapter, View view, int position) {
        currentPosition = position;
        ExchangePointRecordBean exchangePointRecordBean = pointRecordList.get(position);
        switch (view.getId()) {

            // 待处理
            case R.id.rl_item_exchange_record_page_wait:
                showPointExchangeInfo(exchangePointRecordBean.getRealname(), exchangePointRecordBean.getMachineProductName(), exchangePointRecordBean.getMachineNum(),
                        exchangePointRecordBean.getMobileBlur(), exchangePointRecordBean.getName(), exchangePointRecordBean.getAddress(), exchangePointRecordBean.getPoint());
                if (exchangeDialog != null && !exchangeDialog.isShowing()) {
                    exchangeDialog.show();
                }
                cancelLayout.setVisibility(View.GONE);
                triangleIcon.setVisibility(View.GONE);
                break;
            //已批准
            case R.id.rl_item_exchange_record_page_accept:
                // The detail request goes out before the dialog opens, so the S/N list may still
                // hold the previous row's data until the callback replaces it.
                mPresenter.requestExchangeDetail(exchangePointRecordBean.getId(), isPoint, pageShowType);
                showPointApplicant(exchangePointRecordBean.getRealname(), exchangePointRecordBean.getReferkey(),
                        exchangePointRecordBean.getMachineNum(), exchangePointRecordBean.getApplyMobile(),
                        exchangePointRecordBean.getExchangeMobile(),
                        exchangePointRecordBean.getMobileBlur());
                if (detailDialog != null && !detailDialog.isShowing()) {
                    detailDialog.show();
                }
                break;

            // 取消兑换
            case R.id.tv_item_exchange_record_page_wait_mine_cancel:
                    if (cancelDialog != null && !cancelDialog.isShowing()) {
                        cancelDialog.show();
                    }
                break;
            // Both call buttons dial the same getMobile of the tapped row, with no permission
            // request or throttle, unlike the dialog call buttons.
            case R.id.tv_call_apply_person:
            case R.id.tv_call_exchange_person:
                PhoneUtils.dial(pointRecordList.get(position).getMobile());
                break;
            default:
                break;
        }
    }

    /**
     * 设置申请人信息
     */
    @SuppressLint("SetTextI18n")
    private void showApplyInfo(String realName, String referKey, int machineNum, String phone) {
        if (type == 2){
            callText.setText(pageShowType == 0?"联系兑换申请人":"联系流通申请人");
            detailTitleText.setText((pageShowType == 0? "兑换申请人：":"流通申请人：") + realName + "(" + phone + ")");
        }else {
            callText.setText(pageShowType == 0?"联系兑换伙伴" : "联系流通伙伴");
            detailTitleText.setText( (pageShowType == 0? "兑换伙伴：":"流通伙伴：") + realName  + "(" + phone + ")");
        }
    }

    /**
     * 设置详情标题
     */
    private void showDetailTitles(ExchangeRecordPageDetailBean bean) {
        // Swaps the columns by type: type 2 shows machines on the left and tickets on the right,
        // other types the reverse. The counts come from the bean's list sizes, and a null bean
        // gives bare labels. For example, type 2, mode 2, 3 machines and 5 tickets gives
        // "流通机具(3台)" and "回收券(5张)".
        if (type == 2) {
            detailLeftText.setText( (pageShowType == 2? "流通机具":"兑出机具") + (bean != null ? "(" + bean.getMachineInfoList().size() + "台)" : ""));
            detailRightText.setText("回收券" + (bean != null ? "(" + bean.getTicketInfoList().size() + "张)" : ""));
        } else {
            detailLeftText.setText("使用券" + (bean != null ? "(" + bean.getTicketInfoList().size() + "张)" : ""));
            detailRightText.setText((pageShowType == 2? "流通机具":"兑回机具") + (bean != null ? "(" + bean.getMachineInfoList().size() + "台)" : ""));
        }
    }

    /**
     * 显示请求详情
     */
    @SuppressLint("SetTextI18n")
    private void showExchangeApplicant(String realName, String referKey, int machineNum, String phone, String name, String address) {
        // In mode 0 the brackets hold referKey; in other modes they hold the phone masked by
        // CommonUtil.maskPhone. The address block is hidden when address is empty, and its person
        // line uses the unmasked phone.
        exchangeNameText.setText( (pageShowType == 0? "兑换申请人：":"流通申请人：") + realName + "(" + (pageShowType == 0?referKey:CommonUtil.maskPhone(phone)) + ")");

        if (TextUtils.isEmpty(address)) {
            addressLayout.setVisibility(View.GONE);
        } else {
            personText.setText(name + "(" + phone + ")");
            addressText.setText(address);
            addressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示积分申请人信息
     */
    @SuppressLint("SetTextI18n")
    private void showPointApplicant(String realName, String referKey, int machineNum, String applyMobile, String exchangeMobile, String mobileBlur) {
        // Always uses exchange wording, whatever the mode, and shows mobileBlur in the brackets.
        if (type == 2){
            callText.setText("联系兑换申请人");
            detailTitleText.setText( "兑换申请人：" + realName + "(" + mobileBlur + ")");
        }else {
            callText.setText("联系兑换伙伴");
            detailTitleText.setText("兑换伙伴：" + realName  + "(" + mobileBlur + ")");
        }
    }

    /**
     * 显示积分汇总信息
     */
    private void showPointSummary(List<String> snList, double point) {
        // Writes only the left header, since initDetailDialog hides the right one in mode 1. For
        // example, type 2, 12.5 points formatted by formatAmountWithoutZeros and 3 serial numbers
        // give "共获得积分" + the formatted value + "，共兑出机具3台". A null list drops the count.
        if (type == 2) {
            detailLeftText.setText("共获得积分" + CommonUtil.formatAmountWithoutZeros(point) + "，共兑出机具" + (snList != null ? snList.size() + "台" : ""));
        } else {
            detailLeftText.setText("共使用积分" + CommonUtil.formatAmountWithoutZeros(point) + "，共兑回机具" + (snList != null ? snList.size() + "台" : ""));
        }
    }

    /**
     * 显示积分兑换信息
     */
    @SuppressLint("SetTextI18n")
    private void showPointExchangeInfo(String realName, String productName, int machineNum, String mobile, String pageName, String address, double point) {
        // The title shows the masked mobile, while the address person line below uses the unmasked
        // one.
        exchangeNameText.setText("兑换申请人：" + realName + "(" + CommonUtil.maskPhone(mobile) + ")");
        exchangeCountText.setText("兑换机具：" + productName + " * " + machineNum + " 台");
        if (TextUtils.isEmpty(address)) {
            addressLayout.setVisibility(View.GONE);
        } else {
            personText.setText(pageName + "(" + mobile + ")");
            addressText.setText(address);
            addressLayout.setVisibility(View.VISIBLE);
        }
        // Mode 1 opens the exchange dialog only through this method, so these visibility settings
        // apply on every open: no call row and no ticket count, but the machine count and the
        // points line are shown.
        callLayout.setVisibility(View.GONE);
        exchangeCountText.setVisibility(View.VISIBLE);
        pointInfoText.setText("可获积分：" + CommonUtil.formatAmountWithoutZeros(point));
        pointInfoText.setVisibility(View.VISIBLE);
        ticketNumText.setVisibility(View.GONE);
    }

    /**
     * 初始化兑换记录详情弹框
     */
    @SuppressLint("InflateParams")
    private void initDetailDialog() {
        // Bottom sheet whose height is 72% of the screen height, truncated to int; for example, a
        // 2000px screen gives 1440px.
        detailDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_exchange_record_page_detail))
                .setGravity(Gravity.BOTTOM)
                .setContentHeight((int) (ScreenUtils.getScreenHeight() * 0.72))
                .setCancelable(true)
                .create();
        (callText = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_call)).setOnClickListener(this);
        (callIcon = (ImageView) detailDialog.findViewById(R.id.iv_dialog_exchange_record_page_detail_call)).setOnClickListener(this);
        detailDialog.findViewById(R.id.iv_dialog_exchange_record_page_detail_cancel).setOnClickListener(this);
        detailTitleText = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_title);
        detailLeftText = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_left);
        detailRightText = (TextView) detailDialog.findViewById(R.id.tv_dialog_exchange_record_page_detail_right);
        addressCopyText = (TextView) detailDialog.findViewById(R.id.tv_address_copy);
        RecyclerView recyclerView = (RecyclerView) detailDialog.findViewById(R.id.rv_dialog_exchange_record_page_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //S/N适配器
        if (pageShowType == 1){
            pointDetailAdapter = new ExchangePointRecordDetailAdapter(R.layout.item_exchange_point_detail_sn_list, snList);
            recyclerView.setAdapter(pointDetailAdapter);
            detailRightText.setVisibility(View.GONE);
        }else {
            detailAdapter = new ExchangeRecordPageDetailAdapter(R.layout.item_exchange_record_page_detail, detailList, type);
            recyclerView.setAdapter(detailAdapter);
        }
        detailAddressText = (TextView) detailDialog.findViewById(R.id.tv_address_info);
        detailAddressLayout = (FrameLayout) detailDialog.findViewById(R.id.fl_address_info);
        detailPersonText = (TextView) detailDialog.findViewById(R.id.tv_person_info);
        detailRemarkText = (TextView) detailDialog.findViewById(R.id.tv_remark);
        detailRemarkLayout = (FrameLayout) detailDialog.findViewById(R.id.fl_remark);
        // The copy buttons copy whatever text the detail callbacks last wrote into the address and
        // remark views.
        addressCopyText.setOnClickListener(view -> {
            copyAddress(view);
        });

        detailDialog.findViewById(R.id.tv_remark_copy).setOnClickListener(view -> {
            copyRemark(view);
        });

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments must not be null here; the fragment is expected to be created with a Bundle
        // holding these keys.
        type = getArguments().getInt("type");
        productName = getArguments().getString("productName");
        isPoint = getArguments().getBoolean("isPoint");
        // A missing "pageShowType" key falls back to 0, the record list.
        pageShowType = getArguments().getInt("pageShowType",0);
        if (pageShowType == 1) {
            initPointRecordList();
        } else if (pageShowType == 0){
            initRecordList();
        }else if (pageShowType == 2) {
            initCirculateRecordList();
        }
        // The first page is requested with the current filter fields.
        mPresenter.requestExchangeRecords(type, pageIndex, pageSize, isPoint, filterType, filterKeyword, filterStatus, pageShowType);
        // The reasons come back through showExchangeCodes, which fills reasonGroup.
        mPresenter.requestRejectReasons();
        initRefreshLayout();
        initDetailDialog();
        initExchangeDialog();
        initCancelDialog();
    }

    /**
     * 复制功能
     */

    public void copyToClipboard(Context activity, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text copy",
                content);
        clipboardManager.setPrimaryClip(clipData);
        showMessage("复制成功");
    }

    /**
     * Receives EventBus posts tagged "net_error" and stops both the refresh and load-more spinners
     * so they do not keep spinning after a failed request. The flag is not read.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean flag) {
        srl_exchange_record_page.finishLoadMore();
        srl_exchange_record_page.finishRefresh();
    }

    /**
     * setNoMoreData(false) first reopens load-more, then a short page closes it again. A non-empty
     * response is accepted when it is page 1 or rows are already loaded: page 1 replaces, later
     * pages append. For example, a page 2 of 10 rows gives 20 rows, and a page 3 of 4 rows gives
     * 24 with no more data.
     */
    @Override
    public void showExchangeRecordPage(List<ExchangeRecordPageBean> exchangeRecordPageListBeans) {
        srl_exchange_record_page.finishLoadMore();
        srl_exchange_record_page.finishRefresh();
        srl_exchange_record_page.setNoMoreData(false);

        if (exchangeRecordPageListBeans != null && exchangeRecordPageListBeans.size() != 0 && (recordList.size() != 0 || pageIndex == 1)) {
            // A full page of 10 keeps loading open; a page of 7 reaches t().
            if (exchangeRecordPageListBeans.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                recordList.clear();
            }
            recordList.addAll(exchangeRecordPageListBeans);
            recordAdapter.notifyDataSetChanged();
        } else {
            // An empty or null page 1 clears the list so no stale rows stay visible.
            if (pageIndex == 1) {
                recordList.clear();
                recordAdapter.notifyDataSetChanged();
            }
            // An empty response always has fewer than pageSize rows, so load-more is closed; a
            // null response leaves it open.
            recordAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            //少于一页
            if (exchangeRecordPageListBeans != null && exchangeRecordPageListBeans.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * With a null detailBean the address and remark blocks are hidden. Otherwise the detail rows,
     * headers, address, remark and ticket list are all replaced, so a second row does not keep the
     * first row's data.
     */
    @Override
    public void showExchangeRecordDetail(ExchangeRecordPageDetailBean detailBean, ExchangeRecordPageAddressBean addressBean) {
        if (detailBean == null) {
            detailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            detailRemarkLayout.setVisibility(View.GONE);
            detailAddressLayout.setVisibility(View.GONE);
        } else {
            List<ExchangeRecordPageDetailListBean> detailListBeans = ExchangeRecordPageDetailBean.convertList(detailBean);
            if (detailListBeans.size() == 0) {
                detailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            }
            showDetailTitles(detailBean);
            detailList.clear();
            detailList.addAll(detailListBeans);
            detailAdapter.notifyDataSetChanged();

            // The address block is shown only when an address bean with a non-empty address
            // arrived.
            if (addressBean == null || TextUtils.isEmpty(addressBean.getAddress())) {
                detailAddressLayout.setVisibility(View.GONE);
            } else {
                detailAddressText.setText(addressBean.getAddress());
                detailPersonText.setText(addressBean.getName() + "(" + addressBean.getPhone() + ")");
                detailAddressLayout.setVisibility(View.VISIBLE);
            }

            // The remark comes from the clicked row, not the detail. When addressBean is non-null
            // and the remark is empty the block hides; otherwise the text is set, but only type 1
            // shows the remark and hides the address.
            if (addressBean != null && TextUtils.isEmpty(recordList.get(currentPosition).getRemark())) {
                detailRemarkLayout.setVisibility(View.GONE);
            } else {
                detailRemarkText.setText(recordList.get(currentPosition).getRemark());
                if (type == 1) {
                    detailRemarkLayout.setVisibility(View.VISIBLE);
                    detailAddressLayout.setVisibility(View.GONE);
                }
            }

            ticketList.clear();
            ticketList.addAll(detailBean.getTicketInfoList());
            ticketListAdapter.notifyDataSetChanged();

            // The count covers detail rows whose cashStatus is 0, while the total is the ticket
            // list size. For example, 5 tickets and 2 such rows give "回收券(共5张，其中2张仅可兑换机具)".
            int count = 0;
            for (ExchangeRecordPageDetailListBean bean : detailListBeans) {
                if (bean.getCashStatus() == 0) {
                    count++;
                }
            }
            ticketNumText.setText("回收券(共" + detailBean.getTicketInfoList().size() + "张，其中" + count + "张仅可兑换机具)");
        }
    }


    private void copyAddress(View view) {
        // The person line and address are joined with no separator: "N(P)" and "Addr" become
        // "N(P)Addr".
        copyToClipboard(getActivity(), detailPersonText.getText().toString() + detailAddressText.getText().toString());
    }

    private void copyRemark(View view) {
        copyToClipboard(getActivity(), detailRemarkText.getText().toString());
    }

    @Override
    public void showExchangeRecordCount(int count) {

    }

    /**
     * Closes the cancel confirmation, posts true on the default EventBus under
     * "tag_refresh_coupon_list", and then reloads from page 1.
     */
    @Override
    public void showExchangeRecordEmpty() {
        cancelDialog.dismiss();
        EventBus.getDefault().post(true, "tag_refresh_coupon_list");
        pageIndex = 1;
        mPresenter.requestExchangeRecords(type, pageIndex, pageSize, isPoint, filterType, filterKeyword, filterStatus, pageShowType);
    }

    /**
     * Builds one unstyled RadioButton per reason, with the selector drawable on the left and 6dp
     * of drawable padding. The first reason is checked and also assigned to rejectReason directly,
     * so a reason is set even before the user touches the group.
     */
    @Override
    public void showExchangeCodes(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // The padding values are raw pixels; only the drawable padding goes through SizeUtils.dp2px.
            radioButton.setPadding(0, 10, 0, 10);
            radioButton.setBackground(null);
            radioButton.setButtonDrawable(null);
            Drawable drawable = getResources().getDrawable(R.drawable.selector_address);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            radioButton.setCompoundDrawablePadding(SizeUtils.dp2px(6.0F));
            radioButton.setText(list.get(i));
            radioButton.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));
            // setTextSize(float) takes scaled pixels, so this is 12sp.
            radioButton.setTextSize(12);
            radioButton.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each button wraps its content in width
            // and height.
            reasonGroup.addView(radioButton, -2, -2);
            if (i == 0) {
                rejectReason = list.get(0);
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * Same paging rules as showExchangeRecordPage, applied to pointRecordList and
     * pointRecordAdapter.
     */
    @Override
    public void showExchangePointRecords2(List<ExchangePointRecordBean> pointRecordBeanList) {

        srl_exchange_record_page.finishLoadMore();
        srl_exchange_record_page.finishRefresh();
        srl_exchange_record_page.setNoMoreData(false);

        if (pointRecordBeanList != null && pointRecordBeanList.size() != 0 && (pointRecordList.size() != 0 || pageIndex == 1)) {
            if (pointRecordBeanList.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
            if (pageIndex == 1) {
                pointRecordList.clear();
            }
            pointRecordList.addAll(pointRecordBeanList);
            pointRecordAdapter.notifyDataSetChanged();
        } else {
            if (pageIndex == 1) {
                pointRecordList.clear();
            }
            pointRecordAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            //少于一页
            if (pointRecordBeanList != null && pointRecordBeanList.size() < pageSize) {
                srl_exchange_record_page.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * A null list hides the address and remark blocks. Otherwise addressBean must be non-null,
     * since its points are read for the summary; the S/N list is replaced, and the address and
     * remark are shown by the same rules as the record detail.
     */
    @Override
    public void showExchangePointAddress(List<String> list, ExchangePointRecordPageAddressBean addressBean) {
        if (list == null) {
            pointDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            detailRemarkLayout.setVisibility(View.GONE);
            detailAddressLayout.setVisibility(View.GONE);
        } else {
            if (list.size() == 0) {
                pointDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            }
            showPointSummary(list, addressBean.getPoint());
            snList.clear();
            snList.addAll(list);
            pointDetailAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(addressBean.getAddress())) {
                detailAddressText.setText(addressBean.getAddress());
                detailPersonText.setText(addressBean.getName() + "(" + addressBean.getPhone() + ")");
                detailAddressLayout.setVisibility(View.VISIBLE);
            } else {
                detailAddressLayout.setVisibility(View.GONE);
            }
            // The remark comes from pointRecordList at currentPosition, and only type 1 shows it
            // in place of the address.
            if (!TextUtils.isEmpty(pointRecordList.get(currentPosition).getRemark())) {
                detailRemarkText.setText(pointRecordList.get(currentPosition).getRemark());
                if (type == 1) {
                    detailRemarkLayout.setVisibility(View.VISIBLE);
                    detailAddressLayout.setVisibility(View.GONE);
                }
            } else {
                detailRemarkLayout.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // One handler for the buttons of both the exchange and the detail dialogs, told apart by
        // view id.
        switch (v.getId()) {
            // 取消兑换
            case R.id.tv_dialog_exchange_record_page_exchange_cancel:
                // Does not close the dialog; it reveals the rejection panel and its pointer icon.
                cancelLayout.setVisibility(View.VISIBLE);
                triangleIcon.setVisibility(View.VISIBLE);
                break;
            // 确认兑换
            case R.id.tv_dialog_exchange_record_page_exchange_confirm:
                // Copies the stored row's fields into a Bundle for MachineSelectActivity and then
                // closes the dialog. Only mode 1 adds isPoint=true, and every mode adds
                // pageShowType.
                Bundle bundle = new Bundle();
                if (pageShowType == 1){
                    bundle.putInt("machineExchangeId",pointRecordList.get(currentPosition).getId());
                    bundle.putInt("quantity",pointRecordList.get(currentPosition).getMachineNum());
                    bundle.putString("realName",pointRecordList.get(currentPosition).getRealname());
                    bundle.putString("referKey",pointRecordList.get(currentPosition).getReferkey());
                    bundle.putString("productName",pointRecordList.get(currentPosition).getMachineProductName());
                    bundle.putInt("productId",pointRecordList.get(currentPosition).getMachineProductId());
                    bundle.putString("mobile",pointRecordList.get(currentPosition).getMobile());
                    bundle.putBoolean("isPoint",true);
                }else {
                    bundle.putInt("machineExchangeId",recordList.get(currentPosition).getId());
                    bundle.putInt("quantity",recordList.get(currentPosition).getMachineNum());
                    bundle.putString("realName",recordList.get(currentPosition).getRealname());
                    bundle.putString("referKey",recordList.get(currentPosition).getReferkey());
                    bundle.putString("productName",recordList.get(currentPosition).getMachineProductName());
                    bundle.putInt("productId",recordList.get(currentPosition).getMachineProductId());
                    bundle.putString("mobile",recordList.get(currentPosition).getMobile());
                }
                bundle.putInt("pageShowType",pageShowType);
                ActivityNavigator.startActivity(MachineSelectActivity.class,bundle);
                exchangeDialog.dismiss();
                break;
            // 取消兑换dialog
            case R.id.tv_dialog_exchange_record_page_exchange_cancel_cancel:
                // Closes the whole exchange dialog, including the rejection panel.
                exchangeDialog.dismiss();
                break;
            // 确认拒绝
            case R.id.tv_dialog_exchange_record_page_exchange_cancel_confirm:
                // With no reason the tap is refused. Otherwise the presenter gets the stored row's
                // id, and the dialog stays open; showExchangeRecordError closes it.
                if (TextUtils.isEmpty(rejectReason)) {
                    showMessage("请选择拒绝原因");
                    return;
                }
                if (pageShowType == 1){
                    // 拒绝兑换
                    mPresenter.rejectExchange(pointRecordList.get(currentPosition).getId(),rejectReason,isPoint,pageShowType);
                }else {
                    // 拒绝兑换
                    mPresenter.rejectExchange(recordList.get(currentPosition).getId(), rejectReason,isPoint,pageShowType);
                }
                break;
            case R.id.iv_dialog_exchange_record_page_detail_cancel:
                detailDialog.dismiss();
                break;
            case R.id.tv_dialog_exchange_record_page_detail_call:
            case R.id.iv_dialog_exchange_record_page_detail_call:
            case R.id.ll_dialog_exchange_record_page_exchange_call:
            case R.id.tv_dialog_exchange_record_page_call_title:
                // 防止重复点击
                if (ClickThrottle.shouldThrottle(v.getId(), ActivityUtils.getTopActivity())){
                    return;
                }
                // Asks for CALL_PHONE and dials only on grant; a denial does nothing. The
                // empty-list guards keep a dial after a refresh cleared the list from failing on
                // get.
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                if (isPoint) {
                                    if (pointRecordList.isEmpty()) return;
                                    PhoneUtils.dial(pointRecordList.get(currentPosition).getMobile());
                                } else {
                                    if (recordList.isEmpty()) return;
                                    PhoneUtils.dial(recordList.get(currentPosition).getMobile());
                                }
                            }

                            @Override
                            public void onDenied() {

                            }
                        })
                        .request();
                break;
            default:
                break;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    /**
     * Casts the host to MyBaseActivity, so the fragment must be hosted by one.
     */
    @Override
    public void showLoading() {
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * Reloads from page 1 and then closes the exchange dialog.
     */
    @Override
    public void showExchangeRecordError() {
        pageIndex = 1;
        mPresenter.requestExchangeRecords(type, pageIndex, pageSize, isPoint, filterType, filterKeyword, filterStatus,pageShowType);
        exchangeDialog.dismiss();
    }

    /**
     * Load-more increments pageIndex and refresh resets it to 1; for example, two load-mores after
     * the first page request page 3.
     */
    private void initRefreshLayout() {
        srl_exchange_record_page.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is raised before the request, so showExchangeRecordPage sees the new
                // page number when deciding between append and replace.
                pageIndex++;
                mPresenter.requestExchangeRecords(type, pageIndex, pageSize, isPoint, filterType, filterKeyword, filterStatus,pageShowType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.requestExchangeRecords(type, pageIndex, pageSize, isPoint, filterType, filterKeyword, filterStatus,pageShowType);
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment given to ExchangeRecordPageModule as the
        // view and then injects mPresenter, which initData uses.
        DaggerExchangeRecordPageComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ExchangeRecordPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_exchange_record_page, container, false);
    }

    /**
     * No-op implementation of the base class method.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so none stays open after the fragment is destroyed.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
    }
}
