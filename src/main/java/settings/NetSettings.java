/*
 * A single mutable global switch. The private constructor keeps the class from being instantiated.
 */
package settings;

/**
 * 网络模块设置
 */
public class NetSettings {

    /** 为 true 时网络模块打印日志 */
    public static Boolean debug = false;

    private NetSettings() {
    }
}
