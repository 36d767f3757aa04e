package unnamed;

/** Stand-in for Compose UI's ParagraphInfo: one paragraph of a multi-paragraph text. */
public final class ParagraphEntry {
    public final TextParagraph paragraph;

    public ParagraphEntry(TextParagraph paragraph) {
        this.paragraph = paragraph;
    }
}
