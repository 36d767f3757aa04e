package unnamed;

/**
 * Stand-in for the media player's info of one track that a renderer could play: the renderer, the
 * group and index of the track, the selection parameters and the renderer's support flags.
 */
public final class TrackEntry implements Item {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final TrackSelectionParameters parameters;
    public final int support;
    public final Format format;

    public TrackEntry(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.format = group.formats[trackIndex];
    }
}
