package unnamed

import kotlin.coroutines.Continuation

/**
 * Kind 1: shows [holder] in its collector's state until the holder is closed, then takes it away
 * again unless another holder replaced it meanwhile.
 */
class CollectBlock(
    private val owner: ReactiveCollector,
    private val holder: ChannelHolder2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        owner.stateHolder.value = holder
        try {
            holder.channel.receive()
        } finally {
            if (owner.stateHolder.value === holder) owner.stateHolder.value = null
        }
        return Unit
    }
}
