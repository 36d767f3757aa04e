/*
 * Forwards each query of the EmptyBuffer contract to a wrapped instance, so a subclass can extend
 * it and override only what it needs. The index, count and navigation methods are final and always
 * delegate, while indexOf, period, uidAt and window stay open for subclasses to change.
 */
package unnamed;

public abstract class DelegatingTimeline extends EmptyBuffer {
    public final EmptyBuffer timeline;

    public DelegatingTimeline(EmptyBuffer timeline) {
        // The wrapped instance is never replaced, and each call reads through to it instead of
        // caching results.
        this.timeline = timeline;
    }

    @Override
    public final int firstIndex(boolean flag) {
        return this.timeline.firstIndex(flag);
    }

    @Override
    public int indexOf(Object uid) {
        return this.timeline.indexOf(uid);
    }

    @Override
    public final int lastIndex(boolean flag) {
        return this.timeline.lastIndex(flag);
    }

    @Override
    public final int nextIndex(int index, int mode, boolean flag) {
        return this.timeline.nextIndex(index, mode, flag);
    }

    @Override
    public PeriodInfo period(int index, PeriodInfo period, boolean flag) {
        // The caller's period object is passed through, and whatever the wrapped call returns
        // comes back unchanged.
        return this.timeline.period(index, period, flag);
    }

    @Override
    public final int periodCount() {
        return this.timeline.periodCount();
    }

    @Override
    public final int previousIndex(int index, int mode) {
        return this.timeline.previousIndex(index, mode);
    }

    @Override
    public Object uidAt(int index) {
        return this.timeline.uidAt(index);
    }

    @Override
    public TimelineWindow window(int index, TimelineWindow window, long offset) {
        return this.timeline.window(index, window, offset);
    }

    @Override
    public final int windowCount() {
        return this.timeline.windowCount();
    }
}
