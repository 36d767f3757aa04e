/*
 * Timeline with no periods and no windows. Both counts report zero, indexOf reports -1 for any
 * uid, and each indexed accessor throws.
 */
package unnamed;

public final class EmptyTimeline extends EmptyBuffer {
    @Override // unnamed.EmptyBuffer
    public final int indexOf(Object obj) {
        return -1;
    }

    @Override // unnamed.EmptyBuffer
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        // No index can be valid while periodCount is zero, so this never returns a period.
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.EmptyBuffer
    public final int periodCount() {
        return 0;
    }

    @Override // unnamed.EmptyBuffer
    public final Object uidOf(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.EmptyBuffer
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionMs) {
        // Same reasoning as getPeriod: windowCount is zero, so every window index is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override // unnamed.EmptyBuffer
    public final int windowCount() {
        return 0;
    }
}
