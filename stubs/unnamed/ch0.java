package unnamed;

/** Stand-in for Compose runtime's updateChangedFlags under the renamed class name its callers use (X). */
public final class ch0 {
    private ch0() {
    }

    public static int X(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** Hands the cues of a parsed subtitle to the output. */
    public static void V(Object subtitle, a03 options, dt output) {
        output.accept(subtitle);
    }
}
