/*
 * A Material TabLayout whose tabs each use the tab_data_home_product_list custom view and are
 * restyled by one selection listener registered during construction. Callers fill the tabs with
 * setProductTitle or setTitle, which behave the same. A SelectListener, if set, is told the
 * position of each newly selected tab. A selected tab gets white text on the theme color, and a
 * deselected one returns to the common text color on the normal tab background.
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
 * 数据首页 Tab Layout
 */
public class DataHomeProductTabLayout extends TabLayout {

    private List<String> titles;
    /**
     * Read only inside the listener callbacks. It is assigned just after initListener returns, and
     * no callback can run between registration and that assignment.
     */
    private Context context;

    public DataHomeProductTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
        this.context = context;
    }

    public DataHomeProductTabLayout(Context context, AttributeSet attrs, int defStyle) {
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
                    // Notified before any restyling, with the tab's index. Adding the first tab to
                    // an empty layout selects it, so a listener set beforehand hears 0 at that
                    // point.
                    if (selectListener != null) {
                        selectListener.onSelected(tab.getPosition());
                    }
                    // The indicator is hidden here as well as on deselection, so selection shows
                    // only through the text and background colors.
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(GONE);
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setTextColor(Color.WHITE);
                    tab.getCustomView().findViewById(R.id.rl_tab_container).setBackgroundColor(ContextCompat.getColor(context, R.color.public_theme_color));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.view_tab_data_indicator).setVisibility(GONE);
                    textView.setTextColor(ContextCompat.getColor(context,R.color.common_text_color));
                    tab.getCustomView().findViewById(R.id.rl_tab_container).setBackgroundColor(ContextCompat.getColor(context, R.color.public_tab_bg_nor_color));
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

        // Tabs are appended without removing existing ones, so a second call adds another set. An
        // empty list adds nothing and a null list throws. Each custom view is attached before
        // addTab so the selection callback fired for the first tab can find its views.
        for (String title : titles) {
            TabLayout.Tab tab = newTab();
            tab.setCustomView(R.layout.tab_data_home_product_list);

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
            tab.setCustomView(R.layout.tab_data_home_product_list);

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

    public OnTabSelectedListener tabSelectedListener;
}
