/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served). */
package me.jessyan.rxerrorhandler.handler.listener;

public interface ResponseErrorListener {
    /**
     * Unlike the library, no Context is passed.
     */
    void handleResponseError(Throwable t);
}
