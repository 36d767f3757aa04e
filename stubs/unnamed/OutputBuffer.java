package unnamed;

/** Stand-in for the media player's decoder output buffer: a decoded sample's time and flags. */
public abstract class OutputBuffer {
    public long timeUs;
    public int flags;
    public boolean shouldBeSkipped;

    public void clear() {
        flags = 0;
        shouldBeSkipped = false;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    /** Hands the buffer back to the decoder that owns it. */
    public abstract void release();
}
