/*
 * Decodes a MaxiCode from a pure barcode image. It finds the symbol's bounding box, samples it
 * into a 30 by 33 module grid, and passes the grid to BitMatrixDecoder. The text, raw bytes and
 * any error-correction level are wrapped into a g_2 with no result points. Calls without the
 * PURE_BARCODE hint are refused.
 */
package maxicode2;

import maxicodedecoder2.BitMatrixDecoder;

import com.dcloud.zxing2.f_2;
import com.dcloud.zxing2.g_2;
import com.dcloud.zxing2.h_2;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements f_2 {

    private static final h_2[] NO_POINTS = new h_2[0];

    private final BitMatrixDecoder decoder = new BitMatrixDecoder();

    @Override
    public g_2 a(com.dcloud.zxing2.b_2 image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // only pure barcode images are supported
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.b();
        }
        BitMatrix bits = extractBitMatrix(image.a());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        // No position points are reported, so the shared empty array is used.
        h_2[] points = NO_POINTS;
        g_2 result = new g_2(decoderResult.getText(),
                decoderResult.getRawBytes(),
                points, BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.h(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it. This is a specialized method that works exceptionally fast in this special
     * case.
     */
    private static BitMatrix extractBitMatrix(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.b();
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix matrix = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            // Each row is sampled at the middle of its band, (y + 0.5) × height / 33 below the
            // top.
            int iy = top + (y * height + height / 2) / 33;
            for (int x = 0; x < 30; x++) {
                // Odd rows are shifted right by half a module for the offset rows of the hexagonal
                // grid; e.g. with width 300, column 0 is read at left + 5 on even rows and at left
                // + 10 on odd rows.
                int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
                if (image.get(ix, iy)) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }
}
