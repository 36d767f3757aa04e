package unnamed;

/** Stand-in for the media player's Matroska chapter: its uid, track, title, language, start and end times, and whether it is hidden. */
public final class ChapterInfo {
    public long uid;
    public long trackNumber;
    public String title;
    public String language;
    public long timeStart;
    public long timeEnd;
    public boolean hidden;
}
