package unnamed;

import kotlin.jvm.functions.Function0;

/** A box's overlay slot, dismissed through onDismiss. */
public interface OverlaySlot {
    void show(Function0 onDismiss, Composer composer, int changed);
}
