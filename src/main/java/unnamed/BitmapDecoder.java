/*
 * Decodes a four-color bitmap whose pixels arrive as run-length codes in a BitReader. decodeRle
 * writes rows into an int array using colors from palette, so palette must be filled first.
 * paletteColor and withAlpha are static helpers for building such colors.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class BitmapDecoder {
    public boolean hasFlag;
    public boolean isInverted;
    public int[] pixels;
    public int width;
    public Rect clipRect;
    public int height;
    public long timeStart = -9223372036854775807L;
    public long timeEnd = -9223372036854775807L;
    /**
     * One color for each 2-bit code that decodeRle reads.
     */
    public final int[] palette = new int[4];
    public int lastX = -1;
    public int lastY = -1;

    public static int paletteColor(int index, int[] colors) {
        // An index that is negative or past the end falls back to the first color; an empty array
        // still throws.
        if (index >= 0 && index < colors.length) {
            return colors[index];
        }
        return colors[0];
    }

    public static int withAlpha(int color, int alpha) {
        // An alpha in 0..15 is scaled by 17 to span 0..255 (15 * 17 = 255) and replaces the top
        // byte of the color.
        return (alpha * 17 << 24) | (color & 0xFFFFFF);
    }

    // Decodes 2-bit run-length coded pixels into every other row, starting at row 0 or 1.
    public final void decodeRle(BitReader bits, boolean interlaced, Rect rect, int[] pixels) {
        int rectWidth = rect.width();
        int rectHeight = rect.height();
        int outY = interlaced ? 0 : 1;
        int offset = outY * rectWidth;
        while (true) {
            int outX = 0;
            while (true) {
                int runLength = 1;
                int codeLength = 0;
                int runColorIndex;
                int runLength2;
                while (true) {
                    // Nibbles accumulate until the code reaches the threshold 1, 4, 16 or 64, or
                    // four nibbles have been read. For example, nibble 9 stops at once, giving
                    // color 9 & 3 = 1 and a run of 9 >> 2 = 2. A code below 4 fills to the end of
                    // the row.
                    if (codeLength >= runLength || runLength > 64) {
                        runColorIndex = codeLength & 3;
                        runLength2 = codeLength < 4 ? rectWidth : codeLength >> 2;
                        break;
                    }
                    // With under 4 bits left the data has ended, so decoding stops here.
                    if (bits.bitsLeft() < 4) {
                        runColorIndex = -1;
                        runLength2 = 0;
                        return;
                    }
                    codeLength = bits.readBits(4) | (codeLength << 4);
                    runLength <<= 2;
                }
                // Clipping at the row end keeps a long run or a fill-to-end code from spilling
                // into the next row.
                int fillLength = Math.min(runLength2, rectWidth - outX);
                if (fillLength > 0) {
                    int startOffset = offset;
                    int endOffset = offset + fillLength;
                    Arrays.fill(pixels, startOffset, endOffset, this.palette[runColorIndex]);
                    outX += fillLength;
                    offset = endOffset;
                }
                if (outX >= rectWidth) {
                    outY += 2;
                    if (outY >= rectHeight) {
                        return;
                    }
                    offset = outY * rectWidth;
                    // Each row starts on a byte boundary, so any leftover bits of the last byte
                    // are dropped.
                    bits.alignToByte();
                    break;
                }
            }
        }
    }
}
