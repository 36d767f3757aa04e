package unnamed;

/** A design's "align" name as a text alignment: center 3, right 6, anything else the start, 5 (as DrawLabelText reads it). */
public final class TextAlignParser {
    private TextAlignParser() {
    }

    public static int parse(String align) {
        return "center".equals(align) ? 3 : "right".equals(align) ? 6 : 5;
    }
}
