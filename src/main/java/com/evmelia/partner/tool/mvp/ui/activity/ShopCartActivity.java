/*
 * Shows the shopping cart as one flat list in which each seller's header row is followed by that
 * seller's goods rows, grouped by boss id. showCartList flattens the presenter's grouped result
 * into cartItems, and the adapter, row clicks and presenter callbacks all read and change that
 * same list by position. Positions sent to the presenter therefore have to still match cartItems
 * when its callback arrives. Each callback patches rows, refreshes the adapter and calls
 * updateSummary, which recomputes the select-all state and the checkout count. The list is
 * requested in initData and again on each onResume.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerShopCartComponent;
import app.mvp.contract.ShopCartView;
import app.util.ActivityNavigator;
import util.MoneyFormat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.ShopCartListBean;
import com.evmelia.partner.tool.mvp.model.entity.ShopCartParentBean;
import com.evmelia.partner.tool.mvp.presenter.ShopCartPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.ShopCartListAdapter;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.evmelia.partner.tool.app.view.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 我的购物车
 *
 */
public class ShopCartActivity extends MyBaseActivity<ShopCartPresenter> implements ShopCartView {


    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_no_good)
    LinearLayout llNoGood;
    @BindView(R.id.iv_cart_select_all)
    ImageView ivCartSelectAll;
    @BindView(R.id.rv_cart_list)
    RecyclerView rvCartList;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_card_list_container)
    RelativeLayout rlCardListContainer;

    ShopCartListAdapter cartAdapter;
    /**
     * True when no row, header or goods, has isSelection 0. updateSummary and removeCartItem set
     * it, and it decides which flag the select-all click sends.
     */
    private boolean allSelected;
    /**
     * Shared backing list: the adapter is built over this same instance, so it is cleared and
     * changed in place and never reassigned.
     */
    private List<ShopCartListBean> cartItems = new ArrayList<>();
    /**
     * Checked by the select-all click; updateSelectAllIcon resets it to true each time it runs.
     */
    private boolean stockAvailable = true;

    /**
     * Builds the adapter with separate goods and header layouts and registers the child views
     * whose clicks reach onCartChildClick.
     */
    private void setupCartList() {
        cartAdapter = new ShopCartListAdapter(R.layout.item_shop_cart_list,
                R.layout.header_shop_card_list, cartItems);
        cartAdapter.addChildClickViewIds(
                R.id.rl_right_menu,
                R.id.iv_add,
                R.id.iv_minus,
                R.id.rl_good_container);
        // Catches IndexOutOfBoundsException during layout, so a layout pass that runs while
        // cartItems and the adapter's view of it disagree logs a stack trace instead of crashing.
        rvCartList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvCartList.setAdapter(cartAdapter);
        cartAdapter.setOnItemChildClickListener(this::onCartChildClick);
    }

    /**
     * Makes one pass over the rows: any row, header included, with flag 0 clears the select-all
     * state, and the quantities of selected goods rows are summed. Example: header(1), A with
     * quantity 2 (1) and B with quantity 3 (0) give selectAll false and the label 去结算(2).
     */
    private void updateSummary() {
        boolean selectAll = true;
        int count = 0;
        for (ShopCartListBean item : cartItems) {
            if (item.getIsSelection() == 0) selectAll = false;
            if (item.getIsSelection() == 1 && !item.isHeader()) count += item.getQuantity();
        }
        allSelected = selectAll;
        if (allSelected) {
            for (ShopCartListBean item : cartItems) {
                if (item.isHeader()) item.setIsSelection(1);
            }
        }
        updateSelectAllIcon();
        btnCommit.setText("去结算(" + count + ")");
    }

    /**
     * Turns a clicked child view into a presenter request for cartItems[position]. Selection
     * toggles send the opposite of the current flag: 0 becomes 1, and anything else becomes 0.
     */
    private void onCartChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopCartListBean item = cartItems.get(position);
        int isSelected = item.getIsSelection();
        int id = view.getId();
        if (id == R.id.fl_cart_list_header_container) {
            mPresenter.updateItemCount(item.getBossId(), isSelected == 0 ? 1 : 0, position);
        } else if (id == R.id.iv_add) {
            // Quantity steps by goodsAddNum: quantity 4 with a step of 2 requests 6.
            mPresenter.updateItemSpec(position, item.getId(), item.getQuantity() + item.getGoodsAddNum());
        } else if (id == R.id.iv_minus) {
            int quantity = item.getQuantity();
            // Decreases only while the result stays at or above goodsMin. With step 2 and minimum
            // 2, quantity 4 requests 2, but quantity 3 would give 1, so a message is shown
            // instead.
            if (quantity - item.getGoodsAddNum() >= item.getGoodsMin()) {
                mPresenter.updateItemSpec(position, item.getId(), quantity - item.getGoodsAddNum());
            } else {
                showMessage("已经是最小购买数量");
            }
        } else if (id == R.id.rl_good_container) {
            mPresenter.selectCartItem(position, item.getId(), isSelected == 0 ? 1 : 0);
        } else if (id == R.id.rl_right_menu) {
            mPresenter.deleteCartItem(position, item.getId());
        }
    }

    /**
     * Chooses the select-all icon from allSelected.
     */
    private void updateSelectAllIcon() {
        stockAvailable = true;
        if (allSelected) {
            ivCartSelectAll.setImageResource(R.mipmap.btn_pay_select);
        } else {
            ivCartSelectAll.setImageResource(R.mipmap.btn_round_select_nor);
        }
    }

    /**
     * The grey colour applies only to the preceding label span; the amount, formatted by
     * MoneyFormat with a currency suffix, keeps the default colour.
     */
    @Override
    public void showCartTotal(double totalPrice) {
        SpanUtils priceDes = new SpanUtils();
        tvAmount.setText(priceDes.append("合计：")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(MoneyFormat.format(totalPrice) + "元")
                .create());
    }

    /**
     * Removes the row at position. The goods count for that row's boss id is taken before removal,
     * so a count of 1 means it was the seller's last item and the header goes too. An empty list
     * then switches to the no-goods view.
     */
    @Override
    public void showCartItemCount(int position) {
        ShopCartListBean model = cartItems.get(position);
        if (cartItems.size() == 0) {
            llNoGood.setVisibility(View.VISIBLE);
            rlCardListContainer.setVisibility(View.GONE);
        }
        ShopCartListBean parentModel = null;
        int bossId = model.getBossId();
        int childCount = 0;
        for (ShopCartListBean item : cartItems) {
            if (item.getBossId() == bossId && item.isHeader()) {
                parentModel = item;
            }
            if (item.getBossId() == bossId && !item.isHeader()) {
                childCount++;
            }
        }
        // The row is removed by index first and the header by reference, so the header's position
        // does not need to be known.
        cartItems.remove(position);
        if (childCount == 1) {
            cartItems.remove(parentModel);
        }

        cartAdapter.notifyDataSetChanged();
        if (cartItems.isEmpty()) {
            llNoGood.setVisibility(View.VISIBLE);
            rlCardListContainer.setVisibility(View.GONE);
        }
        updateSummary();
    }

    /**
     * Passes the row object at position to the adapter's updateItem and recomputes the count
     * label; status is not read.
     */
    @Override
    public void updateItemQuantity(int position, int status) {
        ShopCartListBean model = cartItems.get(position);
        cartAdapter.updateItem(model);
        updateSummary();
    }

    /**
     * Writes selectFlag to every row, headers included. allSelected follows the flag, and
     * updateSummary then rederives it from the rows.
     */
    @Override
    public void removeCartItem(int selectFlag) {
        for (ShopCartListBean item : cartItems) {
            item.setIsSelection(selectFlag);
        }
        cartAdapter.notifyDataSetChanged();
        allSelected = selectFlag == 1;
        updateSelectAllIcon();
        updateSummary();
    }

    /**
     * Sets one row's flag, then rederives its seller header. The header takes status only if every
     * goods row with the same boss id now has that status; otherwise it gets 0. Example: selecting
     * A while sibling B is 0 leaves the header at 0, and selecting B afterwards sets it to 1.
     */
    @Override
    public void updateShopSelection(int position, int status) {
        cartItems.get(position).setIsSelection(status);
        int bossId = cartItems.get(position).getBossId();
        ShopCartListBean parentModel = null;
        boolean hasMismatch = false;
        for (ShopCartListBean item : cartItems) {
            if (item.getBossId() == bossId) {
                if (item.isHeader()) parentModel = item;
                if (!item.isHeader() && item.getIsSelection() != status) hasMismatch = true;
            }
        }
        // If no header shares the boss id, only the row itself changes.
        if (parentModel != null) {
            if (hasMismatch) {
                parentModel.setIsSelection(0);
            } else {
                parentModel.setIsSelection(status);
            }
        }
        cartAdapter.notifyDataSetChanged();
        updateSummary();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("购物车");

        // The list must be set up before loading, because the presenter's callbacks use
        // cartAdapter.
        setupCartList();
        mPresenter.loadCartList();
    }

    /**
     * Requests the list again each time the screen resumes, in addition to the request in
     * initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadCartList();
    }

    /**
     * Checkout goes on only if some row has flag 1, and then opens CommitOrderActivity with
     * requestType 2. Select-all sends 0 when everything is selected and 1 otherwise. Go-shopping
     * closes GoodDetailActivity and this screen.
     */
    @OnClick({R.id.fl_cart_select_all, R.id.tv_go_shop, R.id.btn_commit})
    public void onViewClicked(View view) {
        int vid = view.getId();
        if(vid == R.id.btn_commit){
            boolean hasSelected = false;
            for(ShopCartListBean bean:cartItems){
                if(bean.getIsSelection()==1){
                    hasSelected = true;
                }
            }
            if(!hasSelected){
                showMessage("还未选择购买商品");
                return;
            }
            Bundle extras = new Bundle();
            extras.putInt("requestType",2);
            ActivityNavigator.start(CommitOrderActivity.class,extras);
        }else if(vid == R.id.fl_cart_select_all){
            if(!stockAvailable){
                showMessage("库存不足，请联系市场工作人员");
                return;
            }
            mPresenter.clearCartItem(allSelected ? 0:1);
        }else if(vid == R.id.tv_go_shop){
            ActivityUtils.finishActivity(GoodDetailActivity.class);
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopCartComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the text through both ToastUtils and the base class's showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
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
    public void showCartList(List<ShopCartParentBean> resultBean) {
        // An empty result shows the no-goods view and leaves cartItems untouched; otherwise
        // cartItems is rebuilt from scratch.
        if (resultBean.size() == 0) {
            llNoGood.setVisibility(View.VISIBLE);
            rlCardListContainer.setVisibility(View.GONE);
        } else {
            llNoGood.setVisibility(View.GONE);
            rlCardListContainer.setVisibility(View.VISIBLE);
            cartItems.clear();
            //组装购物车数据列表
            for (ShopCartParentBean goodsParent : resultBean) {
                boolean parentAllSelected = true;
                // The header takes the boss id of the group's first entry; get(0) throws if a
                // group's carts list is empty.
                ShopCartListBean parentModel = new ShopCartListBean(true, goodsParent.getBossName(), goodsParent.getCarts().get(0).getBossId());
                cartItems.add(parentModel);
                for (ShopCartListBean childModel : goodsParent.getCarts()) {
                    cartItems.add(childModel);
                    if (childModel.getIsSelection() == 0) {
                        parentAllSelected = false;
                    }
                }
                // The header starts at 1 only when no goods row in its group has flag 0.
                parentModel.setIsSelection(parentAllSelected ? 1 : 0);
            }
            cartAdapter.notifyDataSetChanged();
            updateSummary();
        }
    }

    @Override
    public void updateItemSelection(int position, int status) {
        // Writes status into the row's quantity rather than its selection flag, then refreshes the
        // list and the checkout count.
        cartItems.get(position).setQuantity(status);
        cartAdapter.notifyDataSetChanged();
        updateSummary();
    }
}
