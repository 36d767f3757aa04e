package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's Iterator.asSequence() sequence under a renamed name: it hands out the one iterator it wraps. */
public final class IteratorSequence implements Sequence<Object> {
    private final Iterator<Object> iterator;

    public IteratorSequence(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        return iterator;
    }
}
