package unnamed

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/** One device record of the legacy store as read: the saved device, its avatar bytes and its bond recovery secret. */
class ParsedOwner(
    @JvmField val device: SavedDevice,
    @JvmField val avatar: ByteArray?,
    @JvmField val secret: ByteArray?,
) {
    val owner: SavedDevice get() = device
}

/** The identity a saved device belongs to, as the legacy readers name it. */
val SavedDevice.device: ApiResponse get() = owner

/** What the legacy app last read from a device: its settings and the content it held. */
class LegacySnapshot(val configuration: ChannelState2, val entries: List<ProductMediaEntry>)

/** A confirmed configuration as the legacy store kept it: the device's state frame. */
fun decodeDeviceConfiguration(bytes: ByteArray): ChannelState2 = ChannelState2.decode(bytes)

/**
 * A legacy read snapshot: the 16 id bytes of the device it was read from, its state frame, then
 * its content list as a device without paged listing sends it (a zero status, a 16-bit count and
 * 40 bytes a record: id, size, crc, the slot and a name of at most 28 bytes).
 */
fun decodeReadSnapshot(id: String, bytes: ByteArray): LegacySnapshot {
    Checks.expect(bytes.size >= 16 + ChannelState2.FRAME_SIZE + 3)
    val idHex = bytes.copyOfRange(0, 16).joinToString("") { "%02X".format(it) }
    Checks.ensure(idHex == id.uppercase(), ErrorCode.IdentityMismatch)
    val configuration = ChannelState2.decode(bytes.copyOfRange(16, 16 + ChannelState2.FRAME_SIZE))
    val list = bytes.copyOfRange(16 + ChannelState2.FRAME_SIZE, bytes.size)
    Checks.expect(list[0].toInt() == 0)
    val count = Checks.readUInt16(1, list)
    Checks.expect(count <= 12 && list.size == 3 + count * 40)
    val entries = List(count) { index ->
        val offset = index * 40
        val nameLength = list[offset + 14].toInt() and 0xFF
        Checks.expect(nameLength <= 28)
        val name = try {
            Encodings.names.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(list, offset + 15, nameLength)).toString()
        } catch (e: CharacterCodingException) {
            throw DeviceConnectException(ErrorCode.InvalidFrame, null)
        }
        val slot = list[offset + 13].toInt() and 0xFF
        ProductMediaEntry(
            Checks.readUInt16(offset + 3, list), Checks.readUInt32(offset + 5, list),
            Checks.readUInt32(offset + 9, list), slot == 1, name, slot,
        )
    }
    Checks.expect(entries.map { it.id }.toSet().size == entries.size)
    return LegacySnapshot(configuration, entries)
}
