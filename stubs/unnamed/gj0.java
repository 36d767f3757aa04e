package unnamed;

/**
 * Stand-in for Compose UI's HorizontalAlignmentLine under its renamed name: a line a layout
 * reports (ComposeHelpersKt's shared one is the text's centre line that UiBlock's kind 6 places);
 * positions merge by the smaller, as the first baseline's do.
 */
public final class gj0 extends AlignmentKey {
    public final ge1 value;

    public gj0(ge1 value) {
        super(true);
        this.value = value;
    }
}
