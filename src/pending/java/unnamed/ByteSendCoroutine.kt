package unnamed

public class ByteSendCoroutine(
    private val mode: Int,
    private val owner: SessionController,
) {

    public suspend operator fun invoke(bytes: ByteArray): Any? {
        // Mode 0 sends request type 2 and every other mode sends type 0; the same bytes fill both
        // arguments.
        return owner.transport.exchange(
            bytes = bytes,
            request = when(mode) {
                0 -> Request(
                    type = 2,
                    transform = bytes,
                )

                else -> Request(
                    type = 0,
                    transform = bytes,
                )
            }
        )

    }

}
