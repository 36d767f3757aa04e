/*
 * Stores several values per key in an ArrayMap by keeping a lone value as itself and switching to
 * a ValueList once a second value arrives. put appends a value, removeLast pops the most recently
 * added one, removeIf filters a key's values, and flattenValues gathers every value under every
 * key into one list. The removal paths drop the key when nothing is left and collapse a
 * one-element list back to the plain value. The static helpers act on any ArrayMap passed in,
 * while an instance only wraps one map for equality, hashing and printing.
 */
package unnamed;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function1;

public final class MultiValueMap {
    public final ArrayMap map;

    public MultiValueMap(ArrayMap map) {
        this.map = map;
    }

    public static final void put(ArrayMap map, Object key, Object value) {
        int index = map.indexOf(key);
        boolean absent = index < 0;
        Object existing = absent ? null : map.values[index];
        if (existing != null) {
            if (existing instanceof ValueList) {
                ValueList valueList = (ValueList) existing;
                valueList.add(value);
                value = valueList;
            } else {
                Object[] emptyArray = EmptyValues.emptyArray;
                // A second value turns the stored value into a two-element list; for example,
                // put(k,a) then put(k,b) leaves [a,b] under k.
                ValueList merged = new ValueList(2);
                merged.add(existing);
                merged.add(value);
                value = merged;
            }
        }
        if (!absent) {
            map.values[index] = value;
            return;
        }
        // For an absent key, indexOf returns the complement of the target slot, and the key and
        // value are written straight into that slot.
        int slot = ~index;
        map.keys[slot] = key;
        map.values[slot] = value;
    }

    public static final Object removeLast(ArrayMap map, MapKey key) {
        Object value = map.getByKey(key);
        if (value == null) {
            return null;
        }
        if (value instanceof ValueList) {
            ValueList valueList = (ValueList) value;
            if (!valueList.isEmpty()) {
                // Only the last element is removed, so values come off in the reverse order of
                // put.
                int last = valueList.size - 1;
                Object removed = valueList.get(last);
                valueList.removeAt(last);
                removed.getClass();
                // An emptied list removes the key, and a list left with one element is replaced by
                // that element, so the key holds a plain value again.
                if (valueList.isEmpty()) {
                    map.removeByKey(key);
                }
                if (valueList.size == 1) {
                    map.setByKey(key, valueList.getSingle());
                }
                return removed;
            }
            Preconditions.fail("List is empty.");
            return null;
        }
        // A plain value is removed outright and returned.
        map.removeByKey(key);
        return value;
    }

    public static final void removeIf(ArrayMap map, MapKey key, Function1 predicate) {
        Object value = map.getByKey(key);
        if (value != null) {
            if (value instanceof ValueList) {
                ValueList valueList = (ValueList) value;
                int size = valueList.size;
                Object[] elements = valueList.elements;
                int removedCount = 0;
                IntRange range = LongArrays.until(0, size);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    while (true) {
                        // The list is compacted in one pass: each element is shifted left by the
                        // number removed so far, then tested. For example, removing b from [a,b,c]
                        // leaves [a,c,c] with removedCount 1 before the tail is cleared.
                        elements[index - removedCount] = elements[index];
                        if (((Boolean) predicate.invoke(elements[index])).booleanValue()) {
                            removedCount++;
                        }
                        if (index == last) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // The trailing removedCount slots left behind by the shift are cleared, and size
                // shrinks by the same count.
                ByteArrayUtils.fillNulls(size - removedCount, size, null, elements);
                valueList.size -= removedCount;
                if (valueList.isEmpty()) {
                    map.removeByKey(key);
                }
                if (valueList.size == 1) {
                    map.setByKey(key, valueList.getSingle());
                    return;
                }
                return;
            }
            // A plain value is tested directly, and the key is removed when the predicate accepts
            // it.
            if (((Boolean) predicate.invoke(value)).booleanValue()) {
                map.removeByKey(key);
            }
        }
    }

    public static final ValueList flattenValues(ArrayMap map) {
        if (map.isEmpty()) {
            // An empty map returns the shared empty list instead of building a new one.
            return EmptyValues.emptyList;
        }
        ValueList result = new ValueList();
        Object[] values = map.values;
        long[] metadata = map.hashes;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups in which every slot is empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // slots is 8 for every group before lastGroup and 7 for lastGroup itself,
                    // since group minus lastGroup is negative until the two are equal.
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A low control byte under 128 marks a full slot; its value is added, or
                        // every element of a ValueList is spread into the result.
                        if ((255 & word) < 128) {
                            Object element = values[(group << 3) + slot];
                            if (element instanceof ValueList) {
                                result.addAll((ValueList) element);
                            } else {
                                element.getClass();
                                result.add(element);
                            }
                        }
                        // Shifting by 8 brings the next slot's control byte into the low byte.
                        word >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the scan ends there.
                    if (slots != 8) {
                        break;
                    }
                }
                if (group != lastGroup) {
                    group++;
                } else {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
