/*
 * ApkDownloader calls onStartDownload on the caller's thread, then progress updates, and finally
 * either onFinishDownload or onError.
 */
package download;

import java.io.File;

/**
 * 文件下载回调（主线程）
 */
public interface DownloadListener {

    void onStartDownload();

    /**
     * @param progress 0-100
     */
    void onProgress(int progress);

    void onFinishDownload(File file);

    void onError(Throwable throwable);
}
