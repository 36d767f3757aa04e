package unnamed;

/**
 * Stand-in for Compose foundation's fixed Arrangements, usable on both axes: children at the start
 * (Start/Top), at the end, centred, or with the free space between, around or evenly.
 */
public final class ArrangementKind implements SpacedArrangement, SampleDecoder {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;

    public static final ArrangementKind Start = new ArrangementKind(START);
    /**
     * Top and Bottom are the same objects as Start and End, so they equal them and arrange flips
     * them under Rtl, whereas Compose's Top and Bottom are vertical arrangements that ignore
     * layout direction.
     */
    public static final ArrangementKind Top = Start;
    public static final ArrangementKind End = new ArrangementKind(END);
    public static final ArrangementKind Bottom = End;
    public static final ArrangementKind Center = new ArrangementKind(CENTER);
    public static final ArrangementKind SpaceBetween = new ArrangementKind(SPACE_BETWEEN);
    public static final ArrangementKind SpaceAround = new ArrangementKind(SPACE_AROUND);
    public static final ArrangementKind SpaceEvenly = new ArrangementKind(SPACE_EVENLY);

    public final int kind;

    public ArrangementKind(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrangementKind && ((ArrangementKind) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public float getSpacing() {
        return 0f;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        if (layoutDirection == LayoutDirection.Ltr) {
            place(totalSize, sizes, out, false);
        } else {
            place(totalSize, sizes, out, true);
        }
    }

    @Override
    public void decodeFrame(int totalSize, Density density, int[] sizes, int[] out) {
        place(totalSize, sizes, out, false);
    }

    private void place(int totalSize, int[] sizes, int[] out, boolean reversed) {
        int n = sizes.length;
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int free = totalSize - used;
        float gap;
        float position;
        int resolved = kind;
        if (reversed && kind == START) {
            resolved = END;
        } else if (reversed && kind == END) {
            resolved = START;
        }
        switch (resolved) {
            case END:
                gap = 0f;
                position = free;
                break;
            case CENTER:
                gap = 0f;
                position = free / 2f;
                break;
            case SPACE_BETWEEN:
                gap = n > 1 ? free / (float) (n - 1) : 0f;
                position = 0f;
                break;
            case SPACE_AROUND:
                gap = n > 0 ? free / (float) n : 0f;
                position = gap / 2f;
                break;
            case SPACE_EVENLY:
                gap = free / (float) (n + 1);
                position = gap;
                break;
            default:
                gap = 0f;
                position = 0f;
                break;
        }
        for (int k = 0; k < n; k++) {
            int i = reversed ? n - 1 - k : k;
            out[i] = Math.round(position);
            position += sizes[i] + gap;
        }
    }
}
