/*
 * Pairs a track source with an index, and shares one comparator built from ComparatorSwitch(18) as
 * DEFAULT_KEY.
 */
package unnamed;

public final class TrackKey {
    public static final ComparatorSwitch DEFAULT_KEY = new ComparatorSwitch(18);
    public final TrackSource source;
    public final int index;

    public TrackKey(TrackSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
