package unnamed;

/** Stand-in for Compose UI's test tag defaults holder. */
public final class TestTagSettings {
}
