package unnamed

/**
 * Stand-in for androidx.collection's ordered scatter set as OffsetScanLambda walks it (StateHolder2):
 * its slots hold the elements, and each slot's link packs the next slot's index in bits 31-61
 * (Int.MAX_VALUE ends the chain) from head; the walk's cursor (SlotCursor) keeps the index it is at.
 */
class StateHolder2(@JvmField val slots: OrderedSlots)

class OrderedSlots(@JvmField val links: LongArray, @JvmField val head: Int, @JvmField val elements: Array<Any?>)

class SlotCursor {
    @JvmField
    var currentIndex = -1
}
