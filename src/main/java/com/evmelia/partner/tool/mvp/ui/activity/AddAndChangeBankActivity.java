/*
 * Lets the signed-in user replace their bank card. It shows their name, ID number and mobile,
 * collects a region, bank, branch, card number and SMS code, and hands the submit to the
 * presenter. Region JSON is read from SPUtils and expanded into nested picker lists on a worker
 * thread, then handed back through the handler, which builds the picker on the main thread.
 * bankId, branchId and cityId are the shared selection state: the branch list opens only after a
 * city and a bank are set, and changing either one clears the branch. Every text edit and every
 * pick re-runs updateDoneButtonState, which decides whether the done button is enabled.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityNavigator;
import app.util.ClickThrottle;
import app.util.CommonUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.AddMerchantCityPickerBean;
import com.evmelia.partner.tool.mvp.model.entity.BankListBean;
import com.evmelia.partner.tool.mvp.model.entity.BankNameListBean;
import com.evmelia.partner.tool.mvp.model.entity.KBDBranchBean;
import com.evmelia.partner.tool.mvp.presenter.AddAndChangeBankPresenter;

import app.di.AddAndChangeBankComponent;

import app.provider.AddAndChangeBankModelAdapter;

import app.mvp.contract.LoadingView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;

public class AddAndChangeBankActivity extends MyBaseActivity<AddAndChangeBankPresenter> implements LoadingView,
        TextWatcher {


    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_branch_name)
    TextView tvBranchName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    //用于倒计时
    Disposable countdownDisposable;
    /**
     * Set to true on each countdown tick and back to false when the countdown completes.
     */
    boolean isSendingCode;
    @BindView(R.id.tv_dy_add_merchant_area)
    TextView tvDyAddMerchantArea;


    private List<BankListBean> bankList = new ArrayList<>();

    //银行id
    private int bankId = -1;
    //开户支行
    private int branchId = -1;
    //开户地区的省市区ID id
    private int cityId = -1;
    //添加移入地址的 数据处理------start
    private OptionsPickerView pickerView;
    //省份list数据
    private ArrayList<AddMerchantCityPickerBean> cityList = new ArrayList<>();
    //城市list数据
    private ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityBeanList = new ArrayList<>();
    /**
     * Third level of the region data: one list of areas for each city of each province,
     * index-aligned with cityBeanList.
     */
    private ArrayList<ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>>> countryBeanList = new ArrayList<>();
    //添加移入地址的 数据处理------end


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_and_change_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("更换银行卡");

        // The picker only exists once the background parse posts back, so a tap on the region row
        // before then does nothing because pickerView is still null.
        loadCityDataAsync();

        tvMobile.setText(UserEntity.getUser().getMobile());
        tvIdCard.setText(UserEntity.getUser().getIdcard());
        tvUserName.setText(UserEntity.getUser().getRealname());

        // Both inputs share this activity as their watcher, so any edit re-checks the done button
        // through afterTextChanged.
        etPhoneCode.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);

    }

    // 根据输入框状态设置完成按钮是否可用
    private void updateDoneButtonState() {
        // Enables the button only when a card number is entered, the code is exactly six
        // characters long, and both bankId and branchId differ from -1. For example, a five-digit
        // code keeps the button disabled even with every pick made.
        if (!TextUtils.isEmpty(etBankNumber.getText()) && etPhoneCode.getText().length() == 6 && cityId != 0 && bankId != -1 && branchId != -1) {
            btnDone.setEnabled(true);
        } else {
            // 禁用按钮
            btnDone.setEnabled(false);
        }
    }

    // 重置支行信息
    private void resetBranchName() {
        // -1 is the "nothing picked" marker that both updateDoneButtonState and the branch click
        // test. The placeholder text and grey colour restore the unpicked look.
        branchId = -1;
        tvBranchName.setText("开户支行");
        tvBranchName.setTextColor(Color.parseColor("#ffc0c0c4"));
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops a running countdown so its tick and complete callbacks no longer fire after the
        // activity is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }


    @OnClick({R.id.tv_bank_name, R.id.fl_bank_name, R.id.btn_send_code, R.id.btn_done, R.id.fl_branch_name, R.id.tv_branch_name, R.id.ll_dy_add_merchant_area})
    public void onViewClicked(View view) {
        // 非法点击，不响应本次点击事件
        if (ClickThrottle.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }

        // Each tap that passes the throttle first hides the soft keyboard, so it does not cover
        // the picker or the next page.
        KeyboardUtils.hideSoftInput(this);

        switch (view.getId()) {
            case R.id.fl_bank_name:
            case R.id.tv_bank_name:
                //点击选择银行
                ActivityNavigator.startActivity(BankNameListActivity.class);
                break;
            case R.id.btn_send_code:
                //点击发送验证码
                mPresenter.sendLoginCode();
                break;
            case R.id.btn_done:
                //点击完成
                mPresenter.loginByCode(bankId, branchId, etBankNumber.getText().toString(), etPhoneCode.getText().toString());
                break;

            case R.id.fl_branch_name:
            case R.id.tv_branch_name:
                //点击开户支行跳转到 bankNameList列表
                if (cityId == -1) {
                    showMessage("请先选择银行所在省市");
                    break;
                }
                if (bankId == -1) {
                    showMessage("请先选择开户银行");
                    break;
                }
                // The branch list is filtered by both bank and city, so both ids go into the
                // extras along with type 2. The checks above run city first, so with nothing
                // picked the user is asked for the city.
                Bundle branchBundle = new Bundle();
                branchBundle.putInt("type", 2);//银行支行类型
                branchBundle.putInt("bankId", bankId);
                branchBundle.putInt("cityId", cityId);
                ActivityNavigator.startActivityWithExtras(BankNameListActivity.class, branchBundle);
                break;


            case R.id.ll_dy_add_merchant_area:
                //-- 选择商户区域
                if (pickerView != null) {
                    // pickerView stays null until the region data has been parsed and posted back,
                    // and it is never built if no region JSON was stored.
                    pickerView.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码后需要进行倒计时
     * 倒计时结束之后需要更新界面试发送验证码
     */
    @Override
    public void hideProgress() {
        // 点击发送验证码之后 进行倒计时
        countdownDisposable = Flowable.intervalRange(0, 90, 0L, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()) //  执行在主线程中
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownComplete)
                .subscribe();
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * 显示地址选择对话框
     */
    @SuppressLint("SetTextI18n")
    public void showPickerView(List<AddMerchantCityPickerBean> cityOptions, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityOptions1) {
        // The select callback receives only wheel indexes, so both lists are captured here to let
        // onCityPicked map those indexes back to beans.
        pickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) ->
                onCityPicked(cityOptions, cityOptions1, options1, option2, options3, v))

                .setLayoutRes(R.layout.common_pickerview, view1 -> {
                    // The custom layout supplies its own cancel and submit views, so their clicks
                    // are wired here.
                    bindPickerView(view1);
                })
                .setTextColorCenter(Color.parseColor("#333333"))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Only two levels are passed, so the picker shows province and city wheels.
        pickerView.setPicker(cityOptions, cityOptions1);
    }

    //选择银行的EventBus监听数据
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bankNameListBean) { //根据Tag接收,这个方法就可以接收到这条消息了,与Otto的事件注册一样
        tvBankName.setText(bankNameListBean.getName());
        // bankId gates opening the branch list. Picking a different bank clears any branch that
        // was already picked.
        if (bankNameListBean.getId() != bankId) {
            resetBranchName();
        }
        // Assigned after the comparison above so that the check sees the previously chosen bank.
        bankId = bankNameListBean.getId();
        tvBankName.setTextColor(ArmsUtils.getColor(this, R.color.common_text_color));
        updateDoneButtonState();
    }

    @Subscriber(tag = "bank_list_click_id_kdb_branch")
    public void receiveBranchInfo(KBDBranchBean branchBean) { //根据Tag接收,这个方法就可以接收到这条消息了,与Otto的事件注册一样
        tvBranchName.setText(branchBean.getName());
        tvBranchName.setTextColor(Color.parseColor("#333336"));

        // With a branch set, only the two text inputs remain for the done button to wait on.
        branchId = branchBean.getId();
        updateDoneButtonState();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddAndChangeBankComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new AddAndChangeBankModelAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButtonState();
    }


    // ================== 地址选择相关 ==================
    public ArrayList<AddMerchantCityPickerBean> parseCityList(String jsonData) {
        // Each array element is re-serialised and mapped to a bean by Gson. On a parse error the
        // exception is printed and the entries read so far are returned, so malformed JSON can
        // give a short or empty list.
        ArrayList<AddMerchantCityPickerBean> cityBeans = new ArrayList<>();
        try {
            JSONArray jItems = new JSONArray(jsonData);
            Gson gson = new Gson();
            for (int i = 0; i < jItems.length(); i++) {
                JSONObject obj = jItems.optJSONObject(i);
                cityBeans.add(gson.fromJson(obj.toString(), AddMerchantCityPickerBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityBeans;
    }

    private void loadCityDataAsync() {
        // Starts the worker only when region JSON is stored; otherwise the picker is never
        // created.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sp_sys_data_merchant_bank_area"))) {
            // Parsing runs off the main thread, and the results come back through the handler.
            new Thread(this::buildCityLists).start();
        }
    }

    private void buildCityLists() {
        String cityJson = SPUtils.getInstance().getString("sp_sys_data_merchant_bank_area");
        LogUtils.debugInfo("json\u5b57\u7b26\u4e32---->" + cityJson);
        // cityList is replaced here on the worker thread and is read on the main thread only after
        // the message sent below has been handled.
        cityList = parseCityList(cityJson);
        for (int p = 0; p < cityList.size(); p++) {
            ArrayList<AddMerchantCityPickerBean.CityBean> cities = new ArrayList<>();
            ArrayList<ArrayList<AddMerchantCityPickerBean.CountryBean>> countries = new ArrayList<>();
            for (int c = 0; c < cityList.get(p).getChildren().size(); c++) {
                cities.add(cityList.get(p).getChildren().get(c));
                ArrayList<AddMerchantCityPickerBean.CountryBean> cityAreas = new ArrayList<>();
                if (cityList.get(p).getChildren().get(c).getChildren() == null
                        || cityList.get(p).getChildren().get(c).getChildren().size() == 0) {
                    // A city with no areas still gets a single null entry, so every city keeps a
                    // slot in countries at the same index it has in cities.
                    cityAreas.add(null);
                } else {
                    for (int a = 0; a < cityList.get(p).getChildren().get(c).getChildren().size(); a++) {
                        cityAreas.add(cityList.get(p).getChildren().get(c).getChildren().get(a));
                    }
                }
                countries.add(cityAreas);
            }
            cityBeanList.add(cities);
            countryBeanList.add(countries);
        }
        // The worker thread must not touch views, so it signals the main-thread handler, which
        // builds the picker from the filled lists.
        handler.sendEmptyMessage(55565);
    }

    /**
     * Created during field initialisation on the main thread, so the no-argument constructor binds
     * it to the main looper and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 城市数据初始化完成
                case 55565: {
                    LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>>>>>>>>>   Bank城市初始化完成");
                    showPickerView(cityList, cityBeanList);
                }
                break;
                default:
                    break;
            }
        }
    };

    private void onCityPicked(List<AddMerchantCityPickerBean> cityOptionsIn, ArrayList<ArrayList<AddMerchantCityPickerBean.CityBean>> cityOptions1, int options1, int option2, int options3, View v) {
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>   OptionsPickerView  " + options1 + "   " + option2 + "   " + options3);
        // options1 selects the province and option2 the city within it. For example, indexes 2 and
        // 0 take the first city of the third province, and the label joins the two picker texts.
        AddMerchantCityPickerBean addMerchantCityPickerBean = cityOptionsIn.get(options1);
        AddMerchantCityPickerBean.CityBean cityBean = cityOptions1.get(options1).get(option2);
        String tx = addMerchantCityPickerBean.getPickerViewText() + cityBean.getPickerViewText();
        CommonUtil.bindView(tvDyAddMerchantArea, tx.trim());
        // A new city invalidates the branch, because branches are chosen from a list filtered by
        // city.
        if (cityBean.getId() != cityId) {
            resetBranchName();
        }
        cityId = cityBean.getId();
        updateDoneButtonState();
    }

    private void onPickerCancel(View v) {
        pickerView.dismiss();
    }

    private void onPickerSubmit(View v) {
        // returnData passes the current wheel positions to the select callback, so onCityPicked
        // runs before the dialog closes.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void bindPickerView(View view1) {
        view1.findViewById(R.id.tv_common_pickerview_cancel).setOnClickListener(this::onPickerCancel);
        view1.findViewById(R.id.tv_common_pickerview_submit).setOnClickListener(this::onPickerSubmit);
    }

    /**
     * hideProgress uses intervalRange(0, 90, 0, 1s), which emits 0 through 89, the first at once
     * and then one per second, so the label counts from 90s down to 1s. The null check skips ticks
     * once the views have been unbound.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (btnSendCode == null) {
            return;
        }
        isSendingCode = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - aLong) + "s");
    }

    /**
     * Runs after the last emission and restores the button and its label so another code can be
     * requested.
     */
    private void onCountdownComplete() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        btnSendCode.setEnabled(true);
        btnSendCode.setText("发送验证码");
        isSendingCode = false;
    }
}
