/*
 * Formats H.265 profile, tier and level fields into a codec string, dropping trailing zero
 * constraint bytes.
 */
package unnamed;

/** Stand-in for the media player's codec string builder: the RFC 6381 string of an H.265 stream. */
public final class CodecsParser {
    private static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    private CodecsParser() {
    }

    public static String buildHevcCodecs(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder builder = new StringBuilder(String.format("hvc1.%s%d.%X.%c%d", PROFILE_SPACES[profileSpace], profileIdc,
                compatibilityFlags, tierFlag ? 'H' : 'L', levelIdc));
        int trailingZeroIndex = constraintBytes.length;
        while (trailingZeroIndex > 0 && constraintBytes[trailingZeroIndex - 1] == 0) {
            trailingZeroIndex--;
        }
        for (int i = 0; i < trailingZeroIndex; i++) {
            builder.append(String.format(".%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
}
