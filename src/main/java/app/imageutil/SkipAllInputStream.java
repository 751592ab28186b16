package app.imageutil;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper for {@link InputStream} which guaranteed skip requested amount of bytes.
 */
public class SkipAllInputStream extends FilterInputStream {

    public SkipAllInputStream(InputStream in) {
        super(in);
    }

    /**
     * Returns n unless the stream ends first, then the bytes actually passed. If n is zero or
     * less, it returns 0 without touching the stream.
     */
    @Override
    public long skip(long n) throws IOException {
        long m = 0L;
        while (m < n) {
            long _m = in.skip(n - m);
            if (_m == 0L) {
                // skip() made no progress: read one byte to advance or detect end of stream
                if (read() < 0) {
                    break;
                }
                _m = 1L;
            }
            m += _m;
        }
        return m;
    }
}
