/*
 * Removes one entry from a device's content list by sending a remove frame and checking the reply.
 * Both entry points build the frame as 0xA5, 0x03 and then the target id's bytes. They need a
 * three-byte reply whose third byte is a status: 1 means busy, 0 and 2 mean success, and any other
 * value goes to Checks.throwUnexpectedStatus. negotiate reads the live list first to skip or
 * refuse the send. negotiateChecked validates the caller's list and awaits queryProductInfo around
 * the exchange.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.FrameConcat as ByteArrayUtils

public object ChannelNegotiator {

    // A valid response frame is three bytes: 0xA5, 0x03 and a status byte.
    @JvmStatic
    public fun isValidFrame(bs: ByteArray): Boolean {
        // Masking with 0xFF reads each byte as 0 to 255, so the header byte 0xA5 compares equal to
        // 165 rather than -91.
        return bs.size == 3 && bs[0].toInt() and 0xFF == 165 && bs[1].toInt() and 0xFF == 3
    }

    public suspend fun negotiate(
        targetChannel: ProductMediaEntry,
        currentChannels: List<ProductMediaEntry>,
        queryChannels: SessionReadReference,
        sender: Sender,
    ): List<ProductMediaEntry> {
        val actual = queryChannels.invoke() as List<ProductMediaEntry>
        // Example: current ids [4, 7, 9] with target id 7 give expected [4, 9]; every entry with
        // the target's id is dropped.
        val expected = currentChannels.filter { it.id != targetChannel.id }

        // If the live list already equals the expected list, the removal counts as done and
        // nothing is sent.
        if (actual != expected) {
            return when {
                // The frame is sent only when the device still shows exactly the caller's list
                // with the target in it; any other state ends in a MismatchException carrying the
                // list that was read.
                actual == currentChannels && actual.contains(targetChannel) -> {
                    val txPayload = Checks.intToBytes(targetChannel.id)
                    Checks.verify(true)

                    val txFrame = ByteArrayUtils.concat(
                        prefix = byteArrayOf(0xA5.toByte(), 0x03),
                        middle = txPayload,
                    )

                    val rxFrame = sender.sendBytes(data = txFrame)
                    Checks.verify(isValidFrame(bs = rxFrame))

                    // Statuses 0 and 2 both lead to a fresh read, so success is confirmed by the
                    // list itself and not by the status byte.
                    when (rxFrame[2].toInt() and 0xFF) {
                        1 -> throw DeviceConnectException(
                            ErrorCode.Busy,
                        )

                        0, 2 -> {
                            val verified = try {
                                queryChannels.invoke() as List<ProductMediaEntry>
                            } catch (e: Exception) {
                                // The send has already happened when this read fails, so the
                                // failure is wrapped as DeletionUnverifiedException.
                                throw DeletionUnverifiedException(e)
                            }
                            if (verified != expected) {
                                throw MismatchException(
                                    data = verified,
                                )
                            } else {
                                return verified
                            }
                        }

                        else -> {
                            Checks.throwUnexpectedStatus(
                                response = rxFrame[2].toInt() and 0xFF,
                            )
                            error(message = "unreachable")
                        }
                    }
                }

                else -> throw MismatchException(
                    data = actual,
                )
            }
        } else {
            return actual
        }
    }

    public suspend fun negotiateChecked(
        targetChannel: ProductMediaEntry,
        currentChannels: List<ProductMediaEntry>,
        queryProductInfo: DispatchRunnable,
        queryChannels: SessionReadReference,
        sender: Sender,
    ): List<ProductMediaEntry> {
        Checks.awaitRun(task = queryProductInfo)

        if (!currentChannels.contains(element = targetChannel)) {
            throw MismatchException(
                data = currentChannels,
            )
        }
        // Duplicate ids are refused: ids [4, 7, 7] give a distinct count of 2 against a size of 3.
        if (
            currentChannels.map {
                it.id
            }.distinct().size != currentChannels.size
        ) {
            throw MismatchException(
                data = currentChannels,
            )
        }

        val expected = currentChannels.filter {
            it.id != targetChannel.id
        }

        val payload = Checks.intToBytes(targetChannel.id)
        Checks.verify(true)

        val response = sender.sendBytes(
            data = ByteArrayUtils.concat(
                prefix = byteArrayOf(0xA5.toByte(), 0x03),
                middle = payload,
            )
        )

        Checks.awaitRun(task = queryProductInfo)
        Checks.verify(isValidFrame(bs = response))

        return when (response[2].toInt() and 0xFF) {
            1 -> throw DeviceConnectException(
                ErrorCode.Busy,
            )

            2 -> {
                val actual = try {
                    queryChannels.invoke() as List<ProductMediaEntry>
                } catch (e: Exception) {
                    throw DeletionUnverifiedException(e)
                }
                Checks.awaitRun(task = queryProductInfo)

                if (actual != expected) {
                    throw MismatchException(
                        data = actual,
                    )
                } else {
                    actual
                }
            }

            // Unlike in negotiate, status 0 returns the computed list without reading the device
            // again; only status 2 is checked by a fresh read.
            0 -> expected

            else -> {
                Checks.throwUnexpectedStatus(
                    response = response[2].toInt() and 0xFF,
                )
                error(message = "unreachable")
            }
        }
    }

}

/** Joins a command's header and its payload (the frame builder, under the name this file calls). */
private object FrameConcat {
    fun concat(prefix: ByteArray, middle: ByteArray): ByteArray = prefix + middle
}

/** Runs the session's read of the device's content list from a coroutine. */
private suspend fun SessionReadReference.invoke(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }
