/*
 * Value key for one text layout: the text, four float coordinates, a paragraph style, letter
 * spacing, a line limit and a wrap flag. Equality and hashing cover every field except id, so
 * equal keys can carry different ids. Each construction takes the next value of a shared counter
 * guarded by instanceLock.
 */
package unnamed;

public final class TextLayoutKey {
    public static int instanceCount;

    public static final LockToken instanceLock = new LockToken(6);
    public final String text;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final ParagraphStyle style;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final int id;

    public TextLayoutKey(String startLeft, float startTop, float endRight, float endBottom, float colorToolbar, ParagraphStyle iconImageMatrix, long underlineThickness, int color, boolean textEndPadding) {
        int newId;
        // The lock stops two threads from taking the same id; the int counter wraps to negative
        // after overflow.
        synchronized (instanceLock) {
            newId = instanceCount++;
        }

        // Parameter names differ from the fields they fill; assignment goes strictly by position.
        this.text = startLeft;
        this.startX = startTop;
        this.startY = endRight;
        this.endX = endBottom;
        this.endY = colorToolbar;
        this.style = iconImageMatrix;
        this.letterSpacing = underlineThickness;
        this.maxLines = color;
        this.softWrap = textEndPadding;
        this.id = newId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // endX and endY are compared with ==, so NaN never equals itself there, while 0.0
            // equals -0.0.
            return other instanceof TextLayoutKey && CommonUtils.areEqual(this.text, ((TextLayoutKey) other).text) && Dp.areEqual(this.startX, ((TextLayoutKey) other).startX) && Dp.areEqual(this.startY, ((TextLayoutKey) other).startY) && this.endX == ((TextLayoutKey) other).endX && this.endY == ((TextLayoutKey) other).endY && this.style.equals(((TextLayoutKey) other).style) && ColorValue.areEqual(this.letterSpacing, ((TextLayoutKey) other).letterSpacing) && this.maxLines == ((TextLayoutKey) other).maxLines && this.softWrap == ((TextLayoutKey) other).softWrap;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Text, then the four coordinates, then style, letter spacing, maxLines and softWrap are
        // mixed in with a factor of 31; a null text or style throws NullPointerException.
        int combined = HashCombiner.hashFloat(this.endY, HashCombiner.hashFloat(this.endX, HashCombiner.hashFloat(this.startY, HashCombiner.hashFloat(this.startX, this.text.hashCode() * 31, 31), 31), 31), 31);
        int withStyle = (this.style.hashCode() + combined) * 31;
        int hashBase = ColorValue.hashBase;
        return Boolean.hashCode(this.softWrap) + BitUtils.combineInt(this.maxLines, ComposeUtils.hashLong(withStyle, 31, this.letterSpacing), 31);
    }
}
