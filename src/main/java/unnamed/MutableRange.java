/*
 * Immutable value holding an optional item, an int start and end, and a tag. Equality and hashing
 * cover all four fields, so two ranges match only when every field does. No ordering between start
 * and end is enforced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final /* nullable */ Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, /* nullable */ Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MutableRange)) return false;
        MutableRange that = (MutableRange) o;
        // Intrinsics.areEqual treats two null items as equal.
        if (!Intrinsics.areEqual(item, that.item)) return false;
        if (start != that.start) return false;
        if (end != that.end) return false;
        return Intrinsics.areEqual(tag, that.tag);
    }

    @Override
    public final int hashCode() {
        // A null item contributes 0, which stays consistent with equals.
        int result = item != null ? item.hashCode() : 0;
        result = 31 * result + start;
        result = 31 * result + end;
        result = 31 * result + tag.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
