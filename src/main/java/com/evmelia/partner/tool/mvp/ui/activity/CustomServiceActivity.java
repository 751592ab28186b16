/*
 * Runs a chat-style question-and-answer screen. User messages and replies are appended to one list
 * shown in a RecyclerView, which is scrolled to the newest entry after each change. initData
 * requests the default question list with id 0. When the user sends numeric text shorter than
 * eight characters, it goes to the presenter as a question id, and showQAList turns the reply into
 * one answer message. The firstLoad flag separates the initial list from later answers. A keyboard
 * listener, registered in initData and removed in onDestroy, keeps the latest message visible.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityNavigator;
import app.util.SignUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.QABean;
import com.evmelia.partner.tool.mvp.model.entity.TalkBean;
import com.evmelia.partner.tool.mvp.presenter.CustomServicePresenter;
import com.evmelia.partner.tool.mvp.ui.adapter.TalkListAdapter;

import app.provider.CustomServiceModule;

import app.di.CustomServiceComponent;

import app.mvp.contract.QAView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线问答
 */
public class CustomServiceActivity extends MyBaseActivity<CustomServicePresenter> implements QAView {

    @BindView(R.id.rv_message_list)
    RecyclerView rvMessageList;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    Button btnSend;

    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    TalkListAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Message list shared with the adapter. Type 1 entries are the user's own messages; type 0
     * entries are replies.
     */
    private List<TalkBean> talkList = new ArrayList<>();

    /**
     * True until the first call to showQAList sets it false. Only after that is an empty reply
     * turned into a "no answer" message.
     */
    boolean firstLoad = true;
    /**
     * Target of the toolbar's human-support link; nothing is opened while it is empty.
     */
    private String serviceUrl = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("在线问答");
        StatusBarUtil.setLightMode(this);
        adapter = new TalkListAdapter(R.layout.item_message, talkList);

        layoutManager = new LinearLayoutManager(this);
        rvMessageList.setLayoutManager(layoutManager);
        rvMessageList.setAdapter(adapter);

        // The callback receives the keyboard height; scrollToLatestOnKeyboard decides whether to
        // scroll.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> scrollToLatestOnKeyboard(height));

        mPresenter.getQaList(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by window, pairing with the registration in initData so the listener does
        // not outlive the activity.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @OnClick({R.id.btn_send, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // Users who are not logged in are sent to login instead of the support page.
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!serviceUrl.equals("")) {
                    WebActivity.navigation(this, serviceUrl, "人工客服");
                }
                break;
            case R.id.btn_send:
                // Empty input shows a toast and adds nothing to the list.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showMessage("输入内容不能为空");
                    return;
                }
                TalkBean talkBean = new TalkBean();
                talkBean.setContent(etContent.getText().toString());
                talkBean.setType(1);
                // Logged-in users get their own icon; everyone else gets the default avatar
                // resource.
                talkBean.setHeadUrl(UserEntity.isLogin() ? UserEntity.getUser().getIcon() : R.mipmap.img_user_account_pictures);
                talkList.add(talkBean);
                adapter.notifyDataSetChanged();
                // The user's message is shown before any request, so it appears even when no reply
                // will follow.
                rvMessageList.scrollToPosition(talkList.size() - 1);
                // Only numeric input of at most seven characters is treated as a question id.
                // Input "42" asks the presenter for list 42, while free text is only echoed into
                // the chat. Seven digits keep the value below 10,000,000, well within int range.
                if (SignUtils.isNumeric(etContent.getText().toString()) && etContent.getText().toString().length() < 8) {
                    mPresenter.getQaList(Integer.valueOf(etContent.getText().toString()));
                }
                // Cleared only after the text has been read for both the message and the id.
                etContent.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public void showQAList(List<QABean> qaBeanList, String title) {
        // A later empty reply becomes a "no answer for this kind of question" message and returns
        // here without changing firstLoad.
        if (qaBeanList.size() == 0 && !firstLoad) {
            TalkBean talkBean = new TalkBean();
            talkBean.setType(0);
            talkBean.setHeadUrl(R.mipmap.img_tx);

            talkBean.setContent("暂无该类问题答案");
            talkList.add(talkBean);
            adapter.notifyDataSetChanged();
            rvMessageList.scrollToPosition(talkList.size() - 1);
            return;
        }
        firstLoad = false;
        TalkBean talkBean = new TalkBean();
        talkBean.setType(0);
        talkBean.setHeadUrl(R.mipmap.img_tx);
        // Several entries are joined one per line, each as qid, a space, then content; the qid is
        // left out when isShow is not 1. For two shown entries with qids 1 and 2 and contents A
        // and B, the text is "1 A\n2 B\n".
        if (qaBeanList.size() > 1) {
            String content = "";
            for (QABean qaBean : qaBeanList) {
                content += ((qaBean.getIsShow() == 1) ? qaBean.getQid() : "") + " " + qaBean.getContent() + "\n";
            }
            talkBean.setContent(content);
        } else if (qaBeanList.size() == 1) {
            // A single entry uses the same qid-space-content text, replaced by a link version when
            // the entry carries a URL.
            String content = "" + ((qaBeanList.get(0).getIsShow() == 1) ? qaBeanList.get(0).getQid() : "") + " " + qaBeanList.get(0).getContent();

            if (!qaBeanList.get(0).getUrl().equals("")) {
                // The link version appends a theme-coloured "click to view" phrase after the
                // answer text.
                SpannableStringBuilder builder = new SpanUtils()
                        .append(((qaBeanList.get(0).getIsShow() == 1) ? qaBeanList.get(0).getQid() : "") + qaBeanList.get(0).getContent() + " ")
                        .append("点击查看")
                        .setForegroundColor(ArmsUtils.getColor(this, R.color.public_color_app_theme))
                        .create();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        try {
                            // The URL is read when the link is tapped, not when the message is
                            // built.
                            String url = qaBeanList.get(0).getUrl();
                            // 没有协议头时补上 http://
                            if (!url.contains("http://") && !url.contains("https://")) {
                                url = "http://" + url;
                            }
                            WebActivity.navigation(CustomServiceActivity.this, url, title);
                        } catch (Exception e) {
                            // Any failure while opening the page is logged and reported with a
                            // toast, so it does not escape from the tap.
                            e.printStackTrace();
                            showMessage("网址不存在或者错误");
                        }

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link paint but removes the underline and forces the
                        // theme colour.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ArmsUtils.getColor(CustomServiceActivity.this, R.color.public_color_app_theme));
                    }
                };
                // The clickable span runs from the first occurrence of the "click to view" phrase
                // to the end of the text.
                builder.setSpan(clickableSpan, builder.toString().indexOf("点击查看"), builder.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                talkBean.setContent(builder);
            } else {
                talkBean.setContent(content);
            }


        }
        // Every path past the early return adds exactly one reply and scrolls to it.
        talkList.add(talkBean);
        adapter.notifyDataSetChanged();
        rvMessageList.scrollToPosition(talkList.size() - 1);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        showToastMessage(message);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CustomServiceComponent.builder()
                .appComponent(appComponent)
                .customServiceModule(new CustomServiceModule(this))
                .build()
                .inject(this);
    }

    private void scrollToLatestOnKeyboard(int height) {
        // A height above 0 means the keyboard is showing. The list then jumps to the last message
        // so it is not hidden behind the keyboard.
        if (height > 0) {
            rvMessageList.scrollToPosition(talkList.size() - 1);
        }
    }

}
