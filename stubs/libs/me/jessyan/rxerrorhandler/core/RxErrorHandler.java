/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): passes request errors to
 * the app's listener. */
package me.jessyan.rxerrorhandler.core;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final ResponseErrorListener listener;

    public RxErrorHandler(ResponseErrorListener listener) {
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(t);
    }
}
