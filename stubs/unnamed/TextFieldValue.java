package unnamed;

/** Stand-in for Compose foundation's TextFieldValue: the text and its selection (a packed TextRange). */
public final class TextFieldValue {
    public final TextSource text;
    public final long selection;

    public TextFieldValue(TextSource text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
