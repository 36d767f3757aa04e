package unnamed;

/** Stand-in for Compose UI's SemanticsProperties keys under the names the progress semantics use. */
public final class PropertyKeys {
    public static final SemanticsKey stateDescription = SemanticsProperties.STATE_DESCRIPTION;
    public static final SemanticsKey progressRange = new SemanticsKey("ProgressBarRangeInfo", false);

    private PropertyKeys() {
    }
}
