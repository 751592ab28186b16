/* Stand-in for JShare (cn.jiguang.sdk:jshare, not served; an outside SDK): the WeChat Moments
 * platform name. */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
