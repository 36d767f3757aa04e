/*
 * Draws the sync card's body as one full-width column. It shows one row per entry of
 * stageElements, then a rounded progress track and its percentage label. Each row's dot colour
 * comes from ComposerUtil.stageState for the current phase and that row's index. The track and the
 * label both use the same clamped fraction, so the bar and the text always agree. Colours are
 * looked up by key in the environment, which is read once from ProductUi.environmentLocal.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The sync card's content: the three stages, each with its dot (done, running or waiting for the
 * phase reached) and its label from the spec, then the progress track filled to the progress,
 * tagged with progressId, and its percentage.
 */
public final class SyncDiagram implements Function3<Object, Object, Object, Object> {
    public final JSONObject sheet;
    public final JSONObject track;
    /**
     * Label specs, one per stage row. Their count decides how many rows are drawn.
     */
    public final List stageElements;
    public final boolean demo;
    public final double progress;
    public final FontLoader settings;
    public final boolean complete;
    public final JSONObject tickLabel;
    public final float connectorWidth;
    /**
     * Dot specs read by the same index as stageElements. The list must be at least as long as
     * stageElements, or get throws. A null entry is allowed.
     */
    public final List dotElements;
    public final DemoSyncPhase level;
    /**
     * Gap between column children, raised to at least 8: a value of 3 gives a gap of 8, and 14
     * stays 14.
     */
    public final float connectorHeight;
    public final String progressId;
    public final Function0 onAction;
    public final MutableValue demoPlaybackState;
    public final java.util.ArrayList syncAudioQueue;
    public final List stageNames;
    public final List stages;

    public SyncDiagram(JSONObject sheet, JSONObject track, List stageElements, boolean demo, double progress, FontLoader settings, boolean complete, JSONObject tickLabel, float connectorWidth, List dotElements, DemoSyncPhase level, float connectorHeight, String progressId, Function0 onAction, MutableValue demoPlaybackState, java.util.ArrayList syncAudioQueue, List stageNames, List stages) {
        this.sheet = sheet;
        this.track = track;
        this.stageElements = stageElements;
        this.demo = demo;
        this.progress = progress;
        this.settings = settings;
        this.complete = complete;
        this.tickLabel = tickLabel;
        this.connectorWidth = connectorWidth;
        this.dotElements = dotElements;
        this.level = level;
        this.connectorHeight = connectorHeight;
        this.progressId = progressId;
        this.onAction = onAction;
        this.demoPlaybackState = demoPlaybackState;
        this.syncAudioQueue = syncAudioQueue;
        this.stageNames = stageNames;
        this.stages = stages;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The whole body is skipped to its group end when shouldExecute reports nothing to do.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.column(new SpacedAlignedArrangement(Math.max(connectorHeight, 8.0f), true, new SpacingAlignment(8)), UiSlots.alignStart), (c, flags) -> {
            Composer inner = (Composer) c;
            for (int index = 0; index < stageElements.size(); index++) {
                // State 0 maps to the connected colour and state 1 to the connecting colour. Any
                // other value draws the dot in the disabled colour.
                int state = ComposerUtil.stageState(level, index);
                String colorKey = state == 0 ? "state.connected.foreground" : state == 1 ? "state.connecting.foreground" : "control.disabled";
                JSONObject dot = (JSONObject) dotElements.get(index);
                // The dot is 12 square unless its spec exists and has a "width". A dot spec with
                // width 16 gives a 16 by 16 circle.
                float dotSize = dot != null && dot.has("width") ? ComposeSupport.jsonFloat(dot, "width") : 12.0f;
                JSONObject label = (JSONObject) stageElements.get(index);
                // Each stage row is a movable group keyed by its index, so its state stays with
                // that position.
                inner.startMovableGroup(-1982267784, index);
                Layouts.layout(inner, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c2, f2) -> {
                    Composer row = (Composer) c2;
                    BoxKit.box(CommonOps.background(SizeMods.square(ModifierCompanion.INSTANCE, dotSize), UiOps.color(environment, colorKey), RoundedShapes.circle), row, 0);
                    // The label takes the rest of the row's width through a weight of 1 after the
                    // fixed-size dot.
                    ComposeHelpersKt2.DrawLabelText(label, new WeightModifier(1.0f, true), null, true, 0.0f, 0.0f, 0, null, false, null, row, 0, 1012);
                    return Unit.INSTANCE;
                });
                inner.endMovableGroup();
            }
            // A complete sync always shows the full track. Otherwise progress is clamped to the
            // range 0 to 1: 1.3 becomes 1.0 and -0.2 becomes 0.0.
            double fraction = complete ? 1.0 : Math.max(0.0, Math.min(1.0, progress));
            // The track is 6 high unless the track spec gives a "height". Its corner radius is
            // half that height, which rounds the ends fully.
            float trackHeight = track.has("height") ? ComposeSupport.jsonFloat(track, "height") : 6.0f;
            // The progressId test tag goes on the track itself, not on its fill.
            ModifierChain trackModifier = TestTagging.tag(CommonOps.background(SizeMods.fixedHeight(SizeMods.fillWidth, trackHeight), UiOps.color(environment, "progress.track"), RoundedShapes.rounded(trackHeight / 2.0f)), progressId, inner, 0);
            Layouts.layout(inner, trackModifier, Layouts.box(UiSlots.alignCenterStart, false), (c3, f3) -> {
                Composer box = (Composer) c3;
                String fillKey = complete ? "progress.complete" : "progress.determinate";
                // The fill's width is the fraction of the track's width, with the same height and
                // rounding. The key switches to the complete colour once the sync is complete.
                BoxKit.box(CommonOps.background(SizeMods.fixedHeight(Modifiers.fillMaxWidth(ModifierCompanion.INSTANCE, (float) fraction), trackHeight), UiOps.color(environment, fillKey), RoundedShapes.rounded(trackHeight / 2.0f)), box, 0);
                return Unit.INSTANCE;
            });
            // The percentage is the fraction times 100, rounded: a fraction of 0.456 gives 45.6,
            // which rounds to "46%".
            ComposeHelpersKt2.DrawLabelText(tickLabel, null, Math.round(fraction * 100.0) + "%", true, 0.0f, 0.0f, 0, null, false, null, inner, 0, 1010);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
