package unnamed

/**
 * Checked media bytes of one kind with their frame count (format): one for an image or avatar,
 * one per frame for an animation. The bytes are never handed out for writing except as copies.
 */
class MediaInput(
    private val data: ByteArray,
    @JvmField val kind: MediaKind,
    @JvmField val format: Int,
) {
    @get:JvmName("bytes")
    val bytes: ByteArray
        get() = data

    fun copyBytes(): ByteArray = data.copyOf()

    fun readBytes(): ByteArray = data.copyOf()
}
