/*
 * Open-addressing map from primitive long keys to objects. It keeps one control byte per slot,
 * packed eight to a long, beside parallel key and value arrays. A key's scrambled hash is split
 * into a 7-bit tag, stored in the control byte, and a probe start. Lookups compare eight tags at
 * once with word-wide bit tricks and step group by group until the key or an empty slot turns up.
 * Control bytes below 128 mean a full slot holding that tag; 128 is empty, 254 is reusable and 255
 * is the sentinel after the last slot.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectHashMap {
    /**
     * Serves directly as the probe mask (index & capacity). Slot index capacity itself is the
     * sentinel, so keys and values hold capacity entries.
     */
    public int capacity;
    public int size;
    /**
     * Inserts into empty (128) slots still allowed before put must rehash or grow. Reusing a 254
     * slot does not use any of it up.
     */
    public int growthLeft;
    /**
     * Byte i lives in long i >> 3 at bit offset (i & 7) * 8. Past the sentinel the bytes repeat
     * the first slots, so an eight-byte group read near the end needs no wrap-around.
     */
    public long[] controlBytes = HashTableSizes.EMPTY_CONTROL;
    public long[] keys = EmptyLongs.EMPTY;
    public Object[] values = ComposeRunner.EMPTY_VALUES;

    public LongObjectHashMap(int initialCapacity) {
        if (initialCapacity < 0) {
            ThrowingAdapter.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTableSizes.capacityFor(initialCapacity));
    }

    /**
     * Resets every control byte to 128 and then writes the sentinel back. If the sentinel stayed
     * 128, findInsertSlot could return index capacity, which lies past the end of keys.
     */
    public final void clear() {
        size = 0;
        long[] control = controlBytes;
        // The shared empty array is not written, so a map that never allocated stays at zero
        // capacity.
        if (control != HashTableSizes.EMPTY_CONTROL) {
            ByteArrayUtils.fillAll(control, -9187201950435737472L);
            long[] control2 = controlBytes;
            int capacity = this.capacity;
            // restore the sentinel byte after the last slot
            int sentinelIndex = capacity >> 3;
            long sentinelMask = 255L << ((capacity & 7) << 3);
            control2[sentinelIndex] = (control2[sentinelIndex] & ~sentinelMask) | sentinelMask;
        }
        // Only values are nulled, to drop references. Stale keys stay in place but cannot be
        // reached once their bytes read empty.
        ByteArrayUtils.fillRange(0, capacity, null, values);
        // With size now 0, growthLeft returns to the full load limit for this capacity.
        growthLeft = HashTableSizes.loadedCapacity(capacity) - size;
    }

    public final boolean containsKey(long key) {
        // The low 7 bits of hash2 become the tag and hash2 >>> 7 picks the first slot. get, put,
        // findInsertSlot and both rehash paths repeat this exact derivation, so changing it in one
        // place breaks the others.
        int hash = Long.hashCode(key) * -862048943;
        int hash2 = hash ^ (hash << 16);
        int hlowBits = hash2 & 0x7F;
        int mask = this.capacity;
        int index = (hash2 >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] c = controlBytes;
            int kShift = index >> 3;
            int kShift2 = (index & 7) << 3;
            // Example: index 13 gives long 1 and shift 40, so the group is bytes 5–7 of c[1]
            // followed by bytes 0–4 of c[2], that is slots 13 to 20. At shift 0, Java treats a
            // shift by 64 as a shift by 0, so the sign-extended mask (0 then, all ones otherwise)
            // drops the c[kShift + 1] term.
            long kShift3 = c[kShift] >>> kShift2;
            // reads the 8 control bytes of the group starting at index
            long e = ((c[kShift + 1] << (64 - kShift2)) & ((-(long) kShift2) >> 63)) | kShift3;
            // Bytes of xor are zero exactly where the tag matches, and the next line sets the high
            // bit of each such byte. A byte just above a real match can also be flagged, which
            // does no harm because keys[i] confirms every candidate.
            long xor = (hlowBits * 72340172838076673L) ^ e;
            long match = ~xor & (xor - 72340172838076673L) & -9187201950435737472L;
            while (true) {
                int i;
                if (match != 0) {
                    // Trailing zeros divided by 8 give the byte offset inside the group. match &=
                    // match - 1 then clears that bit to try the next candidate.
                    i = ((Long.numberOfTrailingZeros(match) >> 3) + index) & mask;
                    if (keys[i] != key) {
                        match &= match - 1;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((e & ((~e) << 6) & -9187201950435737472L) == 0) {
                        // The test keeps bytes with bit 7 set and bit 1 clear, which among control
                        // values is only 128. Deleted (254) and sentinel (255) bytes therefore do
                        // not end the search, and a key placed past a later deletion is still
                        // found.
                        step += 8;
                        // Step grows by 8 each round, so successive groups start 8, 24, 48 and so
                        // on slots after the first, wrapping through the mask.
                        index = (index + step) & mask;
                        break;
                    }
                    // An empty slot in the group shows the key was never placed further along its
                    // path, so the search ends with absent.
                    i = -1;
                }
                return i >= 0;
            }
        }
    }

    /**
     * Takes the hash already shifted right by 7 and follows the same probe path as the lookups. e
     * & (~e << 7) keeps bytes with bit 7 set and bit 0 clear, which is 128 and 254 but not the 255
     * sentinel. It never checks for an existing key, so callers must do that first.
     */
    public final int findInsertSlot(int hash) {
        int mask = this.capacity;
        int step = 0;
        int index = hash & mask;
        while (true) {
            long[] c = controlBytes;
            int kShift = index >> 3;
            int kShift2 = (index & 7) << 3;
            long kShift3 = c[kShift] >>> kShift2;
            long e = ((c[kShift + 1] << (64 - kShift2)) & ((-(long) kShift2) >> 63)) | kShift3;
            // empty or deleted slots in the group
            long empty = e & ((~e) << 7) & -9187201950435737472L;
            if (empty != 0) {
                return (index + (Long.numberOfTrailingZeros(empty) >> 3)) & mask;
            }
            step += 8;
            index = (index + step) & mask;
        }
    }

    /**
     * Same probe as containsKey but returns the stored value. A null result cannot distinguish a
     * missing key from a key mapped to null, which is why equals also calls containsKey.
     */
    public final Object get(long key) {
        int hash = Long.hashCode(key) * -862048943;
        int hash2 = hash ^ (hash << 16);
        int hlowBits = hash2 & 0x7F;
        int mask = this.capacity;
        int index = (hash2 >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] c = controlBytes;
            int kShift = index >> 3;
            int kShift2 = (index & 7) << 3;
            long kShift3 = c[kShift] >>> kShift2;
            long e = ((c[kShift + 1] << (64 - kShift2)) & ((-(long) kShift2) >> 63)) | kShift3;
            long xor = (hlowBits * 72340172838076673L) ^ e;
            long match = ~xor & (xor - 72340172838076673L) & -9187201950435737472L;
            while (true) {
                int i;
                if (match != 0) {
                    i = ((Long.numberOfTrailingZeros(match) >> 3) + index) & mask;
                    if (keys[i] != key) {
                        match &= match - 1;
                        continue;
                    }
                } else {
                    if ((e & ((~e) << 6) & -9187201950435737472L) == 0) {
                        step += 8;
                        index = (index + step) & mask;
                        break;
                    }
                    i = -1;
                }
                return i >= 0 ? values[i] : null;
            }
        }
    }

    /**
     * Replaces all three arrays with empty ones, dropping current contents, so the grow path in
     * put saves the old arrays first. size is left alone, so growthLeft already accounts for the
     * entries about to be reinserted.
     */
    public final void allocate(int capacity) {
        long[] controlBytes;
        // Any positive request becomes at least 7 slots after HashTableSizes.normalizeCapacity.
        int rounded = capacity > 0 ? Math.max(7, HashTableSizes.normalizeCapacity(capacity)) : 0;
        this.capacity = rounded;
        if (rounded == 0) {
            controlBytes = HashTableSizes.EMPTY_CONTROL;
        } else {
            // Makes room for the slots, the sentinel and the repeated bytes, rounded to whole
            // longs. For example, capacity 7 gives (22 & -8) >> 3 = 2 longs and capacity 15 gives
            // 3.
            int size = ((rounded + 15) & -8) >> 3;
            controlBytes = new long[size];
            Arrays.fill(controlBytes, 0, size, -9187201950435737472L);
        }
        this.controlBytes = controlBytes;
        // sentinel byte after the last slot
        int sentinelIndex = rounded >> 3;
        // Example: capacity 15 places the sentinel in long 1, byte 7 (bits 56–63).
        long sentinelMask = 255L << ((rounded & 7) << 3);
        controlBytes[sentinelIndex] = (controlBytes[sentinelIndex] & ~sentinelMask) | sentinelMask;
        this.growthLeft = HashTableSizes.loadedCapacity(this.capacity) - this.size;
        this.keys = new long[rounded];
        this.values = new Object[rounded];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongObjectHashMap)) {
            return false;
        }
        LongObjectHashMap other2 = (LongObjectHashMap) other;
        if (other2.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] c = this.controlBytes;
        // The last long holds only repeated bytes, so scanning stops one long before it. Fewer
        // than two longs means there are no slots.
        int lastIndex = c.length - 2;
        if (lastIndex < 0) {
            return true;
        }
        for (int cIndex = 0; cIndex <= lastIndex; cIndex++) {
            long e = c[cIndex];
            // Skips a long whose eight bytes are all 128 or 254.
            if ((((~e) << 7) & e & -9187201950435737472L) != -9187201950435737472L) {
                // (~(cIndex - lastIndex)) >>> 31 is 1 only when cIndex equals lastIndex, so that
                // long contributes 7 bytes and all others 8.
                int bitCount = 8 - ((~(cIndex - lastIndex)) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    // A byte below 128 marks a full slot, and e >>= 8 brings the next slot's byte
                    // down.
                    if ((255 & e) < 128) {
                        int slot = (cIndex << 3) + j;
                        long k = keys[slot];
                        Object v0 = values[slot];
                        boolean equals = false;
                        if (v0 != null) {
                            if (v0.equals(other2.get(k))) {
                                equals = true;
                            }
                        } else if (other2.get(k) == null && other2.containsKey(k)) {
                            equals = true;
                        }
                        if (!equals) {
                            return false;
                        }
                    }
                    e >>= 8;
                }
                // Only the final scanned long has bitCount 7, so this ends the scan.
                if (bitCount != 8) {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Overwrites the value if the key already exists. Otherwise it claims the first 128 or 254
     * slot on the key's probe path, making room first when needed.
     */
    public final void put(long key, Object value) {
        int hash = Long.hashCode(key) * -862048943;
        int hash2 = hash ^ (hash << 16);
        int hl = hash2 >>> 7;
        int hlowBits = hash2 & 0x7F;
        int mask = this.capacity;
        int index = hl & mask;
        int step = 0;
        while (true) {
            long[] c = controlBytes;
            int kShift = index >> 3;
            int kShift2 = (index & 7) << 3;
            long kShift3 = c[kShift] >>> kShift2;
            long e = ((c[kShift + 1] << (64 - kShift2)) & ((-(long) kShift2) >> 63)) | kShift3;
            long hPattern = hlowBits;
            long xor = e ^ (hPattern * 72340172838076673L);
            long match = ~xor & (xor - 72340172838076673L) & -9187201950435737472L;
            while (true) {
                int i;
                if (match != 0) {
                    i = (index + (Long.numberOfTrailingZeros(match) >> 3)) & mask;
                    if (keys[i] != key) {
                        match &= match - 1;
                        continue;
                    }
                } else {
                    // Only an empty byte in the group shows the key is absent; until one is seen,
                    // probing continues.
                    if ((((~e) << 6) & e & -9187201950435737472L) == 0) {
                        step += 8;
                        index = (index + step) & mask;
                        break;
                    }
                    // hl is the same unmasked probe start used above, so the new slot lies on the
                    // path later lookups will follow.
                    i = findInsertSlot(hl);
                    // no room left and the slot is not a deleted one: rehash or grow
                    if (growthLeft == 0 && ((controlBytes[i >> 3] >> ((i & 7) << 3)) & 255L) != 254L) {
                        int currentCapacity = capacity;
                        // Rehashing in place is chosen only above 8 slots while size stays within
                        // 25/32 of capacity. For example, capacity 127 allows up to 99 entries
                        // (3168 <= 3175); at 100 the table grows instead.
                        if (currentCapacity > 8 && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                            // enough deleted slots: rehash in place
                            long[] oldC = controlBytes;
                            int oc = capacity;
                            long[] oKeys = keys;
                            Object[] oValues = values;
                            int iterLength = (oc + 7) >> 3;
                            for (int i3 = 0; i3 < iterLength; i3++) {
                                // Per byte, a full slot becomes 254 and a 128, 254 or 255 byte
                                // becomes 128. For example, 0x05 gives 0xFF & 0xFE = 0xFE and 0xFE
                                // gives 0x7F + 1 = 0x80; no byte carries into the next. From here
                                // on, 254 marks a live entry not yet placed.
                                long update = oldC[i3] & -9187201950435737472L;
                                oldC[i3] = -72340172838076674L & (~update + (update >>> 7));
                            }
                            // With capacity 15 the pass above covers longs 0 and 1, so it also
                            // turns the sentinel (byte 15) into 128. These lines restore it as 255
                            // and refresh the repeated bytes from long 0.
                            int p0 = ByteArrayUtils.lastIndex(oldC);
                            oldC[p0 - 1] = (oldC[p0 - 1] & 72057594037927935L) | -72057594037927936L;
                            oldC[p0] = oldC[0];
                            int cIdx1 = 0;
                            while (cIdx1 != oc) {
                                int br1 = cIdx1 >> 3;
                                int br2 = (cIdx1 & 7) << 3;
                                long d1 = (oldC[br1] >> br2) & 255L;
                                // Only bytes still at 254 hold an entry waiting to be placed.
                                if (d1 == 128 || d1 != 254) {
                                    cIdx1++;
                                    continue;
                                }
                                int hash2c = Long.hashCode(oKeys[cIdx1]) * -862048943;
                                int hash3c = hash2c ^ (hash2c << 16);
                                int hl2 = hash3c >>> 7;
                                int ni1 = findInsertSlot(hl2);
                                int probeStart = hl2 & oc;
                                long hashByte = hash3c & 0x7F;
                                // If the best slot and the current slot sit in the same 8-slot
                                // group counted from the probe start, a lookup reaches the entry
                                // just as early. The entry stays and its byte only goes from 254
                                // back to its tag. Example with capacity 15 and start 10: slot 13
                                // and best slot 11 give 3/8 = 1/8 = 0.
                                if (((ni1 - probeStart) & oc) / 8 == ((cIdx1 - probeStart) & oc) / 8) {
                                    oldC[br1] = (hashByte << br2) | (oldC[br1] & ~(255L << br2));
                                    // Each byte change refreshes the last long from long 0 with
                                    // its top byte set to 128, keeping the repeated bytes in step.
                                    oldC[oldC.length - 1] = (oldC[0] & 72057594037927935L) | -9223372036854775808L;
                                    cIdx1++;
                                    continue;
                                }
                                int b3hi = ni1 >> 3;
                                long target = oldC[b3hi];
                                int b3shift = (ni1 & 7) << 3;
                                // The target is free, so the entry moves there and its old slot
                                // becomes 128.
                                if (((target >> b3shift) & 255L) == 128L) {
                                    oldC[b3hi] = (target & ~(255L << b3shift)) | (hashByte << b3shift);
                                    oldC[br1] = (oldC[br1] & ~(255L << br2)) | (128L << br2);
                                    oKeys[ni1] = oKeys[cIdx1];
                                    oKeys[cIdx1] = 0;
                                    oValues[ni1] = oValues[cIdx1];
                                    oValues[cIdx1] = null;
                                } else {
                                    // The target holds another unplaced entry, so the two swap.
                                    // cIdx1-- makes the loop revisit this slot with the displaced
                                    // entry.
                                    oldC[b3hi] = (hashByte << b3shift) | (target & ~(255L << b3shift));
                                    long tm1 = oKeys[ni1];
                                    oKeys[ni1] = oKeys[cIdx1];
                                    oKeys[cIdx1] = tm1;
                                    Object to1 = oValues[ni1];
                                    oValues[ni1] = oValues[cIdx1];
                                    oValues[cIdx1] = to1;
                                    cIdx1--;
                                }
                                oldC[oldC.length - 1] = (oldC[0] & 72057594037927935L) | -9223372036854775808L;
                                cIdx1++;
                            }
                            // Tombstones are gone now, so growthLeft is the load limit minus size.
                            this.growthLeft = HashTableSizes.loadedCapacity(this.capacity) - this.size;
                        } else {
                            // Growing: allocate keeps size, so growthLeft already covers the
                            // entries reinserted below and is not decremented for each one.
                            int newCapacity = HashTableSizes.nextCapacity(capacity);
                            long[] lastMetadata = controlBytes;
                            long[] lastKeys = keys;
                            Object[] lastValues = values;
                            int lastCapacity = capacity;
                            allocate(newCapacity);
                            long[] newMetadata = controlBytes;
                            long[] newKeys = keys;
                            Object[] newValues = values;
                            int newMask = capacity;
                            // Each full old slot is reinserted by its hash alone. Keys are already
                            // distinct, so no lookup is needed.
                            for (int i4 = 0; i4 < lastCapacity; i4++) {
                                if (((lastMetadata[i4 >> 3] >> ((i4 & 7) << 3)) & 255L) < 128L) {
                                    long k2 = lastKeys[i4];
                                    int hc2 = Long.hashCode(k2) * -862048943;
                                    int hc3 = hc2 ^ (hc2 << 16);
                                    int ni2 = findInsertSlot(hc3 >>> 7);
                                    int idx = ni2 >> 3;
                                    int i2u = (ni2 & 7) << 3;
                                    // Writes the tag and copies the same long to its repeated
                                    // position, as the final write below does.
                                    newMetadata[(((ni2 - 7) & newMask) + (newMask & 7)) >> 3] = newMetadata[idx] =
                                            (newMetadata[idx] & ~(255L << i2u)) | ((long) (hc3 & 0x7F) << i2u);
                                    newKeys[ni2] = k2;
                                    newValues[ni2] = lastValues[i4];
                                }
                            }
                        }
                        // The arrays or byte states have changed, so the insert slot is looked up
                        // again.
                        i = findInsertSlot(hl);
                    }
                    this.size++;
                    // Taking a 128 slot uses up growth, while reusing a 254 slot does not.
                    this.growthLeft -= ((controlBytes[i >> 3] >> ((i & 7) << 3)) & 255L) == 128L ? 1 : 0;
                    int i5u = (i & 7) << 3;
                    long[] cMetadata = controlBytes;
                    int cMetadataIndex = i >> 3;
                    int cBase = capacity;
                    // Example for the next write with capacity 15 and slot 2: (2 - 7) & 15 = 11,
                    // plus 15 & 7 = 7, gives byte 18 in long 2. Long 2 holds the repeat of slots
                    // 0–7, so long 0 is copied there; for slot 10 the formula gives its own long.
                    long h2_byte_shifted = hPattern << i5u;
                    // also mirrors the byte into the cloned group at the end
                    cMetadata[(((i - 7) & cBase) + (cBase & 7)) >> 3] = cMetadata[cMetadataIndex] =
                            (cMetadata[cMetadataIndex] & ~(255L << i5u)) | h2_byte_shifted;
                }
                // Reached both when the key already existed, where only the value changes, and
                // after a new slot was claimed.
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }
        }
    }

    /**
     * Sums value hash XOR key hash over full slots, so the result ignores slot order and capacity
     * just as equals does. Null values contribute 0.
     */
    @Override
    public final int hashCode() {
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] c = this.controlBytes;
        int lastIndex = c.length - 2;
        if (lastIndex < 0) {
            return 0;
        }
        int result = 0;
        for (int cIndex = 0; cIndex <= lastIndex; cIndex++) {
            long e = c[cIndex];
            if ((((~e) << 7) & e & -9187201950435737472L) != -9187201950435737472L) {
                int bitCount = 8 - ((~(cIndex - lastIndex)) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((255 & e) < 128) {
                        int slot = (cIndex << 3) + j;
                        long k = keys[slot];
                        Object v0 = values[slot];
                        int k1 = Long.hashCode(k);
                        int v = 0;
                        if (v0 != null) {
                            v = v0.hashCode();
                        }
                        result += v ^ k1;
                    }
                    e >>= 8;
                }
                if (bitCount != 8) {
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Lists entries in slot order. For example, keys 3 and 9 mapped to a and b print as {3=a, 9=b}
     * or the reverse.
     */
    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] c = this.controlBytes;
        int lastIndex = c.length - 2;
        if (lastIndex >= 0) {
            int count = 0;
            for (int cIndex = 0; cIndex <= lastIndex; cIndex++) {
                long e = c[cIndex];
                if ((((~e) << 7) & e & -9187201950435737472L) != -9187201950435737472L) {
                    int bitCount = 8 - ((~(cIndex - lastIndex)) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        if ((255 & e) < 128) {
                            int slot = (cIndex << 3) + j;
                            long k = keys[slot];
                            Object v0 = values[slot];
                            sb.append(k).append("=");
                            // A value that is this map prints as (this) instead of recursing
                            // forever.
                            if (v0 == this) {
                                v0 = "(this)";
                            }
                            sb.append(v0);
                            count++;
                            // A separator is added only while fewer than size entries are written,
                            // so none trails the last entry.
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        e >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
