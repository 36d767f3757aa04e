package unnamed;

import java.util.regex.Pattern;

public final class StyleTokenParser {
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern lengthPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final BitReader2 tokens = new BitReader2();
    public final StringBuilder builder = new StringBuilder();

    public static String readWord(BitReader2 reader, StringBuilder builder) {
        boolean stop = false;
        builder.setLength(0);
        int start = reader.position;
        int end = reader.limit;
        while (start < end && !stop) {
            char ch = (char) reader.data[start];
            if (ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z' || ch >= '0' && ch <= '9' || ch == '#' || ch == '-'
                    || ch == '.' || ch == '_') {
                start++;
                builder.append(ch);
                continue;
            }
            stop = true;
        }
        reader.skipBytes(start - reader.position);
        return builder.toString();
    }

    public static String readToken(BitReader2 reader, StringBuilder builder) {
        skipWhitespaceAndComments(reader);
        if (reader.bytesLeft() == 0) return null;
        String word = readWord(reader, builder);
        return !word.isEmpty() ? word : "" + (char) reader.readUnsignedByte();
    }

    public static void skipWhitespaceAndComments(BitReader2 reader) {
        boolean moved = true;
        while (reader.bytesLeft() > 0 && moved) {
            moved = false;
            int pos = reader.position;
            byte[] data = reader.data;
            byte charByte = data[pos];
            switch ((char) charByte) {
                case '\t':
                case '\n':
                case '\u000c':
                case '\r':
                case ' ': {
                    reader.skipBytes(1);
                    moved = true;
                    continue;
                }
            }
            int end = reader.limit;
            int scan = pos + 2;
            if (scan <= end && charByte == 47 && data[pos + 1] == 42) {
                // Skip a block comment; an unterminated one runs to the limit.
                while (scan + 1 < end) {
                    if ((char) data[scan] == '*' && (char) data[scan + 1] == '/') {
                        scan += 2;
                        end = scan;
                    } else {
                        ++scan;
                    }
                }
                reader.skipBytes(end - reader.position);
                moved = true;
            }
        }
    }
}
