/*
 * Opens a URL in a WebView under a toolbar, both built in code. Everything the screen needs
 * travels in intent extras that navigation writes and initData reads back. The share values are
 * kept in fields so that the options menu, when isCanShare is 1, can pass the same title, content
 * and page URL to WeChatShareUtils. Back and the toolbar arrow both step through page history
 * before leaving, and onDestroy releases the WebView.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.util.WeChatShareUtils;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows a web page under a title bar. Pages opened with isCanShare == 1 can be shared to WeChat
 * (friends or moments) with the share title and content they were opened with.
 */
public class WebActivity extends MyBaseActivity {

    /**
     * Menu item ids for the two share entries; onOptionsItemSelected matches on them.
     */
    private static final int MENU_SHARE_WECHAT = 1;
    private static final int MENU_SHARE_MOMENTS = 2;

    private WebView webView;
    private String url;
    private String shareTitle;
    private String shareContent;
    private int isCanShare;

    /**
     * Short form with empty share texts and isCanShare 0, so no share items appear.
     */
    public static void navigation(Context context, String url, String title) {
        navigation(context, url, title, "", "", 0);
    }

    public static void navigation(Context context, String url, String title, String shareTitle, String shareContent,
                                  int isCanShare) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("isCanShare", isCanShare);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The page is built in code: a toolbar above the WebView.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The url may be null when the extra is missing; it is checked before loading.
        url = intent.getStringExtra("url");
        shareTitle = intent.getStringExtra("shareTitle");
        shareContent = intent.getStringExtra("shareContent");
        // Defaults to 0 when absent, which leaves the share items out.
        isCanShare = intent.getIntExtra("isCanShare", 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // The toolbar becomes the action bar, so the options menu and title appear on it; the up
        // arrow is shown only when an action bar is present.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow takes the same path as the back key, stepping back through page history
        // first.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Set after the toolbar becomes the action bar, so the title shows on it.
        setTitle(intent.getStringExtra("title"));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the value 1 adds the items; any other value leaves the menu without share entries.
        if (isCanShare == 1) {
            menu.add(Menu.NONE, MENU_SHARE_WECHAT, Menu.NONE, "分享给好友");
            menu.add(Menu.NONE, MENU_SHARE_MOMENTS, Menu.NONE, "分享到朋友圈");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SHARE_WECHAT:
                // Sends the stored title and content with the page URL to WeChat friends as a
                // webpage share.
                WeChatShareUtils.shareToWeChat(this, shareTitle, Wechat.Name, WeChatShareUtils.SHARE_WEBPAGE, "",
                        shareContent, url);
                return true;
            case MENU_SHARE_MOMENTS:
                // Same call with the moments platform name instead of friends.
                WeChatShareUtils.shareToWeChat(this, shareTitle, WechatMoments.Name, WeChatShareUtils.SHARE_WEBPAGE, "",
                        shareContent, url);
                return true;
        }
        // Other items go to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen at its start.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Cleared after destroy so onBackPressed's null check skips a destroyed view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
