/*
 * Walks a flat buffer that holds each key and its value in adjacent slots, using the index and
 * buffer inherited from ArrayIterator, and yields one thing per pair according to mode.
 */
package unnamed;

public final class ArrayMapIterator extends ArrayIterator {
    public final int mode;

    public ArrayMapIterator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object next() {
        // Mode 0 returns a new entry for the pair, mode 1 the key at idx, and any other mode the
        // value at idx + 1; every mode moves index by two, for example from 4 to 6.
        switch (mode) {
            case 0: {
                int idx = index;
                index = idx + 2;
                ArrayEntry entry = new ArrayEntry(0, buffer[idx], buffer[idx + 1]);
                return entry;
            }
            case 1: {
                int idx = index;
                index = idx + 2;
                return buffer[idx];
            }
            default: {
                int idx = index;
                index = idx + 2;
                return buffer[idx + 1];
            }
        }
    }
}
