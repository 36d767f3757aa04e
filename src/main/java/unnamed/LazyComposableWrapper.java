/*
 * Adapts a lazy-list item call into a call to the composable held in binding. It computes the
 * item's changed bits and skips the group when the composer reports nothing to do.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class LazyComposableWrapper implements Function3 {
    public final int flags;
    public final ActionBinding binding;

    public LazyComposableWrapper(int flags, ActionBinding binding) {
        this.flags = flags;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object item, Object p1, Object p2) {
        int i;
        Composer p12 = (Composer) p1;
        int intValue = (Integer) p2;
        // When bits 2 and 4 (mask 6) are unset, the item's change state is computed here. Bit 8
        // selects the instance comparison, and the result sets 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                i = p12.changed(item) ? 4 : 2;
            } else {
                i = p12.changedInstance(item) ? 4 : 2;
            }
            intValue |= i;
        }
        // The second argument is false only when the bits under mask 19 equal 18. For example,
        // flags 18 give false and flags 20 give true.
        if (p12.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ((Function3) this.binding.getValue()).invoke(item, p12, Integer.valueOf((intValue & 14) | (this.flags & 8)));
        } else {
            p12.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
