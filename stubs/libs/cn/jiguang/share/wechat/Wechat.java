/* Stand-in for JShare (cn.jiguang.sdk:jshare, not served; an outside SDK): the WeChat chat platform
 * name. */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
