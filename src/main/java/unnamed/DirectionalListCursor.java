/*
 * ListIterator over the list passed in, kept by reference, so every add, remove and set changes
 * that list directly. The direction chosen at construction fixes what cursor holds. In direction 1
 * it is the index of the next element, and in direction 0 it is one less, the index of the element
 * just before the gap. Each method converts from its own convention, so both directions report the
 * same nextIndex and return the same elements.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;
import java.util.ListIterator;

public final class DirectionalListCursor implements ListIterator, KMappedMarker {
    public final int direction;
    public final List list;
    public int cursor;

    /**
     * index is the starting gap position. For a list [a, b, c] and index 0, direction 0 stores -1
     * and direction 1 stores 0, and next() returns a in both.
     */
    public DirectionalListCursor(int index, int direction, List list) {
        this.direction = direction;
        switch (direction) {
            case 1:
                this.list = list;
                this.cursor = index;
                return;
            default:
                this.list = list;
                this.cursor = index - 1;
                return;
        }
    }

    @Override
    public final void add(Object obj) {
        int i = this.direction;
        List items = this.list;
        switch (i) {
            case 0:
                // Inserting at cursor + 1 puts the element at the gap and moves the gap past it,
                // the same result as direction 1 inserting at cursor and then incrementing.
                int index = this.cursor + 1;
                this.cursor = index;
                items.add(index, obj);
                return;
            default:
                items.add(this.cursor, obj);
                this.cursor++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.direction;
        boolean result = false;
        List items = this.list;
        switch (i) {
            case 0:
                // Direction 0 holds one less than the gap, so its limit is size - 1 instead of
                // size.
                if (this.cursor < items.size() - 1) {
                    result = true;
                }
                return result;
            default:
                if (this.cursor < items.size()) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.direction) {
            case 0:
                // Direction 0 has a previous element while cursor is 0 or more, and direction 1
                // while it is above 0. Both mean the gap is past index 0.
                if (this.cursor < 0) {
                    return false;
                }
                break;
            default:
                if (this.cursor <= 0) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public final Object next() {
        int i = this.direction;
        List items = this.list;
        Object item = null;
        switch (i) {
            case 0:
                int nextIndex = this.cursor + 1;
                this.cursor = nextIndex;
                // Indexes are not checked here, so List.get throws IndexOutOfBoundsException when
                // there is no next element.
                item = items.get(nextIndex);
                break;
            default:
                int currentIndex = this.cursor;
                this.cursor = currentIndex + 1;
                item = items.get(currentIndex);
                break;
        }
        return item;
    }

    @Override
    public final int nextIndex() {
        switch (this.direction) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        int i = this.direction;
        Object item = null;
        List items = this.list;
        switch (i) {
            case 0:
                int currentIndex = this.cursor;
                this.cursor = currentIndex - 1;
                item = items.get(currentIndex);
                break;
            default:
                int previousIndex = this.cursor - 1;
                this.cursor = previousIndex;
                item = items.get(previousIndex);
                break;
        }
        return item;
    }

    @Override
    public final int previousIndex() {
        switch (this.direction) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        // No record of the last returned element is kept. Both directions remove the element just
        // before the gap and move the gap back by one.
        int i = this.direction;
        List items = this.list;
        switch (i) {
            case 0:
                items.remove(this.cursor);
                this.cursor--;
                return;
            default:
                this.cursor--;
                items.remove(this.cursor);
                return;
        }
    }

    @Override
    public final void set(Object obj) {
        int i = this.direction;
        List items = this.list;
        switch (i) {
            case 0:
                // Direction 0 replaces the element at the stored cursor index, direction 1 the one
                // just passed by next().
                items.set(this.cursor, obj);
                return;
            default:
                items.set(this.cursor - 1, obj);
                return;
        }
    }
}
