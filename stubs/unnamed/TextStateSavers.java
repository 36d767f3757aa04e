package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose text's savers (SaversKt) under the names MappingFunction calls: each turns
 * a text value into lists, numbers and strings that a saved state can hold. The savers of the
 * range, list, link, unit, offset and locale values are MappingFunction's kinds; null saves as
 * FALSE.
 */
public final class TextStateSavers {
    public static final ValueSaver annotationsSaver = kind(15);
    public static final ValueSaver annotationRangeSaver = kind(27);
    public static final ValueSaver linkSaver = kind(13);
    public static final ValueSaver clickableSaver = kind(24);
    public static final ValueSaver textUnitSaver = kind(23);
    public static final ValueSaver textUnitTypeSaver = kind(25);
    public static final ValueSaver offsetSaver = kind(26);
    public static final ValueSaver localeSaver = kind(29);
    public static final ValueSaver shadowSaver = kind(17);

    /** A colour saves as its packed value, the unspecified colour as FALSE. */
    public static final ValueSaver colorSaver = (scope, value) -> {
        long color = ((ColorValue) value).value;
        return color == ColorValue.UNSPECIFIED ? Boolean.FALSE : (Object) color;
    };

    public static final ValueSaver verbatimTtsSaver = (scope, value) -> ((VerbatimTtsAnnotation) value).verbatim;

    public static final ValueSaver urlSaver = (scope, value) -> ((UrlAnnotation) value).url;

    /** [alignment, direction, line height, indent]. */
    public static final ValueSaver paragraphSaver = (scope, value) -> {
        ParagraphSpec paragraph = (ParagraphSpec) value;
        List saved = new ArrayList(4);
        saved.add(paragraph.textAlign);
        saved.add(paragraph.textDirection);
        saved.add(save(new TextUnit(paragraph.lineHeight), textUnitSaver, scope));
        saved.add(save(paragraph.textIndent, kind(11), scope));
        return saved;
    };

    /**
     * [color, font size, weight, style, synthesis, family (not saved: -1), feature settings, letter
     * spacing, baseline shift, geometric transform, locales, background, decoration, shadow].
     */
    public static final ValueSaver spanSaver = (scope, value) -> {
        SpanSpec span = (SpanSpec) value;
        List saved = new ArrayList(14);
        saved.add(save(new ColorValue(span.foreground.color()), colorSaver, scope));
        saved.add(save(new TextUnit(span.fontSize), textUnitSaver, scope));
        saved.add(save(span.fontWeight, kind(12), scope));
        saved.add(save(span.fontStyle, kind(20), scope));
        saved.add(save(span.fontSynthesis, kind(21), scope));
        saved.add(-1);
        saved.add(span.fontFeatureSettings);
        saved.add(save(new TextUnit(span.letterSpacing), textUnitSaver, scope));
        saved.add(save(span.baselineShift, kind(14), scope));
        saved.add(save(span.textGeometricTransform, kind(10), scope));
        saved.add(save(span.localeList, kind(28), scope));
        saved.add(save(span.background, colorSaver, scope));
        saved.add(save(span.textDecoration, kind(9), scope));
        saved.add(save(span.shadow, shadowSaver, scope));
        return saved;
    };

    /** [style, focused, hovered, pressed], each a span style. */
    public static final ValueSaver linkStylesSaver = (scope, value) -> {
        LinkStyles styles = (LinkStyles) value;
        return ListFactory.listOf(save(styles.style, spanSaver, scope), save(styles.focusedStyle, spanSaver, scope),
                save(styles.hoveredStyle, spanSaver, scope), save(styles.pressedStyle, spanSaver, scope));
    };

    private TextStateSavers() {
    }

    private static ValueSaver kind(int kind) {
        MappingFunction save = new MappingFunction(kind, (byte) 0);
        return (scope, value) -> save.invoke(scope, value);
    }

    public static Object save(Object value, ValueSaver saver, StateSaverScope scope) {
        return value == null ? Boolean.FALSE : saver.save(scope, value);
    }
}
