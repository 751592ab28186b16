/*
 * Lets the user choose a province and then a city from two option pickers, and sends the chosen
 * city id to the presenter. initData asks the presenter for provinces, and the presenter answers
 * through showProvinceList, which builds the province picker. Choosing a different province clears
 * the city state and asks the presenter for that province's cities; showCityList then builds the
 * city picker. The confirm button submits selectedCityId, where -1 means no city is chosen. Both
 * pickers stay null until their data arrives, so tapping a field before then does nothing.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.util.CommonUtil
import app.util.ClickThrottle

import butterknife.OnClick

import com.bigkoo.pickerview.OptionsPickerView
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.mvp.model.entity.WorkAreaCityBean
import com.evmelia.partner.tool.mvp.model.entity.WorkAreaProvinceBean
import com.evmelia.partner.tool.mvp.presenter.WorkAreaPresenter

import com.jess.arms.di.component.AppComponent
import app.di.DaggerWorkAreaComponent
import app.provider.WorkAreaModule
import app.mvp.contract.WorkAreaView

class WorkAreaActivity : MyBaseActivity<WorkAreaPresenter>(), WorkAreaView {

    private var provincePicker: OptionsPickerView<Any>? = null
    private var cityPicker: OptionsPickerView<Any>? = null
    /**
     * -1 means nothing is selected; comparing against the stored id tells whether a pick actually
     * changed the selection.
     */
    private var selectedProvinceId = -1
    private var selectedCityId = -1

    private fun showCityPicker(list: List<WorkAreaCityBean>) {
        cityPicker = OptionsPickerView.Builder(this) { options1: Int, _: Int, _: Int, _: View? ->
            if (selectedCityId != list[options1].id) {
                selectedCityId = list[options1].id
                CommonUtil.bindView(findViewById<TextView>(R.id.tv_work_area_city), list[options1].name)
            }
        }
                .setLayoutRes(R.layout.common_pickerview) { view ->
                    view.findViewById<View>(R.id.tv_common_pickerview_submit).setOnClickListener {
                        // returnData runs the builder callback above with the wheel's current
                        // index, so the selection is stored before the picker closes.
                        cityPicker!!.returnData()
                        cityPicker!!.dismiss()
                    }
                    view.findViewById<View>(R.id.tv_common_pickerview_cancel).setOnClickListener { cityPicker!!.dismiss() }
                }
                .setTextColorCenter(Color.parseColor("#333333"))
                .build()
        cityPicker!!.setPicker(list)

        // A single city is selected right away
        if (list.size == 1) {
            selectedCityId = list[0].id
            CommonUtil.bindView(findViewById<TextView>(R.id.tv_work_area_city), list[0].name)
        }
    }

    private fun showProvincePicker(list: List<WorkAreaProvinceBean>) {
        provincePicker = OptionsPickerView.Builder(this) { options1: Int, _: Int, _: Int, _: View? ->
            if (selectedProvinceId != list[options1].id) {
                selectedProvinceId = list[options1].id
                CommonUtil.bindView(findViewById<TextView>(R.id.tv_work_area_province), list[options1].name)

                // The old city belongs to the previous province, so it is cleared. With cityPicker
                // null, tapping the city field does nothing until the new list arrives.
                selectedCityId = -1
                cityPicker = null
                // Puts the grey placeholder text back into the city label.
                CommonUtil.bindView(findViewById<TextView>(R.id.tv_work_area_city), "请选择市级")
                findViewById<TextView>(R.id.tv_work_area_city).text = "请选择市级"
                findViewById<TextView>(R.id.tv_work_area_city).setTextColor(Color.parseColor("#999999"))

                // The reply arrives later through showCityList, which builds the new city picker.
                mPresenter!!.getCityList(selectedProvinceId)
            }
        }
                .setLayoutRes(R.layout.common_pickerview) { view ->
                    view.findViewById<View>(R.id.tv_common_pickerview_submit).setOnClickListener {
                        provincePicker!!.returnData()
                        provincePicker!!.dismiss()
                    }
                    view.findViewById<View>(R.id.tv_common_pickerview_cancel).setOnClickListener { provincePicker!!.dismiss() }
                }
                .setTextColorCenter(Color.parseColor("#333333"))
                .build()
        provincePicker!!.setPicker(list)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "作业地区"

        // The province picker exists only after the presenter calls showProvinceList with this
        // list.
        mPresenter!!.getProvinceList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion flag that setIsCome sets from outside this screen.
        isCome = false
    }

    @OnClick(R.id.fl_work_area_city, R.id.fl_work_area_province, R.id.tv_work_area_confirm)
    fun onViewClicked(view: View) {
        // Returns early when ClickThrottle.shouldThrottle says this click on this view id should
        // be dropped.
        if (ClickThrottle.shouldThrottle(view.id, this)) {
            return
        }

        when (view.id) {
            R.id.fl_work_area_city -> {
                // The city list depends on the province, so the city picker is reachable only
                // after a province is chosen.
                if (selectedProvinceId == -1) {
                    showMessage("请选择省")
                } else {
                    cityPicker?.show()
                }
            }
            R.id.fl_work_area_province -> {
                provincePicker?.show()
            }
            R.id.tv_work_area_confirm -> {
                // selectedCityId is -1 when no province has been picked yet, or when a new
                // province has been picked but no city chosen.
                if (selectedCityId != -1) {
                    mPresenter!!.submitWorkArea(selectedCityId)
                } else {
                    showMessage("请选择省和市")
                }

            }
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity passed to WorkAreaModule, and inject(this) fills
        // the activity's injected fields.
        DaggerWorkAreaComponent.builder().initialize(appComponent).workAreaModule(WorkAreaModule(this)).build().inject(this)
    }

    override fun close() {
        finish()
    }

    /**
     * Each call replaces the previous city picker.
     */
    override fun showCityList(cityList: List<WorkAreaCityBean>) {
        showCityPicker(cityList)
    }

    /**
     * Each call replaces the previous province picker.
     */
    override fun showProvinceList(provinceList: List<WorkAreaProvinceBean>) {
        showProvincePicker(provinceList)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }


    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_work_area
    }

    companion object {

        /**
         * Shared by every instance, because it lives in the companion object.
         */
        private var isCome = false

        fun setIsCome(isCome: Boolean) {
            this.isCome = isCome
        }
    }
}
