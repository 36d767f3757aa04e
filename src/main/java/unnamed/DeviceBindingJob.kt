/*
 * Runs one device operation for a ProfileController, chosen by kind: firmware install followed by
 * a sync dispatch, device removal, or device add followed by a reconnect. Each path writes into
 * manager.stateCell only while the manager still holds this job's deviceId and its state has not
 * ended, so a job that outlives a device switch leaves the new device's state alone. Each finally
 * block clears the busy flags on every exit, including early return and cancellation.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

class DeviceBindingJob(
    val manager: ProfileController,
    val device: ProductDemoTarget,
    val deviceId: UUID,
    val kind: Int,
) : LaunchedJob {
    /**
     * Passes kind 1, so jobs built through this constructor take the unbind path in run().
     */
    constructor(manager: ProfileController, deviceId: UUID, device: ProductDemoTarget) :
        this(manager, device, deviceId, 1)

    /** The unbind job as its launcher builds it, with the continuation it leaves null. */
    constructor(manager: ProfileController, deviceId: UUID, device: ProductDemoTarget, completion: Continuation<*>?) :
        this(manager, device, deviceId, 1)

    // kind 0 installs, 1 unbinds, anything else adds the device
    override suspend fun run() {
        when (kind) {
            0 -> runAdd()
            1 -> runUnbind()
            else -> runBind()
        }
    }

    private suspend fun runBind() {
        try {
            // This suspend call may finish after the device was switched or the session ended; the
            // check below then drops the result, though finally still clears busy.
            val completion = manager.session.execute(device)
            val flow = manager.stateCell
            if (deviceId != manager.deviceId || manager.session.ended) {
                return
            }
            manager.reconcileMediaState()
            if (manager.state().ended.not()) {
                flow.update(
                    null,
                    manager.state().copy(
                        completion = completion,
                        modal = DemoModal.Added,
                        busy = false,
                    ),
                )
            }
            // Runs whenever the guard above passed, even if the state ended and no Added modal was
            // written.
            manager.reconnect(completion, false, false)
        } catch (c: CancellationException) {
            // a cancelled job ends quietly
        } catch (e: Exception) {
            // Shows AddFailure with the session's error detail and resets adding here, while busy
            // is reset in finally.
            if (deviceId == manager.deviceId && manager.session.ended.not() && manager.state().ended.not()) {
                manager.stateCell.update(
                    null,
                    manager.state().copy(
                        modal = DemoModal.AddFailure,
                        errorDetail = manager.session.errorDetail(),
                        adding = false,
                    ),
                )
            }
        } finally {
            if (deviceId == manager.deviceId && manager.state().ended.not()) {
                manager.stateCell.update(null, clearAddBusy(manager.state()))
            }
        }
    }

    private suspend fun runUnbind() {
        try {
            // Unbind is requested on bindingState before the device check, so a stale job still
            // makes this request.
            manager.bindingState.requestState(BindAction.Unbind)
            val flow = manager.stateCell
            if (deviceId == manager.deviceId && manager.session.ended.not()) {
                manager.session.removeDevice(device)
                manager.reconcileMediaState()
                manager.refreshAvatarState()
                if (manager.state().ended.not()) {
                    val state = manager.state()
                    flow.update(
                        null,
                        state.copy(
                            devices = state.devices.select(ResourceKey.Devices),
                            completion = null,
                        ),
                    )
                }
                // The confirmation message is shown even when the state ended and no list update
                // was written.
                manager.showMessage("已完成解绑")
            }
        } catch (c: CancellationException) {
            // a cancelled job ends quietly
        } catch (e: Exception) {
            if (deviceId == manager.deviceId && manager.session.ended.not() && manager.state().ended.not()) {
                manager.stateCell.update(null, manager.state().copy(modal = DemoModal.UnbindFailure))
            }
        } finally {
            if (deviceId == manager.deviceId && manager.state().ended.not()) {
                manager.stateCell.update(null, clearUnbindBusy(manager.state()))
            }
        }
    }

    private suspend fun runAdd() {
        try {
            manager.session.installFirmware(device)
            if (manager.deviceId == deviceId && manager.state().ended.not()) {
                // The sync reducer is dispatched only after installFirmware returned without
                // throwing and the device is still current.
                manager.dispatch(DemoSyncReducer(device, manager, 1))
            }
        } catch (c: CancellationException) {
            // a cancelled job ends quietly
        } catch (e: Exception) {
            if (manager.deviceId == deviceId && manager.state().ended.not()) {
                manager.stateCell.update(null, manager.state().copy(modal = DemoModal.FirmwareFailure))
            }
        } finally {
            // Pending action and callback are cleared whenever the device is still current, even
            // after the state ended; only the flag reset needs a live state.
            if (manager.deviceId == deviceId) {
                val binding = manager.bindingState
                binding.pendingAction = null
                binding.pendingCallback = null
                if (manager.state().ended.not()) {
                    manager.stateCell.update(null, clearInstallBusy(manager.state()))
                }
            }
        }
    }

    /**
     * clearAddBusy and clearUnbindBusy produce the same copy; clearInstallBusy also resets
     * installing.
     */
    companion object {
        @JvmStatic
        fun clearAddBusy(state: ProductDemoFlowState): ProductDemoFlowState =
            state.copy(busy = false)

        @JvmStatic
        fun clearInstallBusy(state: ProductDemoFlowState): ProductDemoFlowState =
            state.copy(busy = false, installing = false)

        @JvmStatic
        fun clearUnbindBusy(state: ProductDemoFlowState): ProductDemoFlowState =
            state.copy(busy = false)
    }
}
