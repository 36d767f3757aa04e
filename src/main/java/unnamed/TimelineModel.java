package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The entries of a timeline in start order: indexAt is the last entry started at a time,
 * entriesAt the entries started by an index, valuesAt each entry's start.
 */
public final class TimelineModel {
    public final List<TimelineEntry> entries;

    public TimelineModel(List<TimelineEntry> entries) {
        this.entries = entries;
    }

    public int indexAt(double time) {
        int index = 0;
        while (index + 1 < entries.size() && entries.get(index + 1).offset <= time) {
            index++;
        }
        return index;
    }

    public ArrayList entriesAt(int index) {
        return new ArrayList<>(entries.subList(0, Math.min(index + 1, entries.size())));
    }

    public static Map valuesAt(TimelineModel model, int index) {
        Map values = new LinkedHashMap();
        for (TimelineEntry entry : model.entries) {
            values.put(entry.id, entry.offset);
        }
        return values;
    }
}
