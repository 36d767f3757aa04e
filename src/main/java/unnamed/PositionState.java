/*
 * Mutable holder for time, volume and duration; the int constructor leaves all three fields at
 * Java's default zero.
 */
package unnamed;

public final class PositionState {
    public long timeUs;
    public float volume;
    public long durationUs;

    public PositionState() {
        this.timeUs = -9223372036854775807L;
        this.volume = -3.4028235E38f;
        this.durationUs = -9223372036854775807L;
    }

    public PositionState(int i) {
    }
}
