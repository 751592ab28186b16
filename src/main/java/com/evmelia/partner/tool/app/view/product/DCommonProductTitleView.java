/*
 * Builds a two-row product picker entirely in code: a single-row grid of product types on top and
 * a four-column grid of that type's products beneath. setupProducts must run first, because it
 * stores the caller's list and creates both lists and adapters; the click handlers and the public
 * select methods all rely on those fields. A tap goes through onTopItemClick or onBottomItemClick,
 * which report it to the registered listener. Unless interceptSelect is set, they also update the
 * select flags themselves. Selection is held on the shared bean objects, so the caller's lists are
 * changed in place.
 */
package com.evmelia.partner.tool.app.view.product;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;

import java.util.ArrayList;
import java.util.List;

public class DCommonProductTitleView extends LinearLayout{

    private Context context;
    private List<CommonProductBean> productBeans;
    private OnProductSelectListener productSelectListener;
    RecyclerView bottomRecyclerView;
    DCommonProductTopAdapter topAdapter;
    DCommonProductBottomAdapter bottomAdapter;

    /**
     * When true, a tap only reports the tapped item to the listener and leaves selection to the
     * caller. It also stops setupProducts from inserting the 全部 entries into each product list, so
     * it must be set before setupProducts runs.
     */
    private boolean interceptSelect;

    public DCommonProductTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DCommonProductTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * With interception, the tapped type is only looked up. Otherwise selectItem marks it, the
     * listener is told, and only then does selectType swap in that type's products. The listener
     * therefore hears about the new type before the bottom list is reset.
     */
    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonProductBean item;
        if (interceptSelect) {
            item = topAdapter.getItem(position);
        } else {
            item = topAdapter.selectItem(position);
        }
        if (this.productSelectListener != null) {
            this.productSelectListener.onTypeSelected(item);
        }

        if (!interceptSelect) {
            selectType(item);
        }

    }

    /**
     * Without interception, every product of every type is cleared first, because flags stay set
     * on beans of types not currently shown. Only then is the tapped entry marked and passed to
     * the listener.
     */
    private void onBottomItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonProductBean.ProductListBean productListBean;

        if (interceptSelect) {
            productListBean = bottomAdapter.getData().get(position);
        } else {
            //选择其他都取消
            this.clearSelections();
            // 设置选中项
            productListBean = bottomAdapter.setSelectedPosition(position);
        }

        if (this.productSelectListener != null) {
            this.productSelectListener.onProductSelected(productListBean);
        }
    }

    /**
     * Marks the tab whose productType matches item's, clears every product flag, and loads item's
     * products into the bottom grid with the first entry selected. That first entry is the 全部
     * entry when setupProducts inserted one. The all-types tab has productType -1, and choosing it
     * hides the bottom grid.
     */
    public void selectType(CommonProductBean item) {
        // 设置选中项
        topAdapter.selectByType(item);

            //选择其他都取消
            this.clearSelections();
            bottomAdapter.setNewInstance(item.getProductList());
            bottomAdapter.setSelectedPosition(0);

        if (item.getProductType() == -1) {
            bottomRecyclerView.setVisibility(View.GONE);
        } else {
            bottomRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks only the list passed to setupProducts, not the synthetic all-types tab. productBeans
     * and bottomAdapter stay null until setupProducts has run.
     */
    public void clearSelections() {
        for (int i = 0; i < productBeans.size(); i++) {
            CommonProductBean item = productBeans.get(i);
            for (int j = 0; j < item.getProductList().size(); j++) {
                item.getProductList().get(j).setSelect(false);
            }

        }
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * selectedAll adds a leading all-types tab. selectedType and selectedProduct use -1 to mean no
     * choice. The product lists inside beans are edited in place.
     */
    public void setupProducts(List<CommonProductBean> beans, boolean selectedAll,
                              int selectedType, int selectedProduct) {

        this.productBeans = beans;

        this.setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();

        // copyList holds the same bean objects as beans, so flags set below are also seen through
        // productBeans.
        List<CommonProductBean> copyList = new ArrayList<>();

        // 第一层中添加 全部
        if (selectedAll) {
            CommonProductBean allProduct = new CommonProductBean();
            allProduct.setProductType(-1);
            allProduct.setProductTypeName("全部");

            // The "全部" tab is marked when no specific type is selected.
            if (selectedType == -1) {
                allProduct.setSelect(true);
            }

            copyList.add(allProduct);
        }

        copyList.addAll(beans);

        // 第二层中添加 全部
        if (!interceptSelect) {
            for (CommonProductBean productBeanTemp : copyList) {
                // Each non-empty product list gets a 全部 entry at its head, with id -1 and its
                // type's productType. That entry starts selected only when no product was
                // requested.
                if (!productBeanTemp.getProductList().isEmpty()) {
                    CommonProductBean.ProductListBean productListBean = new CommonProductBean.ProductListBean();
                    productListBean.setProductType(productBeanTemp.getProductType());
                    productListBean.setName("全部");
                    productListBean.setId(-1);

                    if (selectedProduct == -1) {
                        productListBean.setSelect(true);
                    }
                    productBeanTemp.getProductList().add(0, productListBean);
                }
            }
        }

        // Index into copyList of the type whose products fill the bottom grid. It stays 0 when
        // selectedType is -1 or matches no type; for example, with selectedAll true and
        // selectedType -1 it points at the all-types tab.
        int selectType = 0;

        // 选择当前项目item
        if (selectedType != -1) {
            // This block runs only when a type is requested. With selectedType -1, selectedProduct
            // affects nothing except the 全部 entries' flags.
            for (int i = 0; i < copyList.size(); i++) {
                CommonProductBean temp = copyList.get(i);
                if (selectedType == temp.getProductType()) {
                    temp.setSelect(true);
                    selectType = i;
                }

                // Products are matched by id in every type, not only the selected one, so an id
                // that appears in two types marks both entries.
                if (selectedProduct != -1) {
                    for (CommonProductBean.ProductListBean productListBean : temp.getProductList()) {
                        if (selectedProduct == productListBean.getId()) {
                            productListBean.setSelect(true);

                        }
                    }
                }
            }
        }

        // 标题
        RecyclerView topRecyclerView = new RecyclerView(context);
        topRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // One column per tab keeps all types on a single row; for example, five types plus the
        // all-types tab give six equal columns. An empty copyList gives a span count of 0, which
        // GridLayoutManager rejects.
        topRecyclerView.setLayoutManager(new GridLayoutManager(context, copyList.size()));
        this.addView(topRecyclerView);

        // 子项目
        bottomRecyclerView = new RecyclerView(context);
        bottomRecyclerView.setPadding(0, SizeUtils.dp2px(7f),
                0, SizeUtils.dp2px(7f));
        topRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomRecyclerView.setBackgroundColor(Color.parseColor("#F4F4F4"));
        bottomRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        this.addView(bottomRecyclerView);

        // 子项目默认不显示
        bottomRecyclerView.setVisibility(View.GONE);

        // 标题适配器
        topAdapter = new DCommonProductTopAdapter(R.layout.item_common_product_top_list);
        topRecyclerView.setAdapter(topAdapter);
        topAdapter.setNewInstance(copyList);

        // 子项目适配器
        bottomAdapter = new DCommonProductBottomAdapter(R.layout.item_common_product_bottom_list);
        bottomRecyclerView.setAdapter(bottomAdapter);
        // The bottom grid shows the chosen type's list object itself, so later flag changes on
        // that list appear after notifyDataSetChanged.
        bottomAdapter.setNewInstance(copyList.get(selectType).getProductList());

        // The grid is shown only when that list has entries. After this, selectType controls
        // visibility on each type tap.
        if (!copyList.get(selectType).getProductList().isEmpty()) {
            bottomRecyclerView.setVisibility(View.VISIBLE);
        }

        // 监听
        topAdapter.setOnItemClickListener((adapter, view, position) -> onTopItemClick(adapter, view, position));

        // 监听
        bottomAdapter.setOnItemClickListener((adapter, view, position) -> onBottomItemClick(adapter, view, position));
    }


    /**
     * Marks every product whose id equals productId, in every type, and clears all others, then
     * rebinds the bottom grid. The top tabs are left unchanged.
     */
    public void selectProductById(int productId) {
        for (CommonProductBean productBean : productBeans) {
            for (CommonProductBean.ProductListBean productListBean : productBean.getProductList()) {

                if (productListBean.getId() == productId) {
                    productListBean.setSelect(true);
                } else {
                    productListBean.setSelect(false);
                }
            }
        }

        bottomAdapter.notifyDataSetChanged();
    }

    public DCommonProductBottomAdapter getBottomAdapter() {
        return bottomAdapter;
    }

    public void setInterceptSelect(boolean interceptSelect) {
        this.interceptSelect = interceptSelect;
    }

    public void setOnProductSelectListener(OnProductSelectListener productSelectListener) {
        this.productSelectListener = productSelectListener;
    }

    /**
     * Receives type taps and product taps. With interception on, calling these is the only effect
     * a tap has.
     */
    public interface OnProductSelectListener {
        void onTypeSelected(CommonProductBean commonProductBean);
        void onProductSelected(CommonProductBean.ProductListBean productListBeans);
    }
}
