package unnamed;

/**
 * Stand-in for the media player's timeline: windows (what is shown) made of periods (what is
 * loaded). Subclasses answer either the period/window/uidAt or the getPeriod/getWindow/uidOf form;
 * each form falls back to the other. p, b and o are the renamed isEmpty, indexOf and periodCount.
 */
public abstract class EmptyBuffer {
    public static final EmptyBuffer EMPTY = new EmptyTimeline();

    public abstract int windowCount();

    public abstract int periodCount();

    public abstract int indexOf(Object uid);

    public Object uidAt(int index) {
        return uidOf(index);
    }

    public Object uidOf(int index) {
        return uidAt(index);
    }

    public PeriodInfo period(int index, PeriodInfo period, boolean setIds) {
        return getPeriod(index, period, setIds);
    }

    public PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        return period(index, period, setIds);
    }

    public TimelineWindow window(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        return getWindow(index, window, defaultPositionProjectionUs);
    }

    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        return window(index, window, defaultPositionProjectionUs);
    }

    public final boolean isEmpty() {
        return windowCount() == 0;
    }

    public int firstIndex(boolean shuffle) {
        return isEmpty() ? -1 : 0;
    }

    public int lastIndex(boolean shuffle) {
        return isEmpty() ? -1 : windowCount() - 1;
    }

    /** The window after index; repeatMode 1 repeats the window, 2 wraps around the timeline. */
    public int nextIndex(int index, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == lastIndex(shuffle)) {
            return repeatMode == 2 ? firstIndex(shuffle) : -1;
        }
        return index + 1;
    }

    public int previousIndex(int index, int repeatMode) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == firstIndex(false)) {
            return repeatMode == 2 ? lastIndex(false) : -1;
        }
        return index - 1;
    }

    public final boolean p() {
        return isEmpty();
    }

    public final int b(Object uid) {
        return indexOf(uid);
    }

    public final int o() {
        return periodCount();
    }
}
