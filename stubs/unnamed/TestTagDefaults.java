package unnamed;

/** Stand-in for Compose UI's test tag defaults' companion. */
public final class TestTagDefaults {
    public static final TestTagSettings settings = new TestTagSettings();

    private TestTagDefaults() {
    }
}
