/*
 * Builds and runs a one-argument suspending block in one of two modes, chosen by the constructor
 * used. Mode 0 runs a ConnectionSession2Block under Checks.awaitTimeout. Mode 1 first connects
 * deviceLink to the active session's device, then runs a SessionBlock through
 * EndpointCalls.runSession on the first credential's endpoint, with a SessionFallback passed
 * alongside. invoke and p both copy every field into a fresh instance whose label starts at 0, and
 * r resumes at the saved label.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation

class ConnectionSession : l03, Callback {
    var label: Int = 0
    /**
     * 0 for the endpoint constructor and 1 for the credential constructor. r, p and invoke switch
     * on it to decide how to cast credential and secondArg.
     */
    val index: Int
    val deviceLink: DeviceLink
    val activeSession: ActiveSession
    /**
     * Holds a Credential in mode 1 but the target UUID in mode 0, so any cast of it must follow
     * index.
     */
    val credential: Any?
    val session: Session2
    val deviceId: UUID
    /**
     * A second Credential in mode 1 and the Endpoint in mode 0.
     */
    val secondArg: Any?

    constructor(
        deviceLink: DeviceLink,
        activeSession: ActiveSession,
        credential: Credential,
        session: Session2,
        deviceId: UUID,
        secondArg: Credential,
        completion: Continuation<Unit>?
    ) : super(1, completion as Continuation<Any?>?) {
        index = 1
        this.deviceLink = deviceLink
        this.activeSession = activeSession
        this.credential = credential
        this.session = session
        this.deviceId = deviceId
        this.secondArg = secondArg
    }

    constructor(
        deviceLink: DeviceLink,
        deviceId: UUID,
        endpoint: Endpoint,
        activeSession: ActiveSession,
        session: Session2,
        targetId: UUID,
        completion: Continuation<Unit>?
    ) : super(1, completion as Continuation<Any?>?) {
        index = 0
        this.deviceLink = deviceLink
        this.deviceId = deviceId
        secondArg = endpoint
        this.activeSession = activeSession
        this.session = session
        credential = targetId
    }

    /**
     * p1 is the completion continuation. The new copy runs r at once, so the returned value is
     * either the finished result or the suspension marker.
     */
    override fun invoke(p1: Any?): Any? {
        val mode = index
        val unit = Unit
        val secondArg = this.secondArg
        val credential = this.credential
        when (mode) {
            0 -> {
                val completion = p1 as Continuation<Unit>?
                val endpoint = secondArg as Endpoint
                val session = this.session
                val targetId = credential as UUID
                return ConnectionSession(deviceLink, deviceId, endpoint, activeSession, session, targetId, completion).r(unit)
            }
            else -> {
                val completion = p1 as Continuation<Unit>?
                val first = credential as Credential
                val deviceId = this.deviceId
                val second = secondArg as Credential
                return ConnectionSession(deviceLink, activeSession, first, session, deviceId, second, completion).r(unit)
            }
        }
    }

    override fun p(continuation: Continuation<*>?, value: Any?): Continuation<*> =
        if (index == 0) {
            ConnectionSession(deviceLink, deviceId, secondArg as Endpoint, activeSession, session, credential as UUID, continuation as Continuation<Unit>?)
        } else {
            ConnectionSession(deviceLink, activeSession, credential as Credential, session, deviceId, secondArg as Credential, continuation as Continuation<Unit>?)
        }

    override fun r(result: Any?): Any? {
        val mode = index
        val secondArg = this.secondArg
        val credential = this.credential
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val state = label
                var outcome: Any?
                if (state != 0) {
                    // Resumed after the timed block, whose result is returned once the failure
                    // check passes.
                    if (state == 1) {
                        Checks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Checks.throwOnFailure(result)
                    val endpoint = secondArg as Endpoint
                    val targetId = credential as UUID
                    // The block gets a null completion, and awaitTimeout gets 30000 and this
                    // continuation. Its result, suspension marker included, becomes the return
                    // value.
                    val block = ConnectionSession2Block(deviceLink, deviceId, endpoint, activeSession, session, targetId, null)
                    label = 1
                    outcome = Checks.awaitTimeout(30000L, block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                val activeSession = this.activeSession
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 means runSession finished asynchronously, so its result is the
                        // value of the whole block.
                        if (state == 2) {
                            Checks.throwOnFailure(result)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 means connect resumed. Its value is ignored, and only a failure
                    // stops the flow before runSession.
                    Checks.throwOnFailure(result)
                } else {
                    Checks.throwOnFailure(result)
                    val id = activeSession.device.id
                    // Label is set before connect so that a later resume re-enters r at the
                    // runSession step.
                    label = 1
                    if (deviceLink.connect(id, this) === suspended) {
                        return suspended
                    }
                }
                // The endpoint comes from the first credential. The SessionBlock gets the second
                // credential, activeSession, session and deviceId.
                val endpoint = (credential as Credential).endpoint
                val second = secondArg as Credential
                val session = this.session
                val deviceId = this.deviceId
                val task = SessionBlock(activeSession, session, deviceId, second, 1)
                val fallback = SessionFallback(activeSession, null, 5)
                // Label 2 is stored first so an asynchronous finish of runSession resumes at the
                // state 2 branch above. A direct result is returned right away.
                label = 2
                val outcome = EndpointCalls.runSession(endpoint, true, 30000L, task, fallback, null, null, this, 456)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }
}
