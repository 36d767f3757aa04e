package unnamed;

/** Stand-in for Compose UI's LineHeightStyle: where a line's extra height goes (topRatio of it above), and which ends are trimmed. */
public final class LineHeightStyle {
    public final float topRatio;
    public final int trim;
    public final int mode;

    public LineHeightStyle(float topRatio, int trim, int mode) {
        this.topRatio = topRatio;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightStyle && ((LineHeightStyle) other).topRatio == topRatio
                && ((LineHeightStyle) other).trim == trim && ((LineHeightStyle) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topRatio, trim, mode);
    }
}
