// Backend stand-in for the partner API: the one seed data file, kept as a JSON text block so it
// compiles with the tests (stubs/server is a source root, not a resource root).
// Conventions: "plainPassword"/"plainPayPassword" are turned into the md5 the app sends; a string
// "@-N" is the date N days before today, "@-N HH:mm:ss" that day at that time.
package partnerserver;

final class SeedData {
    private SeedData() {
    }

    static final String JSON = """
{
 "sys": {"aboutUs": "合伙人工具为POS代理提供机具、商户、团队与收益管理。", "consumeMobile": "4000000000", "sverifyFlag": 0},
 "edition": [
  {"platform": 0, "number": "1.0.0", "bCompel": false, "download": "", "description": "当前版本"},
  {"platform": 2, "number": "1.0.0", "bCompel": false, "download": "/download/__UNI__PARTNER.wgt", "description": "小程序"}
 ],
 "region": [
  {"id": 1, "name": "广东省", "parentId": 0}, {"id": 2, "name": "深圳市", "parentId": 1},
  {"id": 3, "name": "广州市", "parentId": 1}, {"id": 4, "name": "南山区", "parentId": 2},
  {"id": 5, "name": "福田区", "parentId": 2}, {"id": 6, "name": "天河区", "parentId": 3},
  {"id": 7, "name": "浙江省", "parentId": 0}, {"id": 8, "name": "杭州市", "parentId": 7},
  {"id": 9, "name": "西湖区", "parentId": 8}
 ],
 "bank": [{"id": 1, "name": "中国工商银行"}, {"id": 2, "name": "中国建设银行"}, {"id": 3, "name": "招商银行"}, {"id": 4, "name": "中国农业银行"}],
 "bankBranch": [
  {"id": 1, "bankId": 1, "cityId": 2, "name": "中国工商银行深圳南山支行"}, {"id": 2, "bankId": 3, "cityId": 2, "name": "招商银行深圳科技园支行"},
  {"id": 3, "bankId": 2, "cityId": 3, "name": "中国建设银行广州天河支行"}
 ],
 "incomeGrade": [{"id": 1, "name": "V1"}, {"id": 2, "name": "V2"}, {"id": 3, "name": "V3"}, {"id": 4, "name": "V4"}, {"id": 5, "name": "V5"}],
 "partner": [
  {"id": 1, "mobile": "13800000001", "plainPassword": "abc12345", "plainPayPassword": "123456", "realname": "张三",
   "idcard": "440301199001011234", "status": 1, "referId": 0, "referKey": "A0000001", "icon": "", "email": "",
   "wallet": 1288.5, "point": 120, "historyPoint": 30, "incomeGradeId": 3, "incomeGradeTagFlag": 0, "reachTagFlag": 0,
   "institutionId": 1, "firstInsId": 1, "firstInsName": "示例机构", "regionName": "广东省深圳市", "productIds": [1, 2, 3],
   "wxBind": 0, "wxFans": 0, "benefitNotice": 1, "realnameNotice": 1, "machineMoveNotice": 1, "createTime": "@-400 10:00:00",
   "tags": {"gradeNumV3": 1, "gradeNumV5": 1, "v3Months": 3, "v5Months": 3, "reachNum": 2, "reachMonths": 1}},
  {"id": 2, "mobile": "13800000002", "plainPassword": "abc12345", "realname": "李四", "idcard": "440301199101011235",
   "status": 1, "referId": 1, "referKey": "A0000002", "icon": "", "email": "", "wallet": 320, "point": 40, "historyPoint": 0,
   "incomeGradeId": 2, "institutionId": 1, "productIds": [1, 2], "createTime": "@-200 09:30:00"},
  {"id": 3, "mobile": "13800000003", "plainPassword": "abc12345", "status": 0, "referId": 1, "referKey": "A0000003",
   "icon": "", "email": "", "wallet": 0, "point": 0, "incomeGradeId": 1, "institutionId": 1, "productIds": [1],
   "createTime": "@-20 15:00:00"}
 ],
 "identity": [{"mobile": "13800000003", "realname": "王五", "idCard": "440301199202023456", "endDate": "2036-02-02"}],
 "product": [
  {"id": 1, "name": "小盟POS", "title": "电签POS", "sign": "fy", "productType": 1, "productTypeName": "POS机", "rate": 0.0006,
   "teamRate": 0.0001, "point": 10, "price": 99, "machineMoveProductEnter": 1, "pointExchangeEnter": 1, "addMerchantEnter": 1, "shopTicketEnter": 1},
  {"id": 2, "name": "港版POS", "title": "大POS", "sign": "hk", "productType": 1, "productTypeName": "POS机", "rate": 0.0005,
   "teamRate": 0.0001, "point": 12, "price": 199, "machineMoveProductEnter": 1, "pointExchangeEnter": 1, "addMerchantEnter": 0, "shopTicketEnter": 0},
  {"id": 3, "name": "人脸POS", "title": "刷脸支付", "sign": "face", "productType": 2, "productTypeName": "智能终端", "rate": 0.0008,
   "teamRate": 0.0002, "point": 20, "price": 299, "machineMoveProductEnter": 0, "pointExchangeEnter": 1, "addMerchantEnter": 0, "shopTicketEnter": 0}
 ],
 "machine": [
  {"id": 1, "sn": "FY2023000001", "productId": 1, "partnerId": 1, "status": 2, "merchantId": 1, "moveStatus": 1, "amount": 99, "expireTime": "@300"},
  {"id": 2, "sn": "FY2023000002", "productId": 1, "partnerId": 1, "status": 1, "merchantId": 2, "moveStatus": 1, "amount": 99, "expireTime": "@20"},
  {"id": 3, "sn": "FY2023000003", "productId": 1, "partnerId": 1, "status": 0, "moveStatus": 1, "amount": 99, "expireTime": "@200"},
  {"id": 4, "sn": "FY2023000004", "productId": 1, "partnerId": 1, "status": 0, "moveStatus": 1, "amount": 99, "expireTime": "@200"},
  {"id": 5, "sn": "FY2023000005", "productId": 1, "partnerId": 1, "status": 0, "moveStatus": 0, "amount": 0, "expireTime": "@200"},
  {"id": 6, "sn": "HK2023000001", "productId": 2, "partnerId": 1, "status": 2, "merchantId": 3, "moveStatus": 1, "amount": 199, "expireTime": "@300"},
  {"id": 7, "sn": "HK2023000002", "productId": 2, "partnerId": 1, "status": 0, "moveStatus": 1, "amount": 199, "expireTime": "@100"},
  {"id": 8, "sn": "FACE20230001", "productId": 3, "partnerId": 1, "status": 0, "moveStatus": 1, "amount": 299, "expireTime": "@100"},
  {"id": 9, "sn": "FY2023000009", "productId": 1, "partnerId": 2, "status": 2, "merchantId": 4, "moveStatus": 1, "amount": 99, "expireTime": "@300"},
  {"id": 10, "sn": "FY2023000010", "productId": 1, "partnerId": 2, "status": 0, "moveStatus": 1, "amount": 99, "expireTime": "@300"}
 ],
 "merchant": [
  {"id": 1, "name": "南山便利店", "realname": "陈一", "mobile": "13900000001", "idCard": "440301198001010011", "productId": 1, "partnerId": 1,
   "initPartnerId": 1, "sn": "FY2023000001", "status": 1, "reachStatus": 1, "reachTime": "@-30", "remark": "", "createTime": "@-60 11:00:00"},
  {"id": 2, "name": "福田水果店", "realname": "陈二", "mobile": "13900000002", "idCard": "440301198001010022", "productId": 1, "partnerId": 1,
   "initPartnerId": 1, "sn": "FY2023000002", "status": 1, "reachStatus": 0, "remark": "老客户", "createTime": "@-2 16:00:00"},
  {"id": 3, "name": "天河餐厅", "realname": "陈三", "mobile": "13900000003", "idCard": "440301198001010033", "productId": 2, "partnerId": 1,
   "initPartnerId": 1, "sn": "HK2023000001", "status": 1, "reachStatus": 1, "reachTime": "@-5", "remark": "", "createTime": "@-10 09:00:00"},
  {"id": 4, "name": "西湖茶馆", "realname": "陈一", "mobile": "13900000004", "idCard": "440301198001010011", "productId": 1, "partnerId": 2,
   "initPartnerId": 2, "sn": "FY2023000009", "status": 1, "reachStatus": 0, "remark": "", "createTime": "@-1 10:00:00"}
 ],
 "trade": [
  {"id": 1, "merchantId": 1, "amount": 12000, "tradeType": 0, "cardNumBlur": "6222****1234", "payDateTime": "@0 09:12:00"},
  {"id": 2, "merchantId": 1, "amount": 3500, "tradeType": 1, "cardNumBlur": "6217****5678", "payDateTime": "@-1 14:20:00"},
  {"id": 3, "merchantId": 2, "amount": 800, "tradeType": 2, "cardNumBlur": "", "payDateTime": "@-1 18:05:00"},
  {"id": 4, "merchantId": 3, "amount": 26000, "tradeType": 0, "cardNumBlur": "6225****4321", "payDateTime": "@-2 11:40:00"},
  {"id": 5, "merchantId": 1, "amount": 5000, "tradeType": 0, "cardNumBlur": "6222****1234", "payDateTime": "@-4 10:00:00"},
  {"id": 6, "merchantId": 3, "amount": 1500, "tradeType": 1, "cardNumBlur": "6217****8765", "payDateTime": "@-6 19:30:00"},
  {"id": 7, "merchantId": 4, "amount": 9000, "tradeType": 0, "cardNumBlur": "6225****1111", "payDateTime": "@-1 12:00:00"},
  {"id": 8, "merchantId": 1, "amount": 20000, "tradeType": 0, "cardNumBlur": "6222****1234", "payDateTime": "@-35 10:00:00"},
  {"id": 9, "merchantId": 1, "amount": 15000, "tradeType": 1, "cardNumBlur": "6217****5678", "payDateTime": "@-70 10:00:00"},
  {"id": 10, "merchantId": 4, "amount": 4000, "tradeType": 2, "cardNumBlur": "", "payDateTime": "@0 08:30:00"}
 ],
 "machineMove": [
  {"id": 1, "sendPartnerId": 1, "receivePartnerId": 2, "status": 2, "allotMode": 1, "machineIds": [9, 10], "moveTagContent": "", "createTime": "@-90 10:00:00"}
 ],
 "notice": [
  {"id": 1, "partnerId": 1, "groupType": 1, "type": 1, "title": "系统升级通知", "detail": "本周日凌晨系统维护两小时。", "image": "", "status": 0, "createTime": "@-1 09:00:00"},
  {"id": 2, "partnerId": 1, "groupType": 2, "type": 2, "title": "收益到账", "detail": "您昨日的收益已发放到钱包。", "image": "", "status": 0, "createTime": "@0 08:00:00"},
  {"id": 3, "partnerId": 1, "groupType": 2, "type": 3, "title": "机具划拨", "detail": "李四已接收您划拨的2台机具。", "image": "", "status": 1, "createTime": "@-90 12:00:00"},
  {"id": 4, "partnerId": 2, "groupType": 1, "type": 1, "title": "系统升级通知", "detail": "本周日凌晨系统维护两小时。", "image": "", "status": 0, "createTime": "@-1 09:00:00"}
 ],
 "advertise": [
  {"id": 1, "type": 1, "sort": 1, "title": "新人礼包", "image": "https://img.example/banner1.png", "serviceType": 2, "extendedField": "{\\"url\\": \\"https://h5.example/gift\\"}", "isLogin": 1, "isRealname": 0, "isCanShare": 1, "shareTitle": "新人礼包", "shareContent": "注册即领"},
  {"id": 2, "type": 1, "sort": 2, "title": "机具商城", "image": "https://img.example/banner2.png", "serviceType": 3, "extendedField": "{\\"goodsTypeId\\": 1}", "isLogin": 1, "isRealname": 1, "isCanShare": 0, "shareTitle": "", "shareContent": ""},
  {"id": 3, "type": 2, "sort": 1, "title": "活动公告", "image": "https://img.example/pop.png", "serviceType": 2, "extendedField": "{\\"url\\": \\"https://h5.example/notice\\"}", "isLogin": 0, "isRealname": 0, "isCanShare": 0, "shareTitle": "", "shareContent": ""},
  {"id": 4, "type": 4, "sort": 1, "title": "启动页", "image": "https://img.example/splash.png", "serviceType": 0, "extendedField": "", "isLogin": 0, "isRealname": 0, "isCanShare": 0, "shareTitle": "", "shareContent": ""},
  {"id": 5, "type": 5, "sort": 1, "title": "商学院", "image": "https://img.example/college.png", "serviceType": 2, "extendedField": "{\\"url\\": \\"https://h5.example/college\\"}", "isLogin": 0, "isRealname": 0, "isCanShare": 0, "shareTitle": "", "shareContent": ""}
 ],
 "courseType": [{"id": 1, "name": "新手入门", "icon": ""}, {"id": 2, "name": "展业技巧", "icon": ""}],
 "course": [
  {"id": 1, "typeId": 1, "name": "认识合伙人工具", "icon": "", "introduce": "从注册到第一台机具。", "browseCount": 12, "updateTime": "@-10 10:00:00"},
  {"id": 2, "typeId": 2, "name": "如何拓展商户", "icon": "", "introduce": "商户拓展的五个步骤。", "browseCount": 5, "updateTime": "@-3 10:00:00"}
 ],
 "lesson": [
  {"id": 1, "courseId": 1, "title": "注册与实名", "type": 1, "learnType": 1, "classHours": "05:00", "icon": "", "article": "<p>注册后完成实名认证。</p>", "videoUrl": "", "updateTime": "@-10 10:00:00"},
  {"id": 2, "courseId": 1, "title": "机具划拨", "type": 2, "learnType": 2, "classHours": "08:00", "icon": "", "article": "", "videoUrl": "https://video.example/2.mp4", "updateTime": "@-10 10:00:00"},
  {"id": 3, "courseId": 2, "title": "商户拓展", "type": 1, "learnType": 1, "classHours": "06:00", "icon": "", "article": "<p>选址、沟通、演示、签约、回访。</p>", "videoUrl": "", "updateTime": "@-3 10:00:00", "needMachines": 5}
 ],
 "address": [{"id": 1, "partnerId": 1, "name": "张三", "mobile": "13800000001", "area": "广东省深圳市南山区", "address": "科技园1号", "isDefault": 1}],
 "bankcard": [
  {"id": 1, "partnerId": 1, "bankId": 3, "bankBranchId": 2, "number": "6225880000001234"},
  {"id": 2, "partnerId": 2, "bankId": 1, "bankBranchId": 1, "number": "6222020000005678"}
 ],
 "walletLog": [
  {"id": 1, "partnerId": 1, "type": 1, "typeId": 0, "title": "收益发放", "memo": "交易分润", "amount": 1500, "total": 1500, "createTime": "@-40 08:00:00"},
  {"id": 2, "partnerId": 1, "type": 2, "typeId": 1, "title": "提现", "memo": "提现到招商银行", "amount": -300, "total": 1200, "createTime": "@-20 10:00:00"},
  {"id": 3, "partnerId": 1, "type": 6, "typeId": 1, "title": "激活奖励", "memo": "机具FY2023000001激活", "amount": 88.5, "total": 1288.5, "createTime": "@-5 08:00:00"}
 ],
 "activate": [{"id": 1, "partnerId": 1, "amount": "88.5", "businessName": "南山便利店", "createTime": "@-5 08:00:00"}],
 "drawCash": [{"id": 1, "partnerId": 1, "bankCardId": 1, "amount": 300, "fee": 3, "cashAmount": 297, "status": 1, "sn": "DC0001", "remark": "", "createTime": "@-20 10:00:00"}],
 "pointLog": [
  {"id": 1, "partnerId": 1, "type": 1, "productId": 1, "title": "激活奖励积分", "point": 100, "remark": "", "createTime": "@-30 10:00:00"},
  {"id": 2, "partnerId": 1, "type": 1, "productId": 2, "title": "交易达标积分", "point": 20, "remark": "", "createTime": "@-5 10:00:00"}
 ],
 "subsidyLog": [{"id": 1, "partnerId": 1, "type": 1, "title": "采购补贴", "memo": "首批采购", "amount": 200, "createTime": "@-15 10:00:00"}],
 "posterType": [{"id": 1, "name": "产品海报", "icon": "", "sort": 1}, {"id": 2, "name": "节日海报", "icon": "", "sort": 2}, {"id": 3, "name": "宣传视频", "icon": "", "sort": 3}],
 "poster": [
  {"id": 1, "typeId": 1, "productId": 1, "title": "小盟POS", "imageUrl": "https://img.example/p1.png", "isRecommend": 1, "shareCount": 3, "createTime": "@-10 10:00:00"},
  {"id": 2, "typeId": 1, "productId": 2, "title": "港版POS", "imageUrl": "https://img.example/p2.png", "isRecommend": 0, "shareCount": 0, "createTime": "@-8 10:00:00"},
  {"id": 3, "typeId": 2, "productId": 0, "title": "中秋快乐", "imageUrl": "https://img.example/p3.png", "isRecommend": 1, "shareCount": 1, "createTime": "@-6 10:00:00"},
  {"id": 4, "typeId": 3, "productId": 1, "title": "三分钟看懂电签POS", "imageUrl": "https://img.example/v1.png", "videoUrl": "https://video.example/v1.mp4", "time": "03:00", "isRecommend": 0, "shareCount": 0, "createTime": "@-4 10:00:00"}
 ],
 "qa": [
  {"id": 1, "parentId": 0, "content": "账户问题", "url": "", "isShow": 1},
  {"id": 2, "parentId": 1, "content": "如何修改登录密码？", "url": "https://h5.example/qa/2", "isShow": 1},
  {"id": 3, "parentId": 1, "content": "如何更换绑定手机？", "url": "https://h5.example/qa/3", "isShow": 1},
  {"id": 4, "parentId": 0, "content": "提现问题", "url": "", "isShow": 1},
  {"id": 5, "parentId": 4, "content": "提现多久到账？", "url": "https://h5.example/qa/5", "isShow": 1}
 ],
 "strategy": [
  {"id": 1, "title": "新手开单攻略", "image": "", "content": "<p>先完成实名，再领取机具。</p>", "createTime": "@-12 10:00:00"},
  {"id": 2, "title": "团队管理攻略", "image": "", "content": "<p>定期查看团队数据。</p>", "createTime": "@-7 10:00:00"}
 ],
 "pointExchange": [],
 "machineExchange": [{"id": 1, "applyPartnerId": 2, "exchangePartnerId": 1, "machineProductId": 1, "machineNum": 1, "status": 0,
   "name": "李四", "phone": "13800000002", "address": "浙江省杭州市西湖区文三路2号", "remark": "", "createTime": "@-3 10:00:00",
   "tickets": [{"sn": "TK0001", "productName": "小盟POS", "cashStatus": 0}]}],
 "payModel": [{"id": 1, "name": "余额支付", "icon": ""}, {"id": 2, "name": "微信支付", "icon": ""}, {"id": 3, "name": "线下汇款", "icon": ""}, {"id": 4, "name": "支付宝支付", "icon": ""}],
 "goodsType": [
  {"id": 1, "productId": 1, "name": "小盟POS机具", "title": "电签POS整箱采购", "icon": "", "price": 99},
  {"id": 2, "productId": 2, "name": "港版POS机具", "title": "大POS采购", "icon": "", "price": 199}
 ],
 "goods": [
  {"id": 1, "goodsTypeId": 1, "productId": 1, "bossId": 1, "bossName": "官方商城", "name": "小盟POS 10台装", "title": "电签POS", "images": "https://img.example/g1.png",
   "price": 1200, "nowPrice": 990, "stock": 50, "min": 1, "addNum": 1, "sale": 12, "singleNum": 10, "singleSubsidy": 20, "description": "10台电签POS"},
  {"id": 2, "goodsTypeId": 1, "productId": 1, "bossId": 1, "bossName": "官方商城", "name": "小盟POS 单台", "title": "电签POS", "images": "https://img.example/g2.png",
   "price": 129, "nowPrice": 99, "stock": 100, "min": 2, "addNum": 1, "sale": 30, "singleNum": 1, "singleSubsidy": 0, "description": "单台电签POS"},
  {"id": 3, "goodsTypeId": 2, "productId": 2, "bossId": 2, "bossName": "港版专营店", "name": "港版POS 单台", "title": "大POS", "images": "https://img.example/g3.png",
   "price": 239, "nowPrice": 199, "stock": 20, "min": 1, "addNum": 1, "sale": 3, "singleNum": 1, "singleSubsidy": 0, "description": "港版大POS"}
 ],
 "coupon": [
  {"id": 1, "partnerId": 1, "sn": "CP0001", "status": 0, "discountPrice": 50, "conditionPrice": 500, "startDate": "@-10", "endDate": "@30",
   "allGoodsFlag": 1, "goodsIds": [], "ordersId": 0, "createTime": "@-10 10:00:00"},
  {"id": 2, "partnerId": 1, "sn": "CP0002", "status": 0, "discountPrice": 10, "conditionPrice": 100, "startDate": "@-40", "endDate": "@-1",
   "allGoodsFlag": 0, "goodsIds": [2], "ordersId": 0, "createTime": "@-40 10:00:00"}
 ],
 "order": [{"id": 1, "partnerId": 1, "sn": "PO0001", "status": 2, "auditStatus": 1, "payModelId": 1, "payNum": 1, "amount": 198, "payAmount": 0,
   "balanceAmount": 198, "couponAmount": 0, "purchaseAmount": 0, "receiver": "张三", "mobile": "13800000001", "address": "广东省深圳市南山区科技园1号",
   "remark": "", "expressName": "顺丰速运", "expressSn": "SF0000002", "reason": "", "payTime": "@-6 10:05:00", "createTime": "@-6 10:00:00",
   "items": [{"goodsId": 2, "price": 99, "quantity": 2}]}],
 "switchOrder": [],
 "substitution": [{"id": 1, "partnerId": 1, "productId": 1, "beforeSn": "FY2022000099", "afterSn": "FY2023000001", "receiveName": "张三",
   "receiveMobile": "13800000001", "receiveAddress": "广东省深圳市南山区科技园1号", "receiveMailChannelAndSn": "顺丰 SF0000001", "status": 2}]
}
""";
}
