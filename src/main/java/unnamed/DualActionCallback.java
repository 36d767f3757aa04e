/*
 * Combines two optional actions into one oe0. Its b() runs first when index is 0 and second for
 * any other index, skips a null action, and returns Unit. The second constructor wraps Function0
 * actions through method references and keeps nulls as null.
 */
package unnamed;

import kotlin.Unit;

public final class DualActionCallback implements oe0 {
    public final int index;
    public final oe0 first;
    public final oe0 second;

    public DualActionCallback(int index, oe0 first, oe0 second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /** With plain Function0 actions, as the management dialog hands them. */
    public DualActionCallback(int index, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second) {
        this(index, first == null ? null : (oe0) first::invoke, second == null ? null : (oe0) second::invoke);
    }

    @Override
    public final Object b() {
        if (this.index == 0) {
            if (this.first != null) {
                this.first.b();
            }
        } else if (this.second != null) {
            this.second.b();
        }
        return Unit.INSTANCE;
    }
}
