/*
 * Collects a merchant upgrade request and sends it through the presenter. initData reads the
 * intent extras and draws the starting state. Taps toggle the two options, change the terminal
 * count or open the image picker. A picked image is decoded in onActivityResult and uploaded by
 * the presenter, whose callback showReminderMessage stores the returned url and shows the photo.
 * commit checks the inputs and calls upgradeMerchant, and showReminderCount closes the screen once
 * the presenter reports success.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.MerchantUpgradeComponentImpl;
import app.mvp.contract.ReminderView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.presenter.MerchantUpgradePresenter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.io.IOException;
import java.io.InputStream;

/**
 * 商户升级
 * Two choices for the merchant in the "id" extra: more terminals (with their number), or a shop
 * change (merchant name, shop name and three shop photos, each uploaded when picked: type 6 door,
 * 7 place, 8 checkout). A refused earlier request shows its "reason" extra.
 */
public class MerchantUpgradeActivity extends MyBaseActivity<MerchantUpgradePresenter> implements ReminderView {

    /**
     * Each value is both the picker's request code and the upload type. onActivityResult accepts
     * only 6 to 8, and showReminderMessage subtracts 6 to index shopImages.
     */
    private static final int TYPE_SHOP_ONE = 6;
    private static final int TYPE_SHOP_TWO = 7;
    private static final int TYPE_SHOP_THREE = 8;

    @BindView(R.id.tv_merchant_upgrade_refuse_reason)
    TextView tvMerchantUpgradeRefuseReason;
    @BindView(R.id.ll_merchant_upgrade_refuse_reason_root)
    LinearLayout llMerchantUpgradeRefuseReasonRoot;
    @BindView(R.id.iv_merchant_upgrade_select_more)
    ImageView ivMerchantUpgradeSelectMore;
    @BindView(R.id.iv_merchant_upgrade_select_more_hint)
    TextView ivMerchantUpgradeSelectMoreHint;
    @BindView(R.id.ll_merchant_upgrade_select_more_root)
    LinearLayout llMerchantUpgradeSelectMoreRoot;
    @BindView(R.id.iv_merchant_upgrade_minus)
    ImageView ivMerchantUpgradeMinus;
    @BindView(R.id.et_merchant_upgrade_num)
    EditText etMerchantUpgradeNum;
    @BindView(R.id.iv_merchant_upgrade_add)
    ImageView ivMerchantUpgradeAdd;
    @BindView(R.id.ll_merchant_upgrade_more_detail_root)
    LinearLayout llMerchantUpgradeMoreDetailRoot;
    @BindView(R.id.iv_merchant_upgrade_select_little)
    ImageView ivMerchantUpgradeSelectLittle;
    @BindView(R.id.ll_merchant_upgrade_select_little_root)
    LinearLayout llMerchantUpgradeSelectLittleRoot;
    @BindView(R.id.et_merchant_upgrade_merchant_name)
    EditText etMerchantUpgradeMerchantName;
    @BindView(R.id.et_merchant_upgrade_merchant_shop_name)
    EditText etMerchantUpgradeMerchantShopName;
    @BindView(R.id.iv_merchant_upgrade_shop_one)
    ImageView ivMerchantUpgradeShopOne;
    @BindView(R.id.tv_merchant_upgrade_shop_one)
    TextView tvMerchantUpgradeShopOne;
    @BindView(R.id.ll_merchant_upgrade_shop_one)
    LinearLayout llMerchantUpgradeShopOne;
    @BindView(R.id.iv_merchant_upgrade_shop_two)
    ImageView ivMerchantUpgradeShopTwo;
    @BindView(R.id.tv_merchant_upgrade_shop_two)
    TextView tvMerchantUpgradeShopTwo;
    @BindView(R.id.ll_merchant_upgrade_shop_two)
    LinearLayout llMerchantUpgradeShopTwo;
    @BindView(R.id.iv_merchant_upgrade_shop_three)
    ImageView ivMerchantUpgradeShopThree;
    @BindView(R.id.tv_merchant_upgrade_shop_three)
    TextView tvMerchantUpgradeShopThree;
    @BindView(R.id.ll_merchant_upgrade_shop_three)
    LinearLayout llMerchantUpgradeShopThree;
    @BindView(R.id.ll_merchant_upgrade_shop_root)
    LinearLayout llMerchantUpgradeShopRoot;
    @BindView(R.id.ll_merchant_upgrade_little_detail_root)
    LinearLayout llMerchantUpgradeLittleDetailRoot;
    @BindView(R.id.tv_merchant_upgrade_commit)
    TextView tvMerchantUpgradeCommit;

    /**
     * Taken from the "id" extra and sent unchanged with the request; it is 0 when the extra is
     * absent.
     */
    private int merchantId;
    /**
     * Independent flags, both false at start, so neither detail panel shows until tapped; both may
     * be on at once.
     */
    private boolean selectMore = false;
    private boolean selectLittle = false;
    /**
     * The uploaded photo urls; index 0..2 for types 6..8.
     */
    private final String[] shopImages = {"", "", ""};

    /**
     * inject(this) is what sets mPresenter, which commit and onActivityResult depend on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MerchantUpgradeComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_upgrade;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("商户升级");
        // Defaults to 0 if the caller did not pass an id.
        merchantId = getIntent().getIntExtra("id", 0);
        String reason = getIntent().getStringExtra("reason");
        // Null or empty reason hides the refusal panel entirely.
        if (TextUtils.isEmpty(reason)) {
            llMerchantUpgradeRefuseReasonRoot.setVisibility(View.GONE);
        } else {
            llMerchantUpgradeRefuseReasonRoot.setVisibility(View.VISIBLE);
            tvMerchantUpgradeRefuseReason.setText(reason);
        }
        // Starting at 1 means the count already satisfies commit's check if the user only ticks
        // the first option.
        etMerchantUpgradeNum.setText("1");
        updateSelection();
    }

    /**
     * Each flag drives both its checkbox image and the visibility of its detail panel; call after
     * every flag change.
     */
    private void updateSelection() {
        ivMerchantUpgradeSelectMore.setImageResource(selectMore ? R.mipmap.btn_check_sel : R.mipmap.btn_check_nor);
        ivMerchantUpgradeSelectLittle.setImageResource(selectLittle ? R.mipmap.btn_check_sel : R.mipmap.btn_check_nor);
        llMerchantUpgradeMoreDetailRoot.setVisibility(selectMore ? View.VISIBLE : View.GONE);
        llMerchantUpgradeLittleDetailRoot.setVisibility(selectLittle ? View.VISIBLE : View.GONE);
    }

    /**
     * Read from the text field on every call, trimmed first: " 3 " gives 3, blank gives 0.
     */
    private int terminalNum() {
        String text = etMerchantUpgradeNum.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    @OnClick({R.id.ll_merchant_upgrade_select_more_root, R.id.iv_merchant_upgrade_minus, R.id.iv_merchant_upgrade_add,
            R.id.ll_merchant_upgrade_select_little_root, R.id.iv_merchant_upgrade_shop_one,
            R.id.iv_merchant_upgrade_shop_two, R.id.iv_merchant_upgrade_shop_three, R.id.tv_merchant_upgrade_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_merchant_upgrade_select_more_root:
                selectMore = !selectMore;
                updateSelection();
                break;
            case R.id.ll_merchant_upgrade_select_little_root:
                selectLittle = !selectLittle;
                updateSelection();
                break;
            case R.id.iv_merchant_upgrade_minus:
                // The count never drops below 1 via this button: 2 becomes 1, while 1 or blank
                // stays as is.
                if (terminalNum() > 1) {
                    etMerchantUpgradeNum.setText(String.valueOf(terminalNum() - 1));
                }
                break;
            case R.id.iv_merchant_upgrade_add:
                // Blank counts as 0, so tapping add on an empty field writes "1".
                etMerchantUpgradeNum.setText(String.valueOf(terminalNum() + 1));
                break;
            case R.id.iv_merchant_upgrade_shop_one:
                pickImage(TYPE_SHOP_ONE);
                break;
            case R.id.iv_merchant_upgrade_shop_two:
                pickImage(TYPE_SHOP_TWO);
                break;
            case R.id.iv_merchant_upgrade_shop_three:
                pickImage(TYPE_SHOP_THREE);
                break;
            case R.id.tv_merchant_upgrade_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // At least one option must be ticked; each check stops at the first failing input and only
        // shows a message.
        if (!selectMore && !selectLittle) {
            showMessage("请选择升级内容");
            return;
        }
        // The count is checked only when the more-terminals option is on.
        if (selectMore && terminalNum() < 1) {
            showMessage("请输入机具数量");
            return;
        }
        String name = etMerchantUpgradeMerchantName.getText().toString().trim();
        String storeName = etMerchantUpgradeMerchantShopName.getText().toString().trim();
        // Names and all three photos are required only for the shop change.
        if (selectLittle) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(storeName)) {
                showMessage("请输入商户名称和店铺名称");
                return;
            }
            if (TextUtils.isEmpty(shopImages[0]) || TextUtils.isEmpty(shopImages[1]) || TextUtils.isEmpty(shopImages[2])) {
                showMessage("请上传店铺照片");
                return;
            }
        }
        // Flags go out as 1 or 0, and the count as 0 when the first option is off. The names and
        // photo urls are sent whatever their state, even when the shop change is unticked.
        mPresenter.upgradeMerchant(merchantId, selectMore ? 1 : 0, selectMore ? terminalNum() : 0, selectLittle ? 1 : 0,
                name, storeName, shopImages[0], shopImages[1], shopImages[2]);
    }

    private void pickImage(int type) {
        // Any image picker may answer. The request code carries the slot type, so the result knows
        // which photo it is for.
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        startActivityForResult(pick, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data and request codes outside 6 to 8 are ignored, which keeps
        // the type passed on within the three slots.
        if (resultCode != RESULT_OK || data == null || data.getData() == null
                || requestCode < TYPE_SHOP_ONE || requestCode > TYPE_SHOP_THREE) {
            return;
        }
        // try-with-resources closes the stream. decodeStream returns null for content it cannot
        // decode, and then nothing is uploaded.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                // The url comes back later through showReminderMessage with the same type.
                mPresenter.uploadImage(bitmap, requestCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The photo of the given type is uploaded; its url goes with the request.
     */
    @Override
    public void showReminderMessage(String url, int type) {
        ImageView target;
        // Unknown types return before touching shopImages. For example, type 7 selects the second
        // image view and writes index 7 - 6 = 1.
        switch (type) {
            case TYPE_SHOP_ONE:
                target = ivMerchantUpgradeShopOne;
                break;
            case TYPE_SHOP_TWO:
                target = ivMerchantUpgradeShopTwo;
                break;
            case TYPE_SHOP_THREE:
                target = ivMerchantUpgradeShopThree;
                break;
            default:
                return;
        }
        // A later upload of the same type replaces the earlier url.
        shopImages[type - TYPE_SHOP_ONE] = url;
        // Glide loads the uploaded url into the tapped image view.
        Glide.with(this).load(url).into(target);
    }

    /**
     * The request was accepted.
     */
    @Override
    public void showReminderCount(int secStatus) {
        // secStatus is ignored; any call counts as success and closes the screen.
        showMessage("提交成功");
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

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }
}
