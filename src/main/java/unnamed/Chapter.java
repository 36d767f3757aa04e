/*
 * Immutable chapter marker made of a start time, an end time, a hidden flag and an optional title.
 * The value -9223372036854775807L stands for an unset time, and toString prints it as UNSET.
 * equals and hashCode both use all four fields, so equal chapters always hash alike.
 */
package unnamed;

import java.util.Objects;

public final class Chapter implements MediaMetadata {
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean hidden;
    public final String title;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, String title) {
        // The order check is skipped when either time is unset. For example, start 5000 with end
        // 1000 fails, start 1000 with end 5000 passes, and an unset start passes with any end.
        ArrayUtils.checkArgument((startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs));
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // An exact class match is needed; a null or foreign object falls through to false.
            if (obj != null && Chapter.class == obj.getClass()) {
                Chapter chapter = (Chapter) obj;
                return this.startTimeMs == chapter.startTimeMs && this.endTimeMs == chapter.endTimeMs && this.hidden == chapter.hidden && Objects.equals(this.title, chapter.title);
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, hidden (as 1 or 0) and the title hash in that order, multiplying by 31
        // between steps, with a null title counting as 0.
        return (((this.hidden ? 1 : 0) + (BitUtils.hashLong(this.endTimeMs) + ((BitUtils.hashLong(this.startTimeMs) + 527) * 31)) * 31) * 31) + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb3 = new StringBuilder("Chapter: startTimeMs=");
        sb3.append(this.startTimeMs == -9223372036854775807L ? "UNSET" : this.startTimeMs);
        // An unset end time and a null title are left out of the text completely rather than
        // printed as empty.
        sb3.append(this.endTimeMs == -9223372036854775807L ? "" : ", endTimeMs=" + this.endTimeMs);
        sb3.append(this.hidden ? ", hidden" : "");
        sb3.append(this.title != null ? ", title=" + this.title : "");
        return sb3.toString();
    }
}
