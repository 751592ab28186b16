package app.net.http;

/**
 * 网络下载进度监听接口，用于决定是否需要中断下载任务
 *
 */
public interface DownloadProgressListener {
    /**
     * 下载进度的变更
     *
     * @param allTotal   待下载内容的总大小
     * @param already     当前已经下载的大小
     * @param step       true–开始或结束时的通知；false–下载过程中的通知
     * @return true–继续下载；false–中断下载
     */
    boolean onProgress(long allTotal, long already, boolean step);

}
