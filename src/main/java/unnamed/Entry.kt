package unnamed

/**
 * The device's storage as its device-info reply (0xA5 0x12) gives it: the size of a content
 * header and of the largest content record, the total, used and free bytes, and how many content
 * entries it holds at most.
 */
data class Entry(
    val headerSize: Int,
    val recordSize: Int,
    val totalBytes: Long,
    val usedBytes: Long,
    val freeBytes: Long,
    @JvmField val capacity: Int,
)
