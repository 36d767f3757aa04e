package unnamed;

/** Stand-in for the media player's media item: an id and where to play it from. */
public final class MediaItem {
    public final String mediaId;
    public final PlaybackProperties playbackProperties;

    public MediaItem(String mediaId, PlaybackProperties playbackProperties) {
        this.mediaId = mediaId;
        this.playbackProperties = playbackProperties;
    }
}
