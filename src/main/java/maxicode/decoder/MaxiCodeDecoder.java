/*
 * Decodes MaxiCode from a sampled bit grid. BitMatrixParser reads the codewords, Reed-Solomon over
 * MAXICODE_FIELD_64 repairs them in place, and DecodedBitStreamParser turns the kept data
 * codewords into text. The primary block is corrected first, because the mode that sets the
 * secondary block's layout is read from its corrected first codeword.
 */
package maxicode.decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

/**
 * <p>The main class which implements MaxiCode decoding -- as opposed to locating and extracting
 * the MaxiCode from an image.</p>
 */
public final class MaxiCodeDecoder {

    private final ReedSolomonDecoder rsDecoder;

    public MaxiCodeDecoder() {
        rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * <p>Decodes a MaxiCode found in the image.</p>
     *
     * @param bits   the bits of the MaxiCode to decode
     * @param hints  decoding hints
     * @return text and bytes encoded within the MaxiCode
     * @throws FormatException if the MaxiCode cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    public DecoderResult decode(BitMatrix bits,
                          Map<DecodeHintType,?> hints) throws FormatException, ChecksumException {
        byte[] codewords = new BitMatrixParser(bits).readCodewords();

        // The primary message is codewords 0 to 19, 10 data and 10 error-correction words,
        // corrected as one block.
        correctErrors(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 0x0F;
        byte[] datawords;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                // Modes 2 to 4 hold 84 data and 40 error words from index 20. These are split into
                // even and odd halves, each corrected separately with 20 error words.
                correctErrors(codewords, 20, 84, 40, 1);
                correctErrors(codewords, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                // Mode 5 gives up data for correction: 68 data and 56 error words, 28 per half.
                correctErrors(codewords, 20, 68, 56, 1);
                correctErrors(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Keeps the 10 primary data words and all secondary data words, dropping the primary error
        // words at 10 to 19; e.g. mode 5 gives 10 + 68 = 78.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        return DecodedBitStreamParser.decode(datawords, mode);
    }

    /**
     * Corrects the codewords in place. Mode 0 uses every word, modes 1 and 2 use every second word.
     */
    private void correctErrors(byte[] codewordBytes,
                               int start,
                               int dataCodewords,
                               int ecCodewords,
                               int mode) throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;

        // in EEC mode we only use every second word
        int divisor = mode == 0 ? 1 : 2;

        // Mode 1 takes the even positions and mode 2 the odd ones, packed by i / divisor; e.g. in
        // mode 2 position 5 goes to slot 2, and 124 words give 62 per half.
        int[] codewordsInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if ((mode == 0) || (i % 2 == (mode - 1))) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        try {
            rsDecoder.decode(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < dataCodewords; i++) {
            if ((mode == 0) || (i % 2 == (mode - 1))) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }
    }
}
