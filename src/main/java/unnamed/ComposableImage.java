/*
 * Builds and emits one composable image frame each time the composer calls invoke with its changed
 * flags. When composition goes ahead, the size read from sizeState becomes min and max size
 * limits. A scroll-span step is added only when the bounds are constrained and scaleToBounds is
 * set. A remembered supplier and an offset taken from the selection feed either a vertical or a
 * horizontal layout modifier. All modifiers are then chained in a fixed order and passed, with an
 * ImageContentBlock, to ContentBox.compose. The cache object is shared state: invoke reads its
 * orientation and rewrites its lastRange on every composing pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposableImage implements Function2 {
    public final FrameConfig config;
    public final ImageSource loader;
    public final PainterState sizeState;
    public final ErrorHandlerSlot errorHandler;
    public final PlaceholderSlot placeholder;
    public final boolean showPlaceholder;
    /**
     * Shared with the layout modifiers; invoke reads its orientation state and overwrites
     * lastRange with the current selection.
     */
    public final ComparisonPair cache;
    public final TransformSpec transform;
    public final IllegalEnumGuard scope;
    public final ModifierChain modifier;
    public final ModifierChain overlayModifier;
    public final ModifierChain clipModifier;
    public final ModifierChain drawModifier;
    public final Function1 dispatchContext;
    /**
     * With height, the pair (1, Integer.MAX_VALUE) marks unconstrained bounds; any other pair
     * counts as constrained.
     */
    public final int width;
    public final int height;
    public final boolean scaleToBounds;
    public final CoroutineScope requestScope;
    public final Function1 listener;
    public final Density fallback;

    public ComposableImage(ImageSource loader, PainterState sizeState, int width, int height, boolean scaleToBounds, ComparisonPair cache, FrameConfig config, IllegalEnumGuard scope, ModifierChain modifier, ModifierChain overlayModifier, ModifierChain clipModifier, ModifierChain drawModifier, Function1 dispatchContext, PlaceholderSlot placeholder, boolean showPlaceholder, ErrorHandlerSlot errorHandler, CoroutineScope requestScope, Function1 listener, TransformSpec transform, Density fallback) {
        this.loader = loader;
        this.sizeState = sizeState;
        this.width = width;
        this.height = height;
        this.scaleToBounds = scaleToBounds;
        this.cache = cache;
        this.config = config;
        this.scope = scope;
        this.modifier = modifier;
        this.overlayModifier = overlayModifier;
        this.clipModifier = clipModifier;
        this.drawModifier = drawModifier;
        this.dispatchContext = dispatchContext;
        this.placeholder = placeholder;
        this.showPlaceholder = showPlaceholder;
        this.errorHandler = errorHandler;
        this.requestScope = requestScope;
        this.listener = listener;
        this.transform = transform;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        FrameConfig frameConfig = this.config;
        long selection = frameConfig.selection;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Passes bit 0 of the changed flags and whether the low two bits differ from 2; when the
        // composer declines, the else branch skips the whole group instead.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            PainterState painterState = this.sizeState;
            float sizeValue = ((Dp) painterState.size.getValue()).value;
            // a zero size leaves the upper bound unspecified
            float maxSize = Dp.isEqualValue(sizeValue, 0.0f) ? Float.NaN : sizeValue;
            // The lower bound is the size and the upper bound is maxSize: a size of 48 gives 48 to
            // 48, while a size of 0 gives 0 with no upper bound.
            ModifierChain sized = SizeModifiers.sizeIn(ModifierCompanion.empty, sizeValue, maxSize);
            int widthValue = this.width;
            int heightValue = this.height;
            DecoderBase.checkRange(widthValue, heightValue);
            boolean constrained = true;
            // Only this exact pair turns the constraint off; width 1 with height 500, for example,
            // stays constrained.
            if (widthValue == 1 && heightValue == Integer.MAX_VALUE) {
                constrained = false;
            }
            ImageSource loader = this.loader;
            ModifierChain modifierChain = (constrained && this.scaleToBounds) ? sized.then(new ScrollSpanModifier(loader, widthValue, heightValue)) : sized;
            boolean changed = composer.changed(painterState);
            Object remembered = composer.rememberedValue();
            // The supplier is rebuilt when painterState differs from the last composition or
            // nothing is stored yet; otherwise the stored one is reused across recompositions.
            if (changed || remembered == ComposerConstants.empty) {
                remembered = new IndexedTask(6, painterState);
                composer.updateRememberedValue(remembered);
            }
            Function0 supplier = (Function0) remembered;
            ComparisonPair comparisonPair = this.cache;
            int ordinal = ((LoadState) comparisonPair.orientationState.getValue()).ordinal();
            int marker = TextRangeUtils.marker;
            // selection and lastRange each pack two ints, one in the high 32 bits and one in the
            // low 32 bits. The offset is the high half if it changed, else the low half if that
            // changed, else maxOffset. For example, lastRange (3,7) with selection (3,9) gives 9,
            // and with selection (5,9) gives 5.
            int offset = (int) (selection >> 32);
            long lastRange = comparisonPair.lastRange;
            if (offset == ((int) (lastRange >> 32))) {
                offset = (int) (4294967295L & selection);
                if (offset == ((int) (lastRange & 4294967295L))) {
                    offset = TextRangeUtils.maxOffset(selection);
                }
            }
            // Stored so the next pass compares against this selection.
            comparisonPair.lastRange = selection;
            TransformedTextData buildOffsetMapping = DeviceDialogComposablesKt.buildOffsetMapping(this.scope, frameConfig.text);
            ModifierChain layoutModifier;
            // Ordinal 0 picks the vertical layout and 1 the horizontal one; any other value goes
            // to IllegalEnumGuard.fail and returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    IllegalEnumGuard.fail();
                    return null;
                }
                layoutModifier = new HorizontalScrollLayout(comparisonPair, offset, buildOffsetMapping, supplier);
            } else {
                layoutModifier = new VerticalScrollLayoutModifier(comparisonPair, offset, buildOffsetMapping, supplier);
            }
            // Chain order: size limits with the optional scroll span, fill size, layout modifier,
            // caller modifiers, image source, clip, then draw, all wrapped by the clickable step.
            // The content block is obtained through getOrCreateHandle under a fixed key with this
            // composer.
            ContentBox.compose(ComposeHelpersKt2.withClickable(DeviceDialogComposablesKt.fillSize(ModifierBridge.wrap(modifierChain)).then(layoutModifier).then(this.modifier).then(this.overlayModifier).then(new ImageSourceModifier(loader)).then(this.clipModifier).then(this.drawModifier), this.dispatchContext), ComposeHelpersKt.getOrCreateHandle(1412697320, new ImageContentBlock(this.placeholder, painterState, this.showPlaceholder, this.errorHandler, this.requestScope, this.listener, frameConfig, this.transform, this.fallback, this.dispatchContext, heightValue), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
