/*
 * Restart block for ComposerUtil.syncProgress. It keeps the phase, progress, completion flag,
 * stages, demo flag, progress tag, action callback and the call's flag words, and each invoke
 * composes the progress view again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposerUtil.syncProgress with the arguments it was composed with. */
public final class SyncProgressCallback implements Function2<Object, Object, Object> {
    public final DemoSyncPhase level;
    public final double progress;
    public final boolean complete;
    public final java.util.List stages;
    public final boolean demo;
    public final String progressId;
    public final Function0 onAction;
    /**
     * Changed flags of the original call. invoke always sets bit 0 before running them through
     * Composer.updateChangedFlags.
     */
    public final int changed;
    /**
     * Mask of defaulted parameters, passed back as captured.
     */
    public final int defaults;

    public SyncProgressCallback(DemoSyncPhase level, double progress, boolean complete, java.util.List stages, boolean demo, String progressId, Function0 onAction, int changed, int defaults) {
        this.level = level;
        this.progress = progress;
        this.complete = complete;
        this.stages = stages;
        this.demo = demo;
        this.progressId = progressId;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Arguments go back in their original order, with the composer cast from invoke's first
        // argument. The second argument is not read.
        ComposerUtil.syncProgress(level, progress, complete, stages, demo, progressId, onAction, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
