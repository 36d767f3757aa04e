package unnamed;

/** Stand-in for the media player's track selection parameters as a track's info keeps them: audio tracks enabled or not. */
public final class TrackSelectionParameters {
    public final boolean audioDisabled;

    public TrackSelectionParameters(boolean audioDisabled) {
        this.audioDisabled = audioDisabled;
    }
}
