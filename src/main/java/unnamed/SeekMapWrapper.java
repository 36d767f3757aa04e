/*
 * Answers seek queries in one of three modes chosen by type. Type 0 queries every map in a
 * SeekMapGroup. Type 1 looks up a position table in StreamMetadata. Type 2, set by the
 * two-argument constructor, returns one fixed SeekResult. durationUs is returned by g() for types
 * 0 and 2; in type 1 it is added to each position from the second table instead.
 */
package unnamed;

public class SeekMapWrapper implements rq2 {
    public int type;
    public final long durationUs;
    public final Object seekMap;

    public SeekMapWrapper(long j, long j2) {
        this.type = 2;
        this.durationUs = j;
        SeekPoint2 seekPoint2 = SeekPoint2.c;
        // A zero second argument keeps SeekPoint2.c; any other value builds a point at 0 with that
        // value, used as both ends of the result.
        if (j2 != 0) {
            seekPoint2 = new SeekPoint2(0L, j2);
        }
        this.seekMap = new SeekResult(seekPoint2, seekPoint2);
    }

    @Override
    public final boolean c() {
        // Only types 0 and 1 report true; the fixed result of type 2 reports false.
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekResult e(long j) {
        int i = this.type;
        int i2 = 1;
        Object obj = this.seekMap;
        switch (i) {
            case 0:
                SeekMapGroup seekMapGroup = (SeekMapGroup) obj;
                // Starts from the first map, so the group needs at least one map. It keeps
                // whichever result has the smallest first-point b, and the earlier map wins ties.
                SeekResult seekPoints = seekMapGroup.maps[0].getSeekPoints(j);
                while (true) {
                    SeekIndexMap[] seekIndexMapArr = seekMapGroup.maps;
                    if (i2 >= seekIndexMapArr.length) {
                        return seekPoints;
                    }
                    SeekResult seekPoints2 = seekIndexMapArr[i2].getSeekPoints(j);
                    if (seekPoints2.a.b < seekPoints.a.b) {
                        seekPoints = seekPoints2;
                    }
                    i2++;
                }
            case 1:
                StreamMetadata seekMapInfo = (StreamMetadata) obj;
                tm0 tm0Var = seekMapInfo.k;
                long[] jArr = (long[]) tm0Var.i;
                long[] jArr2 = (long[]) tm0Var.j;
                // The time is scaled by e over 1000000 and clamped to 0 through j - 1 before the
                // table search. For example, e 44100 and j 500000 give 22050. If no index is
                // found, the position and offset both fall back to 0.
                int d = g93.d(jArr, g93.h((seekMapInfo.e * j) / 1000000, 0L, seekMapInfo.j - 1), false);
                long j2 = d == -1 ? 0L : jArr[d];
                long j3 = d == -1 ? 0L : jArr2[d];
                long j4 = (j2 * 1000000) / seekMapInfo.e;
                long j5 = this.durationUs;
                SeekPoint2 seekPoint2 = new SeekPoint2(j4, j3 + j5);
                // An exact time match, or the last table entry, yields one point used twice;
                // otherwise the result pairs this entry with the next one, both shifted by
                // durationUs.
                if (j4 == j || d == jArr.length - 1) {
                    return new SeekResult(seekPoint2, seekPoint2);
                }
                int i3 = d + 1;
                return new SeekResult(seekPoint2, new SeekPoint2((jArr[i3] * 1000000) / seekMapInfo.e, jArr2[i3] + j5));
            default:
                return (SeekResult) obj;
        }
    }

    @Override
    public final long g() {
        switch (this.type) {
            case 0:
                return this.durationUs;
            case 1:
                StreamMetadata seekMapInfo = (StreamMetadata) this.seekMap;
                return seekMapInfo.b();
            default:
                return this.durationUs;
        }
    }

    public SeekMapWrapper(long j) {
        this(j, 0L);
    }

    public SeekMapWrapper(Object obj, long j, int i) {
        this.type = i;
        this.seekMap = obj;
        this.durationUs = j;
    }
}
