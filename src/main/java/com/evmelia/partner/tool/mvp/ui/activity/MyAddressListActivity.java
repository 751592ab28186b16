/*
 * Shows the user's addresses and reloads them from the presenter each time the screen resumes. The
 * intent extra "type" picks one of two modes. With 0, the toolbar button switches an edit mode:
 * item taps then toggle selection, and the delete button opens a confirm dialog that passes the
 * adapter's selected ids to the presenter. Outside edit mode, a tap opens AddAddressActivity for
 * that address. With 1, the editing controls are hidden, and a tap returns the chosen address to
 * the caller as the result and finishes the screen.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;
import com.evmelia.partner.tool.mvp.presenter.MyAddressListPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.AddressListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jess.arms.di.component.AppComponent;

import app.di.DaggerMyAddressListComponent;

import app.mvp.contract.AddressListView;

import java.util.ArrayList;
import java.util.List;

import com.evmelia.partner.tool.app.view.ToastUtils;

/**
 * 我的地址列表
 */
public class MyAddressListActivity extends MyBaseActivity<MyAddressListPresenter> implements AddressListView {

	@BindView(R.id.toolbar_right)
	TextView toolbarRight;
	@BindView(R.id.btn_delete)
	Button btnDelete;
	@BindView(R.id.btn_add)
	Button btnAdd;
	@BindView(R.id.rv_address_list)
	RecyclerView rvAddressList;
	@BindView(R.id.srl_address_list)
	SmartRefreshLayout srlAddressList;
	@BindView(R.id.rl_my_address_list_bottom)
	RelativeLayout vMyAddressBottomLine;
	/**
	 * The adapter is built on this same addressList instance, so showAddressList changes the list
	 * in place and then notifies the adapter; putting a new list into the field would leave the
	 * adapter showing the old one.
	 */
	AddressListAdapter addressAdapter;
	private boolean editMode; // 编辑模式
	private List<AddressInfoBean> addressList = new ArrayList<>();
	private DialogPlus deleteDialog;
	/**
	 * 0 means the list is managed here, 1 means an address is being picked for
	 * CommitOrderActivity; a missing extra falls back to 0.
	 */
	private int listType = 0;

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_my_address_list;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		StatusBarUtil.setLightMode(this);
		setTitle("地址管理");
		// Order matters: the delete dialog and the adapter are created here before anything uses
		// them, and hideModifyButtons needs the adapter that setupAddressList has just built.
		showDeleteConfirmDialog();
		listType = getIntent().getIntExtra("type", 0);
		setupAddressList();
		if (listType == 1) {
			toolbarRight.setVisibility(View.GONE);
			addressAdapter.hideModifyButtons();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume means changes made in AddAddressActivity show up when the user
		// comes back.
		mPresenter.loadAddressList();
	}

	@OnClick({R.id.toolbar_right, R.id.btn_delete, R.id.btn_add})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbar_right:
				// Switches edit mode on or off and keeps the toolbar text ("完成" while editing,
				// "编辑" otherwise) and the delete button's visibility in step with it.
				if (!editMode) {
					editMode = true;
					toolbarRight.setText("完成");
					btnDelete.setVisibility(View.VISIBLE);
				} else {
					editMode = false;
					toolbarRight.setText("编辑");
					btnDelete.setVisibility(View.GONE);
				}
				addressAdapter.setSelectMode(editMode);
				break;
			case R.id.btn_delete:
				// getSelectedIds returns a String, and an empty string means nothing is selected;
				// otherwise dismissDeleteDialog runs, and it shows the confirm dialog.
				if(!addressAdapter.getSelectedIds().equals(""))
				dismissDeleteDialog();
				else {
					showMessage("请选择地址");
				}
				break;
			case R.id.btn_add:
				Bundle bundle = new Bundle();
				// Type 0 opens AddAddressActivity to add a new address; listSize passes how many
				// addresses are listed now.
				bundle.putInt("type", 0);
				bundle.putInt("listSize", addressList.size());
				ActivityNavigator.startActivity(AddAddressActivity.class, bundle);
				break;
		}
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerMyAddressListComponent.builder().appComponent(appComponent)
				.module(this).build().inject(this);
	}

	@Override
	public void showMessage(@NonNull String message) {
		// The same message is shown through both toast utilities.
		ToastUtils.show(message);
		com.blankj.utilcode.util.ToastUtils.showShort(message);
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
	public void showAddressList(List<AddressInfoBean> list) {
		// A null list and an empty list both take the empty branch.
		if (list != null && list.size() != 0) {

			// The edit toggle is shown only in type 0, so the picker mode never gets editing
			// controls.
			if (listType == 0) {
				toolbarRight.setVisibility(View.VISIBLE);
			}
			btnAdd.setVisibility(View.VISIBLE);
			int mColor = Color.parseColor("#F4F4F4");
			srlAddressList.setBackgroundColor(mColor);
			rvAddressList.setBackgroundColor(mColor);
			vMyAddressBottomLine.setVisibility(View.VISIBLE);

			addressList.clear();
			addressList.addAll(list);
			addressAdapter.notifyDataSetChanged();
		} else {
			// The empty branch clears the shared list, hides the list controls, installs an empty
			// view and sets the adapter again so the RecyclerView redraws from the now-empty data.
			addressList.clear();
			toolbarRight.setVisibility(View.GONE);
			btnAdd.setVisibility(View.GONE);
			int mColor = Color.parseColor("#FFFFFF");
			srlAddressList.setBackgroundColor(mColor);
			rvAddressList.setBackgroundColor(mColor);
			vMyAddressBottomLine.setVisibility(View.GONE);
			View view = LayoutInflater.from(MyAddressListActivity.this).inflate(
					R.layout.view_address_list_empty, null);
			addressAdapter.setEmptyView(view);
			// The empty view's add button is a different view from the bound btnAdd, so it gets
			// its own listener, which opens the same add screen.
			addressAdapter.getEmptyLayout().findViewById(R.id.btn_add).setOnClickListener(this::onAddAddressClicked);
			rvAddressList.setAdapter(addressAdapter);
		}
		// The first non-empty load attaches the adapter here; the empty branch has already
		// attached it.
		if (rvAddressList.getAdapter() == null) {
			rvAddressList.setAdapter(addressAdapter);
		}
	}

	void setupAddressList() {
		// This layout manager catches IndexOutOfBoundsException during child layout and only
		// prints the stack trace, so such a layout error does not crash the screen.
		rvAddressList.setLayoutManager(new LinearLayoutManager(this) {
			@Override
			public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
				try {
					super.onLayoutChildren(recycler, state);
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		});
		addressAdapter = new AddressListAdapter(R.layout.item_address_list, addressList);
		View headerView = LayoutInflater.from(MyAddressListActivity.this).inflate(
				R.layout.header_bill_list, null);
		addressAdapter.addHeaderView(headerView);
		addressAdapter.setOnItemClickListener(this::onAddressItemClicked);
	}

	@Override
	public void showAddressEmpty() {
		// Reloads the list and leaves edit mode, resetting the toolbar text, the delete button and
		// the adapter's select mode to match.
		mPresenter.loadAddressList();
		editMode = false;
		toolbarRight.setText("编辑");
		btnDelete.setVisibility(View.GONE);
		addressAdapter.setSelectMode(editMode);
	}

	private void showDeleteConfirmDialog() {
		// The dialog is built once when the screen starts and shown again on each delete request;
		// its message is set to "是否确定删除？".
		deleteDialog = DialogPlus.newDialog(this)
				.setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
				.setGravity(Gravity.CENTER)
				.setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener(this::onDeleteDialogButtonClicked)
				.create();
		TextView tvContent = (TextView) deleteDialog.findViewById(R.id.message);
		tvContent.setText("是否确定删除？");
	}

	private void onDeleteDialogButtonClicked(DialogPlus dialog, View view) {
		switch (view.getId()) {
			case R.id.yes:
				dialog.dismiss();
				// Only the yes button starts a deletion, using the ids that are selected when it
				// is pressed; either button closes the dialog.
				mPresenter.deleteAddress(addressAdapter.getSelectedIds());
				break;
			case R.id.no:
				dialog.dismiss();
				break;
		}
	}

	private void dismissDeleteDialog() {
		deleteDialog.show();
	}

	private void onAddressItemClicked(BaseQuickAdapter adapter, View view, int position) {
		// In picker mode the tapped address is returned under "addressInfo" with RESULT_OK, and
		// the early return skips the edit and select logic below.
		if(listType==1){
			Intent intent=new Intent(this,CommitOrderActivity.class);
			intent.putExtra("addressInfo",addressList.get(position));
			setResult(RESULT_OK,intent);
			finish();
			return;
		}
		if (!editMode) {
			// Type 1 together with the address id opens AddAddressActivity to edit that address.
			Bundle bundle = new Bundle();
			bundle.putInt("id", addressList.get(position).getId());
			bundle.putInt("type", 1);
			ActivityNavigator.startActivity(AddAddressActivity.class, bundle);
		} else {
			// In edit mode a tap flips the item's select flag, and the full refresh redraws its
			// selected state.
			if (addressList.get(position).isSelect()) {
				addressList.get(position).setSelect(false);
			} else {
				addressList.get(position).setSelect(true);
			}
			adapter.notifyDataSetChanged();
		}
	}

	private void onAddAddressClicked(View view) {
		// Builds the same extras as the btn_add case in onViewClicked.
		Bundle bundle = new Bundle();
		bundle.putInt("type", 0);
		bundle.putInt("listSize", addressList.size());
		ActivityNavigator.startActivity(AddAddressActivity.class, bundle);
	}
}
