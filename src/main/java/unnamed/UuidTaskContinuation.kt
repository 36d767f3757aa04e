/*
 * Suspends while the device repository bonds the device with the given UUID.
 */
package unnamed

import java.util.UUID

suspend fun runUuidTask(deviceRepository: DeviceRepository, uuid: UUID) {
    deviceRepository.bondDevice(uuid)
}
