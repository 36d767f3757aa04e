package unnamed

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/**
 * Reads one page of the device's content list (reply to 0xA5 0x11) as a [PlaylistPage]: the
 * echoed sequence, the snapshot it belongs to, the total count, where the page starts, whether
 * more follow, and its entries. A page is 0xA5 0x11, status 0, the echoed
 * sequence, the snapshot, the total, the offset and the entry count, then per entry its id, size,
 * CRC32, type (1 animation, above 1 a legacy type) and its UTF-8 name of at most 28 bytes. A
 * refusal is 0xA5 0x11, the status and the echoed sequence; status 5 means the snapshot changed.
 */
fun parsePlaylistPage(sequence: Int, raw: ByteArray): PlaylistPage {
    Checks.expect(raw.size >= 5 && SessionController.hasHeader(17, raw) && Checks.readUInt16(3, raw) == sequence)
    val status = raw[2].toInt() and 0xFF
    if (status != 0) {
        Checks.expect(raw.size == 5)
        Checks.throwStatus(status)
    }
    Checks.expect(raw.size >= 14)
    val count = raw[13].toInt() and 0xFF
    val entries = ArrayList<ProductMediaEntry>(count)
    var at = 14
    repeat(count) {
        Checks.expect(raw.size >= at + 12)
        val type = raw[at + 10].toInt() and 0xFF
        val nameLength = raw[at + 11].toInt() and 0xFF
        Checks.expect(nameLength <= 28 && raw.size >= at + 12 + nameLength)
        val name = try {
            Encodings.names.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(raw, at + 12, nameLength)).toString()
        } catch (e: CharacterCodingException) {
            throw DeviceConnectException(ErrorCode.InvalidFrame, null)
        }
        entries += ProductMediaEntry(
            Checks.readUInt16(at, raw),
            Checks.readUInt32(at + 2, raw),
            Checks.readUInt32(at + 6, raw),
            type == 1,
            name.ifEmpty { null },
            type.takeIf { it > 1 },
        )
        at += 12 + nameLength
    }
    Checks.expect(at == raw.size)
    val total = Checks.readUInt16(9, raw)
    val offset = Checks.readUInt16(11, raw)
    Checks.expect(offset + count <= total)
    return PlaylistPage(sequence, Checks.readUInt32(5, raw), total, offset, offset + count < total, entries)
}
