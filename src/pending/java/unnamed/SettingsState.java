package unnamed;

/**
 * Plain mutable fields with no defaults beyond Java's false and null.
 */
public final class SettingsState extends bi0 {
    public boolean isVisible;
    public boolean isEnabled;
    public yl0 config;
}
