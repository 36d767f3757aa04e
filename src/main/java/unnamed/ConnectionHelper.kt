/*
 * Holds shared default values and two entry points. One reads a timestamp by dispatching a fling
 * request; the other builds a SessionImpl from its settings and returns it as a ModifierChain.
 */
package unnamed

public object ConnectionHelper {

    @JvmField
    public val DEFAULT_HOLDER: TimeoutSource = TimeoutSource()

    @JvmField
    public val SINGLE_THREAD: ModeFunction = ModeFunction(
        1,
    )

    @JvmField
    public val SERIAL_EXECUTOR: DensityValue = DensityValue(
        1f, 1f,
    )

    @JvmStatic
    public suspend fun readTimestamp(
        sender: ChannelSender,
        delayMillis: Long,
    ): Duration3 {
        // ref is read only after dispatch returns, so receiveTimestamp gets whatever value the
        // FlingRequest left in it.
        val ref = FloatHolder()

        sender.dispatch(
            type = DispatcherKind.Default,
            request = FlingRequest(
                delayMillis = delayMillis,
                ref = ref,
                sender = sender,
            )
        )

        return Duration3(
            sender.receiveTimestamp(
                point = ref.value,
            )
        )
    }

    @JvmStatic
    public fun createSession(
        context: Context2,
        config: LoadState,
        useRemoteDownload: Boolean,
        followRedirects: Boolean,
    ): ModifierChain {
        return SessionImpl(
            context = context,
            config = config,
            useRemoteDownload = useRemoteDownload,
            followRedirects = followRedirects,
        )
    }

}
