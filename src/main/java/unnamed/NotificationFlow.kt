package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The notifications of one characteristic as a cold flow. A collector is subscribed as soon as it
 * starts collecting, so no frame that arrives after that is lost.
 */
class NotificationFlow(kind: Int, private val source: NotificationSource) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        val channel = Channel<ByteArray>(Channel.UNLIMITED)
        val subscription = source.subscribe(channel)
        try {
            for (frame in channel) collector.emit(frame)
        } finally {
            source.unsubscribe(subscription)
        }
    }
}
