/*
 * EntryBase subclass adding a mutable set flag, millisecond timestamp and TrackedState.
 */
package unnamed;

public final class TimedEntry extends EntryBase {
    public boolean isSet;
    public long timestampMs;
    public TrackedState state;
}
