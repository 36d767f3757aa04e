package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for helpers the minifier merged under one renamed name. The Kotlin and coroutines ones
 * hand on to kotlin-stdlib and kotlinx-coroutines. ShapePaints extends it for its two scratch buffers.
 */
public class DecoderBase {
    protected DecoderBase() {
    }

    /** Kotlin's Result.throwOnFailure: a failed result throws its exception. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Kotlin's Result.failure: the result that carries the exception. */
    /** throwOnFailure under the name a suspend lambda's body calls it by. */
    public static void J(Object result) {
        throwOnFailure(result);
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Coroutines' ensureActive: throws the cancellation of the context's job once it is cancelled. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Coroutines' delay: suspends for the given milliseconds; the second argument is unused. */
    public static Object suspendDelay(long timeMillis, Object unused, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** The media player's average bitrate in bits per second of bytes lasting durationUs. */
    public static int computeBitrate(long bytes, long durationUs) {
        return (int) MimeTypes.scaleLargeValue(bytes, 8000000L, durationUs, java.math.RoundingMode.HALF_UP);
    }

    /** Compose UI's invalidateDraw: the node's layout draws again. */
    public static void invalidateDraw(BaseModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateDraw();
        }
    }

    /** The last value that a progression from start towards end by step reaches. */
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** A press state remembered in the composition (see PressElement). */
    public static PressState rememberState(Composer composer) {
        return InteractionUi.rememberPress(composer);
    }

    /** The press modifier (InteractionUi.pressEffect) under the name its caller gives it. */
    public static ModifierChain withPressFeedback(ModifierChain m, PressState state, boolean enabled, Composer composer, int changed, int mask) {
        return InteractionUi.pressEffect(m, state, enabled, composer, changed, mask);
    }

    /** Content that is not enabled is drawn at the disabled alpha, 0.38. */
    public static ModifierChain alphaForEnabled(ModifierChain m, boolean enabled, Composer composer) {
        if (enabled) {
            return m;
        }
        return m.then(new GraphicsLayerElement(target -> {
            ((AlphaTarget) target).setAlpha(0.38F);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** A press state remembered in the composition, as a ToggleState (enabled while pressed). */
    public static ToggleState rememberEnabledState(Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new ToggleState();
            composer.updateRememberedValue(stored);
        }
        return (ToggleState) stored;
    }

    /** The press modifier on a ToggleState; mask bit 2 leaves it enabled. */
    public static ModifierChain clickable(ModifierChain m, ToggleState state, boolean enabled, Composer composer, int changed, int mask) {
        return m.then(new PressElement(state, (mask & 2) != 0 || enabled));
    }

    /** The highlight a custom colour button would add: the stand-in draws the button as it is. */
    public static ModifierChain applyHighlight(ModifierChain m, boolean custom, Composer composer) {
        return m;
    }

    /** Compose foundation's Spacer(modifier) under its renamed name. */
    public static void Spacer(Composer composer, ModifierChain modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * The smoothstep of distance over length, clamped to 0..1: how far an edge fade has come in.
     * A non-finite ratio gives 0.
     */
    public static double smoothFraction(double distance, double length) {
        double ratio = distance / length;
        if (!Double.isFinite(ratio)) {
            return 0.0;
        }
        double t = Math.max(0.0, Math.min(1.0, ratio));
        return t * t * (3.0 - 2.0 * t);
    }

    /** Guava's Iterables.transform: the items as the mapper maps them, read lazily. */
    public static Iterable collect(Iterable items, Mapper mapper) {
        return com.google.common.collect.Iterables.transform(items, mapper::apply);
    }

    /** findRootCoordinates: the window, in which MediaStream measures positions. */
    public static RootCoordinates resolve(MediaStream coordinates) {
        return RootCoordinates.WINDOW;
    }

    /** boundsInWindow(clip). */
    public static FilterPredicate query(MediaStream coordinates, boolean clip) {
        return RootCoordinates.WINDOW.boundsOf(coordinates, clip);
    }

    /** A state frame as the device sends it; throws when it is none. */
    public static ChannelState2 decode(byte[] frame) throws DeviceConnectException {
        return ChannelState2.decode(frame);
    }

    /** Box(modifier) with no content: the modifier's drawing and size. */
    public static void box(Composer composer, ModifierChain modifier) {
        Layouts.emptyBox(composer, modifier);
    }

    /** Compose foundation's validateMinMaxLines: both line counts above zero, the least no more than the most. */
    public static void checkRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
