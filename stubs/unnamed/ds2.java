package unnamed;

/** Stand-in for Compose UI's SemanticsProperties under its renamed name: d is the pane title. */
public final class ds2 {
    public static final gs2 d = SemanticsProperties.PANE_TITLE;

    private ds2() {
    }
}
