package unnamed;

/**
 * Stand-in for the media player's timeline under its renamed name: its periods by index (p whether
 * it has none, b the index of a uid or -1, l the uid at an index, f fills a period).
 */
public class p53 {
    private final Object[] uids;
    private final long[] positionsInWindowUs;

    public p53(Object[] uids, long[] positionsInWindowUs) {
        this.uids = uids.clone();
        this.positionsInWindowUs = positionsInWindowUs.clone();
    }

    public boolean p() {
        return uids.length == 0;
    }

    public int b(Object uid) {
        for (int i = 0; i < uids.length; i++) {
            if (java.util.Objects.equals(uids[i], uid)) {
                return i;
            }
        }
        return -1;
    }

    public Object l(int index) {
        return uids[index];
    }

    public n53 f(int index, n53 period, boolean setIds) {
        period.uid = setIds ? uids[index] : null;
        period.e = positionsInWindowUs[index];
        return period;
    }
}
