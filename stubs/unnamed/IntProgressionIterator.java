package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * Stand-in for Kotlin's IntProgressionIterator, whose state the compiled loops read directly:
 * hasNext (also read as hasMore and hasNextValue) and the next value. Its subclasses carry the other names callers
 * cast it to, so one iterator serves them all.
 */
public class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public boolean hasMore;
    public boolean hasNextValue;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.hasMore = hasNext;
        this.hasNextValue = hasNext;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
            hasMore = false;
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }
}
