/*
 * Renders text as a PDF417 symbol in a BitMatrix. encode() checks the format and copies optional
 * hints into a PDF417 encoder and into two locals, the margin (default 30) and the error
 * correction level (default 2). encodeWithScaling() then builds the symbol, rotates it to match
 * the requested orientation, and rescales it by the largest whole factor that fits. buildMatrix()
 * copies the result into a matrix with a blank margin on every side.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

/**
 * This object renders a PDF417 code as a bit matrix.
 */
public final class Pdf417Writer implements Writer {

    /**
     * Encodes without hints.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {
        // Any other format, null included, is rejected with IllegalArgumentException before any
        // encoding work starts.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }
        PDF417 encoder = new PDF417();
        int margin = 30;
        int errorCorrectionLevel = 2;
        // Hint values are read through toString(), so both strings and typed values are accepted.
        // Boolean.valueOf turns anything but "true" (in any case) into false, Compaction.valueOf
        // and Charset.forName throw on unknown names, and Integer.parseInt throws
        // NumberFormatException on non-numbers.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // The dimensions hint must be a Dimensions, or the cast throws.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }
        return encodeWithScaling(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    private static BitMatrix buildMatrix(byte[][] scaledMatrix, int margin) {
        // The margin is added on both sides of each dimension; a 100-column, 40-row scaled matrix
        // with margin 30 gives a 160 by 100 matrix.
        int matrixWidth = scaledMatrix[0].length + margin * 2;
        int matrixHeight = scaledMatrix.length + margin * 2;
        BitMatrix matrix = new BitMatrix(matrixWidth, matrixHeight);
        matrix.clear();
        // Rows are written from the bottom up, starting at y = height - margin - 1. In the example
        // above, row 0 lands at y 69 and row 39 at y 30, the top edge of the content.
        for (int x = margin, y = matrix.getHeight() - margin - 1, scaledMatrixRowIndex = 0;
             scaledMatrixRowIndex < scaledMatrix.length;
             scaledMatrixRowIndex++, y--) {
            byte[] scaledMatrixRow = scaledMatrix[scaledMatrixRowIndex];
            for (int scaledMatrixColumnIndex = 0; scaledMatrixColumnIndex < scaledMatrix[0].length; scaledMatrixColumnIndex++) {
                // Only cells equal to 1 become set bits; every other cell stays clear, as does the
                // margin.
                if (scaledMatrixRow[scaledMatrixColumnIndex] == 1) {
                    matrix.set(scaledMatrixColumnIndex + x, y);
                }
            }
        }
        return matrix;
    }

    private static BitMatrix encodeWithScaling(PDF417 encoder, String contents, int errorCorrectionLevel,
                                          int width, int height, int margin) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
        boolean rotated = false;
        // This first matrix, at 1:4 scale, is used to measure the symbol and decide on rotation,
        // and it is kept as the output when no larger scale fits.
        byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        // Rotates when exactly one of two things holds: the requested box is taller than wide, or
        // the symbol has more rows than columns. With width 200, height 400 and a 100-column,
        // 40-row matrix, true != false, so it becomes 40 columns by 100 rows.
        if ((height > width) != (scaledMatrix[0].length < scaledMatrix.length)) {
            scaledMatrix = rotate90(scaledMatrix);
            rotated = true;
        }
        // Integer division gives the largest whole factor that fits each way, and the smaller one
        // wins. Continuing the example, 200/40 = 5 and 400/100 = 4, so scale is 4.
        int scaleX = width / scaledMatrix[0].length;
        int scaleY = height / scaledMatrix.length;
        int scale;
        if (scaleX < scaleY) {
            scale = scaleX;
        } else {
            scale = scaleY;
        }
        // The matrix is regenerated at the new scale rather than enlarged, so it has to be rotated
        // again because the fresh one is unrotated. With a scale of 0 or 1 the 1:4 matrix is used
        // as is, so the output can be larger than the requested width and height.
        if (scale > 1) {
            scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated) {
                scaledMatrix = rotate90(scaledMatrix);
            }
            return buildMatrix(scaledMatrix, margin);
        } else {
            return buildMatrix(scaledMatrix, margin);
        }
    }

    private static byte[][] rotate90(byte[][] scaledMatrix) {
        // Rotates clockwise: cell (r, c) moves to (c, rows-1-r), so a 2x3 input becomes 3x2 and
        // its top-left cell ends up top-right. Every row is read to the length of row 0, so all
        // rows must be at least that long.
        byte[][] rotated = new byte[scaledMatrix[0].length][scaledMatrix.length];
        for (int r = 0; r < scaledMatrix.length; r++) {
            int cMax = scaledMatrix[0].length;
            for (int c = 0; c < cMax; c++) {
                rotated[c][scaledMatrix.length - 1 - r] = scaledMatrix[r][c];
            }
        }
        return rotated;
    }
}
