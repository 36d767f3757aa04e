/*
 * Draws a media timeline sized to the box's max width, followed by a row of two labels: a fixed
 * start label and the total duration. f reads the duration from progress and derives the current
 * width from the json value at "clip.currentWidth" and startOffset. It passes these to q00.I and
 * q00.K, then opens a row node and emits both labels in textStyle's secondary text color.
 */
package unnamed;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

public final class MediaTimelineContent implements ff0 {
    public final ImageRequestState timeline;
    public final VideoScrubber progress;
    public final float pixelsPerSecond;
    public final JSONObject json;
    public final float startOffset;
    public final ef0 contentProvider;
    public final float labelPadding;
    public final float barPadding;
    public final NativeProductEnvironment textStyle;

    public MediaTimelineContent(ImageRequestState timeline, VideoScrubber progress, float pixelsPerSecond,
                         JSONObject json, float startOffset, ef0 contentProvider, float labelPadding,
                         float barPadding, NativeProductEnvironment textStyle) {
        this.timeline = timeline;
        this.progress = progress;
        this.pixelsPerSecond = pixelsPerSecond;
        this.json = json;
        this.startOffset = startOffset;
        this.contentProvider = contentProvider;
        this.labelPadding = labelPadding;
        this.barPadding = barPadding;
        this.textStyle = textStyle;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        BoxWithConstraintsScopeImpl boxScope = (BoxWithConstraintsScopeImpl) scope;
        Composer composer2 = (Composer) composer;
        int resultantChanged = (Integer) changed;
        boxScope.getClass();
        // Bits 4 or 2 come from g on the scope only when neither bit is set yet.
        if ((resultantChanged & 6) == 0) {
            resultantChanged |= composer2.g(boxScope) ? 4 : 2;
        }
        // With resultantChanged 2, (2 & 0x13) is 2, not 18, so the second argument is true; when S
        // returns false the else branch calls V and nothing is drawn.
        if (composer2.S(resultantChanged & 1, (resultantChanged & 0x13) != 18)) {
            VideoScrubber progress = this.progress;
            // The duration is read here for the timeline and read again below for the total label,
            // so both always agree.
            double duration = progress.getDurationState().getDoubleValue();
            float maxWidth = boxScope.getMaxWidth();
            // currentWidth depends on both the json lookup and startOffset, and feeds only q00.I.
            float currentWidth = q00.Q0(zf3.j0(this.json, "clip.currentWidth"), this.startOffset);
            ImageRequestState timeline = this.timeline;
            float pixelsPerSecond = this.pixelsPerSecond;
            q00.I(timeline, duration, maxWidth, pixelsPerSecond, currentWidth, composer2, 0);
            // pixelsPerSecond is used twice: as a timeline input and as the fo.d0 argument that
            // builds the modifier for q00.K.
            ModifierChain modifier = fo.d0(ModifierCompanion.a, 0.0F, pixelsPerSecond, 1);
            q00.K(progress, timeline, this.contentProvider, modifier, composer2, 0);
            // The label row modifier is fo.d0 with labelPadding, with dv2.b and barPadding applied
            // on top.
            ModifierChain labelModifier = dv2.b(fo.d0(dv2.a, 0.0F, this.labelPadding, 1), this.barPadding);
            eh verticalAlignment = p2.u;
            qn2 rowPolicy = on2.a(zf.c, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            ApplierHandle currentCompositionLocalScope = composer2.m();
            ModifierChain modifier2 = vw.W(composer2, labelModifier);
            kr.c.getClass();
            // The row node is opened here and closed by r(true) after both labels. When composer.S
            // is true the node is created from yq0.a0; otherwise n0 is called.
            composer2.e0();
            if (composer2.S) {
                composer2.l(yq0.a0);
            } else {
                composer2.n0();
            }
            lb.U(p2.F, composer2, rowPolicy);
            lb.U(p2.E, composer2, currentCompositionLocalScope);
            Integer valueOf = hashCode;
            lb.U(p2.G, composer2, valueOf);
            lb.R(composer2);
            lb.U(p2.D, composer2, modifier2);
            ModifierChain startTagModifier = bd1.a(rn2.a(), "media-timeline-zero", composer2, 48);
            NativeProductEnvironment textStyle = this.textStyle;

            ProductUi.label("0 秒", startTagModifier, 14.0F, 600, textStyle.secondaryTextColor(),
                    0, 0.0F, false, false, null, false,
                    0, 0.0F, null,
                    composer2, 3462, 0, 16352);
            // Locale.ROOT keeps '.' as the decimal separator on any device. If lookup returns the
            // pattern unchanged, a duration of 12.345 formats as "12.3 秒". Arrays.copyOf supplies
            // the one-element varargs array.
            ProductUi.label(String.format(Locale.ROOT,
                            textStyle.textCache.lookup("%.1f 秒"),
                            Arrays.copyOf(new Object[]{Double.valueOf(progress.getDurationState().getDoubleValue())}, 1)),
                    bd1.a(rn2.a(), "media-timeline-total", composer2, 48), 14.0F, 600, textStyle.secondaryTextColor(), 6,
                    0.0F, true, false, null, false,
                    0, 0.0F, null,
                    composer2, 12586368, 0, 16192);

            composer2.r(true);
        } else {
            composer2.V();
        }

        return Unit.INSTANCE;
    }
}
