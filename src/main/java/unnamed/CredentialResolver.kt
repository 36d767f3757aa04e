/*
 * Takes a stored device record through a credential reset and then replaces it with a fresh record
 * built from a verified server response. Every step re-reads the record through resolveAvailable,
 * which needs availability to be true and a matching record in empty state. resolveCoroutine marks
 * the record as claim-pending and runs request, acknowledge, verify and outcome calls on the
 * holder. applyCredential then records the NoCredential outcome, and replaceSuspend swaps the
 * record in the store. renewCoroutine starts from a record that is already NoCredential. A
 * cancellation check and a re-resolve follow each holder call, so a record that changes or
 * disappears midway stops the flow.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class CredentialResolver(
    val store: ObservableList,
    val tracker: TaggedHolder,
    val sink: ViewModelHolder,
    val availability: Supplier,
) {
    /**
     * The availability gate runs before the store lookup, so an unavailable state reports
     * Unavailable even when a matching record exists.
     */
    fun resolveAvailable(device: SavedDevice): SavedDevice {
        Checks.check(availability.get(), ErrorCode.Unavailable)
        return findMatching(device)
    }

    suspend fun resolveCoroutine(device: SavedDevice, holder: ViewModelHolder): SavedDevice {
        coroutineContext.ensureActive()
        val available = resolveAvailable(device)
        Checks.check(available.lifecycleReason == null, ErrorCode.Unavailable)
        // Keeps an earlier claim address if there is one, otherwise the current address;
        // replaceSuspend later uses it as the replacement's address.
        val pending = available.copy(
            resetClaimPending = true,
            resetClaimAddress = available.resetClaimAddress ?: available.address,
        )
        // The pending copy goes into the store before the first holder call, so later
        // resolveAvailable(pending) calls find the record in its claimed form.
        store.replace(available, pending)
        val request = holder.requestResponse(pending)
        coroutineContext.ensureActive()
        // The result is discarded; the call only re-confirms availability and that the record
        // still matches.
        resolveAvailable(pending)
        Checks.check(sameKey(available.owner, request), ErrorCode.IdentityMismatch)
        holder.acknowledge(request)
        coroutineContext.ensureActive()
        resolveAvailable(pending)
        val response = holder.verifyResponse(request)
        coroutineContext.ensureActive()
        resolveAvailable(pending)
        Checks.check(response.isValid() && sameKey(available.owner, response), ErrorCode.IdentityMismatch)
        val outcome = holder.buildOutcome(pending)
        coroutineContext.ensureActive()
        resolveAvailable(pending)
        // Only a NoCredential outcome for this owner continues, so applyCredential gives the
        // record the lifecycleReason that replaceSuspend requires.
        Checks.check(
            outcome.response == pending.owner.key && outcome.kind == CredentialKind.NoCredential,
            ErrorCode.Unavailable,
        )
        val rejected = applyCredential(pending, outcome)
        tracker.registerCallback(available.owner)
        coroutineContext.ensureActive()
        resolveAvailable(rejected)
        return replaceSuspend(rejected, response, holder)
    }

    /**
     * Matches through isSameDevice rather than equality and returns the stored copy, so callers
     * get the store's current fields, not their argument's.
     */
    fun findMatching(device: SavedDevice): SavedDevice {
        return store.getItems().firstOrNull { stored ->
            stored.isSameDevice(device) && isEmptyState(stored)
        } ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
    }

    /**
     * Accepts only outcome kinds in credentialErrors. It drops session data, stores and publishes
     * the record with the outcome as lifecycleReason, then re-resolves that stored record.
     */
    fun applyCredential(device: SavedDevice, outcome: CredentialOutcome): SavedDevice {
        val current = resolveAvailable(device)
        Checks.check(outcome.response == device.owner.key && outcome.kind in credentialErrors, ErrorCode.IdentityMismatch)
        val visible = current.copy(
            session = null,
            sessionToken = null,
            sessionError = null,
            superStreaming = false,
            lifecycleReason = outcome.kind,
        )
        store.replace(current, visible)
        sink.publish(visible)
        return resolveAvailable(visible)
    }

    /**
     * Example: a record already at NoCredential whose outcome kind is CredentialMismatch is sent
     * to rejectDevice, and that response feeds replaceSuspend. A NoCredential outcome instead
     * publishes, acknowledges, registers the owner and verifies.
     */
    suspend fun renewCoroutine(device: SavedDevice, holder: ViewModelHolder): SavedDevice {
        coroutineContext.ensureActive()
        val stored = resolveAvailable(device)
        Checks.check(stored.lifecycleReason == CredentialKind.NoCredential, ErrorCode.Unavailable)
        val request = holder.requestResponse(stored)
        coroutineContext.ensureActive()
        resolveAvailable(stored)
        Checks.check(sameKey(stored.owner, request), ErrorCode.IdentityMismatch)
        val outcome = holder.buildOutcome(stored)
        coroutineContext.ensureActive()
        resolveAvailable(stored)
        Checks.check(outcome.response == device.owner.key, ErrorCode.IdentityMismatch)
        val response = if (outcome.kind != CredentialKind.NoCredential) {
            holder.rejectDevice(stored)
        } else {
            sink.publish(stored)
            coroutineContext.ensureActive()
            resolveAvailable(stored)
            holder.acknowledge(request)
            coroutineContext.ensureActive()
            resolveAvailable(stored)
            tracker.registerCallback(stored.owner)
            coroutineContext.ensureActive()
            resolveAvailable(stored)
            holder.verifyResponse(request)
        }
        return replaceSuspend(stored, response, holder)
    }

    suspend fun replaceSuspend(
        device: SavedDevice,
        response: ApiResponse,
        holder: ViewModelHolder,
    ): SavedDevice {
        coroutineContext.ensureActive()
        resolveAvailable(device)
        Checks.check(response.isValid() && sameKey(device.owner, response), ErrorCode.IdentityMismatch)
        // A new random localRecordId keeps the replacement distinct from the old record, which the
        // check below requires. Fields not set here take their defaults, which the check expects
        // to be null or false.
        val replacement = SavedDevice(
            owner = response,
            address = device.resetClaimAddress ?: device.address,
            localRecordId = UUID.randomUUID(),
            avatarIdentity = device.avatarIdentity,
            superStreaming = response.timeout,
            avatarImage = device.avatarImage,
        )
        val current = store.getItems()
        val index = current.indexOfFirst { it == device }
        // The old record must still be present by equality, still be NoCredential with an empty
        // state, and agree with the response on key, scope and version.
        Checks.check(index >= 0 && device.lifecycleReason == CredentialKind.NoCredential &&
            isEmptyState(device) &&
            device.owner.key == response.key && device.owner.scope == response.scope &&
            device.owner.version == response.version &&
            device.localRecordId != replacement.localRecordId &&
            replacement.lifecycleReason == null && !replacement.resetClaimPending &&
            !replacement.recoveryPending, ErrorCode.IdentityMismatch)
        val next = ArrayList(store.getItems())
        next[index] = replacement
        store.commit(next)
        coroutineContext.ensureActive()
        holder.deliver(replacement)
        coroutineContext.ensureActive()
        // Re-reads the committed replacement, so the caller gets the stored record only if it
        // still passes the availability and empty-state lookup.
        return findMatching(replacement)
    }

    // ── The resolver as the runtime calls it ──

    val repository: ObservableList get() = store

    /**
     * Built on first access from sink.context.
     */
    val vault: CredentialVault by lazy {
        CredentialVault(BindingStore(sink.context, 2), ProductFileStore(sink.context, 0))
    }

    /** The stored record of the device as it is now. */
    fun refresh(device: SavedDevice): SavedDevice = findMatching(device)

    /** A pairing that failed, described for the recovery screen with the device's credential state. */
    fun describeFailure(device: SavedDevice, reason: ErrorCode): ProductTransferException =
        ProductTransferException(device, ErrorDetails(reason, device.lifecycleReason), null)

    companion object {
        // The outcome kinds that applyCredential accepts.
        val credentialErrors = setOf(CredentialKind.NoCredential, CredentialKind.CredentialMismatch)
    }
}
