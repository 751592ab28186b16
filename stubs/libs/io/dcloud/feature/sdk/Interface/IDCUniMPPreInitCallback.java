/* Stand-in for the DCloud uni-MP SDK (io.dcloud:uniMPSDK, not served; a mini-program host, so plain): told when the SDK has
 * started. */
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
