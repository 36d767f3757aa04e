package unnamed;

/** A list screen's remembered scroll position (remember makes it once per place). */
public final class ListScroll {
    public final MutableState2 state = MutableState2.mutableStateOf(0);
    public int position;

    public static ListScroll remember(Composer composer, int changed) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new ListScroll();
            composer.updateRememberedValue(stored);
        }
        return (ListScroll) stored;
    }
}
