package unnamed;

/** Stand-in for the media player's media source caller: told each timeline a source publishes. */
public interface SourceEventListener {
    void onSourceBuffer(MediaSourceBase source, EmptyBuffer timeline);
}
