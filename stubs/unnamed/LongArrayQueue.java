package unnamed;

/** Stand-in for the media player's queue of longs in a ring buffer whose capacity is a power of two (wrapAroundMask is capacity - 1). */
public final class LongArrayQueue {
    public int headIndex;
    public int tailIndex = -1;
    public int size;
    public Object data = new long[16];
    public int wrapAroundMask = 15;

    public void add(long value) {
        long[] values = (long[]) data;
        if (size == values.length) {
            long[] grown = new long[values.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = values[(headIndex + i) & wrapAroundMask];
            }
            data = values = grown;
            headIndex = 0;
            tailIndex = size - 1;
            wrapAroundMask = values.length - 1;
        }
        tailIndex = (tailIndex + 1) & wrapAroundMask;
        values[tailIndex] = value;
        size++;
    }

    public long remove() {
        if (size == 0) {
            QueueErrors.throwEmpty();
        }
        long value = ((long[]) data)[headIndex];
        headIndex = (headIndex + 1) & wrapAroundMask;
        size--;
        return value;
    }
}
