package unnamed;

/** Stand-in for the media player's track selection parameters builder; f enables audio tracks. */
public final class lq2 {
    public boolean f = true;
}
