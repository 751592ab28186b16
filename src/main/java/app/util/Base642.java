/*
 * Encodes bytes as standard Base64 with padding, optionally broken into 76-character lines that
 * each end with CRLF. A static block builds the alphabet tables once at class load. encodeBase64
 * sizes the output array up front, fills it one 3-byte group at a time, then writes a 1- or 2-byte
 * tail.
 */
package app.util;

public class Base642 {
    static final byte[] LINE_SEPARATOR = "\r\n".getBytes();
    /**
     * Every code starts at -1, meaning not in the alphabet; the loops then give the alphabet codes
     * their values 0 to 63.
     */
    private static byte[] decodeTable = new byte[255];
    /**
     * Maps each 6-bit value 0 to 63 to the ASCII code of its Base64 alphabet character.
     */
    private static byte[] encodeTable = new byte[64];
    static {
        int i;
        for(i = 0; i < 255; ++i) {
            decodeTable[i] = -1;
        }

        for(i = 90; i >= 65; --i) {
            decodeTable[i] = (byte)(i - 65);
        }

        for(i = 122; i >= 97; --i) {
            decodeTable[i] = (byte)(i - 97 + 26);
        }

        for(i = 57; i >= 48; --i) {
            decodeTable[i] = (byte)(i - 48 + 52);
        }

        decodeTable[43] = 62;
        decodeTable[47] = 63;

        for(i = 0; i <= 25; ++i) {
            encodeTable[i] = (byte)(65 + i);
        }

        i = 0;

        int nb;
        for(nb = 26; nb <= 51; ++nb) {
            encodeTable[nb] = (byte)(97 + i);
            ++i;
        }

        i = 0;

        for(nb = 52; nb <= 61; ++nb) {
            encodeTable[nb] = (byte)(48 + i);
            ++i;
        }

        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }

    public static byte[] encodeBase64(byte[] binaryData, boolean isChunked) {
        // The output holds 4 characters per full or partial 3-byte group; e.g. 5 bytes are 40
        // bits, one full group plus 16 leftover bits, so 8 characters.
        int lengthDataBits = binaryData.length * 8;
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        int nbrChunks = 0;
        int encodedDataLength;
        if (fewerThan24bits != 0) {
            encodedDataLength = (numberTriplets + 1) * 4;
        } else {
            encodedDataLength = numberTriplets * 4;
        }

        if (isChunked) {
            // One separator is added per started 76-character line, the last included; e.g. 100
            // encoded characters need 2 separators, 104 bytes in all.
            nbrChunks = LINE_SEPARATOR.length == 0 ? 0 : (int)Math.ceil((float)encodedDataLength / 76.0F);
            encodedDataLength += nbrChunks * LINE_SEPARATOR.length;
        }

        byte[] encodedData = new byte[encodedDataLength];
        byte startOctet = 0;
        byte middleOctet = 0;
        byte endOctet = 0;
        int i = 0;
        int dataIndex = 0;
        int encodedIndex = 0;
        int nextSeparatorIndex = 76;
        int chunksSoFar = 0;

        for(i = 0; i < numberTriplets; ++i) {
            dataIndex = i * 3;
            startOctet = binaryData[dataIndex];
            middleOctet = binaryData[dataIndex + 1];
            endOctet = binaryData[dataIndex + 2];
            byte singleOctet1 = (byte)(middleOctet & 15);
            byte singleOctet2 = (byte)(startOctet & 3);
            // Java's >> copies the sign bit into the top, so for a negative byte the XOR with 192
            // clears the two copied bits and leaves an index from 0 to 63; e.g. -16 shifts to -4
            // and becomes 60. The 240 and 252 masks below do the same for 4- and 6-bit shifts.
            byte startOctetTrimmed = (byte)((startOctet & -128) == 0 ? startOctet >> 2 : startOctet >> 2 ^ 192);
            middleOctet = (byte)((middleOctet & -128) == 0 ? middleOctet >> 4 : middleOctet >> 4 ^ 240);
            byte endOctetTrimmed = (byte)((endOctet & -128) == 0 ? endOctet >> 6 : endOctet >> 6 ^ 252);
            endOctet = (byte)(endOctet & 63);
            // The four characters take the first byte's top 6 bits, its low 2 bits with the second
            // byte's top 4, the second's low 4 with the third's top 2, and the third's low 6.
            encodedData[encodedIndex] = encodeTable[startOctetTrimmed];
            ++encodedIndex;
            encodedData[encodedIndex] = encodeTable[singleOctet2 << 4 | middleOctet];
            ++encodedIndex;
            encodedData[encodedIndex] = encodeTable[singleOctet1 << 2 | endOctetTrimmed];
            ++encodedIndex;
            encodedData[encodedIndex] = encodeTable[endOctet];
            ++encodedIndex;
            // Groups are 4 characters, so the first line ends exactly after 19 groups.
            // nextSeparatorIndex also counts separators already written: after the first one it is
            // 76 × 2 + 2 = 154.
            if (isChunked && encodedIndex == nextSeparatorIndex) {
                System.arraycopy(LINE_SEPARATOR, 0, encodedData, encodedIndex, LINE_SEPARATOR.length);
                ++chunksSoFar;
                nextSeparatorIndex = 76 * (chunksSoFar + 1) + chunksSoFar * LINE_SEPARATOR.length;
                encodedIndex += LINE_SEPARATOR.length;
            }
        }

        dataIndex = i * 3;
        // One leftover byte yields two characters and two padding bytes; two leftover bytes yield
        // three characters and one padding byte.
        if (fewerThan24bits == 8) {
            startOctet = binaryData[dataIndex];
            byte startOctetTrimmed = (byte)(startOctet & 3);
            middleOctet = (byte)((startOctet & -128) == 0 ? startOctet >> 2 : startOctet >> 2 ^ 192);
            encodedData[encodedIndex] = encodeTable[middleOctet];
            ++encodedIndex;
            encodedData[encodedIndex] = encodeTable[startOctetTrimmed << 4];
            ++encodedIndex;
            encodedData[encodedIndex] = 61;
            ++encodedIndex;
            encodedData[encodedIndex] = 61;
        } else if (fewerThan24bits == 16) {
            startOctet = binaryData[dataIndex];
            middleOctet = binaryData[dataIndex + 1];
            byte singleOctet1 = (byte)(middleOctet & 15);
            byte singleOctet2 = (byte)(startOctet & 3);
            byte startOctetTrimmed = (byte)((startOctet & -128) == 0 ? startOctet >> 2 : startOctet >> 2 ^ 192);
            middleOctet = (byte)((middleOctet & -128) == 0 ? middleOctet >> 4 : middleOctet >> 4 ^ 240);
            encodedData[encodedIndex] = encodeTable[startOctetTrimmed];
            ++encodedIndex;
            encodedData[encodedIndex] = encodeTable[singleOctet2 << 4 | middleOctet];
            ++encodedIndex;
            encodedData[encodedIndex] = encodeTable[singleOctet1 << 2];
            ++encodedIndex;
            encodedData[encodedIndex] = 61;
        }

        // The last partial line gets its separator in the array's final slots. When the data ends
        // on a line boundary inside the loop, that separator is already written.
        if (isChunked && chunksSoFar < nbrChunks) {
            System.arraycopy(LINE_SEPARATOR, 0, encodedData, encodedDataLength - LINE_SEPARATOR.length, LINE_SEPARATOR.length);
        }

        return encodedData;
    }

    public static byte[] encodeBase64Unchunked(byte[] binaryData) {
        return encodeBase64(binaryData, false);
    }
}
