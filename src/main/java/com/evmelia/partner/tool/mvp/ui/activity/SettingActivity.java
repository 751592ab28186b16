/*
 * Shows the user's profile and sends each row of the settings layout to the screen or action
 * behind it. initData shows the locally stored user at once and asks the presenter for a fresh
 * copy, which arrives in showUserInfo. onRestart and most presenter callbacks ask again, so the
 * rows follow changes made on other screens. The avatar goes through two activity results, the
 * gallery pick and then the crop, before its path reaches the presenter. Logout clears the stored
 * session and push state locally and opens the login screen without waiting for the server.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.DaggerSettingComponent;
import app.mvp.contract.UserView;
import app.util.ActivityNavigator;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.MyBaseApp;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.RoundImageView;
import com.evmelia.partner.tool.mvp.model.entity.RemoveInfoBean;
import com.evmelia.partner.tool.mvp.presenter.SettingPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;


/**
 * 设置
 * Shows the profile (avatar, name, mobile, id card, refer key, WeChat, email, work area) and opens
 * the screens that change it. The avatar is picked from the gallery, cropped by ClipImageActivity
 * and uploaded; the email is bound with a code sent to it, or unbound.
 */
public class SettingActivity extends MyBaseActivity<SettingPresenter> implements UserView {

    /**
     * The two request codes only tell apart the steps of the avatar chain in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CLIP_IMAGE = 2;

    /**
     * ButterKnife fills these fields from the activity_setting layout that initView returns, and
     * each id must exist there.
     */
    @BindView(R.id.iv_user_head)
    RoundImageView ivUserHead;
    @BindView(R.id.fl_user_head)
    FrameLayout flUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.fl_change_pwd)
    FrameLayout flChangePwd;
    @BindView(R.id.fl_clear_cache)
    FrameLayout flClearCache;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.fl_mobile)
    FrameLayout flMobile;
    @BindView(R.id.fl_user_name)
    FrameLayout flUserName;
    @BindView(R.id.iv_name_arrow)
    ImageView ivNameArrow;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.fl_id_card)
    FrameLayout flIdCard;
    @BindView(R.id.tv_refer_key)
    TextView tvReferKey;
    @BindView(R.id.fl_refer_key)
    FrameLayout flReferKey;
    @BindView(R.id.tv_user_wx)
    TextView tvUserWX;
    @BindView(R.id.tv_email_info)
    TextView tvEmailInfo;
    @BindView(R.id.tv_work_area)
    TextView tvWorkArea;
    @BindView(R.id.iv_work_area_arrow)
    ImageView ivWorkAreaArrow;
    @BindView(R.id.fl_wx_notify)
    FrameLayout flWxNotify;
    @BindView(R.id.tv_setting_remove)
    TextView tvSettingRemove;

    /**
     * Built once in initData and shown again on each tap while WeChat is bound.
     */
    private DialogPlus unbindWxDialog;
    /**
     * emailDialog and its two inputs are replaced each time showEmailDialog runs, and
     * showUserEmpty closes whichever dialog is current.
     */
    private AlertDialog emailDialog;
    private EditText emailInput;
    private EditText emailCodeInput;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, with this activity given to the component as its view.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("设置");
        // Both buttons of the dialog reach onUnbindWxDialogClick, which tells them apart by view
        // id.
        unbindWxDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_unbind_wx))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onUnbindWxDialogClick)
                .create();
        // The stored profile shows at once; the server's copy replaces it when it arrives.
        showUserInfo(UserEntity.getUser());
        mPresenter.refreshUserInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a screen that changed the profile (phone, work area, real name ...).
        mPresenter.refreshUserInfo();
    }

    @OnClick({R.id.fl_user_head, R.id.fl_change_pwd, R.id.fl_clear_cache, R.id.btn_logout, R.id.fl_mobile,
            R.id.fl_user_name, R.id.fl_wx_notify, R.id.fl_set_pay_pwd, R.id.fl_address, R.id.fl_wx,
            R.id.rl_setting_address, R.id.fl_remove_user, R.id.fl_email, R.id.fl_work_area})
    public void onViewClicked(View view) {
        // The WeChat and email rows decide from UserEntity.getUser(), the locally stored user, not
        // from the text the rows display.
        switch (view.getId()) {
            case R.id.fl_user_head:
                // Starts the avatar chain: the gallery result comes back in onActivityResult under
                // REQUEST_PICK_IMAGE.
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
                break;
            case R.id.fl_user_name:
                // The name comes from the real-name check; until it is done the row leads there.
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                }
                break;
            case R.id.fl_mobile:
                ActivityNavigator.startActivity(ChangePhoneActivity.class);
                break;
            case R.id.fl_change_pwd:
                ActivityNavigator.startActivity(ChangePwdActivity.class);
                break;
            case R.id.fl_set_pay_pwd:
                ActivityNavigator.startActivity(SetPwdActivity.class);
                break;
            case R.id.fl_address:
            case R.id.rl_setting_address:
                ActivityNavigator.startActivity(MyAddressListActivity.class);
                break;
            case R.id.fl_wx:
                // A wxBind value of 1 counts as bound and offers unbinding, and any other value
                // leads to the binding guide.
                if (UserEntity.getUser().getWxBind() == 1) {
                    unbindWxDialog.show();
                } else {
                    ActivityNavigator.startActivity(WxBindLearnActivity.class);
                }
                break;
            case R.id.fl_wx_notify:
                ActivityNavigator.startActivity(WXNotifyOnOffActivity.class);
                break;
            case R.id.fl_work_area:
                ActivityNavigator.startActivity(WorkAreaActivity.class);
                break;
            case R.id.fl_remove_user:
                mPresenter.loadRemoveInfo();
                break;
            case R.id.fl_email:
                // With no stored email the bind dialog opens; an existing address is offered for
                // unbinding after a confirmation.
                if (TextUtils.isEmpty(UserEntity.getUser().getEmail())) {
                    showEmailDialog();
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage("确定解绑邮箱" + UserEntity.getUser().getEmail() + "吗？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("解绑", (dialog, which) -> mPresenter.logout())
                            .show();
                }
                break;
            case R.id.fl_clear_cache:
                // Glide's clearMemory must run on the main thread, as this click handler does. The
                // cache folder is then emptied synchronously on the same thread before the toast
                // appears.
                Glide.get(this).clearMemory();
                FileUtils.deleteAllInDir(getCacheDir());
                showMessage("清除成功");
                break;
            case R.id.btn_logout:
                // A confirmation guards logout, and only its positive button calls logoutAccount.
                new AlertDialog.Builder(this)
                        .setMessage("确定退出登录吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("退出", (dialog, which) -> logoutAccount())
                        .show();
                break;
        }
    }

    private void onUnbindWxDialogClick(DialogPlus dialog, View view) {
        // Both buttons close the dialog, only yes asks the presenter to unbind, and any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.yes:
                dialog.dismiss();
                mPresenter.unbindWechat();
                break;
        }
    }

    /**
     * Email binding: "获取验证码" sends a code to the typed address, "绑定" binds it with the code.
     */
    private void showEmailDialog() {
        // Built in code on every opening, so both inputs start empty each time.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        emailInput = new EditText(this);
        emailInput.setHint("请输入邮箱");
        emailCodeInput = new EditText(this);
        emailCodeInput.setHint("请输入验证码");
        Button sendCode = new Button(this);
        sendCode.setText("获取验证码");
        sendCode.setOnClickListener(v -> {
            String email = emailInput.getText().toString().trim();
            // An empty address stops here with a toast and sends no request.
            if (TextUtils.isEmpty(email)) {
                showMessage("请输入邮箱");
                return;
            }
            mPresenter.changeNickname(email);
        });
        content.addView(emailInput);
        content.addView(emailCodeInput);
        content.addView(sendCode);
        // The positive button gets a null listener here and its real one after show, because
        // getButton returns null until the dialog is shown.
        emailDialog = new AlertDialog.Builder(this)
                .setTitle("绑定邮箱")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("绑定", null)
                .create();
        emailDialog.show();
        // Set here so an empty field keeps the dialog open.
        emailDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String email = emailInput.getText().toString().trim();
            String code = emailCodeInput.getText().toString().trim();
            // Both fields are required; if either is empty, only a toast shows and the dialog
            // stays open.
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code)) {
                showMessage("请输入邮箱和验证码");
                return;
            }
            mPresenter.changePassword(email, code);
        });
    }

    private void logoutAccount() {
        // The server is told and the local session is cleared at once; the answer is not awaited.
        mPresenter.sendStatistics(UserEntity.getToken());
        UserEntity.clearUserData();
        // Notifications are cleared and push is stopped so that nothing from this session stays or
        // arrives after logout.
        JPushInterface.clearAllNotifications(MyBaseApp.getContext());
        JPushInterface.stopPush(this);
        ActivityNavigator.startActivity(LoginActivity.class);
        // finish removes this screen so it is not left under the login screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop, or a result without a Uri, ends the chain silently for either
        // request.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE) {
            Intent clip = new Intent(this, ClipImageActivity.class);
            clip.putExtra("type", 1);
            clip.setData(data.getData());
            // The crop result comes back to this method under REQUEST_CLIP_IMAGE.
            startActivityForResult(clip, REQUEST_CLIP_IMAGE);
        } else if (requestCode == REQUEST_CLIP_IMAGE) {
            Uri cropped = data.getData();
            // getPath gives the path part of the cropped image's Uri, and that path is what the
            // presenter is given.
            mPresenter.uploadIcon(cropped.getPath());
        }
    }

    @Override
    public void showUserInfo(UserEntity user) {
        Glide.with(this).load(
                (user.getIcon().equals("")) ? R.mipmap.img_user_account_pictures : user.getIcon())
                .into(ivUserHead);
        // Any status other than 0 counts as identified: the real name shows, the arrow hides and
        // the id card row appears. With status 0 the row reads 未实名认证 and its arrow stays visible.
        boolean identified = user.getStatus() != 0;
        tvUserName.setText(identified ? user.getRealname() : "未实名认证");
        ivNameArrow.setVisibility(identified ? View.GONE : View.VISIBLE);
        flIdCard.setVisibility(identified ? View.VISIBLE : View.GONE);
        tvIdCard.setText(user.getIdcardBlur());
        // The mobile number is shown only as CommonUtil.maskPhone returns it.
        tvUserMobile.setText(CommonUtil.maskPhone(user.getMobile()));
        tvReferKey.setText(user.getReferKey());
        tvUserWX.setText(user.getWxBind() == 1 ? user.getWxNickname() : "未绑定");
        tvEmailInfo.setText(TextUtils.isEmpty(user.getEmail()) ? "未绑定" : user.getEmail());
        tvWorkArea.setText(TextUtils.isEmpty(user.getRegionName()) ? "未设置" : user.getRegionName());
    }

    /**
     * The new avatar is saved on the server.
     */
    @Override
    public void showUserName(String name) {
        // The string passed in is loaded as the image source, and unlike the other callbacks this
        // one does not fetch the profile again.
        Glide.with(this).load(name).into(ivUserHead);
        showMessage("头像修改成功");
    }

    /**
     * The email code was sent.
     */
    @Override
    public void dismissLoading() {
        // Only hides the loading dialog, so the email dialog stays open for the code to be typed.
        hideLoadingDialog();
    }

    /**
     * The email is bound.
     */
    @Override
    public void showUserEmpty() {
        // The user may already have closed the dialog, so it is dismissed only while it is still
        // showing.
        if (emailDialog != null && emailDialog.isShowing()) {
            emailDialog.dismiss();
        }
        mPresenter.refreshUserInfo();
    }

    /**
     * The email is unbound.
     */
    @Override
    public void showUserLogout() {
        mPresenter.refreshUserInfo();
    }

    /**
     * WeChat is unbound.
     */
    @Override
    public void showUserRefresh() {
        mPresenter.refreshUserInfo();
    }

    @Override
    public void showUserError() {
        // An error also fetches the profile again, so the rows show the server's state after a
        // failed action too.
        mPresenter.refreshUserInfo();
    }

    /**
     * The cancel-account info is loaded: the cancel steps route on it.
     */
    @Override
    public void showRemoveInfo(RemoveInfoBean removeInfo) {
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable under the key removeInfoBean, which the receiving
        // screen has to use.
        bundle.putSerializable("removeInfoBean", removeInfo);
        ActivityNavigator.startActivity(UnregisterActivity.class, bundle);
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }
}
