/*
 * Shows the signed-in partner's profile page (name, avatar, referral code, wallet, level and two
 * tag badges) and sends taps to other screens through a throttled click handler. The presenter
 * returns data through the BenefitTagView callbacks, which fill the views and open one of three
 * DialogPlus dialogs that are built once in initData. Tapping the benefit badge loads benefit tags
 * and opens the grade picker. Confirming there sets confirmPending, and the picker's dismiss
 * listener then opens the shared confirm dialog. That dialog's yes button reads selectedGrade (0
 * from the standard-tag path, 3 or 5 from the picker) to choose the presenter call. Event-bus
 * subscribers reload user info after login and avatar changes.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.CircleImageView;
import com.evmelia.partner.tool.mvp.model.entity.BenefitTagBean;
import com.evmelia.partner.tool.mvp.model.entity.StandardTagBean;
import com.evmelia.partner.tool.mvp.presenter.MinePresenter;
import com.evmelia.partner.tool.mvp.ui.activity.AboutActivity;
import com.evmelia.partner.tool.mvp.ui.activity.CertificateActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyAddressListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.MyBankActivity;
import com.evmelia.partner.tool.mvp.ui.activity.SettingActivity;
import com.evmelia.partner.tool.mvp.ui.activity.TakeMoneyActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WalletIncomeListActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WebActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.di.MineDaggerComponent;

import app.provider.MineModule;

import app.mvp.contract.BenefitTagView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.evmelia.partner.tool.app.view.ToastUtils;

import com.jess.arms.di.component.AppComponent;

public class MineFragment extends MyBaseFragment<MinePresenter>  implements BenefitTagView {

    /**
     * Built once in initDialogs and reused on every open. The grade picker's text is rewritten on
     * each showBenefitTag call, and the confirm text on each V3 or V5 selection.
     */
    private DialogPlus confirmDialog, standardDialog, gradeDialog;
    /**
     * Set only by the picker's confirm button and cleared by the picker's dismiss listener. It
     * tells that listener to open confirmDialog rather than just closing.
     */
    private boolean confirmPending;

    private LinearLayout choiceV3Layout, choiceV5Layout;
    /**
     * Views found inside the dialogs' content layouts, not bound by ButterKnife. They are null
     * until initDialogs has run.
     */
    private TextView gradeTitle, gradeTime, countV3, countV5, gradeConfirm, gradeContent, confirmContent, standardTime;

    @BindView(R.id.tv_mine_wallet)
    TextView tvMineWallet;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_mine_version_name)
    TextView tvMineVersionName;
    @BindView(R.id.tv_refer_key)
    TextView tvReferKey;
    @BindView(R.id.tv_mine_level)
    TextView tvMineLevel;
    @BindView(R.id.iv_mine_tag_benefit)
    ImageView ivMineTagBenefit;
    @BindView(R.id.iv_mine_tag_standards)
    ImageView ivMineTagStandards;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    /**
     * Already formatted as year年month月day日 for the rules text. Each keeps its previous value when
     * a later response has an empty date for that grade.
     */
    private String v3ExpireDate, v5ExpireDate;
    /**
     * 0 makes the confirm dialog's yes button call clearSession. 3 or 5 makes it call deleteItem
     * with that number.
     */
    private int selectedGrade ;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    /**
     * Every dialog takes its context from the bound tvUserName, so this must run after view
     * binding. Later code that looks up dialog views assumes they were created here.
     */
    private void initDialogs() {
        //统一确认弹窗
        confirmDialog = DialogPlus.newDialog(tvUserName.getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onConfirmDialogClick(dialog, view))
                .create();
        confirmContent  = (TextView) confirmDialog.findViewById(R.id.tv_content);

        //标准标签说明弹窗
        standardDialog = DialogPlus.newDialog(tvUserName.getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_mine_tag_standard_normal))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onStandardDialogClick(dialog, view))
                .create();
        standardTime  = (TextView) standardDialog.findViewById(R.id.tv_standard_title_time);
        //选择分润等级弹窗
        gradeDialog = DialogPlus.newDialog(tvUserName.getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_mine_tag_benefit))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onGradeDialogClick(dialog, view))
                .setOnDismissListener(dialog -> {
                    // Opening the confirm dialog here, after the picker is gone, is the second
                    // half of the hand-off started in onGradeDialogClick.
                    if (confirmPending) {
                        confirmPending = false;
                        confirmDialog.show();
                    }
                })
                .create();
        choiceV3Layout = (LinearLayout) gradeDialog.findViewById(R.id.ll_purchase_grade_choice_v3);
        choiceV5Layout = (LinearLayout) gradeDialog.findViewById(R.id.ll_purchase_grade_choice_v5);
        gradeTitle = (TextView) gradeDialog.findViewById(R.id.tv_purchase_grade_title_grade);
        gradeTime = (TextView) gradeDialog.findViewById(R.id.tv_purchase_grade_title_time);
        countV3 =  (TextView) gradeDialog.findViewById(R.id.tv_purchase_grade_title_count_v3);
        countV5 = (TextView) gradeDialog.findViewById(R.id.tv_purchase_grade_title_count_v5);
        gradeConfirm = (TextView) gradeDialog.findViewById(R.id.tv_purchase_grade_confirm);
        gradeContent = (TextView) gradeDialog.findViewById(R.id.tv_purchase_grade_content);
    }

    private void onConfirmDialogClick(DialogPlus dialog, View view) {

        // Neither branch dismisses on yes. The dialog stays open until showBenefitEmpty or
        // showBenefitError closes it.
        int id = view.getId();
        if (id == R.id.no) {
            dialog.dismiss();
        }
        else if(id == R.id.yes) {
            // selectedGrade is 0 when the last tag response was the standard-tag one, because
            // showStandardTag resets it just before opening its dialog.
            if(selectedGrade == 0) {
                mPresenter.clearSession();
            }
            else {
                mPresenter.deleteItem(selectedGrade);
            }
        }
    }

    /**
     * Static because it touches no fragment state. Only the close button acts, and every other tap
     * inside the standard dialog is ignored.
     */
    private static void onStandardDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if(id == R.id.tv_standard_close) {
            dialog.dismiss();
        }
    }

    private void onGradeDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        // Tapping a grade's whole row, its count, or the count's caption all select that grade, so
        // the touch target is the full row.
        switch (id) {
            case R.id.ll_purchase_grade_choice_v3:
            case R.id.tv_purchase_grade_title_count_v3:
            case R.id.tv_purchase_grade_title_count_v3_txt:
                selectV3Grade();
                break;
            case  R.id.ll_purchase_grade_choice_v5:
            case R.id.tv_purchase_grade_title_count_v5:
            case R.id.tv_purchase_grade_title_count_v5_txt:
                selectV5Grade();
                break;
            case R.id.tv_purchase_grade_confirm:
                // Hands off to the shared confirmDialog, whose yes button then acts on whatever
                // selectedGrade holds. DialogPlus shows one dialog at a time, so the confirm opens
                // once this dialog is gone.
                confirmPending = true;
                dialog.dismiss();
                break;
            // Plain close leaves confirmPending false, so the dismiss listener opens nothing.
            case R.id.tv_purchase_grade_close:
                dialog.dismiss();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showGradeRules(String expireDate, String gradeName) {
        // Builds the five rules with SpanUtils. Each setForegroundColor call colours only the
        // segment appended just before it, so only the grade name, expiry date and the count "1"
        // are highlighted. An empty expireDate shows 无.
        gradeContent.setText(new SpanUtils()
                .append("1、使用分润标签后将从当月起生效；\n2、生效月起，激活的商户均按照 ")
                .append(gradeName)
                .setForegroundColor(Color.parseColor("#C40C24"))
                .append(" 分润等级对应的分润比例进行计算；\n3、如果当前自身已有分润标签，则确认使用后会覆盖原有分润标签，即分润标签生效月会重置，且生效月前激活的商户均按照真实交易量对应分润比例进行计算；\n4、确认使用 ")
                .append(gradeName)
                .setForegroundColor(Color.parseColor("#C40C24"))
                .append(" 分润标签后，有效期至：")
                .append(TextUtils.isEmpty(expireDate) ? "无" : expireDate)
                .setForegroundColor(Color.parseColor("#C40C24"))
                .append("；\n5、确认使用 ")
                .append(gradeName)
                .setForegroundColor(Color.parseColor("#C40C24"))
                .append(" 分润标签后，将扣减 ")
                .append("1")
                .setForegroundColor(Color.parseColor("#C40C24"))
                .append(" 次 ")
                .append(gradeName)
                .setForegroundColor(Color.parseColor("#C40C24"))
                .append(" 分润标签次数。")
                .create());
    }

    @SuppressLint("SetTextI18n")
    private void selectV3Grade() {
        // Swaps the selected and normal backgrounds between the two rows, then points the picker
        // button, the confirm text, selectedGrade and the rules at V3. selectV5Grade mirrors this
        // for V5.
        choiceV3Layout.setBackgroundResource(R.drawable.shape_purchase_grade_bg_sel);
        choiceV5Layout.setBackgroundResource(R.drawable.shape_purchase_grade_bg_nor);
        gradeConfirm.setText("立即使用" + "V3" + "分润标签");
        confirmContent.setText("确认使用 " + "V3" + " 分润标签，并已阅读了解使用分润标签声明");
        selectedGrade = 3;
        showGradeRules(v3ExpireDate, "V3");
    }

    @SuppressLint("SetTextI18n")
    private void selectV5Grade() {
        choiceV3Layout.setBackgroundResource(R.drawable.shape_purchase_grade_bg_nor);
        choiceV5Layout.setBackgroundResource(R.drawable.shape_purchase_grade_bg_sel);
        gradeConfirm.setText("立即使用" + "V5" + "分润标签");
        confirmContent.setText("确认使用 " + "V5" + " 分润标签，并已阅读了解使用分润标签声明");
        selectedGrade = 5;
        showGradeRules(v5ExpireDate, "V5");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBenefitUser(UserEntity user, Object data) {
        // The optional data argument redirects the flow. A Class opens that screen, and a Boolean
        // posts true on the home_welcome tag. Either way the profile views are still refreshed
        // below.
        if(data != null && data instanceof Class)
            ActivityNavigator.startActivity((Class) data);
        if(data != null && data instanceof Boolean)
            EventBus.getDefault().post(true,"home_welcome");

        // Status 0 shows the mobile number with an unverified suffix and also hides the level line
        // further down. Any other status shows the display name.
        tvUserName.setText(user.getStatus() == 0 ? user.getMobile() + "(未实名)" : user.getShowName());
        // An empty icon string falls back to the bundled placeholder image. Otherwise Glide loads
        // the icon value as given.
        Glide.with(this).load(
                (user.getIcon().equals(""))?R.mipmap.img_user_account_pictures:user.getIcon())
                .into(ivUserHead);
        // The referral code and wallet come from the stored UserEntity.getUser(), not from the
        // user argument.
        tvReferKey.setText("推荐码: "+ UserEntity.getUser().getReferKey());
        SpanUtils spanUtils = new SpanUtils();
        // setFontSize applies to the last appended span, so only the 元 suffix is 14dp and the
        // formatted amount keeps the view's own size.
        tvMineWallet.setText(spanUtils
                .append(CommonUtil.formatMoney(Double.valueOf(UserEntity.getUser().getWallet())))
                .append("元").setFontSize(14, true).create());

        tvMineLevel.setText("等级:"+user.getIncomeGradeName());

        if(user.getStatus() == 0) {
            tvMineLevel.setVisibility(View.GONE);
        }
        else {
            tvMineLevel.setVisibility(View.VISIBLE);
        }
        // Flag values outside 0, 1 and 2 match no case and leave the badge as it was.
        switch (user.getIncomeGradeTagFlag()) {
            //分润标签：0-没有；1-正常；2-已失效
            case 0:
                ivMineTagBenefit.setVisibility(View.GONE);
                break;
            case 1:
                ivMineTagBenefit.setVisibility(View.VISIBLE);
                ivMineTagBenefit.setImageResource(R.mipmap.img_label_benefit);
                break;
            case 2:
                ivMineTagBenefit.setVisibility(View.VISIBLE);
                ivMineTagBenefit.setImageResource(R.mipmap.img_label_benefit_invalid);
                break;
        }

        switch (user.getReachTagFlag()) {
            //达标标签：0-没有；1-正常；2-已失效
            case 0:
                ivMineTagStandards.setVisibility(View.GONE);
                break;
            case 1:
                ivMineTagStandards.setVisibility(View.VISIBLE);
                ivMineTagStandards.setImageResource(R.mipmap.img_label_standards);
                break;
            case 2:
                ivMineTagStandards.setVisibility(View.VISIBLE);
                ivMineTagStandards.setImageResource(R.mipmap.img_label_standards_invalid);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showStandardTag(StandardTagBean bean) {
        if(bean == null) {
            showMessage("获取达标奖励标签失败");
            return;
        }

        // An expired standard tag (flag 2) shows 无 whatever date the bean carries.
        if(UserEntity.getUser().getReachTagFlag() == 2) {
            standardTime.setText("无");
        }
        else {
            try {
                String expireDate = bean.getExpireDate();
                if(!TextUtils.isEmpty(expireDate)) {
                    // A yyyy-MM-dd string splits into three parts joined with 年, 月 and 日. With
                    // fewer than three parts the index throws, the catch logs it, and the previous
                    // text stays.
                    String[] temp = expireDate.split("-");
                    standardTime.setText(temp[0] + "年" + temp[1] + "月" + temp[2] + "日");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Switches the confirm dialog's yes button to the clearSession branch for as long as this
        // standard-tag context holds.
        selectedGrade = 0;

        if(standardDialog != null) {
            standardDialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBenefitTag(BenefitTagBean bean) {
        if(bean == null) {
            showMessage("获取分润标签失败");
            return;
        }

        // An expired tag (flag 2) or a grade id below 1 shows 无 for both title and time. For
        // example, id 5 with flag 1 shows V5 and the formatted expiry.
        if(UserEntity.getUser().getIncomeGradeTagFlag() == 2 || bean.getIncomeGradeId() < 1) {
            gradeTitle.setText("无");
            gradeTime.setText("无");
        }
        else {
            gradeTitle.setText("V" + bean.getIncomeGradeId());
            try {
                if(!TextUtils.isEmpty(bean.getExpireDate())) {
                    String[] temp = bean.getExpireDate().split("-");
                    gradeTime.setText(temp[0] + "年" + temp[1] + "月" + temp[2] + "日");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // These dates feed the rules text through selectV3Grade and selectV5Grade, so they are
            // parsed before the grade is picked below.
            String useV3ExpireDate = bean.getUseV3ExpireDate();
            if(!TextUtils.isEmpty(useV3ExpireDate)) {
                String[] temp = useV3ExpireDate.split("-");
                v3ExpireDate = temp[0] + "年" + temp[1] + "月" + temp[2] + "日";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String useV5ExpireDate = bean.getUseV5ExpireDate();
            if(!TextUtils.isEmpty(useV5ExpireDate)) {
                String[] temp = useV5ExpireDate.split("-");
                v5ExpireDate = temp[0] + "年" + temp[1] + "月" + temp[2] + "日";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Preselects V5 when it has uses left, otherwise V3 when it has uses, and otherwise V5.
        // For example, V3 = 2 and V5 = 0 selects V3, while both at 0 selects V5.
        if (bean.getGradeNumV5() > 0) {
            selectedGrade = 5;
            selectV5Grade();
        } else if (bean.getGradeNumV3() > 0) {
            selectedGrade = 3;
            selectV3Grade();
        } else {
            selectedGrade = 5;
            selectV5Grade();
        }
        countV3.setText("剩余次数：" + bean.getGradeNumV3()+ "次");
        countV5.setText("剩余次数：" + bean.getGradeNumV5()+ "次");

        // The null check covers a callback that arrives before initData has built the dialogs.
        if(gradeDialog != null) {
            gradeDialog.show();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs once per view setup. The dialogs are created here, so every dialog field is null
        // until this method has run.
        tvMineVersionName.setText("当前版本"+AppUtils.getAppVersionName());
        initDialogs();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the profile each time the fragment becomes visible, but only for a logged-in
        // user.
        if(!hidden && UserEntity.isLogin()) {
            mPresenter.loadUserInfo(null);
        }
    }

    @Subscriber(tag = "update_user_icon")
    public void updateUserIcon(boolean data) {
        // A true event re-fetches user info, and through it the avatar. False, or no login, is
        // ignored.
        if(data && UserEntity.isLogin()) {
            mPresenter.loadUserInfo(null);
        }
    }

    @OnClick({R.id.ll_mine_wallet_log, R.id.ll_mine_wallet_take
            , R.id.iv_mine_tag_benefit, R.id.iv_mine_tag_standards
            , R.id.rl_my_cer, R.id.rl_my_bank
            , R.id.rl_setting, R.id.rl_my_about
            , R.id.rl_service_tel, R.id.rl_mine_address
            , R.id.rl_my_bonus})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped when ClickThrottle decides they come too
        // soon, so one tap cannot start a screen twice.
        if (ClickThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_mine_tag_benefit:
                mPresenter.loadBenefitTags();
                break;
            case R.id.iv_mine_tag_standards:
                mPresenter.loadStandardTags();
                break;
            case R.id.ll_mine_wallet_log: //钱包明细
                ActivityNavigator.startActivity(WalletIncomeListActivity.class);
                break;
            case R.id.ll_mine_wallet_take: //提现
                // Withdrawal checks run in order: identity verification first, then a zero wallet,
                // which only shows a message; only after both is the withdrawal screen opened.
                if(!UserEntity.isIdentify()) {
                    ActivityNavigator.launchActivity(IdentifyIdCardActivity.class);
                } else if(UserEntity.getUser().getWallet() == 0) {
                    showMessage("暂无提现金额");
                } else {
                    ActivityNavigator.startActivity(TakeMoneyActivity.class);
                }
                break;
            case R.id.rl_mine_address:
                ActivityNavigator.startActivity(MyAddressListActivity.class);
                break;
            case R.id.rl_my_bank:
                ActivityNavigator.startActivity(MyBankActivity.class);
                break;
            case R.id.rl_my_cer:
                ActivityNavigator.startActivity(CertificateActivity.class);
                break;
            case R.id.rl_setting:
                ActivityNavigator.openActivity(SettingActivity.class);
                break;
            case R.id.rl_my_about:
                ActivityNavigator.startActivity(AboutActivity.class);
                break;
            case R.id.rl_service_tel: //客服咨询
                PhoneUtils.dial(getString(R.string.service_tel));
                break;
            case R.id.rl_my_bonus:
                WebActivity.navigation(getActivity(), "https://app.example/h5/support-reward.html", "新增奖励");
            default:
                break;
        }
    }

    @Subscriber(tag = "login_status")
    public void updateLoginStatus(boolean data) {
        if(data) {
            // Passes true as the data argument, unlike the reload paths above, which pass null.
            mPresenter.loadUserInfo(true);
        }
    }

    @Override
    public void showLoading() {
        ((MyBaseActivity)getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((MyBaseActivity)getActivity()).hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message twice: once through ToastUtils and once through the base class's
        // showToastMessage.
        ToastUtils.show(message);
        showToastMessage(message);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a MineModule bound to this view and injects this
        // fragment's fields, including mPresenter, which every presenter call here relies on.
        MineDaggerComponent
                .builder()
                .appComponent(appComponent)
                .module(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showBenefitEmpty() {
        // Closes the confirm dialog and the standard dialog when the presenter reports an empty
        // result. The grade picker is left alone.
        if(confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        if(standardDialog != null && standardDialog.isShowing()) {
            standardDialog.dismiss();
        }
    }

    @Override
    public void showBenefitError() {
        // On an error, closes the confirm dialog and the grade picker but leaves the standard
        // dialog open.
        if(confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        if(gradeDialog != null && gradeDialog.isShowing()) {
            gradeDialog.dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
