package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's IntRange under another renamed name, iterated by an on0. */
public final class nn0 extends NumberProgression {
    public nn0(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new on0(first, last, step);
    }
}
