package unnamed;

/** A connection status row's badge: its title, the line that explains it, and its tone (success, neutral or danger). */
public final class StatusBadge {
    public final String title;
    public final String description;
    public final String tone;

    public StatusBadge(String title, String description, String tone) {
        this.title = title;
        this.description = description;
        this.tone = tone;
    }
}
