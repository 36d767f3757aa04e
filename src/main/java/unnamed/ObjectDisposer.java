/*
 * Keeps a scatter set of entries. disposeAll walks the set's raw slot storage one eight-slot group
 * at a time, steps through the items of every MutableObjectList entry it finds, and then empties
 * the set.
 */
package unnamed;

import androidx.collection.MutableObjectList;

import androidx.collection.MutableScatterSet;

public final class ObjectDisposer implements RetainedValuesStore {
    public boolean cancelled;
    public boolean enabled = true;
    public boolean completed;
    public final MutableScatterSet entries = new MutableScatterSet();

    public final void disposeAll() {
        MutableScatterSet set = this.entries;
        Object[] elements = set.elements;
        long[] metadata = set.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Only the last group can be partial. When i equals length, ~(i - length) is
                    // -1, which shifts to 1, so 7 markers are read; for any earlier group the
                    // difference is negative, which gives 0, so all 8 are read.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A marker byte below 128 marks an occupied slot, whose element sits at
                        // index group * 8 + slot.
                        if ((255 & group) < 128) {
                            Object obj = elements[(i << 3) + i3];
                            if (obj instanceof MutableObjectList) {
                                MutableObjectList list = (MutableObjectList) obj;
                                Object[] content = list.content;
                                int size = list.getSize();
                                int i5 = 0;
                                while (i5 < size) {
                                    Object item = content[i5];
                                    i5++;
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // A partial group means the final group has been processed, so the scan ends
                    // here.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Clearing runs after the scan, so every entry is visited before the set is emptied.
        set.clear();
    }
}
