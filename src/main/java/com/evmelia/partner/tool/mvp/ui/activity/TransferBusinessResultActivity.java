/*
 * Shows the outcome screen after a merchant transfer; either the back area or the check area
 * simply closes it. When the activity is destroyed, for whatever reason, it posts true on the
 * default event bus under the tag refresh_business_list, so subscribers registered for that tag
 * can reload their lists.
 */
package com.evmelia.partner.tool.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseActivity;
import com.evmelia.partner.tool.mvp.presenter.TransferBusinessResultPresenter;

import app.di.DaggerTransferBusinessResultComponent;

import app.provider.TransferBusinessResultModule;

import app.mvp.contract.MarkerViewF;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class TransferBusinessResultActivity extends MyBaseActivity<TransferBusinessResultPresenter> implements MarkerViewF {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Tapping this area closes the screen, the same as the toolbar back area.
     */
    @BindView(R.id.rl_check_business)
    RelativeLayout rlCheckBusiness;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_business_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("转移商户");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The post happens after super.onDestroy and on every destroy, whether the screen was
        // closed with either button or by the system.
        EventBus.getDefault().post(true, "refresh_business_list");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects mPresenter.
        DaggerTransferBusinessResultComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TransferBusinessResultModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.toolbar_back, R.id.rl_check_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to finish, and the refresh event is then sent from onDestroy.
            case R.id.toolbar_back:
            case R.id.rl_check_business:
                finish();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are shown through the base class's showToastMessage.
        showToastMessage(message);
    }
}
