package unnamed;

/**
 * Stand-in for the media player's masking media source as its holder keeps it: the source it
 * wraps, whether preparation is lazy, and the timeline known so far (empty until the source
 * reports one).
 */
public final class SourceState {
    public final MediaSourceBase source;
    public final boolean lazyPreparation;
    public EmptyBuffer buffer = EmptyBuffer.EMPTY;

    public SourceState(MediaSourceBase source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
