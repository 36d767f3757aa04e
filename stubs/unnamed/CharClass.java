package unnamed;

/**
 * Stand-in for the merged helper class that several files call Compose's state functions by:
 * mutableStateOf (stateOf, mutableStateOf, mutableValueOf, X, one-argument rememberUpdated) and
 * rememberUpdatedState (updatedState, rememberUpdated, rememberContent).
 */
public final class CharClass {
    private CharClass() {
    }

    public static MutableState2 stateOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 mutableStateOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 mutableValueOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 X(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 rememberUpdated(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 updatedState(Object value, Composer composer) {
        return MutableState2.rememberUpdatedState(value, composer);
    }

    public static MutableState2 rememberUpdated(Object value, Composer composer) {
        return MutableState2.rememberUpdatedState(value, composer);
    }

    public static MutableState2 rememberContent(Object value, Composer composer) {
        return MutableState2.rememberUpdatedState(value, composer);
    }

    /** The start of the next word after offset (the text's end when none). */
    public static int findNextWord(String text, int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int next = words.following(Math.min(offset, text.length()));
        return next == java.text.BreakIterator.DONE ? text.length() : next;
    }

    /** The start of the word before offset (0 when none). */
    public static int findWordStart(String text, int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int previous = words.preceding(Math.max(0, Math.min(offset, text.length())));
        return previous == java.text.BreakIterator.DONE ? 0 : previous;
    }

    /** Compose's Rect(offset, size) under the name its callers give it. */
    public static FilterPredicate rectFromSize(long offset, long size) {
        return Geometry.toRect(offset, size);
    }

    /** The same Rect(offset, size) under LambdaDispatcher's name for it. */
    public static FilterPredicate of(long offset, long size) {
        return Geometry.toRect(offset, size);
    }

    /**
     * The avatar editor's crop: the square that crop selects (fractions of the bitmap) scaled to
     * the device's 512x512 avatar, as PNG bytes.
     */
    public static byte[] cropToBytes(android.graphics.Bitmap bitmap, ProductCropRect crop) {
        int x = (int) Math.floor(Math.max(0.0, crop.x) * bitmap.getWidth());
        int y = (int) Math.floor(Math.max(0.0, crop.y) * bitmap.getHeight());
        int width = Math.min((int) Math.ceil((Math.max(0.0, crop.x) + crop.width) * bitmap.getWidth()), bitmap.getWidth()) - x;
        int height = Math.min((int) Math.ceil((Math.max(0.0, crop.y) + crop.height) * bitmap.getHeight()), bitmap.getHeight()) - y;
        if (!(width > 0 && height > 0 && Math.abs(width - height) <= 2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        android.graphics.Bitmap avatar = android.graphics.Bitmap.createBitmap(512, 512, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(avatar);
        canvas.drawBitmap(bitmap, new android.graphics.Rect(x, y, x + width, y + height), new android.graphics.Rect(0, 0, 512, 512),
                new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        avatar.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        avatar.recycle();
        return out.toByteArray();
    }

    /**
     * Compose's resolveDefaults for a text style: an unset colour is black, an unset size 14 sp, an
     * unset letter spacing 0 sp and an unset alignment the start; the text direction follows the
     * layout direction where the text is drawn.
     */
    public static ImageSource resolveSize(ImageSource style, LayoutDirection layoutDirection) {
        long sp = 1L << 32;
        return new ImageSource(ColorValue.isSpecified(style.color) ? style.color : ColorValue.BLACK,
                ImageSource.isSpecified(style.fontSize) ? style.fontSize : sp | Float.floatToRawIntBits(14f),
                style.fontWeight, style.fontFamily, ImageSource.isSpecified(style.letterSpacing) ? style.letterSpacing : sp,
                style.textAlign != ImageSource.TEXT_ALIGN_UNSPECIFIED ? style.textAlign : 5, style.lineHeight,
                style.platformStyle, style.lineHeightStyle, 0);
    }

    /** A text style resolved for a density: the paint its text is measured with (see TextElement). */
    public static android.text.TextPaint resolveLayout(ImageSource style, Density density) {
        return TextElement.paint(style, density);
    }
}
