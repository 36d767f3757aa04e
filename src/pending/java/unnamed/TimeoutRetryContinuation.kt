package unnamed

import java.util.UUID

suspend fun runTimeoutRetry(
    deviceRepository: DeviceRepository,
    protocolController: ApiResponse,
    deviceLink: ConnectionSession2,
    deviceQuery: DeviceQuery,
    uuid: UUID
): Transaction {
    // Bonds by the transport's device id, not by uuid; uuid only reaches the session callback.
    deviceRepository.bondDevice(protocolController.transport.deviceId)
    return TransactionProtocol.runSession(
        deviceLink,
        true,
        30000L,
        SessionCallback(protocolController, deviceQuery, uuid, 5),
        SessionStep(protocolController, null, 7)
    )
}
