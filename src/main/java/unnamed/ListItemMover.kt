package unnamed

import com.google.common.primitives.Bytes
import java.util.ArrayList

object ListItemMover {

    // A reply is three bytes: 0xA5, 0x0A and a status byte
    @JvmStatic
    fun isValidHeader(bs: ByteArray): Boolean {
        return bs.size == 3 && ((bs[0].toInt() and 255) == 165 && (255 and bs[1].toInt()) == 10)
    }

    /** The reply check the session's exchange takes (isValidHeader, under the name its callers pass). */
    @JvmStatic
    fun accepts(bs: ByteArray): Boolean = isValidHeader(bs)

    suspend fun moveItem(
        itemId: Int,
        destination: Int,
        list: List<ProductMediaEntry>,
        persist: Boolean,
        task: BackgroundTask2,
        request: Request,
        response: Response,
    ): List<ProductMediaEntry> {
        Checks.awaitIdle(task)
        val currentIndex = list.indexOfFirst { it.id == itemId }

        // Destination in range, ids unique and the item present
        Checks.check(
            destination in list.indices && list.map { it.id }.toSet().size == list.size
                && currentIndex >= 0
        )

        // Same position: nothing is sent and the input list is returned as is.
        if (currentIndex == destination) return list
        val mutableList = ArrayList(list)
        // Remove before insert, so destination indexes the shortened list: moving index 0 to 2 in
        // [a,b,c] gives [b,c,a].
        mutableList.add(destination, mutableList.removeAt(currentIndex))
        val updatedList = mutableList.toList()

        // Without persist, the stored list must still match the one we started from
        if (!persist) {
            val stored = request.load()
            Checks.awaitIdle(task)
            if (stored != list) throw ListMismatchException(stored)
        }

        val status = try {
            val itemIdByte = Checks.toByte(itemId)
            val destinationByte = Checks.toByte(destination)
            val payload = Bytes.concat(itemIdByte, destinationByte)
            Checks.check(payload.size <= 18)

            // Command is 0xA5, 0x0A then the payload; the reply must start with the same two
            // bytes.
            val cmdHeader = Bytes.concat(byteArrayOf(0xA5.toByte(), 0x0A.toByte()), payload)
            val reply = response(cmdHeader)
            Checks.awaitIdle(task)

            Checks.check(isValidHeader(reply))
            val code = reply[2].toInt() and 255
            // Status 1 becomes DeviceOperationNotExecutedException through the catch below; other
            // CommandExceptions propagate unchanged.
            if (code == 1) throw CommandException(CommandStatus.Busy, null)
            code
        } catch (e: CommandException) {
            if (e.status == CommandStatus.Busy) throw DeviceOperationNotExecutedException()
            throw e
        }

        // Status 2: the move was refused, report the list as it is now
        if (status == 2) {
            val stored = request.load()
            Checks.awaitIdle(task)
            throw ListMismatchException(stored)
        }
        // Only status 0 continues; any status other than 0 and 2 goes to unexpectedStatus.
        if (status != 0) Checks.unexpectedStatus(status)

        // With persist the reordered list is returned without reloading; otherwise the stored list
        // must now equal it.
        if (persist) return updatedList
        val stored = request.load()
        Checks.awaitIdle(task)
        if (stored != updatedList) throw ListMismatchException(stored)
        return stored
    }
}

/** Reads the list of content entries the device holds now. */
private typealias Request = suspend () -> List<ProductMediaEntry>

private suspend fun Request.load(): List<ProductMediaEntry> = invoke()

/** Sends a command frame and answers with the device's reply. */
private typealias Response = suspend (ByteArray) -> ByteArray

/** A command the device refused, and why. */
private typealias CommandException = DeviceConnectException

private typealias CommandStatus = ErrorCode

private val DeviceConnectException.status: ErrorCode get() = reason

/** The device holds another order than the move expects: the exception carries the order it holds. */
private typealias ListMismatchException = PartialReorderException
