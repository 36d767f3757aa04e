package unnamed;

/** Stand-in for a style of content: its name. */
public final class Style {
    public final String name;

    public Style(String name) {
        this.name = name;
    }
}
