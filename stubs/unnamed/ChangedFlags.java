package unnamed;

/** Stand-in for Compose's updateChangedFlags under the merged class name some files call it by. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
