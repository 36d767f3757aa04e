/*
 * Sets the accessibility semantics of a progress indicator on a DrawTarget: a label looked up from
 * the text cache, a percentage state description, and a progress-bar range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProgressIndicatorAction implements Function1 {

    public final NativeProductEnvironment resourceProvider;
    public final double progress;
    public final boolean complete;
    public ProgressIndicatorAction(NativeProductEnvironment resourceProvider, double progressFraction, boolean isComplete) {
        this.resourceProvider = resourceProvider;
        this.progress = progressFraction;
        this.complete = isComplete;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawTarget drawCommands = (DrawTarget) arg;

        drawCommands.getClass();

        // The key is passed to resourceProvider.textCache.lookup as it stands, and the result
        // becomes the label.
        String progressLabel = resourceProvider.textCache.lookup("进度");
        DrawHelper.setLabel(drawCommands, progressLabel);

        // Capped at 99 until complete; non-finite progress counts as zero
        int progressPercent = complete ? 100 : Math.min(99, (int)((Math.abs(progress) <= Double.MAX_VALUE ? LongArrays.coerceIn(progress, 0.0, 1.0) : 0.0) * 100));

        // For example, a progress of 1.0 that is not complete gives 100 and is held at 99, while
        // 0.456 gives 45 because the cast truncates; NaN and infinities fail the abs check and
        // give 0%.
        String progressText = progressPercent + "%";
        drawCommands.set(PropertyKeys.stateDescription, progressText);
        // This fraction is not held at 0.99, so the bar can read 1.0 while the text still says
        // 99%.
        float progressFraction = (float)(complete ? 1.0 : (Math.abs(progress) <= Double.MAX_VALUE ? LongArrays.coerceIn(progress, 0.0, 1.0) : 0.0));
        drawCommands.set(PropertyKeys.progressRange, new ProgressBarRangeInfo(progressFraction, new ValueRange(1.0f)));

        return Unit.INSTANCE;
    }
}
