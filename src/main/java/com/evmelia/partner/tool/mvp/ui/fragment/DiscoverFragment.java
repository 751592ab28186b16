/*
 * Shows a poster with a rank entry and a share action, sizes the poster to fit the screen, and
 * fills it with share data requested from the presenter. initData sets the rank icon's margin and
 * the poster size, then asks the presenter to load. The result arrives through showShareInfo, the
 * ShareView2 callback, which shows the image and stores the bean in shareBean. A click on the rank
 * icon opens DiscoverRankHomeActivity, while the poster and the share icon open
 * DiscoverShareActivity only once shareBean is set. Each time the fragment is shown again the load
 * repeats, and hiding it makes the poster invisible until the next result arrives.
 */
package com.evmelia.partner.tool.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.contract.ShareView2;
import app.di.DiscoverComponent;
import app.provider.DiscoverModule;
import app.util.ActivityNavigator;
import app.util.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evmelia.partner.tool.R;
import com.evmelia.partner.tool.app.base.MyBaseFragment;
import com.evmelia.partner.tool.mvp.model.entity.DiscoverShareBean;
import com.evmelia.partner.tool.mvp.presenter.DiscoverPresenter;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverRankHomeActivity;
import com.evmelia.partner.tool.mvp.ui.activity.DiscoverShareActivity;

import com.jess.arms.di.component.AppComponent;

import com.evmelia.partner.tool.app.view.ToastUtils;

public class DiscoverFragment extends MyBaseFragment<DiscoverPresenter> implements ShareView2 {

    @BindView(R.id.rl_discover_poster)
    RelativeLayout rlDiscoverPoster;
    @BindView(R.id.iv_discover_poster)
    ImageView ivDiscoverPoster;
    @BindView(R.id.iv_discover_rank)
    ImageView ivDiscoverRank;
    /**
     * Null until showShareInfo receives a non-null bean; a later null result does not clear it, so
     * clicks keep using the last bean that loaded.
     */
    private DiscoverShareBean shareBean;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //排行榜margin
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivDiscoverRank.getLayoutParams();

        // This is the same BarUtils.getStatusBarHeight() value that adjustPosterLayout subtracts as statusBarHeight, so
        // the margin is accounted for there.
        lp.topMargin = BarUtils.getStatusBarHeight();
        ivDiscoverRank.setLayoutParams(lp);
        adjustPosterLayout();
        mPresenter.loadDiscoverShare();
    }

    /**
     * Gives the poster frame the screen height left after a fixed 206dp block, the status bar and
     * any visible navigation bar, and makes its width that height times 0.5704698. Example: with a
     * 2000px screen, dp2px(206)=618, a 75px status bar and no navigation bar, the height is
     * 2000-618-75=1307 and the width is (int)(1307*0.5704698)=745.
     */
    private void adjustPosterLayout() {
        //总高度
        int totalHeight = ScreenUtils.getScreenHeight();
        //固定占用高度
        int rankHeight = SizeUtils.dp2px(206.0F);
        int bottomHeight = 0;
        // Only a visible navigation bar is subtracted; otherwise bottomHeight stays 0.
        if (BarUtils.isNavBarVisible(getActivity())) {
            bottomHeight = BarUtils.getNavBarHeight();
        }
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Nothing clamps this value, so it passes straight into the layout params however small it
        // gets.
        int availabelH = totalHeight - rankHeight - statusBarHeight - bottomHeight;
        int availableW = (int) (availabelH * 0.5704698f);
        RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) rlDiscoverPoster.getLayoutParams();
        RelativeLayout.LayoutParams ivLp = (RelativeLayout.LayoutParams) ivDiscoverPoster.getLayoutParams();
        rlLp.width = availableW;
        rlLp.height = availabelH;
        // The image is smaller than its frame by SizeUtils.dp2px(6.0F) in each dimension.
        ivLp.width = availableW - SizeUtils.dp2px(6.0F);
        ivLp.height = availabelH - SizeUtils.dp2px(6.0F);
        // setLayoutParams asks for a new layout, so the changed sizes take effect.
        rlDiscoverPoster.setLayoutParams(rlLp);
        ivDiscoverPoster.setLayoutParams(ivLp);
    }




    /**
     * No-op; this fragment takes no data through setData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.iv_discover_rank, R.id.iv_discover_share, R.id.rl_discover_poster})
    public void onViewClicked(View view) {
        // A throttled click returns before any navigation; the throttle is keyed on the view id
        // together with the activity.
        if (ClickThrottle.shouldThrottle(view.getId(),getActivity())){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_discover_rank:
                ActivityNavigator.start(DiscoverRankHomeActivity.class);
                break;
            case R.id.iv_discover_share:
            case R.id.rl_discover_poster:
                // The poster and the share icon both need the loaded bean, so until the first
                // result arrives the user gets a message and no screen is opened.
                if (shareBean==null){
                    showMessage("正在加载，请稍后再试");
                    return;
                }
                // The share icon passes only productId, while the poster also passes imageUrl, so
                // DiscoverShareActivity receives imageUrl only when opened from the poster.
                if (view.getId() == R.id.iv_discover_share){
                    Bundle bundle=new Bundle();
                    bundle.putInt("productId",shareBean.getProductId());
                    ActivityNavigator.startWithExtras(DiscoverShareActivity.class, bundle);
                }else {
                    Bundle bundle=new Bundle();
                    bundle.putString("imageUrl",shareBean.getImageUrl());
                    bundle.putInt("productId",shareBean.getProductId());
                    ActivityNavigator.startWithExtras(DiscoverShareActivity.class, bundle);
                }
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends the message both to ToastUtils.show and to the base class's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        showToastMessage(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component from the app component and a DiscoverModule that wraps this
        // fragment as the view, then injects into this fragment.
        DiscoverComponent.builder()
                .component(appComponent)
                .module(new DiscoverModule(this))
                .build()
                .inject(this);



    }

    @Override
    public void showShareInfo(DiscoverShareBean t) {
        ivDiscoverPoster.setVisibility(View.VISIBLE);
        // A null result shows the placeholder image but leaves shareBean unchanged.
        if (t==null){
            ivDiscoverPoster.setImageResource(R.drawable.discover_placeholder);
            return;
        }
        shareBean=t;
        // With the memory cache skipped, each reload decodes the image again rather than reusing
        // an in-memory copy; the crossfade uses R.anim.poster_cross.
        Glide.with(ivDiscoverPoster).load(t.getImageUrl())
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .transition(new DrawableTransitionOptions().transition(R.anim.poster_cross))
                .into(ivDiscoverPoster);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Reloading on each show refreshes both shareBean and the poster; the null check
            // avoids a crash when no presenter is set.
            if (mPresenter!=null){
                mPresenter.loadDiscoverShare();
            }
        }else {
            // The poster becomes visible again only in showShareInfo, which sets it to VISIBLE for
            // both null and non-null results.
            ivDiscoverPoster.setVisibility(View.INVISIBLE);
        }
    }
}
