/*
 * Picks one timed action on the host's sender by mode. Mode 0 returns the Duration3 from
 * ConnectionHelper.readTimestamp, and mode 1 dispatches a Pulse as user input. Mode 2 calls
 * sendWithDelay with willRespond true, and any other mode calls it with false; these three modes
 * return Unit.
 */
package unnamed

public class DelayedRequest(
    private val mode: Int,
    private val host: ServiceHost,
    private val delayMillis: Long,
) {

    public suspend operator fun invoke(): Any = when(mode) {
        0 -> ConnectionHelper.readTimestamp(
            sender = host.sender,
            delayMillis = delayMillis,
        )

        1 -> {
            host.sender.dispatch(
                type = DispatcherKind.UserInput,
                request = Pulse(
                    delayMillis = delayMillis,
                )
            )
            Unit
        }

        2 -> {
            host.sender.sendWithDelay(
                delayMillis = delayMillis,
                willRespond = true,
            )
            Unit
        }

        else -> {
            host.sender.sendWithDelay(
                delayMillis = delayMillis,
                willRespond = false,
            )
            Unit
        }
    }

}
