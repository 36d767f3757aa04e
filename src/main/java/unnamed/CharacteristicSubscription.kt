package unnamed

import java.util.UUID

/** A collector of one characteristic's notifications during one link session. */
class CharacteristicSubscription(
    @JvmField val sessionId: UUID,
    @JvmField val characteristicUuid: UUID,
    @JvmField val channel: Channel2<ByteArray>,
)
