package unnamed;

/** Compose's press state helpers, Spacer and a vector group's clip path under the merged name some files call them by. */
public final class ChecksKt {
    private ChecksKt() {
    }

    public static ToggleState rememberToggleState(Composer composer) {
        return DecoderBase.rememberEnabledState(composer);
    }

    /** The press modifier on the toggle state (mask bit 2 leaves it enabled). */
    public static ModifierChain withToggleState(ModifierChain m, ToggleState state, boolean enabled, Composer composer, int changed, int mask) {
        return DecoderBase.clickable(m, state, enabled, composer, changed, mask);
    }

    /** A disabled control is drawn at the disabled alpha (0.38). */
    public static ModifierChain withEnabledState(ModifierChain m, boolean enabled, Composer composer) {
        if (enabled) {
            return m;
        }
        return m.then(new GraphicsLayerElement(layer -> {
            ((AlphaTarget) layer).alpha = 0.38f;
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Spacer(modifier) with the composer first. */
    public static void b(Composer composer, ModifierChain modifier) {
        spacer(composer, modifier);
    }

    /** A vector group's clip path: the union of its clip paths, built into target. */
    public static void fillPath(java.util.List clipPaths, PathShape target) {
        target.path.reset();
        for (Object clip : clipPaths) {
            target.path.addPath(((PathShape) clip).path);
        }
    }
}
