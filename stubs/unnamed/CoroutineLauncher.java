package unnamed;

import android.graphics.Paint;

/**
 * A class into which the minifier merged static helpers that their callers reach under this name:
 * the paint factory of Compose UI's graphics and size packing, padding modifiers, and
 * kotlinx.coroutines' launch with default arguments (mask bit 1 default context, bit 2 default
 * start). Also the app's textContent line.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static PaintHolder obtainPaintHolder() {
        return new PaintHolder();
    }

    public static PaintHolder createPaint() {
        return new PaintHolder();
    }

    public static Paint toPaint(PaintHolder holder) {
        return holder.paint;
    }

    public static long packSize(float width, float height) {
        return SizeUtils.pack(width, height);
    }

    public static ModifierChain padding(ModifierChain m, float all) {
        return Modifiers.padding(m, all);
    }

    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain W(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingSymmetric(ModifierChain m, float horizontal, float vertical, int mask) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain insetPadding(ModifierChain m, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, 0);
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public static ModifierChain paddingDefault(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return padding(m, start, top, end, bottom, mask);
    }

    /** SubcomposeLayout(modifier, measurePolicy) under the name DialogContent calls it by. */
    public static void launchContent(ModifierChain modifier, kotlin.jvm.functions.Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayouts.subcomposeLayout(modifier, measurePolicy, composer, changed);
    }


    /**
     * The composable ComposableLambda's kind 3 restarts with its text and modifier (no
     * constructor call builds that kind); the first commit holds no body for it.
     */
    public static void launch(String text, ModifierChain modifier, Composer composer, int changed, int defaults) {
    }

    /** The app's text line: text at its size and line height, dimmed while disabled, then the trailing content. */
    public static void textContent(String text, float fontSize, boolean enabled, float lineHeight, ComposableLambda2 trailing, Composer composer, int changed) {
        composer.startRestartGroup(-1906395371);
        int dirty = changed | (composer.changedObject(text) ? 4 : 2) | (composer.changedFloat(fontSize) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedFloat(lineHeight) ? 2048 : 1024) | (composer.changedInstance(trailing) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
            long color = enabled ? environment.primaryTextColor() : environment.secondaryTextColor();
            Layouts.layout(composer, ModifierCompanion.INSTANCE, Layouts.row(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, f) -> {
                ProductUi.label(text, ModifierCompanion.INSTANCE, fontSize, 500, color, 0, lineHeight, false, false, null, false, 0, 0.0f, null, (Composer) c, 0, 0, 16288);
                if (trailing != null) {
                    trailing.invoke(c, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextContent(text, fontSize, enabled, lineHeight, trailing, changed);
        }
    }

    /** padding(start, top, end, bottom) with its defaults mask, under the name the dialog sections use. */
    public static ModifierChain paddingEach(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    /** Compose UI's DrawScope.drawLayer: draws a recorded layer into the scope. */
    public static void drawLayer(DrawHelpers scope, BoundedSpaceNodeHolder layer) {
        ComposerUtil.drawLayer((DrawScope) scope, layer);
    }

    /** padding(horizontal, vertical) under the name the home card's menu gives it. */
    public static ModifierChain U(ModifierChain m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, horizontal, vertical, mask);
    }
}
