package unnamed;

/** The failure of a demo session or store check: its message is the SessionErrorCode's name. */
public final class ConfigError extends IllegalStateException {
    public ConfigError(String message) {
        super(message);
    }
}
