/*
 * Holds the observable state for one transition: an enabled flag that starts true, a pressed flag
 * that starts false, a drag offset, a press timestamp, and a scale that starts at 1. Two slots are
 * named after the constructor's string.
 */
package unnamed;

public final class TransitionState {
    public final ObservableState enabledState = CharClass.mutableStateOf(Boolean.TRUE);
    public final ObservableState pressedState = CharClass.mutableStateOf(Boolean.FALSE);
    public final FloatState dragOffset = new FloatState(0.0F);
    public final LongState pressTimestamp = new LongState(0L);
    public final FloatState scale = new FloatState(1.0F);
    public final TransitionSlot source;
    public final TransitionSlot target;
    public long sourceDuration;
    public long sourceBorderColor;
    public long targetBorderColor;
    public long targetDuration;

    /**
     * The slot names append " source" and " target" to str, so "fade" gives "fade source" and
     * "fade target". The four long fields start at -1.
     */
    public TransitionState(String str) {
        String str2 = str.concat(" source");
        source = new TransitionSlot(str2);
        String str3 = str.concat(" target");
        target = new TransitionSlot(str3);
        sourceDuration = -1L;
        sourceBorderColor = -1L;
        targetBorderColor = -1L;
        targetDuration = -1L;
    }
}
