package unnamed;

/** Stand-in for the media player's ColorInfo mappings from ISO colour codes: -1 where a code has none. */
public final class ColorInfoMapper {
    private ColorInfoMapper() {
    }

    /** ISO colour primaries to the player's colour space: 1 BT709 (1), 2 BT601 (5, 6), 6 BT2020 (9). */
    public static int toColorSpace(int isoPrimaries) {
        switch (isoPrimaries) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 9:
                return 6;
            default:
                return -1;
        }
    }

    /** ISO transfer characteristics to the player's colour transfer: 3 SDR (1, 6, 7), 1 linear (8), 6 ST2084 (16), 7 HLG (18). */
    public static int toColorTransfer(int isoTransfer) {
        switch (isoTransfer) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 8:
                return 1;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }
}
