package unnamed;

/** Stand-in for the media player's audio offload support: what the platform can offload. */
public final class OffloadAttributes {
    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    public OffloadAttributes(OffloadAttributesBuilder builder) {
        this.isFormatSupported = builder.formatSupported;
        this.isGaplessSupported = builder.secondarySupported;
        this.isSpeedChangeSupported = builder.tertiarySupported;
    }
}
