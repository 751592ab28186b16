/*
 * A Material TabLayout whose tabs use the tab_discover_share custom view. The selected tab shows a
 * visible indicator and theme-colored text at 15 sp, while the others hide the indicator and use a
 * fixed color at 12 sp. One listener, registered in the constructors, applies these styles as
 * TabLayout's selection changes and reports the new position to an optional SelectListener.
 * highlightTab applies the same two styles directly by index, and setProductTitle and setTitle,
 * which behave the same, append the tabs.
 */
package com.evmelia.partner.tool.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.evmelia.partner.tool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现分享组件
 */
public class DiscoverShareTabLayout extends TabLayout {

    private List<String> titles;

    public DiscoverShareTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
        // Assigned after the listener is registered, which works because the callbacks read it
        // only when they run.
        this.context = context;
    }

    public DiscoverShareTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListener();
        this.context = context;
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
                        selectListener.onSelected(tab.getPosition());
                    }
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(VISIBLE);
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.public_theme_color));
                    // setTextSize with a bare number is in sp, so a tab grows from 12 to 15 when
                    // selected.
                    textView.setTextSize(15);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(GONE);
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTextSize(12);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        };

        addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 根据position切换选中状态
     */
    public void highlightTab(int position) {
        // Only restyles the views: TabLayout's selected tab does not change and SelectListener is
        // not called. A position outside 0 to getTabCount()-1, such as -1, leaves every tab in the
        // unselected style. With three tabs and position 1, tab 1 gets the selected style and tabs
        // 0 and 2 the other.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (i == position) {
                if (tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(VISIBLE);
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.public_theme_color));
                    textView.setTextSize(15);
                }
            } else {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(GONE);
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTextSize(12);
                }
            }
        }
    }


    /**
     * 设置商品页面的tab的标题
     */
    public void setProductTitle(List<String> titles) {
        this.titles = titles;

        // Appends without clearing. The custom view is set before addTab because adding to an
        // empty layout selects that tab and runs onTabSelected on it. Only that first tab is
        // styled here; the others show the layout's defaults until they are deselected or passed
        // through highlightTab.
        for (String title : titles) {
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.tab_discover_share);

            if (tab.getCustomView() != null) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
            }
            addTab(tab);
        }
    }


    public void setTitle(List<String> titles) {
        this.titles = titles;

        for (String title : titles) {
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.tab_discover_share);

            if (tab.getCustomView() != null) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
            }
            addTab(tab);
        }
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

    SelectListener selectListener;

    public interface SelectListener {
        void onSelected(int position);
    }

    private Context context;

    public OnTabSelectedListener tabSelectedListener;
}
