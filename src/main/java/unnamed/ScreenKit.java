package unnamed;

/**
 * Composables and state the screens' files reach under one name where the class their first form
 * named is built before them: Image and a remembered interaction source.
 */
public final class ScreenKit {
    private ScreenKit() {
    }

    /**
     * Image(bitmap, contentDescription, modifier, alignment, contentScale, colorFilter). Mask bits
     * 3, 4 and 6 leave alignment (center), contentScale (fit) and colorFilter (none) at their
     * defaults.
     */
    public static void image(ImageResource image, String description, ModifierChain modifier, TimeCombiner alignment,
            BrushFactory contentScale, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        TimeCombiner align = (mask & 8) != 0 || alignment == null ? DisplayConstants.CENTER : alignment;
        BrushFactory scale = (mask & 16) != 0 || contentScale == null ? BrushFactory.FIT : contentScale;
        ColorFilter filter = (mask & 64) != 0 ? null : colorFilter;
        ModifierChain described = modifier;
        if (description != null) {
            described = Modifiers.semantics(modifier, false, config -> {
                SemanticsProperties.setContentDescription((DrawTarget) config, description);
                SemanticsProperties.setRole((DrawTarget) config, new ActionConfig(5));
                return kotlin.Unit.INSTANCE;
            });
        }
        Layouts.layout(composer, described.then(ModifierFactory.INSTANCE.wrapClipped(ModifierCompanion.INSTANCE))
                .then(new ImageElement(image, align, scale, filter)), Layouts.SPACER, null);
    }

    /** A new MutableInteractionSource, stored in the slot the caller found empty. */
    public static EventEmitter createInteraction(Composer composer) {
        EventEmitter source = new EventEmitter();
        composer.updateRememberedValue(source);
        return source;
    }
}
