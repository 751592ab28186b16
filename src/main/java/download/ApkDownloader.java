/*
 * Streams a file from a URL to disk with Retrofit and OkHttp. The request and the file writing
 * both run on the io scheduler, and progress and the final result are handed to the main thread.
 * Only the listener is kept as state between calls. Each download() call starts its own
 * independent request.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载（安装包、小程序包、视频）：流式下载到 dirPath/fileName，进度与结果在主线程回调 DownloadListener
 */
public class ApkDownloader {

    /**
     * Used for both the connect and the read timeout. The read timeout counts the gap between
     * received chunks, not the whole download, so large files are not cut off at 30 seconds.
     */
    private static final int TIMEOUT_SECONDS = 30;

    private final DownloadListener listener;
    private final DownloadService service;

    /**
     * @param baseUrl Retrofit 需要的 baseUrl；下载地址为完整 url 时不起作用
     */
    public ApkDownloader(String baseUrl, DownloadListener listener) {
        this.listener = listener;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // The baseUrl must be a valid base URL even when every download passes a full URL, or
        // Retrofit rejects it at build time.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    /**
     * 下载 url 到 dirPath/fileName（目录不存在时创建，同名文件覆盖）
     */
    public void download(String url, String dirPath, String fileName) {
        // Runs on the caller's thread before the request starts, so it comes before any other
        // callback.
        if (listener != null) {
            listener.onStartDownload();
        }
        // The request and map run on io threads, so the disk writing never blocks the UI. Only the
        // final File or error is moved to the main thread. The returned subscription is not kept.
        service.download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(body -> writeFile(body, dirPath, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    if (listener != null) {
                        listener.onFinishDownload(file);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                });
    }

    /**
     * The directory is created first, then the body is copied in 8 KB chunks. An existing file of
     * the same name is truncated. Any IOException is passed up to the Rx chain's error callback.
     */
    private File writeFile(ResponseBody body, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        // mkdirs can return false when another process created the directory first. That race
        // still throws here.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dirPath);
        }
        File file = new File(dir, fileName);
        // This is -1 when the server sends no length. Then the check below skips all progress
        // reports and only the finish callback fires.
        long total = body.contentLength();
        long current = 0;
        // Starting at -1 ensures that the first computed value, even 0, is reported.
        int lastProgress = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                if (total > 0) {
                    // The multiply is done in long before dividing, so large files do not
                    // overflow. For example, 8192 of 100000 bytes gives 819200 / 100000 = 8.
                    // Progress only reaches 100 on the last chunk.
                    int progress = (int) (current * 100 / total);
                    // Reports only when the whole percentage changes, so a file of many chunks
                    // posts at most about 101 updates.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        postProgress(progress);
                    }
                }
            }
            out.flush();
        } finally {
            // Closes the response even if the write fails, which releases the OkHttp connection.
            body.close();
        }
        return file;
    }

    private void postProgress(int progress) {
        if (listener == null) {
            return;
        }
        // Each update is queued on the main thread in order. The finish callback queued later by
        // observeOn arrives after the last progress update.
        AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onProgress(progress));
    }

    interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }
}
