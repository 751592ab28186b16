/*
 * Reads a connection's body as text in the given charset, line by line, reporting byte progress to
 * an optional listener that may stop early. Read errors are passed to CommonUtils.log together
 * with the NetSettings debug flag.
 */
package app.net.http;

import settings.NetSettings;
import util.CommonUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class StringDownloader {

    private static final Boolean debugLog = NetSettings.debug;

    /**
     * Returns null for a null connection, when the listener declines at the start, or when reading
     * fails.
     */
    public static String readString(HttpURLConnection conn, DownloadProgressListener listener, String charsetName) {
        if (conn == null)
            return null;
        BufferedReader via = null;
        StringBuilder resultBuilder = null;
        long already = 0;
        try {
            long total = conn.getContentLength();
            if (listener == null || listener.onProgress(total, already, true)) {
                resultBuilder = new StringBuilder();
                InputStream in = conn.getInputStream();
                via = new BufferedReader(new InputStreamReader(in, charsetName));
                String current = null;
                while ((current = via.readLine()) != null) {
                    resultBuilder.append(current).append('\n');
                    // Progress counts only the bytes of each line's text in the charset, not its
                    // line terminator, so already can end below total; lines are rejoined with
                    // '\n', and the final trim drops the last one.
                    already += CommonUtils.byteLength(current, charsetName);

                    // Stopping mid-read keeps the lines read so far, and the end notification
                    // below still fires.
                    if (listener != null && !listener.onProgress(total, already, false))
                        break;
                }

                if (listener != null) {
                    listener.onProgress(total, already, true);
                }
            }
        } catch (Exception e) {
            CommonUtils.log("StringDownloadHandler", e.getMessage(), debugLog);
            resultBuilder = null;
        }
        if (resultBuilder != null) {
            String result = resultBuilder.toString().trim();
            return result;
        }
        return null;
    }

}
