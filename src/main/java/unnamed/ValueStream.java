/*
 * Holds a DataSource, a condition supplier and two flags, with mutable timestamps, an optional
 * MediaStream and a pending list. The constructor null-checks source and condition. readValue
 * reads position 0 of the stream only when it is ready.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ValueStream {

    public final DataSource source;

    public final boolean ordered;

    public final Function0 condition;

    public final boolean active;

    public long lastTime;

    public long timestamp;

    public MediaStream stream;

    public List pending;

    /** Whether the layer's rounded shape is off (read by SwitchFunction kind 1, which no caller creates). */
    public boolean suppressed;

    public ValueStream(DataSource source, boolean ordered, Function0 condition, boolean active) {
        source.getClass();

        condition.getClass();

        this.source = source;

        this.ordered = ordered;

        this.condition = condition;

        this.active = active;

        // lastTime starts at Long.MIN_VALUE, below any real long, while timestamp starts at 0.
        this.lastTime = Long.MIN_VALUE;

        this.timestamp = 0L;
    }

    public final long readValue() {
        MediaStream dataSource = this.stream;

        long size;

        if(dataSource != null) {
            // A stream that is not ready is treated like no stream, so 0 can mean no stream, a
            // stream that is not ready, or a real read of 0.
            if(dataSource.isReady() != true) {
                dataSource = null;
            }

            if(dataSource != null) {
                size = dataSource.readAt(0L);

                return size;
            }
        }

        size = 0L;

        return size;
    }
}
