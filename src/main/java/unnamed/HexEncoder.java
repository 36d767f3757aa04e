/*
 * Encodes bytes as two characters each, using a 512-entry lookup table built once from a
 * 16-character alphabet.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseEncoder {

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);

        char[] chars = alphabet.chars;
        int charsLength = chars.length;
        boolean isRadix16 = charsLength == 16;
        ArrayUtils.checkArgument(isRadix16);
        // Entry i holds the character for the high nibble and entry i|256 the one for the low
        // nibble, so byte 0xAB maps to chars[10] and chars[11].
        for (int i = 0; i < 256; i++) {
            char[] hexChars = this.hexChars;
            char char1 = chars[i >>> 4];
            hexChars[i] = char1;
            char char2 = chars[i & 0xF];
            hexChars[i | 256] = char2;
        }
    }

    /**
     * Field initializers run before the rest of the constructor body, so the table exists when the
     * loop fills it.
     */
    public final char[] hexChars = new char[512];

    @Override
    public final void encodeTo(StringBuilder stringBuilder, byte[] bytes, int n) throws IOException {
        int length = bytes.length;
        // Encodes only the first n bytes; n must lie within the array length.
        ArrayUtils.checkRange(0, n, length);
        for (int i = 0; i < n; i++) {
            // Masking to 0 to 255 keeps negative bytes valid as indices, so -1 uses entry 255.
            int v = bytes[i] & 255;
            char[] hexChars = this.hexChars;
            stringBuilder.append(hexChars[v]);
            stringBuilder.append(hexChars[v | 256]);
        }
    }

}
