/*
 * Keeps MediaCircle's arguments so the composition can call it again when it recomposes. invoke
 * casts its first argument to the Composer and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.MediaCircle with the arguments it was composed with. */
public final class CircleRestart implements Function2<Object, Object, Object> {
    public final MediaInput media;
    public final float size;
    public final String tag;
    public final int changed;

    public CircleRestart(MediaInput media, float size, String tag, int changed) {
        this.media = media;
        this.size = size;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // ORs bit 0 into the saved changed flags before updateChangedFlags, as Compose restart
        // lambdas do.
        ComposeHelpersKt2.MediaCircle(media, size, tag, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
