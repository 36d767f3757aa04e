/*
 * Sends a byte array through the owner's transport exchange, paired with a RequestFilter over the
 * same bytes whose type is 2 when mode is 0 and 0 for any other mode.
 */
package unnamed

public class ByteSendCoroutine(
    private val mode: Int,
    private val owner: SessionController,
) {

    public suspend operator fun invoke(bytes: ByteArray): Any? {
        return owner.transport.exchange(
            readBytes = bytes,
            callback = when(mode) {
                0 -> RequestFilter(
                    type = 2,
                    transform = bytes,
                )

                else -> RequestFilter(
                    type = 0,
                    transform = bytes,
                )
            }
        )

    }

}
