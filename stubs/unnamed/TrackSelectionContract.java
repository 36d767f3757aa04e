package unnamed;

/**
 * Stand-in for the media player's track selection: the tracks of a group chosen for playback (by
 * index in the selection and in the group), the one selected now, and what playback tells it.
 */
public interface TrackSelectionContract {
    int length();

    TrackGroup getTrackGroup();

    int getIndexInTrackGroup(int index);

    Format getFormat(int index);

    int indexOf(int indexInTrackGroup);

    Format getSelectedFormat();

    int getSelectedIndexInTrackGroup();

    void onPlaybackSpeedChanged(float speed);

    void onEnable();

    void onDisable();

    void onPlayingChanged(boolean playing);
}
