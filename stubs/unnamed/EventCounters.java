package unnamed;

/** Stand-in for the media player's decoder counters: how many buffers a renderer's decoder queued, rendered and dropped. */
public final class EventCounters {
    public int queuedInputBufferCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
