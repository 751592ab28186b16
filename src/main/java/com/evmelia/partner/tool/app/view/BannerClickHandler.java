/*
 * Turns a banner tap into navigation: the user must be logged in and identity-verified first,
 * otherwise the login or ID-card screen opens instead. The banner's extended field is then parsed
 * as JSON, and its service type picks the target: 2 opens a web page with the user token appended,
 * 3 opens goods detail, and 5 opens a mini-app path. Any other type does nothing, and JSON errors
 * are printed while the tap is ignored.
 */
package com.evmelia.partner.tool.app.view;

import android.os.Bundle;

import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.MiniAppManager;
import com.youth.banner.listener.OnBannerListener;

import com.evmelia.partner.tool.app.base.UserEntity;
import com.evmelia.partner.tool.mvp.model.entity.BannerBean;
import com.evmelia.partner.tool.mvp.model.entity.BannerWebBean;
import com.evmelia.partner.tool.mvp.ui.activity.GoodDetailActivity;
import com.evmelia.partner.tool.mvp.ui.activity.IdentifyIdCardActivity;
import com.evmelia.partner.tool.mvp.ui.activity.LoginActivity;
import com.evmelia.partner.tool.mvp.ui.activity.WebActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * banner点击跳转
 */

public class BannerClickHandler implements OnBannerListener {

    /**
     * Held by reference, so onItemClick reads whatever the caller's list holds at tap time;
     * position must be a valid index into it.
     */
    private List<BannerBean> banners;

    public BannerClickHandler(List<BannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public void onItemClick(int position) {
        BannerBean data = banners.get(position);
        handleBannerClick(data);
    }

    public static void handleBannerClick(BannerBean data) {
        if (!UserEntity.isLogin()) {
            ActivityNavigator.startActivity(LoginActivity.class);
            return;
        }
        if (!UserEntity.isIdentify()) {
            ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
            return;
        }
        try {
            // The same parsed object feeds both the bean, which supplies the url for types 2 and
            // 5, and the raw goodsTypeId lookup for type 3.
            JSONObject json = new JSONObject(data.getExtendedField());
            BannerWebBean bean = JsonUtils.fromJson(json.toString(), BannerWebBean.class);

            switch (data.getServiceType()) {
                case 2:
                    // A flag value of 1 turns on a per-banner login check, and inside it a
                    // real-name check when isRealname is also 1.
                    if (data.getIsLogin() == 1) {
                        if (!UserEntity.isLogin()) {
                            ActivityNavigator.startActivity(LoginActivity.class);
                            return;
                        }
                        if (data.getIsRealname() == 1) {
                            if (!UserEntity.isIdentify()) {
                                ActivityNavigator.openActivity(IdentifyIdCardActivity.class);
                                return;
                            }
                        }
                    }
                    // Appends the token with & when the url already has a query, else with ?; for
                    // example /p becomes /p?token=T and /p?a=1 becomes /p?a=1&token=T.
                    String url = bean.getUrl() + (bean.getUrl().contains("?") ? "&" : "?") + "token=" + UserEntity.getToken();
                    WebActivity.navigation(ActivityUtils.getTopActivity(),
                            url, data.getTitle(),
                            data.getShareTitle(), data.getShareContent(), data.getIsCanShare());
                    break;
                case 3:
                    // Throws JSONException when goodsTypeId is missing or not a number, which the
                    // catch below absorbs; the value reaches the detail screen under the key id.
                    int goodsTypeId = json.getInt("goodsTypeId");
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", goodsTypeId);
                    ActivityNavigator.startActivityWithBundle(GoodDetailActivity.class, bundle);
                    break;
                case 5:
                    if (data.getIsLogin() == 1) {
                        if (!UserEntity.isLogin()) {
                            ActivityNavigator.startActivity(LoginActivity.class);
                            return;
                        }
                        if (data.getIsRealname() == 1) {
                            if (!UserEntity.isIdentify()) {
                                ActivityNavigator.openActivity(IdentifyIdCardActivity.class);
                                return;
                            }
                        }
                    }
                    String miniPath = bean.getUrl();
                    MiniAppManager.open(ActivityUtils.getTopActivity(), miniPath);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
