/*
 * Restart block for ComposerUtil.connectionDialog. It keeps the page id, texts, phase, the two
 * nullable numbers, both callbacks, the recovery flag and the call's flag words, and each invoke
 * composes the dialog again from them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposerUtil.connectionDialog with the arguments it was composed with, before it was shown. */
public final class SyncDialogHolder implements Function2<Object, Object, Object> {
    public final String pageId;
    public final String title;
    public final String message;
    public final DemoSyncPhase level;
    /**
     * Boxed so that it can be null; it is passed back as it is, null included.
     */
    public final Double progress;
    public final Double fraction;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final boolean recovery;
    public final int changed;
    /**
     * Defaults mask of the original call, passed back unchanged so the same parameters take their
     * defaults again.
     */
    public final int defaults;

    public SyncDialogHolder(String pageId, String title, String message, DemoSyncPhase level, Double progress, Double fraction, Function0 onDismiss, Function0 onAction, boolean recovery, int changed, int defaults) {
        this.pageId = pageId;
        this.title = title;
        this.message = message;
        this.level = level;
        this.progress = progress;
        this.fraction = fraction;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.recovery = recovery;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The argument between onAction and recovery is not one of the captured values. A restart
        // always passes false there, whatever the first call passed. Only the saved changed flags,
        // with bit 0 set, are used, and changedArg is ignored.
        ComposerUtil.connectionDialog(pageId, title, message, level, progress, fraction, onDismiss, onAction, false, recovery, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
