/*
 * add compares against every stored slot, so it runs in linear time, then fills the lowest empty
 * slot and doubles both arrays when all are full.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stand-in for a library's insertion-ordered set over slots: links[i] holds the previous slot in
 * bits 31..61 and the next in bits 0..30, Integer.MAX_VALUE (all ones in 31 bits) for none; head
 * is the oldest slot.
 */
public final class LinkedIndexSet {
    private static final long NONE = 0x7fffffffL;
    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;
    public int size;

    public boolean add(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] != null && elements[i].equals(element)) {
                return false;
            }
        }
        int slot = 0;
        while (slot < elements.length && elements[slot] != null) {
            slot++;
        }
        if (slot == elements.length) {
            elements = Arrays.copyOf(elements, slot * 2);
            links = Arrays.copyOf(links, slot * 2);
        }
        elements[slot] = element;
        links[slot] = ((tail & NONE) << 31) | NONE;
        if (tail != Integer.MAX_VALUE) {
            links[tail] = (links[tail] & ~NONE) | slot;
        } else {
            head = slot;
        }
        tail = slot;
        size++;
        return true;
    }

    public void removeAt(int slot) {
        int previous = (int) ((links[slot] >>> 31) & NONE);
        int next = (int) (links[slot] & NONE);
        if (previous != Integer.MAX_VALUE) {
            links[previous] = (links[previous] & ~NONE) | next;
        } else {
            head = next;
        }
        if (next != Integer.MAX_VALUE) {
            links[next] = (links[next] & NONE) | ((long) previous << 31);
        } else {
            tail = previous;
        }
        elements[slot] = null;
        size--;
    }
}
