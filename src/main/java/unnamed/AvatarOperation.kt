package unnamed

import java.util.UUID

/**
 * One pending change to a demo device (adding it, its avatar, media or firmware), made by a
 * session and client for the device as it was (deviceId) when the operation began.
 */
data class AvatarOperation(
    @JvmField val sessionId: UUID,
    @JvmField val clientId: UUID,
    @JvmField val target: ProductDemoTarget,
    @JvmField val deviceId: UUID,
    @JvmField val type: AttachmentType,
    @JvmField val id: UUID = UUID.randomUUID(),
) {
    /** The id that the demo's timed waits of this operation go by. */
    val uuid: UUID get() = id
}

/** A demo session's record of an operation it has not finished, and whether a transfer runs. */
class OperationRecord(@JvmField val operation: AvatarOperation, @JvmField var inProgress: Boolean)
