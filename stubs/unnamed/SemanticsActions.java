package unnamed;

/** Stand-in for Compose UI's SemanticsActions, the keys the callers read actions under. */
public final class SemanticsActions {
    public static final SemanticsKey textSubstitution = new SemanticsKey("SetTextSubstitution", false);

    private SemanticsActions() {
    }
}
