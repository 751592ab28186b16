/*
 * Shows the current user's invite page and handles its actions. initData fills in the name, refer
 * key and avatar from UserEntity.getUser(). It also builds shareUrl from the refer key plus an
 * md5Salted signature of it, and renders that URL as a QR code. onViewClicked then copies the
 * refer key, shares shareUrl to WeChat, opens RegisterAgentActivity, or saves a snapshot of the
 * content root. Saving writes the file on a worker thread and reports back through messageHandler
 * on the main looper.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.ImageSaver;
import util.MoneyFormat;
import app.util.SignUtils;
import app.util.WeChatShareUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.CircleImageView;
import com.evmelia.partner.tool.mvp.presenter.InvitePresenter;

import app.di.DaggerInviteActivityComponent;

import app.provider.InviteModelAdapter;

import app.mvp.contract.MarkerViewD;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class InviteActivity extends MyBaseActivity<InvitePresenter> implements MarkerViewD {
    /**
     * Set in initData and read by both WeChat share cases, so sharing relies on initData having
     * run first.
     */
    String shareUrl;
    @BindView(R.id.tv_invite_merchant_num_hint)
    TextView tvInviteMerchantHint;
    @BindView(R.id.tv_invite_merchant_num)
    TextView tvInviteMerchantNum;
    @BindView(R.id.iv_invite_user_head)
    CircleImageView ivInviteUserHead;
    @BindView(R.id.iv_invite_qrcode)
    ImageView ivInviteQrcode;
    @BindView(R.id.rl_invite_content_root)
    RelativeLayout rlInviteContentRoot;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        UserEntity userEntity = UserEntity.getUser();
        tvInviteMerchantHint.setText(userEntity.getShowName());

        //二维码分享
        shareUrl = "https://partner-share.example/h5/share.html?referKey=" + userEntity.getReferKey()
                + "&des=" + SignUtils.md5Salted(userEntity.getReferKey(), "YOUR_SHARE_KEY");
        // The cast requires the launcher mipmap to resolve to a BitmapDrawable; its bitmap is then
        // passed to the encoder as the QR code's logo.
        BitmapDrawable logoDrawable = (BitmapDrawable) this.getResources().getDrawable(R.mipmap.ic_launcher);
        // Encodes synchronously on the calling thread at 62dp converted to pixels, so the code's
        // size follows screen density. Glide then loads the resulting Bitmap into the image view.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(shareUrl, SizeUtils.dp2px(62), -16777216, -1, logoDrawable.getBitmap());
        Glide.with(InviteActivity.this).load(bitmap).into(ivInviteQrcode);
        // An empty icon string falls back to the bundled default picture resource. Any other value
        // is handed to Glide as the load source.
        Glide.with(InviteActivity.this).load(userEntity.getIcon().equals("") ? R.mipmap.img_user_account_pictures : userEntity.getIcon()).into(ivInviteUserHead);
        tvInviteMerchantNum.setText(userEntity.getReferKey());
    }

    @OnClick({R.id.tv_face_open, R.id.ll_wx_circle_share, R.id.ll_wx_person_share, R.id.iv_back, R.id.ll_save_image, R.id.tv_invite_merchant_num, R.id.fl_invite_copy_root})
    public void onViewClicked(View view) {
        if (ClickThrottle.shouldThrottle(view.getId(), this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            // Tapping the number and tapping the copy frame both reach this case. Each copies the
            // refer key, read fresh from UserEntity.
            case R.id.tv_invite_merchant_num:
            case R.id.fl_invite_copy_root:
                MoneyFormat.copyToClipboard(this, UserEntity.getUser().getReferKey());
                showMessage("复制成功");
                break;
            case R.id.ll_wx_person_share:
                // The two share cases differ only in platform name, Wechat for a chat and
                // WechatMoments for the feed. Both send shareUrl with the same text.
                WeChatShareUtils.shareToWeChat(InviteActivity.this, "", Wechat.Name, 3, "", "示例助手，助力每一位有梦想的奋斗者！", shareUrl);
                break;
            case R.id.ll_wx_circle_share:
                WeChatShareUtils.shareToWeChat(InviteActivity.this, "", WechatMoments.Name, 3, "", "示例助手，助力每一位有梦想的奋斗者！", shareUrl);
                break;
            case R.id.tv_face_open:
                ActivityNavigator.startActivity(RegisterAgentActivity.class);
                break;
            case R.id.ll_save_image:
                // Saving proceeds only from onGranted, once the storage permission group is
                // granted.
                PermissionUtils.permission("android.permission-group.STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showLoadingDialog();
                        // The snapshot is taken on the UI thread before the worker starts, because
                        // views must be read on the main thread; only the file write runs on the
                        // new thread.
                        Bitmap bitmap = ImageUtils.view2Bitmap(rlInviteContentRoot);
                        new Thread(() -> saveBitmapAndNotify(bitmap)).start();
                    }

                    @Override
                    public void onDenied() {
                        showMessage("请打开存储权限");
                    }

                    // 将 Bitmap 保存成图片并通知主线程
                    private void saveBitmapAndNotify(Bitmap bitmap) {
                        ImageSaver.saveImage(InviteActivity.this, bitmap);
                        // Code 2 is the only value messageHandler acts on; any other value would
                        // leave the loading dialog showing.
                        messageHandler.sendEmptyMessage(2);
                    }
                }).request();
                break;
            default:
                break;
        }
    }

    /**
     * Bound to the main looper, so the worker's completion message is handled on the UI thread,
     * where the dialog can be hidden and the toast shown.
     */
    private final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                hideLoading();
                showToastMessage("保存成功");
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and an InviteModelAdapter module
        // holding this activity, then injects this activity's members.
        DaggerInviteActivityComponent
                .builder()
                .appComponent(appComponent)
                .module(new InviteModelAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
