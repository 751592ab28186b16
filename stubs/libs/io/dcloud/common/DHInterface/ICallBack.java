/* Stand-in for the DCloud uni-MP SDK (io.dcloud:uniMPSDK, not served; a mini-program host, so plain): a callback with a
 * result code and a value. */
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int type, Object pArgs);
}
