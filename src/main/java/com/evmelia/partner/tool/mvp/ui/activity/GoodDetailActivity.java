/*
 * Shows a product header (banner, name, price, subtitle) above a pull-to-refresh two-column grid
 * of items, plus a bottom popup for choosing a quantity. initData wires the grid, popups and
 * listeners before it asks the presenter for the first page. showGoodsExpand fills the header from
 * a list-level bean, and showGoodsDetails fills the grid page by page. Tapping an item stores it
 * in good and copies its images, price, minimum and step into the header and the quantity state.
 * The add-to-cart button and the purchase button open the same buy popup and are told apart by
 * purchaseMode. The popup's confirm either adds to the cart through the presenter or opens
 * CommitOrderActivity.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.GoodDetailBean;
import com.evmelia.partner.tool.mvp.model.entity.GoodDetailListExpandBean;
import com.evmelia.partner.tool.mvp.presenter.GoodDetailPresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.GoodDetailListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.di.GoodDetailDaggerComponent;

import app.mvp.contract.GoodDetailView;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.zyyoona7.popup.EasyPopup;

import com.jess.arms.di.component.AppComponent;

/**
 * 商品详情
 */

public class GoodDetailActivity extends MyBaseActivity<GoodDetailPresenter> implements GoodDetailView {

    @BindView(R.id.rv_good_detail)
    RecyclerView rvGoodDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_purchase)
    Button btnPurchase;
    @BindView(R.id.srl_good_detail)
    SmartRefreshLayout srlGoodDetail;

    private View headerView;
    Button addChartButton;
    /**
     * The banner and the three text views below live inside headerView and are assigned in
     * initGoodList; the add and buy popup controls are assigned in initDialogs, so all of them
     * stay null until those run.
     */
    Banner banner;
    TextView goodNameView;
    TextView nowPriceView;
    TextView detailSecondTitleView;
    private GoodDetailListAdapter adapter;
    private EasyPopup addChartDialog;
    ImageView addMinusButton;
    ImageView addPlusButton;
    EditText addQuantityInput;
    private List<String> imageUrls = new ArrayList<>();
    private int addQuantity = 1; //添加到购物车中的数量
    private int addStep; //每次点击加减的增减数量
    private int minQuantity;  //最低起购数量
    ImageView cartIcon;
    /**
     * page is 1-based: onRefresh resets it to 1, onLoadMore increments it before requesting, and
     * showGoodsDetails replaces the list only when it is 1.
     */
    private int page = 1;
    private int pageSize = 10;
    List<GoodDetailBean> goods = new ArrayList<>();
    /**
     * The item last tapped in the grid, null until then; onAddChartClick and the purchase click
     * refuse to open the popup while it is null because setBuyQuantity reads its price.
     */
    GoodDetailBean good;
    /**
     * Read from the "id" intent extra and sent with every page request.
     */
    private int goodId;
    private EasyPopup buyDialog;
    ImageView buyMinusButton;
    ImageView buyPlusButton;
    EditText buyQuantityInput;
    TextView buyCancelButton;
    TextView buyConfirmButton;
    TextView buyAmountView;
    TextView dialogTitleView;
    private int buyAddStep;   //增减步长
    /**
     * The quantity the buy popup's confirm sends; plus, minus and typing change it, and both open
     * paths reset it to the minimum.
     */
    private int buyQuantity = 1;
    private int buyMinQuantity;

    // 弹窗的购买模式还是购物车模式  0--购物车模式 1--购买模式
    private int purchaseMode = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        GoodDetailDaggerComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_good_detail;
    }

    /**
     * setText fires the addQuantityInput watcher, which parses the text back into addQuantity; the
     * cursor is then moved to the end.
     */
    private void setAddChartQuantity(int quantity) {
        addQuantityInput.setText(quantity + "");
        addQuantityInput.setSelection(addQuantityInput.getText().toString().length());
    }

    /**
     * Shows quantity, recomputes the amount as quantity times good's current price through
     * CommonUtil.formatMoney, and greys the minus icon at or below the active mode's minimum.
     * Example: with min 2 and price 10.5, quantity 2 gives 21 and a grey minus, and quantity 4
     * gives 42 and an active minus. good must be non-null. setText also fires the buy input's
     * watcher, which parses the same value into buyQuantity.
     */
    private void setBuyQuantity(int quantity) {
        buyQuantityInput.setText(quantity + "");
        buyQuantityInput.setSelection(buyQuantityInput.getText().toString().length());
        buyAmountView.setText("金额：\u00A5" + CommonUtil.formatMoney(quantity * good.getNowPrice()));
        // Both minimums come from the same item's getMin in showGoodDetail, so the mode choice
        // only matters if they are set apart.
        if (quantity <= (purchaseMode == 0 ? minQuantity : buyMinQuantity)) {
            buyMinusButton.setImageResource(R.mipmap.btn_internet_shopping_minus_nor);
        } else {
            buyMinusButton.setImageResource(R.mipmap.btn_internet_shopping_minus);
        }
    }

    /**
     * Makes item the current selection and fills the header and both quantity states from it:
     * comma-separated images go to the banner, and the name and price go to the header. The item's
     * minimum and step are copied into the cart and buy fields. The cart quantity restarts at the
     * minimum, and the buy popup's amount is preset to minimum times price.
     */
    private void showGoodDetail(GoodDetailBean item) {
        this.good = item;
        List<String> urls = new ArrayList<>();
        for (String url : item.getImages().split(",")) {
            urls.add(url);
        }

        // Each banner page loads its element, turned into a string URL, through the activity's
        // mImageLoader.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                mImageLoader.loadImage(context, ImageConfigImpl.builder()
                        .url(String.valueOf(o))
                        .imageView(imageView)
                        .build());
            }
        });
        banner.setImages(urls);
        banner.setBannerStyle(2);
        banner.start();
        goodNameView.setText(item.getName());
        SpanUtils spanUtils = new SpanUtils();

        // formatMoney's output is split at the decimal point, and priceSplit[1] needs that point
        // to be present. Example: "12.50" shows "¥12." at normal size and "50" at 12sp, since
        // SpanUtils applies setFontSize to the last appended piece.
        String[] priceSplit = CommonUtil.formatMoney(item.getNowPrice()).split("\\.");
        nowPriceView.setText(spanUtils.append("\u00A5" + priceSplit[0] + ".").append(priceSplit[1]).setFontSize(12, true).create());

        String[] imgUrls = item.getImages().split(",");
        for (String imgUrl : imgUrls) {
            imageUrls.add(imgUrl);
        }
        addStep = item.getAddNum();
        minQuantity = item.getMin();
        buyAddStep = item.getAddNum();
        buyMinQuantity = item.getMin();
        // Example: with min 2 and step 2, the cart quantity starts at 2 and goes 4, 6 on plus
        // clicks.
        addQuantity = minQuantity;
        setAddChartQuantity(addQuantity);
        // Only the amount text is preset here; buyQuantity itself is reset when the popup is
        // opened.
        buyAmountView.setText("金额：\u00A5" + CommonUtil.formatMoney(buyMinQuantity * good.getNowPrice()));
    }

    /**
     * Inflates the header and footer, attaches the adapter over goods, and then looks up the
     * header's views; these must exist before showGoodDetail or showGoodsExpand runs.
     */
    private void initGoodList() {
        headerView = LayoutInflater.from(this).inflate(R.layout.header_good_detail, null);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_public_background, null);
        // An IndexOutOfBoundsException thrown during layout is caught and only printed, so that
        // layout pass is dropped instead of ending the app.
        rvGoodDetail.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new GoodDetailListAdapter(R.layout.item_good_detail_item_list, goods);
        rvGoodDetail.setAdapter(adapter);
        adapter.setHeaderView(headerView);
        adapter.setFooterView(footerView);
        banner = (Banner) headerView.findViewById(R.id.banner_good);
        goodNameView = (TextView) headerView.findViewById(R.id.tv_good_name);
        nowPriceView = (TextView) headerView.findViewById(R.id.tv_now_price);
        detailSecondTitleView = (TextView) headerView.findViewById(R.id.tv_good_detail_second_title);
        adapter.setOnItemClickListener(this::onGoodItemClick);

    }

    /**
     * Builds both popups at full screen width with a 0.4 dim and outside-touch dismissal, then
     * looks up their controls. Every control click goes through one listener to onDialogClick,
     * which dispatches on the view id.
     */
    @SuppressLint("WrongConstant")
    private void initDialogs() {
        addChartDialog = (EasyPopup) EasyPopup.create()
                .setContentView(this, R.layout.dialog_add_good_chart_tip)
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        addChartDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set just above, leaving adjust-resize so the popup is
        // resized when the keyboard opens.
        addChartDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        addMinusButton = ((ImageView) addChartDialog.findViewById(R.id.iv_minus));
        addPlusButton = ((ImageView) addChartDialog.findViewById(R.id.iv_add));
        addQuantityInput = (EditText) addChartDialog.findViewById(R.id.et_quantity);
        TextView confirmButton = (TextView) addChartDialog.findViewById(R.id.tv_confirm_add_chart);

        buyDialog = (EasyPopup) EasyPopup.create()
                .setContentView(this, R.layout.dialog_buy_good_detail_tip)
                .setWidth(ScreenUtils.getScreenWidth())
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        buyMinusButton = (ImageView) buyDialog.findViewById(R.id.iv_buy_minus);
        buyPlusButton = (ImageView) buyDialog.findViewById(R.id.iv_buy_add);
        buyQuantityInput = (EditText) buyDialog.findViewById(R.id.et_buy_quantity);
        buyCancelButton = (TextView) buyDialog.findViewById(R.id.tv_buy_cancel);
        buyConfirmButton = (TextView) buyDialog.findViewById(R.id.tv_buy_confirm);
        buyAmountView = (TextView) buyDialog.findViewById(R.id.tv_buy_amount);
        dialogTitleView = (TextView) buyDialog.findViewById(R.id.tv_dialog_title);
        View.OnClickListener listener = view -> onDialogClick(view);
        addMinusButton.setOnClickListener(listener);
        addPlusButton.setOnClickListener(listener);
        addQuantityInput.setOnClickListener(listener);
        confirmButton.setOnClickListener(listener);
        buyMinusButton.setOnClickListener(listener);
        buyPlusButton.setOnClickListener(listener);
        buyCancelButton.setOnClickListener(listener);
        buyConfirmButton.setOnClickListener(listener);
        buyQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Keeps buyQuantity in step with typed text. Empty text sets it to buyMinQuantity but
            // leaves the amount as it was. A lone "0" is cleared, which re-enters this method with
            // empty text. Any other text goes through Integer.valueOf, which throws
            // NumberFormatException for text that is not a decimal int, such as anything above
            // 2147483647. Example: typing 5 with min 2 and price 10 shows an amount of 50 and an
            // active minus.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    buyQuantity = buyMinQuantity;
                } else {
                    if (s.length() == 1 && s.toString().equals("0")) {
                        s.clear();
                        buyQuantity = buyMinQuantity;
                        buyMinusButton.setImageResource(R.mipmap.btn_internet_shopping_minus_nor);
                    } else {
                        buyQuantity = Integer.valueOf(s.toString());
                        if (buyQuantity > buyMinQuantity) {
                            buyMinusButton.setImageResource(R.mipmap.btn_internet_shopping_minus);
                        } else {
                            buyMinusButton.setImageResource(R.mipmap.btn_internet_shopping_minus_nor);
                        }
                    }
                    buyQuantityInput.setSelection(s.length());
                    buyAmountView.setText("金额：\u00A5" + CommonUtil.formatMoney((buyQuantity * good.getNowPrice())));
                }
            }
        });

        addQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same parsing for the cart quantity, without icon or amount updates: empty text or a
            // lone "0" falls back to minQuantity.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    addQuantity = minQuantity;
                } else {
                    if (s.length() == 1 && s.toString().equals("0")) {
                        s.clear();
                        addQuantity = minQuantity;
                    } else {
                        addQuantity = Integer.valueOf(s.toString());
                    }
                    addQuantityInput.setSelection(s.length());
                }
            }
        });
    }

    /**
     * Looks up the cart button and cart icon by id, pushes the back and cart icons below the
     * status bar, and hooks the grid's paging.
     */
    private void initListeners() {
        addChartButton = findViewById(R.id.btn_add_chart);
        addChartButton.setOnClickListener(this::onAddChartClick);
        cartIcon = (ImageView) findViewById(R.id.iv_cart);
        cartIcon.setOnClickListener(GoodDetailActivity::openShopCart);
        RelativeLayout.LayoutParams ivBackLp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        RelativeLayout.LayoutParams ivCartLp = (RelativeLayout.LayoutParams) cartIcon.getLayoutParams();
        // Both top margins become the status bar height, but the params are reassigned only on API
        // levels above 21.
        ivBackLp.topMargin = BarUtils.getStatusBarHeight();
        ivCartLp.topMargin = BarUtils.getStatusBarHeight();
        if (Build.VERSION.SDK_INT > 21) {
            ivBack.setLayoutParams(ivBackLp);
            cartIcon.setLayoutParams(ivCartLp);
        }
        srlGoodDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.loadGoodDetailList(goodId, page, pageSize);
            }

            // 刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadGoodDetailList(goodId, page, pageSize);
            }
        });
    }

    /**
     * Highlights the tapped position through adapter.selectItem, loads that item into the header
     * and quantity state, and shows its title as the subtitle.
     */
    private void onGoodItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        GoodDetailBean item = goods.get(i);
        adapter.selectItem(i);
        showGoodDetail(item);
        detailSecondTitleView.setText(item.getTitle());
        detailSecondTitleView.setVisibility(View.VISIBLE);
    }

    /**
     * Plus adds the step with no upper bound, and minus subtracts only while the result stays at
     * or above the minimum. Example: with min 2 and step 2, minus at 4 gives 2 and minus at 2 is
     * ignored. A typed 3 cannot go lower, because 3 - 2 = 1 < 2.
     */
    private void onDialogClick(View view) {
        switch (view.getId()) {

            case R.id.iv_add:
                addQuantity += addStep;
                setAddChartQuantity(addQuantity);
                break;
            case R.id.iv_minus:
                if(addQuantity - addStep >= minQuantity){
                    addQuantity -= addStep;
                    setAddChartQuantity(addQuantity);
                }
                break;
            case R.id.tv_confirm_add_chart:
                break;
            case R.id.iv_buy_add:
                // The compound assignment updates buyQuantity before setBuyQuantity redraws with
                // the new value.
                setBuyQuantity(buyQuantity += buyAddStep);
                break;
            case R.id.iv_buy_minus:

                    if (buyQuantity - buyAddStep >= buyMinQuantity) {
                        setBuyQuantity(buyQuantity -= buyAddStep);
                    }


                break;
            case R.id.tv_buy_cancel:
                buyDialog.dismiss();
                break;

            // Dismisses the popup first. In mode 0 it sends good's id and buyQuantity to the
            // presenter's addToShopCart. In mode 1 it passes both as the goodId and goodQuantity
            // extras to CommitOrderActivity.
            case R.id.tv_buy_confirm:
                buyDialog.dismiss();
                if (purchaseMode == 0) {
                    mPresenter.addToShopCart(good.getId(), buyQuantity);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", good.getId());
                    bundle.putInt("goodQuantity", buyQuantity);
                    ActivityNavigator.open(CommitOrderActivity.class, bundle);
                }
                break;
        }

    }

    /**
     * Opens the buy popup in cart mode after three checks in order: repeated clicks keyed on the
     * button id are throttled, an item must be selected, and UserEntity.isIdentify must hold or
     * IdentifyIdCardActivity opens instead.
     */
    private void onAddChartClick(View view) {
        if (ClickThrottle.shouldThrottle(R.id.btn_add_chart, this)) {
            return;
        }
        if (null == good) {
            showMessage(getString(R.string.goods_not_select_tip));
            return;
        }
        if (!UserEntity.isIdentify()) {
            ActivityNavigator.open(IdentifyIdCardActivity.class);
            return;
        }

        addQuantity = minQuantity;
        setAddChartQuantity(addQuantity);
        // purchaseMode must be set before setBuyQuantity, because its grey-out threshold reads the
        // mode.
        purchaseMode = 0;
        setBuyQuantity(minQuantity);
        buyMinusButton.setImageResource(R.mipmap.btn_internet_shopping_minus_nor);
        dialogTitleView.setText("加入购物车");
        buyDialog.showAtLocation(findViewById(R.id.rl_good_detail_container), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Toasts the add-to-cart success text and closes both popups.
     */
    @Override
    public void showGoodsEmpty() {
        showMessage("加入购物车成功");
        addChartDialog.dismiss();
        buyDialog.dismiss();
    }

    /**
     * Ends both spinners and applies one page. A result shorter than pageSize, such as 7 of 10,
     * disables further loading. Page 1 replaces goods, and later pages append.
     */
    @Override
    public void showGoodsDetails(List<GoodDetailBean> list) {
        srlGoodDetail.finishRefresh();
        srlGoodDetail.finishLoadMore();
        if (list.size() < pageSize) {
            srlGoodDetail.finishLoadMoreWithNoMoreData();
        }
        if (page == 1) {
            goods.clear();
        }
        goods.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        goodId = getIntent().getExtras().getInt("id");
        initGoodList();
        initDialogs();
        initListeners();
        mPresenter.loadGoodDetailList(goodId, page, pageSize);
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

    /**
     * Static so it can serve as the cart icon's click listener by method reference; it opens
     * ShopCartActivity.
     */
    private static void openShopCart(View v) {
        ActivityNavigator.startActivity(ShopCartActivity.class);
    }

    @Override
    public void showGoodsExpand(GoodDetailListExpandBean bean) {
        List<String> urls = new ArrayList<>();
        for (String url : bean.getIcon().split(",")) {
            urls.add(url);
        }

        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageLoader.loadImage(context, ImageConfigImpl.builder()
                        .url(String.valueOf(o))
                        .imageView(imageView)
                        .build());
            }
        });
        banner.setImages(urls);
        banner.setBannerStyle(2);
        banner.start();
        goodNameView.setText(bean.getName());
        SpanUtils spanUtils = new SpanUtils();

        String[] price = CommonUtil.formatMoney(bean.getPrice()).split("\\.");
        SpannableStringBuilder text = spanUtils.append("\u00A5" + price[0]).append("." + price[1] + " 起").setFontSize(12, true).create();
        nowPriceView.setText(text);
        detailSecondTitleView.setText(bean.getTitle());
        detailSecondTitleView.setVisibility(View.VISIBLE);
    }

    /**
     * Back finishes the screen. Purchase, with an item selected, opens the popup in buy mode, with
     * mode 1, quantity buyMinQuantity and the quantity title set first.
     */
    @OnClick({R.id.iv_back, R.id.btn_purchase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_purchase:
                if (good == null) {
                    showMessage(getString(R.string.goods_not_select_tip));
                    return;
                }
                if (buyDialog != null) {
                    purchaseMode = 1;
                    setBuyQuantity(buyMinQuantity);
                    buyMinusButton.setImageResource(R.mipmap.btn_internet_shopping_minus_nor);
                    dialogTitleView.setText("购买数量");
                    buyDialog.showAtLocation(findViewById(R.id.rl_good_detail_container), Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }
}
