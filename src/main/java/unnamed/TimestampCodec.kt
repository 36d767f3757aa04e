package unnamed

/** The timestamp behind an upload channel's "L1UP" header: eight bytes, least significant first. */
object TimestampCodec {
    @JvmStatic
    fun encodeTimestamp(value: Long): ByteArray = Checks.uint32(value and 0xFFFFFFFFL) + Checks.uint32(value ushr 32)
}
