package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The event records a subscriber keeps, in registration order. */
public final class EventRecords {
    public final List records = new ArrayList();

    public void register(EventRecord record) {
        records.add(record);
    }
}
