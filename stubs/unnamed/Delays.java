package unnamed;

/**
 * Stand-in for Compose UI's currentValueOf(local) of a modifier node: the local's value where the
 * node sits; and, merged here, the media player's NAL unit helpers and the app's textBlock and contentPair.
 */
public final class Delays {
    private Delays() {
    }

    /** A scroll's report of the distance left that nobody reads. */
    public static final kotlin.jvm.functions.Function1<Float, kotlin.Unit> none = remaining -> kotlin.Unit.INSTANCE;

    public static Object currentValueOf(BaseModifierNode node, Object local) {
        ApplierNode layoutNode = node.layoutNode;
        Object locals = layoutNode != null ? layoutNode.locals : null;
        if (locals instanceof ApplierHandle) {
            return ((ApplierHandle) locals).read(local);
        }
        return local instanceof LocalKey ? ((LocalKey) local).defaultValue() : null;
    }

    /** The media player's NAL unit helpers under this class's name: see BitstreamUtil. */
    public static void clearPrefixFlags(boolean[] prefixFlags) {
        BitstreamUtil.clearPrefixFlags(prefixFlags);
    }

    public static int findStartCode(byte[] data, int start, int end, boolean[] prefixFlags) {
        return BitstreamUtil.findNalUnit(data, start, end, prefixFlags);
    }

    public static int unescapeStream(int limit, byte[] data) {
        return BitstreamUtil.unescapeStream(limit, data);
    }

    /** A block of text at fontSize and lineHeight (default: the font's own), in modifier (default: none). */
    public static void textBlock(String text, float fontSize, ModifierChain modifier, float lineHeight, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-522315316);
        ModifierChain usedModifier = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        float usedLineHeight = (defaults & 8) != 0 ? 0.0f : lineHeight;
        if (composer.shouldExecute(changed & 1, true)) {
            NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
            ProductUi.label(text, usedModifier, fontSize, 500, environment.primaryTextColor(), 0, usedLineHeight, false, false, null, false, 0, 0.0f, null, composer, 0, 0, 16288);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLambda(text, fontSize, modifier, lineHeight, changed, defaults);
        }
    }

    /** Two contents side by side, spaced by the font size (their line height sets the row's least height). */
    public static void contentPair(float fontSize, float lineHeight, ContentLambda first, ContentLambda second, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-522315317);
        if (composer.shouldExecute(changed & 1, true)) {
            ModifierChain row = Modifiers.heightIn(ModifierCompanion.INSTANCE, lineHeight, Float.NaN, 2);
            Layouts.layout(composer, row, Layouts.row(new SpacedAlignedArrangement(fontSize, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, f) -> {
                first.invoke(c, 0);
                second.invoke(c, 0);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLambda(fontSize, lineHeight, first, second, changed, defaults);
        }
    }
}
