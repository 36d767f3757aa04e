package unnamed;

/** Stand-in for the media player's ID3 comment frame: its language, description (key) and text (value). */
public final class TextItem implements MetadataEntry {
    public final String language;
    public final String key;
    public final String value;

    public TextItem(String language, String key, String value) {
        this.language = language;
        this.key = key;
        this.value = value;
    }
}
