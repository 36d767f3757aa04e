/*
 * Encodes bytes with a 64-character alphabet and '=' padding. Each full three-byte group becomes
 * four characters, and one or two leftover bytes go to the inherited encodeTail.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String name, String alphabetChars) {
        super(new Alphabet(name, alphabetChars.toCharArray()), Character.valueOf('='));

        // Exactly 64 characters are required so that every 6-bit index has a character.
        Preconditions.checkArgument(alphabetChars.length() == 64);
    }

    @Override
    public final void encodeBlock(StringBuilder sink, byte[] src, int len) throws IOException {
        int length = src.length;

        // Requires 0 <= len <= src.length; only the first len bytes are encoded.
        Preconditions.checkPositionIndexes(0, len, length);

        int offset = 0;

        // Encode each full three-byte group as four characters.
        for (int remaining = len; remaining >= 3; remaining -= 3) {
            int hi = (src[offset] & 0xff) << 16;
            int third = offset + 2;
            // Example: the bytes 0x4D 0x61 0x6E give v = 0x4D616E, which splits into the indices
            // 19, 22, 5 and 46; v holds only 24 bits, so v >>> 18 needs no mask.
            int v = hi | (src[offset + 1] & 0xff) << 8 | src[third] & 0xff;
            offset += 3;

            Alphabet alphabet = this.alphabet;
            char[] chars = alphabet.chars;
            char[] chars1 = alphabet.chars;

            ((Appendable) sink).append(chars[v >>> 18]);
            ((Appendable) sink).append(chars1[(v >>> 12) & 0x3f]);
            ((Appendable) sink).append(chars1[(v >>> 6) & 0x3f]);
            ((Appendable) sink).append(chars1[v & 0x3f]);
        }

        // The remaining one or two bytes are handed to encodeTail.
        if (offset < len) {
            encodeTail(sink, src, offset, len - offset);
        }
    }
}
