/*
 * Tab strip whose tabs use custom views holding a text and an indicator, styled by a selection
 * listener that both constructors register. setTitle and setProductTitle each append one tab per
 * string, each from its own layout. When a tab is selected, the listener reports its position to
 * OnSelectListener, shows its indicator and bolds the title in red. On unselect it reverses that
 * with grey, non-bold text and a hidden indicator. Tabs without a custom view are skipped by the
 * listener.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.evmelia.partner.tool.R;

import java.util.ArrayList;
import java.util.List;

public class ShopTabLayout extends TabLayout {

    /**
     * 选中时
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }

    OnSelectListener selectListener;

    /**
     * 点击事件
     */
    public interface OnItemClickListener {

    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }


    /**
     * Holds the styling listener that initTabs registers, exposed publicly.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    private List<String> list;

    public ShopTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabs();
    }

    private void initTabs() {
        list = new ArrayList<>();
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is reported before restyling, and only for tabs that have a custom
                // view.
                if (tab == null || tab.getCustomView() == null) return;
                if (selectListener != null) {
                    selectListener.onSelect(tab.getPosition());
                }
                // The custom layout must contain both tab_text and tab_indicator; if either id is
                // missing, findViewById yields null and the calls below throw.
                TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                (tab.getCustomView().findViewById(R.id.tab_indicator)).setVisibility(View.VISIBLE);
                tabTitle.getPaint().setFakeBoldText(true);
                tabTitle.setTextColor(Color.parseColor("#C40C24"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tabTitle.setTextColor(Color.parseColor("#999999"));
                (tab.getCustomView().findViewById(R.id.tab_indicator)).setVisibility(View.GONE);
                tabTitle.getPaint().setFakeBoldText(false);
            }
        };
        addOnTabSelectedListener(tabSelectedListener);
    }

    public void setProductTitle(List<String> title) {
        list = title;
        // Tabs are appended, not replaced, so a second call adds more tabs after the existing
        // ones. When the layout is empty, TabLayout selects the first added tab, which fires
        // onTabSelected and styles it.
        for (String str : title) {
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.tab_product_item);

            if (tab.getCustomView() != null) {
                TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tabTitle.setText(str);
            }
            addTab(tab);
        }
    }

    /**
     * 设置title
     */
    public void setTitle(List<String> title) {
        list = title;
        for (String str : title) {
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.tablyout_shop_item);

            if (tab.getCustomView() != null) {
                TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tabTitle.setText(str);
                // Titles longer than 6 characters get a size in sp of SizeUtils.px2sp applied to the current
                // pixel size, minus 2.
                if ( tabTitle.getText().toString().length() >6){
                    // For example, a 7-character title at 14sp becomes 12sp, while titles of 6 or
                    // fewer characters keep the layout's size.
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,SizeUtils.px2sp(tabTitle.getTextSize()) - 2);
                }
            }
            addTab(tab);
        }
    }

    /**
     * Registers the same styling listener as the two-argument constructor.
     */
    public ShopTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs();
    }

}
