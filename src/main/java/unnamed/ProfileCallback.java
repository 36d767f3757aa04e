package unnamed;

/**
 * The settings change that ProfileActionInvoker's kinds 7 and 12 hand to updateIfSelected. No
 * constructor call builds those kinds and no file holds the change itself, so it keeps the
 * settings as they are.
 */
public final class ProfileCallback implements qe0 {
    public final int kind;

    public ProfileCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object settings) {
        return (ProductDeviceSettings) settings;
    }
}
