/*
 * Carries one partner's profile and totals as mutable fields with matching getters and setters and
 * no other logic. Every String getter returns "" in place of null, while int and double fields are
 * primitives that read as 0 when never set. No field is derived from another: the team totals,
 * monthly figures and amount breakdowns are each stored as given, and nothing checks that they add
 * up. Several accessor names differ from the fields they touch, so search by both the field name
 * and the method name when renaming.
 */
package com.evmelia.partner.tool.mvp.model.entity;

public class PartnerDetailBean {

    private String agents;
    private String backGroundImg;
    private String bankName;
    private String cardNum;
    private String createTime;
    /**
     * The field name contains Team, but its accessors are getCurrentDayNeoMerchantNum and
     * setCurrentDayNeoMerchantNum. Code that binds by accessor name sees a property
     * currentDayNeoMerchantNum, while code that reads fields directly sees
     * currentDayTeamNeoMerchantNum.
     */
    private int currentDayTeamNeoMerchantNum;
    /**
     * The same mismatch applies here: currentDayTeamTotalAmount is reached through
     * getCurrentDayTotalAmount and setCurrentDayTotalAmount.
     */
    private double currentDayTeamTotalAmount;
    /**
     * currentMonthNeoMerchantNum and currentMonthTeamNeoMerchantNum are separate counts, and so
     * are currentMonthTotalAmount and currentMonthTeamTotalAmount; nothing here relates either
     * pair.
     */
    private int currentMonthNeoMerchantNum;
    private int currentMonthTeamNeoMerchantNum;
    private double currentMonthTeamTotalAmount;
    private double currentMonthTotalAmount;
    /**
     * firstInsId with firstInsName and secondInsId with secondInsName are stored as separate
     * pairs. A name defaults to "" and an id to 0, and nothing keeps each pair consistent.
     */
    private int firstInsId;
    private String firstInsName;
    /**
     * grade, grantActive, grantFlag and status are plain ints with no range checks, so any int
     * value is stored as given.
     */
    private int grade;
    private int grantActive;
    private int grantFlag;
    private String icon;
    private int id;
    /**
     * idcard and mobile each have a separate Blur field, and nothing here derives one from the
     * other, so each pair must be set independently.
     */
    private String idcard;
    private String idcardBlur;
    private int institutionId;
    private String mobile;
    private String mobileBlur;
    private String password;
    private String payPassword;
    private double point;
    private double pointEnc;
    private String realname;
    /**
     * referId is a String, while every other field ending in Id here is an int, so comparing it
     * with getId() needs a conversion.
     */
    private String referId;
    private String referKey;
    private String referMobile;
    private String referName;
    private String referReferKey;
    private int secondInsId;
    private String secondInsName;
    private String showName;
    private int status;
    private int teamMerchantNum;
    /**
     * teamOtherAmount, teamT0Amount and teamT1Amount are stored apart from teamTotalAmount, and
     * nothing sums them. Example: setting the three parts to 10.0, 20.0 and 30.0 leaves
     * getTeamTotalAmount() at 0.0 until setTeamTotalAmount(60.0) is called.
     */
    private double teamOtherAmount;
    private double teamT0Amount;
    private double teamT1Amount;
    private double teamTotalAmount;
    private int teamTotalNum;
    /**
     * total is independent of teamTotalAmount and currentMonthTotalAmount; nothing in this class
     * computes it.
     */
    private double total;
    /**
     * createTime and updateTime are kept as Strings and never parsed here, so any format checks
     * fall to callers.
     */
    private String updateTime;
    private double wallet;
    private double walletEnc;
    /**
     * Its accessors getbCash and setbCash keep the lowercase b. Under JavaBeans naming these map
     * to a property named bCash, while a rename to getBCash would yield a property named BCash.
     */
    private double bCash;

    public String getAgents() {
        return agents == null ? "" : agents;
    }

    public String getBackGroundImg() {
        return backGroundImg == null ? "" : backGroundImg;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getCardNum() {
        return cardNum == null ? "" : cardNum;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getCurrentDayNeoMerchantNum() {
        return currentDayTeamNeoMerchantNum;
    }

    public double getCurrentDayTotalAmount() {
        return currentDayTeamTotalAmount;
    }

    public int getCurrentMonthNeoMerchantNum() {
        return currentMonthNeoMerchantNum;
    }

    public int getCurrentMonthTeamNeoMerchantNum() {
        return currentMonthTeamNeoMerchantNum;
    }

    public double getCurrentMonthTeamTotalAmount() {
        return currentMonthTeamTotalAmount;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public int getFirstInsId() {
        return firstInsId;
    }

    public String getFirstInsName() {
        return firstInsName == null ? "" : firstInsName;
    }

    public int getGrade() {
        return grade;
    }

    public int getGrantActive() {
        return grantActive;
    }

    public int getGrantFlag() {
        return grantFlag;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }

    public String getIdcardBlur() {
        return idcardBlur == null ? "" : idcardBlur;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getPayPassword() {
        return payPassword == null ? "" : payPassword;
    }

    public double getPoint() {
        return point;
    }

    public double getPointEnc() {
        return pointEnc;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReferId() {
        return referId == null ? "" : referId;
    }

    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }

    public String getReferMobile() {
        return referMobile == null ? "" : referMobile;
    }

    public String getReferName() {
        return referName == null ? "" : referName;
    }

    public String getReferReferKey() {
        return referReferKey == null ? "" : referReferKey;
    }

    public int getSecondInsId() {
        return secondInsId;
    }

    public String getSecondInsName() {
        return secondInsName == null ? "" : secondInsName;
    }

    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public int getStatus() {
        return status;
    }

    public int getTeamMerchantNum() {
        return teamMerchantNum;
    }

    public double getTeamOtherAmount() {
        return teamOtherAmount;
    }

    public double getTeamT0Amount() {
        return teamT0Amount;
    }

    public double getTeamT1Amount() {
        return teamT1Amount;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    public int getTeamTotalNum() {
        return teamTotalNum;
    }

    public double getTotal() {
        return total;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public double getWallet() {
        return wallet;
    }

    public double getWalletEnc() {
        return walletEnc;
    }

    public double getbCash() {
        return bCash;
    }

    public void setAgents(String agents) {
        this.agents = agents;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentDayNeoMerchantNum(int currentDayTeamNeoMerchantNum) {
        this.currentDayTeamNeoMerchantNum = currentDayTeamNeoMerchantNum;
    }

    public void setCurrentDayTotalAmount(double currentDayTeamTotalAmount) {
        this.currentDayTeamTotalAmount = currentDayTeamTotalAmount;
    }

    public void setCurrentMonthNeoMerchantNum(int currentMonthNeoMerchantNum) {
        this.currentMonthNeoMerchantNum = currentMonthNeoMerchantNum;
    }

    public void setCurrentMonthTeamNeoMerchantNum(int currentMonthTeamNeoMerchantNum) {
        this.currentMonthTeamNeoMerchantNum = currentMonthTeamNeoMerchantNum;
    }

    public void setCurrentMonthTeamTotalAmount(double currentMonthTeamTotalAmount) {
        this.currentMonthTeamTotalAmount = currentMonthTeamTotalAmount;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public void setFirstInsId(int firstInsId) {
        this.firstInsId = firstInsId;
    }

    public void setFirstInsName(String firstInsName) {
        this.firstInsName = firstInsName;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGrantActive(int grantActive) {
        this.grantActive = grantActive;
    }

    public void setGrantFlag(int grantFlag) {
        this.grantFlag = grantFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardBlur(String idcardBlur) {
        this.idcardBlur = idcardBlur;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPointEnc(double pointEnc) {
        this.pointEnc = pointEnc;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferId(String referId) {
        this.referId = referId;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public void setReferReferKey(String referReferKey) {
        this.referReferKey = referReferKey;
    }

    public void setSecondInsId(int secondInsId) {
        this.secondInsId = secondInsId;
    }

    public void setSecondInsName(String secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamMerchantNum(int teamMerchantNum) {
        this.teamMerchantNum = teamMerchantNum;
    }

    public void setTeamOtherAmount(double teamOtherAmount) {
        this.teamOtherAmount = teamOtherAmount;
    }

    public void setTeamT0Amount(double teamT0Amount) {
        this.teamT0Amount = teamT0Amount;
    }

    public void setTeamT1Amount(double teamT1Amount) {
        this.teamT1Amount = teamT1Amount;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setTeamTotalNum(int teamTotalNum) {
        this.teamTotalNum = teamTotalNum;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public void setWalletEnc(double walletEnc) {
        this.walletEnc = walletEnc;
    }

    public void setbCash(double bCash) {
        this.bCash = bCash;
    }
}
