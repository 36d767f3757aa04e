package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose UI's DrawScope: the drawing calls of a draw pass, with its size, density
 * and layout direction. Offsets and sizes are packed floats (x or width high). CanvasDrawScope
 * implements the calls over a CanvasWriter.
 */
public interface DrawHelpers extends Density {
    static android.graphics.Canvas nativeCanvas(CanvasWriter canvas) { return DefaultCanvasProvider.toNativeCanvas(canvas); }

    BindingStore getDrawContext();

    LayoutDirection getLayoutDirection();

    void drawRect(long color, long topLeft, long size, AppUiUtils style, int blendMode);

    void drawRectWithBrush(ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode);

    void drawRoundRectSolid(long color, long topLeft, long size, long cornerRadius, AppUiUtils style);

    void drawRoundRect(ValueConsumer brush, long topLeft, long size, long cornerRadius, float alpha, AppUiUtils style);

    void drawCircle(long color, float radius, long center, AppUiUtils style);

    void drawPainter(ValueConsumer brush, float radius, AppUiUtils style);

    void drawOval(long color, long topLeft, long size, AppUiUtils style);

    void drawLine(long color, long start, long end, float strokeWidth);

    void drawPath(PathShape path, ValueConsumer brush, float alpha, AppUiUtils style, int blendMode);

    void drawPathSolid(PathShape path, long color, AppUiUtils style);

    void drawImage(ImageResource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int blendMode);

    // The calls under the forms UiHelpers' outline drawing uses.
    default void drawRect(ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode) {
        drawRectWithBrush(brush, topLeft, size, alpha, style, blendMode);
    }

    default void drawRectColor(long color, long topLeft, long size, AppUiUtils style, int blendMode) {
        drawRect(color, topLeft, size, style, blendMode);
    }

    default void drawRoundRectColor(long color, long topLeft, long size, long cornerRadius, AppUiUtils style) {
        drawRoundRectSolid(color, topLeft, size, cornerRadius, style);
    }

    default void drawPathColor(PathShape path, long color, AppUiUtils style) {
        drawPathSolid(path, color, style);
    }

    /** The size of the area being drawn. */
    default long getSize() {
        return getDrawContext().getSize();
    }

    default long size() {
        return getSize();
    }

    default long getCenter() {
        long size = getSize();
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2f) << 32
                | (Float.floatToRawIntBits(Float.intBitsToFloat((int) size) / 2f) & 0xFFFFFFFFL);
    }

    default long center() {
        return getCenter();
    }

    /** getCenter under the name a caller gives it (the pivot of a scale about the centre). */
    default long getTime() {
        return getCenter();
    }

    default BindingStore I() {
        return getDrawContext();
    }

    // Compose's DrawScope default-argument forms, under the names the callers give them. mask
    // carries Kotlin's default bits in the parameter order of the Compose call.

    private static long offsetSize(DrawHelpers scope, long topLeft) {
        long size = scope.getSize();
        return BrushFactory.offset(Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) topLeft));
    }

    private static AppUiUtils styleOr(AppUiUtils style, boolean useDefault) {
        return useDefault || style == null ? FillStyle.Default : style;
    }

    /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode); the alpha and filter keep their defaults. */
    static void rectColor(DrawHelpers scope, long color, long topLeft, long size, AppUiUtils style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Mask bits 8, 32 and 64 are never read, and the blend mode is always 3. A caller's alpha,
        // colour filter or blend mode is therefore dropped, unlike Compose's drawRect.
        scope.drawRect(color, origin, (mask & 4) != 0 ? offsetSize(scope, origin) : size, styleOr(style, (mask & 16) != 0), 3);
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode). */
    static void rectBrush(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // No colour filter reaches the draw, so a caller's filter is dropped, unlike Compose.
        scope.drawRectWithBrush(brush, origin, (mask & 4) != 0 ? offsetSize(scope, origin) : size, (mask & 8) != 0 ? 1f : alpha,
                styleOr(style, (mask & 16) != 0), (mask & 64) != 0 ? 3 : blendMode);
    }

    static void fillRect(DrawHelpers scope, long color, long topLeft, long size, AppUiUtils style, int mask) {
        rectColor(scope, color, topLeft, size, style, mask);
    }

    static void drawRect(DrawHelpers scope, long color, long topLeft, long size, AppUiUtils style, int mask) {
        rectColor(scope, color, topLeft, size, style, mask);
    }

    static void drawFill(DrawHelpers scope, long color, long topLeft, long size, AppUiUtils style, int mask) {
        rectColor(scope, color, topLeft, size, style, mask);
    }

    static void drawBackdrop(DrawHelpers scope, long color, long topLeft, long size, AppUiUtils style, int mask) {
        rectColor(scope, color, topLeft, size, style, mask);
    }

    static void drawRect(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        rectBrush(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void fillRect(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        rectBrush(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void fillRectBrush(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        rectBrush(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void drawFill(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        rectBrush(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void drawBrushRect(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        rectBrush(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    static void drawBrush(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        rectBrush(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode). */
    static void roundRectColor(DrawHelpers scope, long color, long topLeft, long size, long cornerRadius, AppUiUtils style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Alpha, colour filter and blend mode have no parameter here and are never applied,
        // whatever Compose's call would pass.
        scope.drawRoundRectSolid(color, origin, (mask & 4) != 0 ? offsetSize(scope, origin) : size, (mask & 8) != 0 ? 0L : cornerRadius,
                styleOr(style, (mask & 16) != 0));
    }

    static void drawRoundRect(DrawHelpers scope, long color, long topLeft, long size, long cornerRadius, AppUiUtils style, int mask) {
        roundRectColor(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawStroke(DrawHelpers scope, long color, long topLeft, long size, long cornerRadius, AppUiUtils style, int mask) {
        roundRectColor(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    static void drawBorder(DrawHelpers scope, long color, long topLeft, long size, long cornerRadius, AppUiUtils style, int mask) {
        roundRectColor(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode). */
    static void drawRounded(DrawHelpers scope, ValueConsumer brush, long topLeft, long size, long cornerRadius, AppUiUtils style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Alpha is always 1 and no filter or blend mode is passed, where Compose's brush
        // drawRoundRect uses the caller's.
        scope.drawRoundRect(brush, origin, (mask & 4) != 0 ? offsetSize(scope, origin) : size, (mask & 8) != 0 ? 0L : cornerRadius, 1f,
                styleOr(style, (mask & 32) != 0));
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode). */
    static void circleColor(DrawHelpers scope, long color, float radius, long center, AppUiUtils style, int mask) {
        long size = scope.getSize();
        float r = (mask & 2) != 0 ? Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) / 2f : radius;
        // Alpha, colour filter and blend mode are not applied, unlike Compose's drawCircle.
        scope.drawCircle(color, r, (mask & 4) != 0 ? scope.getCenter() : center, styleOr(style, (mask & 16) != 0));
    }

    /** drawPath(path, color, alpha, style, colorFilter, blendMode). */
    static void drawPath(DrawHelpers scope, PathShape path, long color, AppUiUtils style, int mask) {
        // Alpha, colour filter and blend mode are not applied, as in circleColor.
        scope.drawPathSolid(path, color, styleOr(style, (mask & 8) != 0));
    }

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode). */
    static void drawPath(DrawHelpers scope, PathShape path, ValueConsumer brush, float alpha, AppUiUtils style, int mask) {
        // The colour filter is dropped and the blend mode is always 3, whatever the caller passed.
        scope.drawPath(path, brush, (mask & 4) != 0 ? 1f : alpha, styleOr(style, (mask & 8) != 0), 3);
    }

    /** drawImage(image, topLeft, alpha, style, colorFilter, blendMode). */
    static void drawImageWithBlend(DrawHelpers scope, ImageResource image, long topLeft, float alpha, ColorFilter colorFilter, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long size = (long) image.getWidth() << 32 | (image.getHeight() & 0xFFFFFFFFL);
        scope.getDrawContext().getCanvas().translate(Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin));
        // No style reaches the draw, though Compose's drawImage takes one.
        scope.drawImage(image, 0L, size, size, (mask & 4) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : colorFilter, (mask & 32) != 0 ? 3 : blendMode);
        scope.getDrawContext().getCanvas().translate(-Float.intBitsToFloat((int) (origin >> 32)), -Float.intBitsToFloat((int) origin));
    }

    static void drawWithFilter$default(DrawHelpers scope, ImageResource image, long topLeft, float alpha, ColorFilter colorFilter, int blendMode, int mask) {
        drawImageWithBlend(scope, image, topLeft, alpha, colorFilter, blendMode, mask);
    }

    /** drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality), dstOffset kept at zero. */
    static void e0(DrawHelpers scope, ImageResource image, long srcOffset, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        long srcSize = (long) image.getWidth() << 32 | (image.getHeight() & 0xFFFFFFFFL);
        // srcSize is always the whole image and the filterQuality argument is ignored. dstOffset
        // stays zero, style is dropped and the blend mode is always 3, where Compose takes each
        // from the caller.
        scope.drawImage(image, (mask & 2) != 0 ? 0L : srcOffset, srcSize, (mask & 16) != 0 ? srcSize : dstSize,
                (mask & 32) != 0 ? 1f : alpha, (mask & 128) != 0 ? null : colorFilter, 3);
    }
}
