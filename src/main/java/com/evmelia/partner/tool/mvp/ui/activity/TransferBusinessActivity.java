/*
 * Lets the user pick one entry from a list as the destination for moving a merchant, then confirms
 * and submits the move. The merchant id and name arrive as intent extras, and the presenter loads
 * the candidate list and hands it back through showTransferBusinesses. businessList is the same
 * list instance the adapter displays, and selectedPosition is mirrored into the adapter after
 * every change, with -1 meaning nothing is picked. Pressing the done area opens a non-cancelable
 * confirmation dialog whose yes button calls submitTransfer with the merchant id and the selected
 * bean's id.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.TransferBusinessBean;
import com.evmelia.partner.tool.mvp.presenter.TransferBusinessPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TransferBusinessAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.DaggerTransferBusinessComponent;

import app.provider.TransferBusinessModule;

import app.mvp.contract.TransferBusinessView;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class TransferBusinessActivity extends MyBaseActivity<TransferBusinessPresenter> implements TransferBusinessView {
    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_transfer_name)
    TextView tvTransferName;
    @BindView(R.id.rl_done)
    RelativeLayout rlDone;
    @BindView(R.id.rv_transfer)
    RecyclerView rvTransfer;
    private int merchantId;
    private String merchantName;
    private List<TransferBusinessBean> businessList = new ArrayList<>();
    private TransferBusinessAdapter adapter;
    /**
     * Index into businessList of the chosen row; -1 means none, and the done handler and dialog
     * rely on it being a valid index whenever it is 0 or more.
     */
    private int selectedPosition = -1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_business;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("转移商户");
        merchantName = getIntent().getStringExtra("business_transfer_merchant_name_data");
        // Falls back to -1 when the extra is absent, and that value is passed to the presenter
        // unchanged.
        merchantId = getIntent().getIntExtra("business_transfer_merchant_id_data", -1);
        // The layout manager catches IndexOutOfBoundsException during child layout and only prints
        // it, so a layout pass that runs while the list contents change does not end the activity.
        rvTransfer.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter receives businessList itself, so the addAll in showTransferBusinesses
        // changes what it shows; notifyDataSetChanged is still needed to redraw.
        adapter = new TransferBusinessAdapter(R.layout.item_transfer_business, businessList);
        rvTransfer.setAdapter(adapter);
        // Tapping the selected item again clears the selection
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Log.d(TAG, "onItemClick bSelectedNo: " + position + ",bSelectedNo: " + selectedPosition);
            // Example: with row 2 selected, tapping row 2 sets -1 and disables done, while tapping
            // row 3 sets 3 and enables it; the full notify redraws both the old and the new
            // highlight.
            if (selectedPosition == position) {
                rlDone.setEnabled(false);
                selectedPosition = -1;
                this.adapter.setSelectedPosition(selectedPosition);
                this.adapter.notifyDataSetChanged();
            } else {
                rlDone.setEnabled(true);
                selectedPosition = position;
                this.adapter.setSelectedPosition(selectedPosition);
                this.adapter.notifyDataSetChanged();
            }
        });
        // initData relies on mPresenter having been injected by setupActivityComponent.
        mPresenter.loadTransferBusinessList(merchantId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects mPresenter.
        DaggerTransferBusinessComponent
                .builder()
                .appComponent(appComponent)
                .transferBusinessModule(new TransferBusinessModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes through both ToastUtils and the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void showTransferBusinesses(List<TransferBusinessBean> list) {
        // Rows are appended, not replaced, so a second call adds to the rows already shown.
        businessList.addAll(list);
        adapter.notifyDataSetChanged();
        // A non-empty list preselects the first row; an empty list leaves the selection as it was.
        if (businessList.size() != 0) {
            selectedPosition = 0;
            adapter.setSelectedPosition(selectedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTransferDone() {
    }

    @OnClick({R.id.toolbar_back, R.id.rl_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_done:
                Log.d(TAG, "bSelectedNo: " + selectedPosition);
                // The confirmation dialog opens only when a row is selected; with -1 the tap does
                // nothing.
                if (selectedPosition >= 0) {
                    // setCancelable(false) means back and outside taps do not close it, so only
                    // the yes and no buttons in dialog_transfer_result_layout act on it.
                    DialogPlus.newDialog(this)
                            .setContentHolder(new ViewHolder(R.layout.dialog_transfer_result_layout))
                            .setGravity(Gravity.CENTER)
                            .setCancelable(false)
                            .setContentBackgroundResource(R.color.public_color_transparent)
                            .setOnClickListener((dialog, v) -> {
                                onDialogButtonClicked(dialog, v);
                            })
                            .create()
                            .show();
                }
                break;
        }
    }

    // 对弹出框的操作
    private void onDialogButtonClicked(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                // Reads the bean at selectedPosition at the moment yes is pressed, together with
                // the merchant id from the intent.
                mPresenter.submitTransfer(merchantId, businessList.get(selectedPosition).getId());
                break;
            case R.id.no:
                // The no button only closes the dialog, keeping the current selection.
                dialog.dismiss();
                break;
        }
    }
}
