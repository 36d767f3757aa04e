package unnamed;

/** A bidi run of a line: its start and end offsets and whether it is right to left. */
public final class RunInfo {
    public final int start;
    public final int end;
    public final boolean rtl;

    public RunInfo(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }
}
