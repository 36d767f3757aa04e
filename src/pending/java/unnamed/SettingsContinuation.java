package unnamed;

import java.util.List;

public final class SettingsContinuation extends Continuation2 {
    public int count;
    public int index;
    public int total;
    public List items;
    public Producer shouldMove;
    public Callback itemProvider;
    public BiCallback onMoved;
    public List entries;
    public Object result;
    public List options;
    public boolean enabled;
    public Object value;
    public int resumeFlags;
    public final ListItemMover owner;

    public SettingsContinuation(ListItemMover listItemMover, Continuation2 continuation2) {
        super(continuation2);
        this.owner = listItemMover;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks a resumption. moveItem then reads its state from this
        // continuation instead of the zero, false and null arguments.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.moveItem(0, 0, null, false, null, null, null, this);
    }
}
