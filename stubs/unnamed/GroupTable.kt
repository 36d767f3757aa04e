package unnamed

/**
 * Stand-in for Compose runtime's slot writer as UiHelpers' group mover reads it: groups of five
 * ints (key, flags, parent, size, data start) and their slots, kept without a gap (the gap sits at
 * the end and has length 0, so moving it changes nothing). Flags hold the node count in their low
 * 26 bits, bit 0x40000000 for a node group and 0x4000000 for a group with a mark; anchors keep
 * group indexes, sorted.
 */
class GroupTable {
    @JvmField var groups = IntArray(5 * 16)
    @JvmField var slots = arrayOfNulls<Any?>(16)
    @JvmField val anchors = ArrayList<Anchor>()
    @JvmField var anchorMap: HashMap<Anchor, GroupSourceInfo>? = null
    @JvmField var cursor = 0
    @JvmField var slotCursor = 0
    @JvmField var anchorCursor = 0
    @JvmField var owner = -1
    @JvmField var nodeCount = 0
    private var groupCount = 0
    private var slotCount = 0
    private val markers = ArrayList<Int>()
    private val tracked = ArrayList<Int>()

    val gapStart: Int get() = groupCount
    val gapEnd: Int get() = slotCount
    val gapLength: Int get() = 0

    fun groupIndex(index: Int): Int = index

    fun groupSize(index: Int): Int = groups[index * 5 + 3]

    fun dataIndex(index: Int): Int = if (index >= groupCount) slotCount else groups[index * 5 + 4]

    fun dataOffset(index: Int, table: IntArray): Int = if (index >= groupCount) slotCount else table[index * 5 + 4]

    fun slotStart(index: Int, table: IntArray): Int = dataOffset(index, table)

    fun slotIndex(index: Int): Int = index

    fun dataCapacity(): Int = slots.size

    fun anchorIndex(anchor: Anchor): Int = anchor.index

    /** Opens room for count groups at the cursor. */
    fun prepareInsert(count: Int) {
        if ((groupCount + count) * 5 > groups.size) {
            groups = groups.copyOf(maxOf(groups.size * 2, (groupCount + count) * 5))
        }
        System.arraycopy(groups, cursor * 5, groups, (cursor + count) * 5, (groupCount - cursor) * 5)
        groupCount += count
        for (anchor in anchors) {
            if (anchor.index >= cursor) anchor.index += count
        }
    }

    /** Opens room for count slots at the group's data start. */
    fun insertSlots(count: Int, group: Int) {
        val at = dataIndex(group)
        if (slotCount + count > slots.size) {
            slots = slots.copyOf(maxOf(slots.size * 2, slotCount + count))
        }
        System.arraycopy(slots, at, slots, at + count, slotCount - at)
        slotCount += count
        slotCursor = at
        for (i in 0 until groupCount) {
            if (i != group && groups[i * 5 + 4] >= at) groups[i * 5 + 4] += count
        }
    }

    fun moveGap(index: Int) {}

    fun moveGapData(dataIndex: Int, groupIndex: Int) {}

    fun ensureOwner(group: Int) {
        owner = group
    }

    fun markOwner(group: Int) {
        if (group >= 0) groups[group * 5 + 1] = groups[group * 5 + 1] or 0x4000000
    }

    /** The parent of the group at index. */
    fun findAnchorGroup(index: Int, table: IntArray): Int = if (index < groupCount) table[index * 5 + 2] else -1

    fun pushMarker() {
        markers.add(cursor)
    }

    fun popMarker() {
        cursor = markers.removeAt(markers.size - 1)
    }

    fun advanceBy(count: Int) {
        cursor += count
    }

    fun endTracking() {
        tracked.clear()
    }

    /** Whether an anchor points at the cursor's group. */
    fun containsAnchor(): Boolean = anchors.any { it.index == cursor }

    /** Removes count groups from start; true when anchors pointed into them (they are dropped). */
    fun removeRange(start: Int, count: Int): Boolean {
        System.arraycopy(groups, (start + count) * 5, groups, start * 5, (groupCount - start - count) * 5)
        groupCount -= count
        val removed = anchors.removeAll { it.index in start until start + count }
        for (anchor in anchors) {
            if (anchor.index >= start + count) anchor.index -= count
        }
        return removed
    }

    /** Removes count slots from start (the groups are renumbered from group on). */
    fun removeGroups(start: Int, count: Int, group: Int) {
        System.arraycopy(slots, start + count, slots, start, slotCount - start - count)
        slotCount -= count
        for (i in maxOf(0, group) until groupCount) {
            if (groups[i * 5 + 4] >= start + count) groups[i * 5 + 4] -= count
        }
    }

    companion object {
        /** The stored data index: without a gap, the offset itself. */
        @JvmStatic
        fun computeDataIndex(offset: Int, anchor: Int, gapLength: Int, capacity: Int): Int = offset
    }
}

/** Compose runtime's Anchor: a group index that follows the group as groups move. */
class Anchor(@JvmField var index: Int)

/** Compose runtime's source information kept for a group. */
class GroupSourceInfo(@JvmField val key: Int)

object IndexSearch {
    /** The first position in the sorted anchors whose index is at least index. */
    @JvmStatic
    fun lowerBound(anchors: List<Anchor>, index: Int, capacity: Int): Int {
        var low = 0
        var high = anchors.size
        while (low < high) {
            val mid = (low + high) ushr 1
            if (anchors[mid].index < index) low = mid + 1 else high = mid
        }
        return low
    }
}

/** Kotlin's shared empty list under the name UiHelpers reads it by. */
object NoItems {
    @JvmField
    val list: List<Any?> = emptyList()
}
