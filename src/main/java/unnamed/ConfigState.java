/*
 * Immutable snapshot of a PanelState's eleven fields. toBuilder copies them back into a new
 * PanelState, and equals and hashCode cover all eleven, so snapshots of panels with equal fields
 * are equal. The buffer is copied as a reference, so a snapshot and every builder made from it
 * share the same AudioAttributesHolder.
 */
package unnamed;

import java.util.Objects;

public final class ConfigState {

    public final int cursor;
    public final int length;
    public final int capacity;
    public final boolean closed;
    public final boolean eof;
    public final int mode;
    public final AudioAttributesHolder buffer;
    public final int offset;
    public final int limit;
    public final boolean dirty;
    public final boolean ready;

    public ConfigState(PanelState model) {
        this.cursor = model.cursor;
        this.length = model.length;
        this.capacity = model.capacity;
        this.closed = model.closed;
        this.eof = model.eof;
        this.mode = model.mode;
        this.buffer = model.buffer;
        this.offset = model.offset;
        this.limit = model.limit;
        this.dirty = model.dirty;
        this.ready = model.ready;
    }

    public final PanelState toBuilder() {
        PanelState model = new PanelState();
        model.cursor = this.cursor;
        model.length = this.length;
        model.capacity = this.capacity;
        model.closed = this.closed;
        model.eof = this.eof;
        model.mode = this.mode;
        model.buffer = this.buffer;
        model.offset = this.offset;
        model.limit = this.limit;
        model.dirty = this.dirty;
        model.ready = this.ready;
        return model;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an object of exactly this class can be equal; a subclass or any other type returns
        // false.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ConfigState that = (ConfigState) other;
        // Primitive fields are compared with ==, and buffer last through its own equals.
        return cursor == that.cursor
                && length == that.length
                && capacity == that.capacity
                && closed == that.closed
                && eof == that.eof
                && mode == that.mode
                && offset == that.offset
                && limit == that.limit
                && dirty == that.dirty
                && ready == that.ready
                && buffer.equals(that.buffer);
    }

    @Override
    public final int hashCode() {
        // Hashes the same set of fields that equals compares, in a different order, so equal
        // snapshots get equal hashes.
        return Objects.hash(cursor, length, capacity, closed, eof, mode, buffer, offset, limit,
                ready, dirty);
    }
}
