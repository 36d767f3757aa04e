package unnamed;

/** Stand-in for the media player's track info factory: the tracks of one group that a renderer could play. */
public interface TrackCreator {
    RegularImmutableList createTrack(int rendererIndex, TrackGroup group, int[] supports);
}
