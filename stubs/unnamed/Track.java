package unnamed;

/** Stand-in for the media player's track of a stream as a playback state lists it: its id and format. */
public final class Track {
    public final int id;
    public final Format format;

    public Track(int id, Format format) {
        this.id = id;
        this.format = format;
    }
}
