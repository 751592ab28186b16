/*
 * A Material TabLayout that marks the selected tab with fake-bold white text on the
 * tablayout_item_pressed background, and the others with plain text in a fixed color on
 * tablayout_item_normal. One listener, registered in the constructors, applies this styling and
 * reports the new position to an optional SelectListener, which clearSelectListener removes.
 * setProductTitle builds tabs from tab_product_item or a layout chosen through setCustomView and
 * shrinks long titles to fixed sizes. setTitle uses tablayout_item and shrinks long titles
 * relative to their current size.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.evmelia.partner.tool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单功能 Tablayout
 */
public class OrderTabLayout extends TabLayout {

    private List<String> titles;
    @IdRes
    private int customViewId = -1;


    public OrderTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    public OrderTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListener();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        titles = new ArrayList<>();
        tabSelectedListener = new OnTabSelectedListener() {

            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    if (selectListener != null) {
                        // Reported before restyling. Adding the first tab to an empty layout
                        // selects it, so a listener already set hears 0 at that point.
                        selectListener.onSelected(tab.getPosition());
                    }
                    RelativeLayout layout = (RelativeLayout) tab.getCustomView().findViewById(R.id.rl_tab_container);
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(Color.WHITE);
                    layout.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    RelativeLayout layout = (RelativeLayout) tab.getCustomView().findViewById(R.id.rl_tab_container);
                    textView.setTextColor(Color.parseColor("#333336"));
                    textView.getPaint().setFakeBoldText(false);
                    layout.setBackgroundResource(R.drawable.tablayout_item_normal);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        };

        addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 设置商品页面的tab的标题
     */
    public void setProductTitle(List<String> titles) {
        this.titles = titles;

        for (String title : titles) {
            TabLayout.Tab tab = newTab();
            // The stored id goes to Tab.setCustomView(int), which inflates it as a layout. That
            // layout must hold tab_text and rl_tab_container, because both are looked up and cast
            // on every tab.
            int count = customViewId;
            if (count == -1) {
                tab.setCustomView(R.layout.tab_product_item);
            } else {
                tab.setCustomView(count);
            }

            if (tab.getCustomView() != null) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
                int length = textView.getText().toString().length();
                // Titles of 1 to 6 chars keep the layout's size, 7 to 9 get 10 sp, and 10 or more
                // get 9 sp; for example, an 8-character title is set to 10 sp.
                if (length > 6 && length <= 9) {
                    textView.setTextSize(10);
                } else if (length > 9) {
                    textView.setTextSize(9);
                }
            }
            addTab(tab);
        }
    }


    public void setTitle(List<String> titles) {
        this.titles = titles;

        for (String title : titles) {
            TabLayout.Tab tab = newTab();
            // Ignores customViewId and always uses tablayout_item.
            tab.setCustomView(R.layout.tablayout_item);

            if (tab.getCustomView() != null) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
                // Titles over 6 characters are set 2 sp below the value SizeUtils.px2sp returns for the
                // current pixel size.
                if (textView.getText().toString().length() > 6) {
                    // For example, 42 px at a scaled density of 3 gives 14, so the title is set to
                    // 12 sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,SizeUtils.px2sp(textView.getTextSize())-2);
                }
            }
            addTab(tab);
        }
    }


    public void setCustomView(@IdRes int id) {
        customViewId = id;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {

    }

    ItemClickListener itemClickListener;

    public void setOnSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * After this, selection still restyles the tabs but reports nothing.
     */
    public void clearSelectListener (){
        this.selectListener = null;
    }

    SelectListener selectListener;

    public interface SelectListener {
        void onSelected(int position);
    }

    public OnTabSelectedListener tabSelectedListener;
}
