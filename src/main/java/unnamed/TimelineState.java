/*
 * Holds observable state for a timeline. update turns a position built from basePosition,
 * dragOffset, padding and its argument into a time, then publishes the entries at that time and a
 * time offset for every entry. Nothing is published while model is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimelineState {
    public TimelineModel model;
    public float basePosition;
    public float dragOffset;
    public int padding;
    public double currentTime;
    public long timestamp;
    public final ObservableState selectedIdState = ApplierObserver.stateOf(null);
    public final ObservableState secondaryState = ApplierObserver.stateOf(null);
    public final ObservableState tertiaryState = ApplierObserver.stateOf(null);
    public final ObservableState visibleEntries = ApplierObserver.stateOf(Empty.INSTANCE);
    public final ObservableState offsets = ApplierObserver.stateOf(EmptyMap.INSTANCE);
    public final ObservableState toggledState = ApplierObserver.stateOf(Boolean.FALSE);

    public final String selectedId() {
        return (String) this.selectedIdState.getValue();
    }

    public final void update(float f, int i) {
        TimelineModel timelineModel = this.model;
        if (timelineModel == null) {
            return;
        }
        // For example, basePosition 300, dragOffset 100, i 20 and padding 20 with f 50 give 200 /
        // 50 = 4.0.
        double d = (double) (this.basePosition - this.dragOffset + i - this.padding) / f;
        this.currentTime = d;
        int index = timelineModel.indexAt(d);
        Map values = TimelineModel.valuesAt(timelineModel, index);
        ArrayList list = timelineModel.entriesAt(index);
        this.visibleEntries.setValue(list);
        Iterable entries = timelineModel.entries;
        // The map starts with room for at least 16 entries, and LinkedHashMap keeps them in model
        // order.
        int i2 = MathUtils.mapCapacity(CollectionUtils.sizeOrDefault(entries));
        if (i2 < 16) {
            i2 = 16;
        }
        Map map = new LinkedHashMap<>(i2);
        for (TimelineEntry entry : (Iterable<TimelineEntry>) entries) {
            String str = entry.id;
            // The selected entry gets the current time itself, and every other entry gets its
            // value at this index minus its own offset, narrowed to float.
            map.put(str, (float) (CommonUtils.areEqual(str, selectedId()) ? this.currentTime : ((Number) MathUtils.getValue(entry.id, values)).doubleValue() - entry.offset));
        }
        this.offsets.setValue(map);
    }

    /** The reset that runs once a move settles (StateResetLambda), while it waits. */
    public kotlinx.coroutines.Job job;
}
