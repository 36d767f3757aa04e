package unnamed;

/**
 * Stand-in for the media player's sample queue: a track's samples between the loader and the
 * renderer, with the DRM session of its current format. preRelease drops the queued samples.
 */
public final class SampleQueue {
    public final java.util.ArrayDeque samples = new java.util.ArrayDeque();
    public final EventDispatcher drmEventDispatcher;
    public TaggedHolder currentDrmSession;
    public Format downstreamFormat;

    public SampleQueue(EventDispatcher drmEventDispatcher) {
        this.drmEventDispatcher = drmEventDispatcher;
    }

    public void preRelease() {
        samples.clear();
    }
}
