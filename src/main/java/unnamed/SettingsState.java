package unnamed;

/**
 * Plain mutable fields with no defaults beyond Java's false and null.
 */
public final class SettingsState extends bi0 {
    public boolean isVisible;
    public boolean isEnabled;
    public yl0 config;

    /** A copy of these settings as they are now. */
    public SettingsState snapshot() {
        SettingsState copy = new SettingsState();
        copy.isVisible = isVisible;
        copy.isEnabled = isEnabled;
        copy.config = config;
        return copy;
    }
}
