package unnamed;

/** Stand-in for the media player's track selection: the tracks of a group chosen for playback. */
public interface TrackSelectionContract {
}
