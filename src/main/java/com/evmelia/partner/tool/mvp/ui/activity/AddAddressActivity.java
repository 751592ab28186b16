/*
 * A form for adding or editing an address: name, an 11-character mobile number, a region chosen
 * from a three-level picker, a detail address and a default flag. initData reads type, listSize
 * and id from the intent extras; in edit mode the presenter loads the record and showAddress fills
 * the form. Region data is parsed from the city.json asset into cities on an IO thread, or on the
 * main thread if the picker opens before that is done. The text watchers and onAreaSelected call
 * updateSaveButtonState, which enables the two save controls only when every field is valid.
 * Saving calls the presenter's addAddress or editAddress with selectedArea and defaultFlag.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.DataProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.ISelectAble;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.app.view.ClearEditText;
import com.evmelia.partner.tool.mvp.model.entity.AddressInfoBean;
import com.evmelia.partner.tool.mvp.model.entity.CityPickerBean;
import com.evmelia.partner.tool.mvp.presenter.AddAddressPresenter;

import com.jess.arms.di.component.AppComponent;
import app.di.DaggerAddAddressComponent;

import app.mvp.contract.AddressView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.evmelia.partner.tool.app.view.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import com.jaeger.library.StatusBarUtil;

public class AddAddressActivity extends MyBaseActivity<AddAddressPresenter> implements AddressView, TextWatcher {
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.fl_region)
    FrameLayout flRegion;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.iv_select_status)
    ImageView ivSelectStatus;
    @BindView(R.id.fl_default)
    FrameLayout flDefault;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * 1 means default and 0 means not; it is toggled by fl_default, sent on save, and forced to 1
     * for a first address.
     */
    private int defaultFlag;
    /**
     * addressType 0 means add and 1 means edit; listSize is the count of existing addresses;
     * addressId is used only when editing.
     */
    private int listSize, addressType, addressId;
    /**
     * Stays empty until a region is picked or loaded, which keeps saving disabled.
     */
    private String selectedArea = "";

    String cityJson = "";
    /**
     * Holds the cities of the province picked at depth 1. Depth-2 lookups and the city ids index
     * into it, so depth 2 is valid only after the depth-1 call for the same province.
     */
    List<CityPickerBean.CityBean> cityChildren = null;
    /**
     * volatile because initCityData writes it on an IO thread while the picker reads it on the
     * main thread.
     */
    private volatile List<CityPickerBean> cities;

    BottomDialog areaPicker;

    private void updateSaveButtonState() {
        // All four conditions must hold. For example, with name, address and area filled but a
        // 10-character mobile number, both controls stay disabled.
        if (!TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etAddress.getText()) && etMobile.getText().toString().length() == 11 && selectedArea.length() != 0) {
            btnSave.setEnabled(true);
            toolbarRight.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
            toolbarRight.setEnabled(false);
        }
    }

    private void loadCityData() {

        // Reads the asset through JsonUtils; malformed content leaves cities holding whatever
        // parseCityList managed to parse.
        cityJson = JsonUtils.getJson(this, "city.json");

        LogUtils.debugInfo("json字符串---->" + cityJson);
        cities = parseCityList(cityJson);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        initCityData();
        // getExtras() must be non-null; a missing type, listSize or id reads as 0.
        addressType = getIntent().getExtras().getInt("type");
        listSize = getIntent().getExtras().getInt("listSize");
        addressId = getIntent().getExtras().getInt("id");
        addTextWatchers();
        // Adding into an empty list forces the new address to be the default and hides the toggle.
        if (addressType == 0 && listSize == 0) {
            defaultFlag = 1;
            flDefault.setVisibility(View.GONE);
        } else {
            flDefault.setVisibility(View.VISIBLE);
        }
        if (addressType == 1) {
            setTitle("编辑地址");
            // Asynchronous; showAddress fills the form when the record arrives.
            mPresenter.getAddressInfo(addressId);
            btnSave.setText("完成");
        } else {
            setTitle("添加地址");
            btnSave.setText("添加地址");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //添加监听
    private void addTextWatchers() {
        etName.addTextChangedListener(this);
        etMobile.addTextChangedListener(this);
        etAddress.addTextChangedListener(this);
    }

    // 在 IO 线程读取并解析城市数据
    private void initCityData() {
        // loadCityData runs on an IO thread and stores its result in cities directly; nothing is
        // emitted downstream.
        Observable.create(emitter ->
                loadCityData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> LogUtils.debugInfo("城市初始化完成"));
    }

    /**
     * Depth 0 lists provinces, depth 1 the cities of the province at index preId, and depth 2 the
     * counties of the city at index preId in cityChildren. Depths 0 and 1 use list indices as ids,
     * so the picker's next preId indexes back into these lists. County ids are parsed with
     * Integer.valueOf, which throws on non-numeric text.
     */
    private List<ISelectAble> buildAreaItems(int deep, int preId) {
        List<ISelectAble> list = new ArrayList<>();
        if (deep == 0) {
            for (CityPickerBean p : cities) {
                list.add(new ISelectAble() {
                    @Override
                    public int getId() {
                        // indexOf runs on each call and returns the first equal element, so equal
                        // provinces would share an id.
                        return cities.indexOf(p);
                    }

                    @Override
                    public String getName() {
                        return p.getName();
                    }

                    @Override
                    public Object getArg() {
                        return p.getId();
                    }
                });
            }

        }
        if (deep == 1) {
            cityChildren = cities.get(preId).getChildren();
            for (CityPickerBean.CityBean p : cities.get(preId).getChildren()) {
                list.add(new ISelectAble() {
                    @Override
                    public int getId() {
                        return cityChildren.indexOf(p);
                    }

                    @Override
                    public String getName() {
                        return p.getName();
                    }

                    @Override
                    public Object getArg() {
                        // True when the city has no counties; onAreaSelected uses this to finish
                        // with only two levels.
                        return p.getChildren() == null || p.getChildren().isEmpty();
                    }
                });
            }
        }

        if (deep == 2) {
            // A city with null or empty counties yields an empty depth-2 list.
            if (cityChildren.get(preId).getChildren() != null && cityChildren.get(preId).getChildren().size() != 0) {
                for (CityPickerBean.CountryBean p : cityChildren.get(preId).getChildren()) {
                    list.add(new ISelectAble() {
                        @Override
                        public int getId() {
                            return Integer.valueOf(p.getId());
                        }

                        @Override
                        public String getName() {
                            return p.getName();
                        }

                        @Override
                        public Object getArg() {
                            return null;
                        }
                    });
                }

            }
        }

        return list;
    }

    /**
     * The picker calls this for each level; the items are built and sent back synchronously.
     */
    private void provideAreaData(int deep, int preId, DataProvider.DataReceiver provider) {
        Log.i(TAG, "provideData: currentDeep >>> " + deep + " preId >>> " + preId);
        List<ISelectAble> items = buildAreaItems(deep, preId);
        provider.send(items);
    }

    /**
     * list holds the chosen items in picker order: province, city and, when present, county.
     */
    private void onAreaSelected(ArrayList list) {
        String p = ((ISelectAble) list.get(0)).getName();
        String c = ((ISelectAble) list.get(1)).getName();

        // Two-level finish, e.g. province "P" and city "C" give "P C".
        if ((Boolean) ((ISelectAble) list.get(1)).getArg()) {
            String area = p + " " + c;
            tvArea.setText(area);
            tvArea.setTextColor(ArmsUtils.getColor(this, R.color.common_text_color));
            areaPicker.dismiss();
            selectedArea = area;
            updateSaveButtonState();
            return;
        }

        String area;
        String a = ((ISelectAble) list.get(2)).getName();
        // A province named the same as its city is not repeated: p="X", c="X", a="Y" gives "X Y",
        // while c="Z" gives "X Z Y".
        if (p.equals(c)) {
            area = c + " " + a;
        } else {
            area = p + " " + c + " " + a;
        }
        selectedArea = area;
        areaPicker.dismiss();
        tvArea.setText(area);
        tvArea.setTextColor(ArmsUtils.getColor(this, R.color.common_text_color));
        updateSaveButtonState();
    }

    private void showAreaPicker() {
        // Three levels, matching depths 0 to 2 in buildAreaItems.
        AddressSelector addressSelector = new AddressSelector(this, 3);
        // 数据提供者，直接在回调填充数据即可
        addressSelector.setDataProvider((deep, preId, provider) ->
                provideAreaData(deep, preId, provider));

        // 选择结果回调
        addressSelector.setSelectedListener(list ->
                onAreaSelected((ArrayList) list));
        areaPicker = new BottomDialog(this);
        areaPicker.init(this, addressSelector);
        areaPicker.show();
    }

    /**
     * 显示地址
     */
    @Override
    public void showAddress(AddressInfoBean addressInfoBean) {
        // If the record is already the default, the toggle is hidden so editing cannot clear the
        // flag.
        defaultFlag = addressInfoBean.getIsDefault();
        if (addressInfoBean.getIsDefault() == 1) {
            flDefault.setVisibility(View.GONE);
        } else {
            flDefault.setVisibility(View.VISIBLE);
        }
        etName.setText(addressInfoBean.getName());
        // The cursor is placed at the end of the loaded text; a null name, mobile or address would
        // throw here.
        etName.setSelection(addressInfoBean.getName().length());
        etMobile.setText(addressInfoBean.getMobile());
        etMobile.setSelection(addressInfoBean.getMobile().length());
        tvArea.setText(addressInfoBean.getArea());
        tvArea.setTextColor(Color.parseColor("#333336"));
        etAddress.setText(addressInfoBean.getAddress());
        etAddress.setSelection(addressInfoBean.getAddress().length());
        // Both controls are enabled directly for a loaded record, and selectedArea is set so that
        // later text changes still pass validation.
        btnSave.setEnabled(true);
        toolbarRight.setEnabled(true);
        selectedArea = addressInfoBean.getArea();
    }

    @OnClick({R.id.fl_region, R.id.fl_default, R.id.btn_save, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_region:
                KeyboardUtils.hideSoftInput(this);
                // If the picker opens before the background parse has finished, the data is parsed
                // synchronously on the main thread.
                if (cities == null) {
                    loadCityData();
                }
                showAreaPicker();
                break;
            case R.id.fl_default:
                // Flips both defaultFlag and the switch icon together.
                if (defaultFlag == 0) {
                    ivSelectStatus.setImageResource(R.mipmap.btn_open);
                    defaultFlag = 1;
                } else {
                    ivSelectStatus.setImageResource(R.mipmap.btn_close);
                    defaultFlag = 0;
                }
                break;
            case R.id.btn_save:
            case R.id.toolbar_right:
                // Both save controls share this path; they are enabled only by
                // updateSaveButtonState or showAddress.
                if (addressType == 0) {
                    mPresenter.addAddress(etName.getText().toString(), etMobile.getText().toString(), selectedArea, etAddress.getText().toString(), defaultFlag);
                } else {
                    mPresenter.editAddress(addressId, etName.getText().toString(), etMobile.getText().toString(), selectedArea, etAddress.getText().toString(), defaultFlag);
                }
                break;
        }
    }

    /**
     * 解析city.json数据
     */
    public ArrayList<CityPickerBean> parseCityList(String response) {
        ArrayList<CityPickerBean> list = new ArrayList<>();
        try {
            // Any JSON or Gson failure is printed, and the entries parsed before it are still
            // returned.
            JSONArray jsonArray = new JSONArray(response);

            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(gson.fromJson(jsonArray.optJSONObject(i).toString(), CityPickerBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit to the three watched fields re-runs validation.
        updateSaveButtonState();
    }
}
