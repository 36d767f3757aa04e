package unnamed;

/**
 * Stand-in for the media player's media period id under its renamed name: a the period's uid, b
 * the ad group index, c the ad's index in the group (both -1 outside ads), e the next ad group's
 * index.
 */
public final class v01 {
    public final Object a;
    public final int b;
    public final int c;
    public final int e;

    public v01(Object periodUid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.e = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof v01)) {
            return false;
        }
        v01 that = (v01) other;
        return java.util.Objects.equals(a, that.a) && b == that.b && c == that.c && e == that.e;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, e);
    }
}
