package unnamed;

import java.io.IOException;

/**
 * Stand-in for Guava's standard base encoding, as the first commit's encoders extend it: bytes
 * become characters of the alphabet, log2(radix) bits each, most significant first; with a padding
 * character a short chunk is padded to a whole number of characters per chunk (4 for base 64).
 * encodeTo and encodeBlock are the one encoding step under the two files' names.
 */
public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final Character paddingChar;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;

    public BaseEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
        this.bitsPerChar = Integer.numberOfTrailingZeros(alphabet.chars.length);
        int common = Integer.lowestOneBit(bitsPerChar);
        this.charsPerChunk = 8 / common;
        this.bytesPerChunk = bitsPerChar / common;
    }

    public void encodeTo(StringBuilder sink, byte[] bytes, int length) throws IOException {
        for (int offset = 0; offset < length; offset += bytesPerChunk) {
            encodeTail(sink, bytes, offset, Math.min(bytesPerChunk, length - offset));
        }
    }

    public void encodeBlock(StringBuilder sink, byte[] bytes, int length) throws IOException {
        encodeTo(sink, bytes, length);
    }

    /** Encodes one chunk of at most bytesPerChunk bytes. */
    public void encodeTail(StringBuilder sink, byte[] bytes, int offset, int length) throws IOException {
        long buffer = 0;
        for (int i = 0; i < length; i++) {
            buffer = buffer << 8 | (bytes[offset + i] & 0xFF);
        }
        int bits = length * 8;
        int mask = alphabet.chars.length - 1;
        int written = 0;
        for (int used = 0; used < bits; used += bitsPerChar) {
            int shift = bits - used - bitsPerChar;
            long aligned = shift >= 0 ? buffer >>> shift : buffer << -shift;
            sink.append(alphabet.chars[(int) (aligned & mask)]);
            written++;
        }
        if (paddingChar != null) {
            for (; written < charsPerChunk; written++) {
                sink.append(paddingChar.charValue());
            }
        }
    }
}
