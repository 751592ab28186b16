/*
 * Reads a connection's whole response body into memory as a byte array, copying 4096 bytes at a
 * time; a null connection gives null, and read errors propagate as IOException.
 */
package app.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpReader {
    public static byte[] readBytes(HttpURLConnection conn) throws IOException {
        if (conn == null)
            return null;
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len = 0;
        while ((len = in.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.flush();
        byte[] data = outStream.toByteArray();
        return data;
    }

}
