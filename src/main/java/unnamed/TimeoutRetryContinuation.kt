package unnamed

import java.util.UUID

suspend fun runTimeoutRetry(
    deviceRepository: DeviceLink,
    protocolController: ActiveSession,
    deviceLink: Credential,
    deviceQuery: Session2,
    uuid: UUID
): Any? {
    // Connects by the active session's device id, not by uuid; uuid only reaches the session block.
    deviceRepository.connect(protocolController.device.id)
    return deviceLink.endpoint.runSession(
        true,
        30000L,
        SessionBlock(protocolController, deviceQuery, uuid, deviceLink, 5),
        SessionFallback(protocolController, null, 7)
    )
}
