/*
 * Streams an HttpURLConnection body into a local file, optionally appending to existing content,
 * while an optional DownloadProgressListener can stop the transfer. The listener gets a start
 * call, one call per chunk, and an end call only when the stream ends normally.
 */
package app.net.http;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class FileDownloader {

    /**
     * Returns null only for a null connection or an empty path. Errors during the transfer are
     * printed and thrown as an IOException.
     */
    public static File downloadToFile(HttpURLConnection conn, DownloadProgressListener listener, String toFilePath, boolean appendToExists, String sameNamePostfix) throws IOException {

        if (conn == null || TextUtils.isEmpty(toFilePath))
            return null;

        File saveFile = new File(toFilePath);
        if (!saveFile.exists()) {
            File parent = saveFile.getParentFile();
            if (parent.exists() || parent.mkdirs()) {
                saveFile.createNewFile();
            }
        }

        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            // In append mode the bytes already on disk count as downloaded. For example, 1000
            // bytes on disk plus a content length of 500 gives a total of 1500 and a first
            // callback of (1500, 1000, true). An unknown length of -1 makes the total one less
            // than the existing size.
            long previouslyDownloaded = appendToExists ? saveFile.length() : 0;
            FileOutputStream outStream = appendToExists ? new FileOutputStream(toFilePath, true) : new FileOutputStream(toFilePath);
            long total = previouslyDownloaded + conn.getContentLength();

            in = new BufferedInputStream(conn.getInputStream());
            out = new BufferedOutputStream(outStream);
            // A declining listener returns the file at once. The finally block still closes both
            // streams, and closing the buffered output flushes what was written, so a stopped
            // download leaves a partial file that is not renamed.
            if (listener != null && !listener.onProgress(total, previouslyDownloaded, true)) {
                return saveFile;
            }
            byte[] buf = new byte[4096];
            int len = 0;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                previouslyDownloaded += len;
                if (listener != null && !listener.onProgress(total, previouslyDownloaded, false)) {
                    return saveFile;
                }
            }

            out.flush();
            if (listener != null) {
                listener.onProgress(total, previouslyDownloaded, true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable e) {
                }
            }
        }

        // Moves the file to sameNamePostfix in the same directory, or to the current milliseconds
        // followed by that name while it is taken; if the rename fails, the original file is
        // returned.
        if (saveFile.exists() && !TextUtils.isEmpty(sameNamePostfix)) {
            // 目标文件已存在时在文件名前加上时间戳
            File renamedFile = new File(saveFile.getParent(), sameNamePostfix);
            while (renamedFile.exists())
                renamedFile = new File(saveFile.getParent(), System.currentTimeMillis() + sameNamePostfix);
            if (saveFile.renameTo(renamedFile)) {
                return renamedFile;
            }
        }

        return saveFile;
    }

}
