package unnamed;

/** Stand-in for the media player's ID3 internal frame: its domain, description and text (value). */
public final class ValueItem implements MetadataEntry {
    public final String domain;
    public final String description;
    public final String value;

    public ValueItem(String domain, String description, String value) {
        this.domain = domain;
        this.description = description;
        this.value = value;
    }
}
