package unnamed;

/** Stand-in for the media player's library info: label is its name and version, as its log lines give it. */
public final class RuntimeInfo {
    public static final String label = "AndroidXMedia3/1.11.0";

    private RuntimeInfo() {
    }
}
