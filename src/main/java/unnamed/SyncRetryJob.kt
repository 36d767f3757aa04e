/*
 * Runs one demo sync for a target as a launched job, advancing firmware progress in weighted steps
 * while the job's UUID still owns the target's entry in the device map. Ownership is checked with
 * isCurrent before the first notice, after the progress steps and before the final notice, so a
 * newer job or a closed repository ends the run early. Whatever the outcome, the finally block
 * removes the entry and the active job only if this UUID still owns it.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import unnamed.AnimationSettings as StepWeights
import unnamed.ConverterSwitch as StageUpdate
import unnamed.DemoModal as SyncStatus
import unnamed.DemoSyncReducer as SyncNotice
import unnamed.Device as ActiveSession
import unnamed.ProductDemoFlowState as DemoFlowState

/** A demo sync of [target] as its launcher builds it: [isRetry] reconnects first, [cached] syncs what the device held. */
class SyncRetryJob(
    private val isRetry: Boolean,
    private val controller: ProfileController,
    private val target: ProductDemoTarget,
    private val uuid: UUID,
    private val cached: Boolean,
    completion: Continuation<*>?,
) : LaunchedJob {
    override suspend fun run() = controller.runSyncRetry(target, uuid, isRetry, cached)
}

/**
 * Runs the sync steps for [target] while the job with [uuid] still owns it, reporting progress in weighted steps.
 */
suspend fun ProfileController.runSyncRetry(
    target: ProductDemoTarget, uuid: UUID, isRetry: Boolean, cached: Boolean
) {

    val mediaRepo = repo
    val policy = syncConfig
    val firmware = firmwareRepository
    val activeJobs = this.activeJobs
    val stateStore = stateRepository

    try {
        if (isRetry) {
            firmware.requestState(BindAction.Reconnect)
        }

        if (!isCurrent(target, uuid)) {
            return
        }
        dispatch(SyncNotice(target, this, 0))
        updateIfCurrent(target, uuid, StageUpdate(14))
        val device = mediaRepo.findDevice(target)
        val asset = device?.asset
        // An asset already marked synced ends the run without progress, only clearing a
        // Reconnecting status for this target.
        if (asset != null && asset.synced) {
            if (getState().currentTarget == target && getState().status == SyncStatus.Reconnecting && !getState().stopped) {
                stateStore.value = getState().copy(status = null)
            }
            return
        }

        if (getState().currentTarget == target && getState().status == SyncStatus.Reconnecting && !getState().stopped) {
            val current = getState()
            // Leaving Reconnecting becomes Syncing only when the connection state is an
            // ActiveSession; otherwise the status is cleared.
            stateStore.value = current.copy(
                status = if (current.connection.state() is ActiveSession) SyncStatus.Syncing else null
            )
        }
        val total = (firmware.weights as StepWeights).weightOf(if (cached) BindAction.CachedSync else BindAction.Sync)
        firmware.advanceProgress((total * policy.startFraction).toInt(), ProgressStep(this, target, uuid, 0))

        updateIfCurrent(target, uuid, StageUpdate(15))
        val pending = mediaRepo.findDevice(target)?.pendingFiles
        val hasPending = pending != null && !pending.isEmpty()
        // With total 100, startFraction 0.1 and endFraction 0.2, the three steps advance 10, 70
        // and 20; pending files on a non-cached sync replace the 70 with the Download weight.
        val middleAmount =
            if (hasPending && !cached) {
                (firmware.weights as StepWeights).weightOf(BindAction.Download)
            } else {
                ((1.0 - policy.startFraction - policy.endFraction) * total).toInt()
            }
        firmware.advanceProgress(middleAmount, ProgressStep(this, target, uuid, 1))

        updateIfCurrent(target, uuid, StageUpdate(16))
        firmware.advanceProgress((total * policy.endFraction).toInt(), ProgressStep(this, target, uuid, 2))

        if (!isCurrent(target, uuid)) {
            return
        }
        updateIfCurrent(target, uuid, StageUpdate(13))
        firmware.advanceProgress(policy.finishWeight)

        if (isCurrent(target, uuid)) {
            dispatch(SyncNotice(target, this, 2))
        }

    } catch (e: CancellationException) {
        // A cancelled sync ends quietly; the entry is still released below
    } finally {
        // Runs on return and cancellation too; a stopped flow keeps its state unchanged, but the
        // job is still dropped from activeJobs.
        if (getState().deviceMap[target]?.ownerId == uuid) {
            if (!getState().stopped) {
                stateStore.value = removeEntry(target, getState())
            }
            activeJobs.remove(target)
        }
    }
}

fun removeEntry(target: ProductDemoTarget, state: DemoFlowState): DemoFlowState =
    state.copy(
        deviceMap = state.deviceMap.toMutableMap().apply { remove(target) }.toStateMap()
    )

/**
 * Return true if the job with [uuid] still owns [target] and the device is available.
 */
fun ProfileController.isCurrent(target: ProductDemoTarget, uuid: UUID): Boolean {
    val current = getState().deviceMap[target]
    // False when no entry exists, another job owns it, the repository is closed or the device is
    // no longer found.
    return current?.ownerId == uuid && !repo.closed && repo.findDevice(target) != null
}
