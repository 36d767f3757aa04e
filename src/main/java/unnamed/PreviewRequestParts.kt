
package unnamed

import android.graphics.BitmapFactory
import java.util.UUID
import java.util.zip.CRC32

/**
 * The pieces PreviewRequestCoroutine names: the check that a connection is still the one a poll
 * started on, the status report the probe waits for, and the prepared media as the device takes it.
 */

/** Fails with Unavailable unless the session still runs on link, under uuid, for credential's device. */
fun ConnectionSession2.requireSameConnection(uuid: UUID, link: GattConnection, credential: SavedDevice) {
    Checks.require(ConnectionSession2.isSameConnection(this, uuid, link, credential), ErrorCode.Unavailable)
}

/** Accepts the device's transfer status report (0xA5 0x14) as the probe's reply. */
class ProbeResponseMatcher(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? = runCatching { parseTransferStatus(frame as ByteArray) }.isSuccess
}

/**
 * The prepared media as the device stores it: its bytes, whether it is an animation and their
 * CRC32. Bytes whose (first) picture does not decode fail.
 */
fun decodeFrames(bytes: ByteArray, animation: Boolean): CachedBlob {
    require(BitmapFactory.decodeByteArray(bytes, 0, bytes.size) != null) { "The media does not decode" }
    val crc = CRC32()
    crc.update(bytes)
    return CachedBlob(bytes, animation, crc.value)
}
