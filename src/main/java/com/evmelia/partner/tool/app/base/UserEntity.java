/*
 * UserEntity holds the profile of the signed-in user and also acts as a static gateway to the
 * values the app keeps in SharedPreferences through SPUtils. setUser writes the profile as Gson
 * JSON under "userInfo" in the "sp_user" store, and getUser parses it back. setToken, isLogin and
 * the merchant tip flag use that same store, so clearUserData wipes them all together. The product
 * list lives in the default store and the API domain in "api_domain", and neither is touched by
 * clearUserData. Every String getter turns a null field into "", so callers never receive null
 * from these accessors.
 */
package com.evmelia.partner.tool.app.base;

import app.util.JsonUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evmelia.partner.tool.mvp.model.entity.CommonProductBean;
import com.evmelia.partner.tool.mvp.model.entity.DataTitleListBean;
import com.evmelia.partner.tool.mvp.model.entity.ProductMineRuleBean;
import com.evmelia.partner.tool.mvp.ui.activity.ChangeApiActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserEntity {

    /**
     * setUser serializes with Gson by field name, and no renaming annotations are used here, so
     * each field name is its stored JSON key; renaming a field changes what is written and what
     * old stored data maps onto.
     */
    private int id;
    /**
     * Declared as Object, as are bCash and walletEnc, so code that reads it must check the runtime
     * type before casting.
     */
    private Object password;
    private String mobile;
    private String email;
    private String idcard;
    private int status;
    private String realname;
    private String createTime;
    private String updateTime;
    private int grade;
    private String regionName;
    private String icon;
    private int gradeNum;
    private String wxNickname;
    private double wallet;
    private Object bCash;
    private Object walletEnc;
    private int referId;
    private String referName;
    private String referMobile;
    private String referKey;
    private String referReferKey;
    private String referShowName;
    private String showName;
    private String idcardFront;
    private String idcardBack;
    private String idcardBlur;
    private int wxFans;
    private int wxBind;
    private String payWord;
    private int institutionId;
    private int realnameNotice;
    private int benefitNotice;
    private int machineMoveNotice;
    private int incomeGradeId;
    private String incomeGradeName;
    private String backGroundImg;
    private int reachTagFlag;
    private int firstInsId;
    private int secondInsId;
    private int incomeGradeTagFlag;
    private int gradeNumV7;
    /**
     * These three start as "", so a profile built with new UserEntity() has empty values here, but
     * the getters still guard against null because a setter can store null.
     */
    private String firstInsName = "";
    private String firstInsRealname = "";
    private String firstInsMobile = "";
    private String incomeGradeTime;
    private String firstInsBShow;

    /**
     * Flattens the nested product lists into one list, keeping the order of the categories and
     * then of the products inside each. For example, categories holding 2 and 3 products give a
     * list of 5. It parses the stored JSON again on every call through getProductListBeans.
     */
    public static List<CommonProductBean.ProductListBean> getChildProductListBeans() {
        List<CommonProductBean.ProductListBean> list = new ArrayList<>();
        for (CommonProductBean item : getProductListBeans()) {
            for (CommonProductBean.ProductListBean productList : item.getProductList()) {
                list.add(productList);
            }
        }
        return list;
    }

    public int getSecondInsId() {
        return secondInsId;
    }

    public void setSecondInsId(int secondInsId) {
        this.secondInsId = secondInsId;
    }

    /**
     * Reads the raw JSON under "sp_product_list" from the default SPUtils store, or "" when
     * nothing was saved. If parsing throws JSONException, the trace is printed and a new empty
     * list is returned instead. Each call parses the string afresh, so edits to the returned beans
     * are lost unless passed to setProductListBeans.
     */
    public static List<CommonProductBean> getProductListBeans() {
        String productList = SPUtils.getInstance().getString("sp_product_list", "");
        try {
            return JsonUtils.fromJsonList(productList, new TypeToken<List<CommonProductBean>>() {
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Overwrites the whole stored list under the same key that getProductListBeans reads, so
     * saving a partial list drops the rest.
     */
    public static void setProductListBeans(List<CommonProductBean> list) {
        SPUtils.getInstance().put("sp_product_list", JsonUtils.toJsonString(list));
    }

    /**
     * Static and held only in memory, so it is not saved to preferences and is shared by every
     * caller in the process; clearDataClickId sets it back to 0.
     */
    private static int mDataClickId;

    /**
     * Static in-memory state like mDataClickId, but neither clearUserData nor clearDataClickId
     * resets this field or mProductMineRulesBeans.
     */
    private static List<DataTitleListBean> mDataTitleListBeans;

    public static List<ProductMineRuleBean> mProductMineRulesBeans;

    /**
     * Like every String getter in this class, this maps a null field to "" when read, while the
     * field itself stays null.
     */
    public String getIncomeGradeTime() {
        return null == incomeGradeTime ? "" : incomeGradeTime;
    }

    public void setIncomeGradeTime(String incomeGradeTime) {
        this.incomeGradeTime = incomeGradeTime;
    }

    public String getFirstInsBShow() {
        return null == firstInsBShow ? "" : firstInsBShow;
    }

    public void setFirstInsBShow(String firstInsBShow) {
        this.firstInsBShow = firstInsBShow;
    }

    public String getFirstInsName() {
        return null == firstInsName ? "" : firstInsName;
    }

    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }

    public int getIncomeGradeTagFlag() {
        return incomeGradeTagFlag;
    }

    public void setIncomeGradeTagFlag(int incomeGradeTagFlag) {
        this.incomeGradeTagFlag = incomeGradeTagFlag;
    }

    public String getFirstInsRealname() {
        return null == firstInsRealname ? "" : firstInsRealname;
    }

    public void setFirstInsRealname(String firstInsRealname) {
        this.firstInsRealname = firstInsRealname;
    }

    public String getFirstInsMobile() {
        return null == firstInsMobile ? "" : firstInsMobile;
    }

    public void setFirstInsMobile(String firstInsMobile) {
        this.firstInsMobile = firstInsMobile;
    }

    public int getGradeNumV7() {
        return gradeNumV7;
    }

    public void setGradeNumV7(int gradeNumV7) {
        this.gradeNumV7 = gradeNumV7;
    }

    public int getFirstInsId() {
        return firstInsId;
    }

    public void setFirstInsId(int firstInsId) {
        this.firstInsId = firstInsId;
    }

    public int getReachTagFlag() {
        return reachTagFlag;
    }

    public void setReachTagFlag(int reachTagFlag) {
        this.reachTagFlag = reachTagFlag;
    }

    public String getBackGroundImg() {
        return null == backGroundImg ? "" : backGroundImg;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    public int getIncomeGradeId() {
        return incomeGradeId;
    }

    public void setIncomeGradeId(int incomeGradeId) {
        this.incomeGradeId = incomeGradeId;
    }

    public String getIncomeGradeName() {
        return null == incomeGradeName ? "" : incomeGradeName;
    }

    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }


    public int getMachineMoveNotice() {
        return machineMoveNotice;
    }

    public void setMachineMoveNotice(int machineMoveNotice) {
        this.machineMoveNotice = machineMoveNotice;
    }

    public int getBenefitNotice() {
        return benefitNotice;
    }

    public void setBenefitNotice(int benefitNotice) {
        this.benefitNotice = benefitNotice;
    }

    public int getRealnameNotice() {
        return realnameNotice;
    }

    public void setRealnameNotice(int realnameNotice) {
        this.realnameNotice = realnameNotice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public String getMobile() {
        return null == mobile ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return null == email ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdcard() {
        return null == idcard ? "" : idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRealname() {
        return null == realname ? "" : realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCreateTime() {
        return null == createTime ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return null == updateTime ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getRegionName() {
        return null == regionName ? "" : regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getIcon() {
        return null == icon ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public String getWxNickname() {
        return null == wxNickname ? "" : wxNickname;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public double getWallet() {
        return wallet;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public Object getbCash() {
        return bCash;
    }

    public void setbCash(Object bCash) {
        this.bCash = bCash;
    }

    public Object getWalletEnc() {
        return walletEnc;
    }

    public void setWalletEnc(Object walletEnc) {
        this.walletEnc = walletEnc;
    }

    public int getReferId() {
        return referId;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public String getReferName() {
        return null == referName ? "" : referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public String getReferMobile() {
        return null == referMobile ? "" : referMobile;
    }

    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }

    public String getReferKey() {
        return null == referKey ? "" : referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getReferReferKey() {
        return null == referReferKey ? "" : referReferKey;
    }

    public void setReferReferKey(String referReferKey) {
        this.referReferKey = referReferKey;
    }

    public String getReferShowName() {
        return null == referShowName ? "" : referShowName;
    }

    public void setReferShowName(String referShowName) {
        this.referShowName = referShowName;
    }

    public String getShowName() {
        return null == showName ? "" : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getIdcardFront() {
        return null == idcardFront ? "" : idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return null == idcardBack ? "" : idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getIdcardBlur() {
        return null == idcardBlur ? "" : idcardBlur;
    }

    public void setIdcardBlur(String idcardBlur) {
        this.idcardBlur = idcardBlur;
    }

    public int getWxFans() {
        return wxFans;
    }

    public void setWxFans(int wxFans) {
        this.wxFans = wxFans;
    }

    public int getWxBind() {
        return wxBind;
    }

    public void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }

    public String getPayWord() {
        return null == payWord ? "" : payWord;
    }

    public void setPayWord(String payWord) {
        this.payWord = payWord;
    }

    /**
     * Replaces the whole stored profile in one write, so changing a single field means loading
     * with getUser, editing, and passing the full object back, as updateIdentifyStatus does.
     */
    public static void setUser(UserEntity list) {
        SPUtils.getInstance("sp_user").put("userInfo", new Gson().toJson(list));
    }

    /**
     * The result is never null: when nothing usable is stored, a new blank UserEntity is returned,
     * with 0 in the int fields and "" from the String getters. Every call parses the stored JSON
     * into a separate object.
     */
    public static UserEntity getUser() {
        UserEntity decodeParcelable = JsonUtils.fromJson(SPUtils.getInstance("sp_user").getString("userInfo"), UserEntity.class);

        return null == decodeParcelable ? new UserEntity() : decodeParcelable;
    }


    /**
     * Kept under its own key beside "userInfo", so a profile and a token can be present or absent
     * independently; isLogin looks only at this key.
     */
    public static void setToken(String token) {
        SPUtils.getInstance("sp_user").put("userToken", token);
    }

    /**
     * Stored in "sp_user", so clearUserData resets it, and getMerchantEnough then falls back to
     * false.
     */
    public static void setMerchantEnough(boolean flag) {
        SPUtils.getInstance("sp_user").put("data_home_tip", flag);
    }

    public static boolean getMerchantEnough() {
        return (SPUtils.getInstance("sp_user").getBoolean("data_home_tip", false));
    }

    //获取APPapi域名
    public static String getAppDomain() {

        // The domain lives in its own "api_domain" store, so logging out keeps the chosen server.
        // Until one is set, ChangeApiActivity.testServerApi is used.
        return SPUtils.getInstance("api_domain").getString("sp_app_domain", ChangeApiActivity.testServerApi);
    }

    /**
     * Writes to the "api_domain" store, which clearUserData does not clear, so the value overrides
     * the default in getAppDomain until it is set again.
     */
    public static void setAppDomain(String domain) {
        SPUtils.getInstance("api_domain").put("sp_app_domain", domain);
    }

    /**
     * Any non-empty token counts as signed in, and the token is not checked any further. After
     * clearUserData, or before any token is saved, getToken yields "", so this returns false.
     */
    public static boolean isLogin() {
        return !getToken().equals("");
    }


    /**
     * SPUtils.getString(key) falls back to "" for a missing key, which is what lets isLogin
     * compare against "".
     */
    public static String getToken() {
        return (SPUtils.getInstance("sp_user").getString("userToken"));
    }

    /**
     * Requires a non-empty token and a stored status other than 0. Any nonzero status passes, not
     * only the 1 written by updateIdentifyStatus(true). The stored JSON is parsed once for each
     * getUser call.
     */
    public static boolean isIdentify() {
        return isLogin() && getUser() != null && getUser().getStatus() != 0;
    }

    /**
     * Read-modify-write of the stored profile: true stores status 1 and false stores 0. If no
     * profile was saved, a blank UserEntity carrying only this status is written, so isIdentify
     * then depends on the token alone being set.
     */
    public static void updateIdentifyStatus(boolean b) {
        UserEntity u = getUser();
        u.setStatus(b ? 1 : 0);
        setUser(u);
    }

    /**
     * Clearing "sp_user" removes the profile, token and merchant tip flag together. setToken("")
     * then leaves the token key present but empty, so isLogin reads false either way. The API
     * domain and the product list are kept because they live in other stores.
     */
    public static void clearUserData() {

        SPUtils.getInstance("sp_user").clear();
        setToken("");
        clearDataClickId();
    }

    /**
     * Only the in-memory click id is reset, and the other static lists keep their contents.
     */
    public static void clearDataClickId() {
        mDataClickId = 0;
    }

}
