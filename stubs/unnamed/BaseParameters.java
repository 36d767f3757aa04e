package unnamed;

/** Stand-in for the media player's track selection parameters that the default selector's extend: whether audio tracks are enabled. */
public class BaseParameters {
    public final boolean audioEnabled;

    public BaseParameters(TrackSelectionBuilder builder) {
        this.audioEnabled = builder.audioEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseParameters && ((BaseParameters) other).audioEnabled == audioEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(audioEnabled);
    }
}
