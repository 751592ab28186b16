/*
 * Finds PDF417 symbols in a binarized image and decodes the first one. decode() calls decodeAll()
 * with multi-symbol detection turned off. For each set of points the detector returns, decodeAll
 * derives a minimum and a maximum horizontal distance from those points and hands them, with the
 * bit matrix and four of the points, to the scanning decoder. It then wraps the text, raw bytes,
 * points and metadata in a Result. The reader keeps no fields, so reset() has nothing to clear.
 */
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

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

/**
 * This implementation can detect and decode PDF417 codes in an image.
 */
public final class Pdf417Reader implements Reader {

    @Override
    public void reset() {
        // do nothing
    }

    private static Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType,?> hints, boolean multiple)
            throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new ArrayList<Result>();
        PDF417DetectorResult detectionResult = Detector.detect(image, hints, multiple);
        // Each point array must hold at least eight entries: indexes 4 to 7 go to the decoder
        // directly, and the distance helpers read indexes 0 to 7.
        for (ResultPoint[] points : detectionResult.getPoints()) {
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(
                detectionResult.getBits(),
                points[4],
                points[5],
                points[6],
                points[7],
                minRowDistance(points),
                maxRowDistance(points));
            Result result = new Result(
                decoderResult.getText(), decoderResult.getRawBytes(),
                points, BarcodeFormat.PDF_417);
            // The error correction level is attached to every result; the PDF417 extra metadata is
            // attached only when getOther() returns a non-null value.
            result.putMetadata(
                ResultMetadataType.ERROR_CORRECTION_LEVEL,
                decoderResult.getECLevel());
            PDF417ResultMetadata extraMetadata = (PDF417ResultMetadata) decoderResult.getOther();
            if (extraMetadata != null) {
                result.putMetadata(
                    ResultMetadataType.PDF417_EXTRA_METADATA,
                    extraMetadata);
            }
            results.add(result);
        }
        return results.toArray(new Result[results.size()]);
    }

    /**
     * Takes the largest x-distance among four point pairs; the pairs 6/2 and 7/3 are scaled by
     * 17/18 with integer division. A missing point counts as 0, which never raises the maximum.
     * For example, gaps of 90, 36, 80 and 54 give max(90, 34, 80, 51) = 90.
     */
    private static int maxRowDistance(ResultPoint[] points) {
        return Math.max(Math.max(absDiffOrZero(points[0], points[4]),
                absDiffOrZero(points[6], points[2]) * 17 / 18),
                Math.max(absDiffOrZero(points[1], points[5]),
                        absDiffOrZero(points[7], points[3]) * 17 / 18));
    }

    /**
     * Uses the same four pairs but takes the smallest, with missing points handled by
     * absDiffOrMax. With the gaps 90, 36, 80 and 54 this gives min(90, 34, 80, 51) = 34.
     */
    private static int minRowDistance(ResultPoint[] points) {
        return Math.min(Math.min(absDiffOrMax(points[0], points[4]),
                absDiffOrMax(points[6], points[2]) * 17 / 18),
                Math.min(absDiffOrMax(points[1], points[5]),
                        absDiffOrMax(points[7], points[3]) * 17 / 18));
    }

    /**
     * Decodes without hints.
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        // Only the first result is returned and any others are dropped; an empty array becomes
        // NotFoundException.
        Result[] result = decodeAll(image, hints, false);
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return result[0];
    }

    private static int absDiffOrZero(ResultPoint a, ResultPoint b) {
        // Compares x only, and the int cast truncates, so x values of 10.0 and 12.7 give 2.
        return a == null || b == null ? 0 : (int) Math.abs(a.getX() - b.getX());
    }

    private static int absDiffOrMax(ResultPoint a, ResultPoint b) {
        return a == null || b == null ? Integer.MAX_VALUE : (int) Math.abs(a.getX() - b.getX());
    }
}
