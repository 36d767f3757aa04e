/*
 * Callback whose b() tries to move an item to a new position in a motion list and reports with a
 * Boolean whether the move happened.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ConditionalCallable implements oe0 {
    public final boolean $animate;
    public final oe0 $indexSupplier;
    public final ArrayList $motions;
    public final int $indexToMove;
    public final int $currentIndex;
    public final ProductLiveHomeItem $item;
    public final Function2 $this_with;

    public ConditionalCallable(boolean z, oe0 function0, ArrayList arrayList, int i, int i2, ProductLiveHomeItem mutableState, Function2 mutableScatterMap) {
        this.$animate = z;
        this.$indexSupplier = function0;
        this.$motions = arrayList;
        this.$indexToMove = i;
        this.$currentIndex = i2;
        this.$item = mutableState;
        this.$this_with = mutableScatterMap;
    }

    @Override
    public final Object b() {
        boolean z;
        // Both the animate flag and the supplier's Boolean must be true; otherwise nothing moves
        // and false is returned.
        if (this.$animate && (Boolean) this.$indexSupplier.b()) {
            ArrayList arrayList = this.$motions;
            // The target is the offset plus the current index; e.g. an offset of -1 at index 0
            // gives -1, which fails the bounds check, so b() returns false.
            int index = this.$indexToMove + this.$currentIndex;
            if (index >= 0 && index < arrayList.size()) {
                ComposeRunner.moveToIndex(this.$this_with, this.$item, index, arrayList);
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
