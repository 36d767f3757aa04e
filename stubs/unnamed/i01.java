package unnamed;

/** Stand-in for the media player's registry of library modules, as its log lines name them. */
public final class i01 {
    public static String b = "media3.common, media3.exoplayer";

    private i01() {
    }
}
