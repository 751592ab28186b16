/*
 * Confirmation page for switching a record to a different product. initData reads the record and
 * product identifiers and the product name from the launching intent, shows the name and sets up a
 * list whose rows react to child-view clicks. Tapping a row's name marks it selected and redraws
 * the list, while tapping the row container shows a message. The decline button closes the page.
 */
package com.evmelia.partner.tool.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.jaeger.library.StatusBarUtil
import com.evmelia.partner.tool.R
import com.evmelia.partner.tool.app.base.MyBaseActivity
import com.evmelia.partner.tool.mvp.model.entity.ChangeProductBean
import com.evmelia.partner.tool.mvp.presenter.ChangeProductPresenter
import com.evmelia.partner.tool.mvp.ui.adapter.ChangeProductAdapter
import app.mvp.contract.ChangeProductView
import com.jess.arms.di.component.AppComponent
import app.di.ChangeProductComponentImpl
import app.provider.ChangeProductModule

@SuppressLint("CheckResult")
class ChangeProductActivity : MyBaseActivity<ChangeProductPresenter?>(), ChangeProductView {
    /**
     * Each id stays -1 when its extra is missing from the intent.
     */
    private var recordId = -1
    private var productId = -1
    private var productType = -1
    private var productName = ""
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("确认转库变更")

        recordId = intent.getIntExtra("id", -1)
        productId = intent.getIntExtra("productId", -1)
        productType = intent.getIntExtra("productType", -1)
        // The cast to String throws when the extra is absent, so callers must always pass
        // productName.
        productName = intent.getStringExtra("productName") as String

        findViewById<TextView>(R.id.tv_change_product_name).text = productName

        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The adapter receives this empty list, so the page shows no rows until items are added to
        // it.
        val list = ArrayList<ChangeProductBean>()
        findViewById<RecyclerView>(R.id.rv_change_product).apply {
            // Overridden so an IndexOutOfBoundsException thrown during layout is logged instead of
            // crashing the page.
            layoutManager = object : LinearLayoutManager(this@ChangeProductActivity) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
            val adapter = ChangeProductAdapter(list)
            // Child clicks are reported only for ids registered here, which is why both the
            // container and the name view are listed.
            adapter.addChildClickViewIds(R.id.ll_item_change_product, R.id.tv_item_change_product_name)
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ll_item_change_product) {
                    showMessage("政策解读")
                } else if (view.id == R.id.tv_item_change_product_name) {
                    adapter.setSelectedPosition(position)
                    // Rebinds every row so the adapter's new selected position is reflected across
                    // the whole list.
                    adapter.notifyDataSetChanged()
                }
            }
            this.adapter = adapter
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_product
    }

    @OnClick(R.id.tv_change_product_apply, R.id.tv_change_product_no)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_change_product_no -> {
                finishPage()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChangeProductComponentImpl
            .builder()
            .initialize(appComponent)
            .changeProductModule(ChangeProductModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun finishPage() {
        finish()
    }
}
