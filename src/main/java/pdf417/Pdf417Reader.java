package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import r2.i_2;
import r2.j_2;
import r2.k_2;

/**
 * This implementation can detect and decode PDF417 codes in an image.
 */
public final class Pdf417Reader implements i_2 {

    /**
     * The reader holds no state, so there is nothing to reset.
     */
    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Decodes every result the detector returns, and multiple is passed to the detector unchanged.
     * If nothing is detected, the array is empty.
     */
    private static j_2[] decodeAll(r2.b_2 image, Map<DecodeHintType,?> hints, boolean multiple)
            throws NotFoundException, FormatException, ChecksumException {
        List<j_2> results = new ArrayList<j_2>();
        h3.b_2 detectionResult = h3.a_2.b(image, hints, multiple);
        for (k_2[] points : detectionResult.b()) {
            v2.d_2 decoderResult = PDF417ScanningDecoder.decode(
                detectionResult.a(),
                points[4],
                points[5],
                points[6],
                points[7],
                minRowDistance(points),
                maxRowDistance(points));
            j_2 result = new j_2(
                decoderResult.h(), decoderResult.e(),
                points, BarcodeFormat.PDF_417);
            result.h(
                ResultMetadataType.ERROR_CORRECTION_LEVEL,
                decoderResult.b());
            // Extra metadata is attached only when the decoder produced some.
            f3.c_2 extraMetadata = (f3.c_2) decoderResult.d();
            if (extraMetadata != null) {
                result.h(
                    ResultMetadataType.PDF417_EXTRA_METADATA,
                    extraMetadata);
            }
            results.add(result);
        }
        return results.toArray(new j_2[results.size()]);
    }

    /**
     * Largest c() gap across the four point pairs. A missing point counts as 0, so it cannot raise
     * the maximum. The 6/2 and 7/3 gaps are scaled by 17/18 in integer math, e.g. 36 * 17 / 18 =
     * 34.
     */
    private static int maxRowDistance(k_2[] points) {
        return Math.max(Math.max(absDiffOrZero(points[0], points[4]),
                absDiffOrZero(points[6], points[2]) * 17 / 18),
                Math.max(absDiffOrZero(points[1], points[5]),
                        absDiffOrZero(points[7], points[3]) * 17 / 18));
    }

    /**
     * Smallest of the same four gaps. A missing point yields Integer.MAX_VALUE before any scaling.
     */
    private static int minRowDistance(k_2[] points) {
        return Math.min(Math.min(absDiffOrMax(points[0], points[4]),
                absDiffOrMax(points[6], points[2]) * 17 / 18),
                Math.min(absDiffOrMax(points[1], points[5]),
                        absDiffOrMax(points[7], points[3]) * 17 / 18));
    }

    /**
     * Decodes with multiple set to false and returns only the first result. If there is no result,
     * it throws NotFoundException.
     */
    @Override
    public j_2 a(r2.b_2 image, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        j_2[] result = decodeAll(image, hints, false);
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return result[0];
    }

    private static int absDiffOrZero(k_2 a, k_2 b) {
        return a == null || b == null ? 0 : (int) Math.abs(a.c() - b.c());
    }

    private static int absDiffOrMax(k_2 a, k_2 b) {
        return a == null || b == null ? Integer.MAX_VALUE : (int) Math.abs(a.c() - b.c());
    }
}
