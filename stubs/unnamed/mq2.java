package unnamed;

/** Stand-in for the media player's track selection parameters, built from lq2. */
public final class mq2 {
    public final boolean audioEnabled;

    public mq2(lq2 builder) {
        this.audioEnabled = builder.f;
    }
}
