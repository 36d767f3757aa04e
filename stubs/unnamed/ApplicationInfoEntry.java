package unnamed;

/** Stand-in for the media player's application information table entry: an application's URL and its control code. */
public final class ApplicationInfoEntry implements MediaSampleEntry {
    public final String url;
    public final int controlCode;

    public ApplicationInfoEntry(String url, int controlCode) {
        this.url = url;
        this.controlCode = controlCode;
    }
}
