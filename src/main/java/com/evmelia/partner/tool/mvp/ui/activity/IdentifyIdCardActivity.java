/*
 * Drives a real-name verification form: the user photographs both sides of an ID card, picks the
 * bank's province and city, bank and branch, and enters a phone verification code, and the Next
 * button unlocks only when every part is present. Each camera result is compressed in
 * onActivityResult and handed to the presenter. OCR results return through showOcrResult, which
 * fills in the name and ID number and stores the uploaded image URLs. Bank and branch choices
 * arrive as event-bus posts, while the city picker is built from cached JSON on a background
 * thread and then handed to the main thread through a Handler. updateNextButtonState is re-run
 * after every change to the form's state.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;
import app.util.ImageSaver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.Constants;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.AddMerchantCityPickerBean;
import com.evmelia.partner.tool.mvp.model.entity.BankNameListBean;
import com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean;
import com.evmelia.partner.tool.mvp.model.entity.OCRResultBean;
import com.evmelia.partner.tool.mvp.presenter.IdentifyPresenter;

import app.di.DaggerIdentifyComponent;

import app.provider.IdentifyModelAdapter;

import app.mvp.contract.OcrView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;

import id.zelory.compressor.Compressor;

import com.jess.arms.di.component.AppComponent;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;

public class IdentifyIdCardActivity extends MyBaseActivity<IdentifyPresenter> implements OcrView, TextWatcher {

    /**
     * Stay empty until showOcrResult stores a URL from the OCR result, and are cleared again when
     * a new capture starts, so an empty value keeps the Next button disabled.
     */
    private String frontImageUrl = "";
    private String backImageUrl = "";
    /**
     * The ID number read from the front of the card, kept so that the number submitted can be
     * compared against it.
     */
    private String originalIdCard;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rl_idcard_front)
    RelativeLayout rlIdcardFront;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.rl_idcard_back)
    RelativeLayout rlIdcardBack;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.et_real_name)
    ClearEditText etRealName;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_branch_name)
    TextView tvBranchName;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.ll_identify_idcard_img)
    LinearLayout llIdentifyIdcardImg;
    @BindView(R.id.tv_dy_add_merchant_area)
    TextView tvDyAddMerchantArea;//开户地区
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    /**
     * Zero means the item has not been chosen yet, and updateNextButtonState and the branch click
     * handler both test for zero.
     */
    private int bankId, cityId, branchId;

    //计时器相关
    Disposable countdownDisposable;
    /**
     * Set on each countdown tick and cleared when the countdown completes.
     */
    boolean counting;

    private int type = -1;
    /**
     * Parallel nested lists filled by loadCityData: cityList.get(i) holds the cities of
     * provinceList.get(i), and countryList.get(i).get(j) holds the districts of that city, so the
     * picker's indexes address all three.
     */
    private ArrayList<AddMerchantCityPickerBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryList = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * Static, so it is shared by every instance of this activity and is reset to false on finish,
     * on destroy and when returning to the main page.
     */
    public static boolean exitFlag = false;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 55565:
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   Bank城市初始化完成");
                    showCityPicker(provinceList, cityList);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 调用相机拍照回调
     */
    private void handleCapturedImage(Bitmap bitmap, int requestCode) {
        // The request code tells which side was captured: 1 for the front and 2 for the back, as
        // passed to CaptureActivity. Clearing the stored URL before recognition disables Next
        // until a new URL comes back for that side.
        switch (requestCode) {
            case 1:
                frontImageUrl = "";
                mPresenter.recognizeIdCard(bitmap, requestCode);
                break;
            case 2:
                backImageUrl = "";
                mPresenter.recognizeIdCard(bitmap, requestCode);
                break;
        }
        updateNextButtonState();
    }

    /**
     * 根据各个输入框是否填写完毕 判断是否可以点击下一步
     */
    private void updateNextButtonState() {
        // Every condition must hold to enable Next. For example, a 17-character ID, a 5-digit
        // code, or a bank chosen without a branch (branchId 0) each leave it disabled.
        if (TextUtils.isEmpty(backImageUrl) || TextUtils.isEmpty(frontImageUrl) || etIdCard.getText().toString().length() != 18 ||
                TextUtils.isEmpty(etRealName.getText().toString()) || cityId == 0 || bankId == 0 || branchId == 0 || etPhoneCode.getText().toString().length() != 6
        ) {
            btnNextStep.setEnabled(false);
        } else {
            btnNextStep.setEnabled(true);
        }

        // Once six code digits are typed into the focused code field, the keyboard is hidden. If
        // the form is complete and a code has been requested (the button no longer shows its idle
        // text), the ID format is then checked so the user sees an error early.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);

            if (!btnNextStep.isEnabled()) return;

            if (btnSendCode.getText().toString().equals("获取验证码")) return;

            if (!RegexUtils.isIDCard18(etIdCard.getText().toString())) {
                showMessage("身份证号输入有误，请重新输入");
                return;
            }


        }

    }


    /**
     * 重置银行支行信息
     */
    private void resetBranchName() {
        // Branch choices depend on bank and city, so this clears both the id and the label
        // whenever either of those changes.
        branchId = 0;
        tvBranchName.setText("开户支行");
        tvBranchName.setTextColor(Color.parseColor("#ffc0c0c4"));
    }

    /**
     * 初始化城市三级联动的JSON数据（须异步操作！）
     */
    private void loadCityData() {
        // Runs on the background thread started by loadCityDataAsync. It appends to the activity's
        // lists and then posts to the handler, so the picker is only built after the lists are
        // complete.
        String selectCity = SPUtils.getInstance().getString("sp_sys_data_merchant_bank_area");
        LogUtils.debugInfo("json字符串---->" + selectCity);
        provinceList = parseCityJson(selectCity);
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            ArrayList<AddMerchantCityPickerBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> countryList = new ArrayList<>();//该城市的所有地区列表
            for (int j = 0; j < provinceList.get(i).getChildren().size(); j++) {
                cityList.add(provinceList.get(i).getChildren().get(j));
                ArrayList<AddMerchantCityPickerBean.CountryBean> countryList1 = new ArrayList<>();

                if (provinceList.get(i).getChildren().get(j).getChildren() != null && provinceList.get(i).getChildren().get(j).getChildren().size() != 0) {
                    for (int m = 0; m < provinceList.get(i).getChildren().get(j).getChildren().size(); m++) {
                        countryList1.add(provinceList.get(i).getChildren().get(j).getChildren().get(m));
                    }
                } else {
                    // A city with no districts still gets a one-element list holding null, so
                    // countryList keeps one entry per city and stays aligned by index.
                    countryList1.add(null);
                }
                countryList.add(countryList1);
            }
            this.cityList.add(cityList);
            this.countryList.add(countryList);
        }
        // Posts the code that handleMessage matches, which then calls showCityPicker on the main
        // thread.
        handler.sendEmptyMessage(55565);
    }

    /**
     * 异步初始化城市三级联动的JSON数据
     */
    private void loadCityDataAsync() {
        String initialData = SPUtils.getInstance().getString("sp_sys_data_merchant_bank_area");
        // With no cached area JSON, no thread is started, pickerView stays null, and tapping the
        // area row does nothing.
        if (!TextUtils.isEmpty(initialData)) {
            Thread loadCityDataThread = new Thread(this::loadCityData);
            loadCityDataThread.start();
        }
    }


    /**
     * 城市联动选择完毕后回调
     */
    private void onCityPicked(List list, ArrayList arrayList, int options1, int option2, int options3, View v) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>   OptionsPickerView  " + options1 + "   " + option2 + "   " + options3);
        // Only the province and city levels are used, and options3 is ignored. The label joins the
        // two picker texts, and the city id becomes cityId.
        AddMerchantCityPickerBean user = (AddMerchantCityPickerBean) list.get(options1);
        AddMerchantCityPickerBean.CityBean city = (AddMerchantCityPickerBean.CityBean) ((ArrayList) arrayList.get(options1)).get(option2);
        String tx = user.getPickerViewText() + city.getPickerViewText();
        CommonUtil.bindView(tvDyAddMerchantArea, tx.trim());
        // Choosing the same city again keeps the selected branch. A different city id clears it,
        // because branches are looked up per city.
        if (city.getId() != cityId) {
            resetBranchName();
        }
        this.cityId = city.getId();
        updateNextButtonState();
    }


    /**
     * 银行城市选择点击完成时
     */
    private void onPickerSubmit(View v) {
        // returnData sends the current wheel positions to the select listener given in
        // showCityPicker, which is onCityPicked, before the picker closes.
        pickerView.returnData();
        pickerView.dismiss();
    }


    /**
     * 初始化银行联动选择器 点击事件
     */
    private void bindPickerButtons(View v) {
        v.findViewById(R.id.tv_common_pickerview_cancel).setOnClickListener(this::onPickerCancel);
        v.findViewById(R.id.tv_common_pickerview_submit).setOnClickListener(this::onPickerSubmit);
    }


    /**
     * 点击右上角返回主页
     */
    private void backToMain(View v) {
        // If MainActivity is already in the back stack, finishing this page returns to it.
        // Otherwise MainActivity is started on top, and this page is left open.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            exitFlag = false;
            finish();
        } else {
            ActivityNavigator.startActivity(MainActivity.class);
        }
    }

    /**
     * 短信验证码：接收倒计时数字并设置到按钮
     */
    private void onCountdownTick(Long aLong) throws Exception {
        // intervalRange emits 0 through 89, so the label counts down from 90s to 1s. The null
        // check covers ticks that arrive after the views are gone.
        if (btnSendCode == null) return;
        counting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - aLong) + "s");
    }

    /**
     * 短信验证码：倒计时完成
     */
    private void onCountdownComplete() throws Exception {
        // Restores the idle text "获取验证码". updateNextButtonState compares against that exact text
        // to tell whether a code has been requested.
        if (btnSendCode == null) return;
        counting = false;
        btnSendCode.setEnabled(true);
        btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
    }



    /**
     * 图像识别回调
     */
    @Override
    public void showOcrResult(OCRResultBean result, int type, Bitmap bitmap) {
        // type matches the request code: 1 fills the name and ID from the front, and 2 only stores
        // the back image. Both cases show the uploaded image through its URL.
        switch (type) {
            case 1:
                etRealName.setText(result.getRealname());
                // Moving the cursor to the end lets the user keep typing after the recognized
                // text.
                etRealName.setSelection(result.getRealname().length());

                etIdCard.setText(result.getIdCard());
                etIdCard.setSelection(result.getIdCard().length());

                // Recorded only from an OCR result, so a number the user types afterwards is
                // checked against it on submit.
                originalIdCard = result.getIdCard();

                frontImageUrl = result.getImageUrl();
                CommonUtil.bindView(ivIdcardFront, result.getImageUrl());
                break;
            case 2:
                backImageUrl = result.getImageUrl();
                CommonUtil.bindView(ivIdcardBack, result.getImageUrl());
                break;
        }
        updateNextButtonState();
    }


    /**
     * EditText输入监听
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        //当前获得焦点的输入框
        EditText countsEditText = null;
        // One TextWatcher serves four fields, so the focused field is taken to be the one being
        // edited. The phone number field has no watcher and is not listed.
        if (etRealName.hasFocus()) {
            countsEditText = etRealName;
        } else if (etBankNumber.hasFocus()) {
            countsEditText = etBankNumber;
        } else if (etIdCard.hasFocus()) {
            countsEditText = etIdCard;
        } else if (etPhoneCode.hasFocus()) {
            countsEditText = etPhoneCode;
        }

        if (countsEditText != null) {
            //在EditText添加文本之时去掉换行符和空格
            if (countsEditText.hasFocus() && (s.toString().contains("\n") || s.toString().contains(" "))) {
                String x = s.toString().replace("\n", "").replace(" ", "");
                countsEditText.setText(x);
                countsEditText.setSelection(x.length());
            }
        }
        updateNextButtonState();
    }

    /**
     * 选择城市
     */
    public void showCityPicker(List<AddMerchantCityPickerBean> provinceList, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityList) {
        // Only the province and city lists are passed to setPicker, so the picker shows two wheels
        // even though loadCityData also builds the district lists.
        pickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) ->
                onCityPicked(provinceList, cityList, options1, option2, options3, v))
                .setLayoutRes(R.layout.common_pickerview, this::bindPickerButtons)
                .setTextColorCenter(0xFF333333)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pickerView.setPicker(provinceList, cityList);
    }

    @Override
    public void onBackPressed() {
        // Without MainActivity in the stack, Back opens MainActivity instead of closing this page,
        // so the user does not leave the app from here.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            super.onBackPressed();
        } else {
            ActivityNavigator.startActivity(MainActivity.class);
        }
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
        showToastMessage(message);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that no further ticks reach this destroyed activity's
        // views.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        exitFlag = false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_id_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("实名认证");
        loadCityDataAsync();
        etIdCard.addTextChangedListener(this);
        etRealName.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);//设置TextChanged监听；

        // -1, the default when the intent has no extra, means a standalone flow: Next becomes "完成"
        // and the right toolbar button is hidden. Type 2 also loads the user profile.
        type = getIntent().getIntExtra("type", -1);
        LogUtils.debugInfo("type----->" + type);
        // The phone is first filled from the stored user, and showUserInfo may overwrite it once
        // the profile loads.
        etPhoneNumber.setText(UserEntity.getUser().getMobile());
        if (type != -1) {
            if (type == 2) {
                mPresenter.loadUserProfile(); //获取用户信息
            }
        } else {
            btnNextStep.setText("完成");
            toolbarRight.setVisibility(View.GONE);
        }
        toolbarRight.setOnClickListener(this::backToMain);//右上角跳转按键
    }


    @OnClick({R.id.rl_idcard_front, R.id.rl_idcard_back, R.id.btn_next_step, R.id.fl_bank_name, R.id.fl_branch_name, R.id.ll_dy_add_merchant_area, R.id.btn_send_code})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped before any navigation, so double taps do not
        // open the same screen twice.
        if (ClickThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_idcard_front:
                // The last argument is the request code that onActivityResult passes on to
                // handleCapturedImage, here 1 for the front. The back uses 2.
                CaptureActivity.startAction(IdentifyIdCardActivity.this, CardType.TYPE_NORMAL_NO_IDENTIFY, Constants.APP_FILE_PATH, 1);
                break;
            case R.id.rl_idcard_back:
                CaptureActivity.startAction(IdentifyIdCardActivity.this, CardType.TYPE_NORMAL_NO_IDENTIFY, Constants.APP_FILE_PATH, 2);
                break;
            case R.id.ll_dy_add_merchant_area:
                // pickerView exists only after the background city load has finished, so an early
                // tap is ignored.
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.fl_bank_name:
                ActivityNavigator.startActivity(BankNameListActivity.class);
                break;
            case R.id.fl_branch_name:

                // Branches are listed per bank and city, so both must be chosen first. Type 2 puts
                // BankNameListActivity in branch mode.
                if (cityId == 0) {
                    showMessage("请先选择银行所在省市");
                    return;
                }
                if (bankId == 0) {
                    showMessage("请先选择开户银行");
                    return;
                }
                bundle.putInt("type", 2);
                bundle.putInt("bankId", bankId);
                bundle.putInt("cityId", cityId);
                ActivityNavigator.startActivityWithExtras(BankNameListActivity.class, bundle);
                break;
            case R.id.btn_next_step:
                if (!RegexUtils.isIDCard18(etIdCard.getText().toString())) {
                    showMessage("身份证号输入有误，请重新输入");
                    return;
                }


                // Runs only when OCR produced a number. isMostlyDifferent decides whether an
                // edited number strays too far from the one read off the card.
                if (!TextUtils.isEmpty(originalIdCard)) {
                    if (CommonUtil.isMostlyDifferent(originalIdCard, etIdCard.getText().toString())) {
                        showMessage("身份证号需与证件一致");
                        return;
                    }
                }


                // The ID is upper-cased so that a trailing check character x is sent as X. The
                // bank number and code are trimmed, and the name is sent as typed.
                mPresenter.submitRealName(etRealName.getText().toString(), etIdCard.getText().toString().toUpperCase().trim(), frontImageUrl, backImageUrl,
                        etBankNumber.getText().toString().trim(), bankId, branchId, etPhoneCode.getText().toString().trim());
                break;
            case R.id.btn_send_code:
                mPresenter.sendVerifyCode();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked item whose path contains "video" is rejected before the result code is checked.
        if (data != null) {
            if (data.getData() != null) {
                if (data.getData().getPath() != null) {
                    if (data.getData().getPath().contains("video")) {
                        showMessage("不支持视频文件");
                        return;
                    }
                }
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            // The capture screen returns the photo's file path in the "imagePath" extra.
            // ImageSaver turns its file Uri back into a usable path.
            String imagePath = data.getExtras().getString("imagePath");
            Uri uri = Uri.fromFile(new File(imagePath));
            String des = ImageSaver.getPath(getApplicationContext(), uri);
            //判断 二进制大小是否超过1M,
            // 超过要压缩质量

            File file = new File(des);
            int quality = 100;
            // Files over 1,048,576 bytes are re-encoded at quality 30. For example, a
            // 2,000,000-byte photo gets 30, while a 500,000-byte one keeps 100.
            if (file.length() > 1024 * 1024) {
                //质量压缩30%；
                quality = 30;
            }

            // Besides the quality setting, the image is scaled to fit within 1080×1920. The
            // compressed copy is then decoded to a Bitmap for recognition.
            Compressor.Builder loader = new Compressor.Builder(IdentifyIdCardActivity.this)
                    .setQuality(quality)
                    .setMaxWidth(1080)
                    .setMaxHeight(1920);
            Bitmap bitmap1 = BitmapFactory.decodeFile(loader.build().compressToFile(file).getAbsolutePath());
            handleCapturedImage(bitmap1, requestCode);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdentifyComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setIdentifyModule(new IdentifyModelAdapter(this))
                .build()
                .inject(this);
    }

    /**
     * 解析城市三级列表
     */
    public ArrayList<AddMerchantCityPickerBean> parseCityJson(String json) {
        ArrayList<AddMerchantCityPickerBean> info = new ArrayList<>();
        try {
            // Any parse failure is caught and logged, so the method returns the provinces parsed
            // before the error, or an empty list, rather than throwing.
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                AddMerchantCityPickerBean pickerBean = gson.fromJson(jsonObject.toString(), AddMerchantCityPickerBean.class);
                info.add(pickerBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 城市联动选择 点击取消
     */
    private void onPickerCancel(View v) {
        // Closes the picker without calling returnData, so the chosen city stays unchanged.
        pickerView.dismiss();
    }

    @Override
    public void showUserInfo(UserEntity user) {
        // Called with the loaded profile and replaces the prefilled phone number.
        etPhoneNumber.setText(user.getMobile());
    }


    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Calls super first, then resets the shared flag. finishPage also comes through here.
        exitFlag = false;
    }


    @Override
    public void resetOcr() {
        //计时器
        int count = 90;
        // Counts down 90 one-second steps starting at once, delivered on the main thread. The
        // handle is kept so onDestroy can cancel it.
        countdownDisposable = Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();

    }

    /**
     * The tag must match the one used by the poster in BankNameListActivity, or the bank is never
     * received. Changing the bank clears the chosen branch.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bankNameListBean) {
        // Replaces the placeholder label with the bank name in dark text.
        tvBankName.setText(bankNameListBean.getName());
        tvBankName.setTextColor(Color.parseColor("#333336"));
        if (bankNameListBean.getId() != bankId) {
            resetBranchName();
        }
        bankId = bankNameListBean.getId();
        updateNextButtonState();
    }

    @Subscriber(tag = "bank_list_click_id_kdb_branch")
    public void receiveBranchInfo(KBDBranchBean kbdBranchBean) {
        tvBranchName.setText(kbdBranchBean.getName());
        tvBranchName.setTextColor(Color.parseColor("#333336"));
        // Stores the branch id chosen for the current bank and city, which is the last id needed
        // to enable Next.
        branchId = kbdBranchBean.getId();
        updateNextButtonState();
    }

}
