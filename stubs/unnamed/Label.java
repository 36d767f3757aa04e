package unnamed;

/** Stand-in for the label a set of totals is shown under. */
public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
