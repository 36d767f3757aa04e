/*
 * Suspension frame for ListItemMover.moveItem. Its fields hold the lists, callbacks, counters and
 * flags that method keeps across suspensions, and invokeSuspend re-enters moveItem with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SettingsContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public int total;
    public List items;
    public Function0 shouldMove;
    public Function1 itemProvider;
    public Function2 onMoved;
    public List entries;
    public Object result;
    public List options;
    public boolean enabled;
    public Object value;
    public int resumeFlags;
    public final ListItemMover owner;

    public SettingsContinuation(ListItemMover listItemMover, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = listItemMover;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit tells moveItem it is being resumed, so it restores its state from
        // this frame and ignores the zero, null and false arguments.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.moveItem(0, 0, null, false, null, null, null, this);
    }
}
