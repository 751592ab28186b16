/*
 * Builds a vertical page in code and fills it from the presenter's answer. initData must create
 * the three views before it asks for the strategy, because showStrategyDetail writes straight into
 * tvTitle, tvTime and wvContent. The id defaults to 0 when the extra is missing and is passed on
 * unchecked. onDestroy releases the WebView before the base teardown runs.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.DaggerStrategyDetailComponent;
import app.mvp.contract.StrategyDetailView;
import app.provider.StrategyDetailModule;

import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.model.entity.StrategyDetailBean;
import com.evmelia.partner.tool.mvp.presenter.StrategyDetailPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 攻略详情
 * Loads the strategy whose id comes in the "id" extra and shows its title, time and HTML content.
 */
public class StrategyDetailActivity extends MyBaseActivity<StrategyDetailPresenter> implements StrategyDetailView {

    private TextView tvTitle;
    private TextView tvTime;
    private WebView wvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the app component and a module holding this view; inject fills mPresenter,
        // which initData calls.
        DaggerStrategyDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(new StrategyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The page is built in code: title, time, then the content.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("攻略详情");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels for this screen's density, for example 32 px at density 2.0,
        // and used on all four sides.
        int padding = ArmsUtils.dip2px(this, 16f);
        root.setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(this);
        tvTitle.setTextSize(18);
        tvTime = new TextView(this);
        wvContent = new WebView(this);
        root.addView(tvTitle);
        root.addView(tvTime);
        // Height 0 with weight 1 lets the WebView take all the height left below the title and
        // time rows.
        root.addView(wvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // Sent only after setContentView, since the answer fills the views created above.
        mPresenter.loadStrategyDetail(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void showStrategyDetail(StrategyDetailBean bean) {
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getCreateTime());
        // The HTML string is loaded with no base URL, so any relative links in it have nothing to
        // resolve against.
        wvContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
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
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        // The view exists only once initData has run; destroying it frees the WebView's resources
        // before the activity is torn down.
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }
}
