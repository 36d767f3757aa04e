/*
 * Runs one of three coroutine jobs against owner.transport, picked by mode. invoke asks p for a
 * fresh instance with label 0 and drives it through r, which holds the state machine for all three
 * jobs. Modes 0 and 1 collect a channel flow and hand each item to a FrameHandler built with the
 * same mode. Once collection stops for any reason, they retire owner unless it is already closed.
 * Mode 2 suspends on one transport read, checks that the job and owner are still live, and
 * validates the payload layout before returning it.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Mode selects one of three jobs on owner.transport. Mode 0 collects the command replies, mode 1
 * the data notifications, and mode 2 reads one byte payload and checks its layout.
 */
class ConnectionPoller(
    val owner: SocketConnection,
    completion: Continuation<Any?>?,
    val mode: Int
) : l03(2, completion), Function2<CoroutineScope2, Continuation<*>?, Any?> {

    /**
     * Resume point: 0 before the first run and 1 after the single suspension in each mode. Any
     * other value reaches the illegalState branch.
     */
    var label: Int = 0

    /**
     * The scope is passed to p as its value, but p ignores it. The three branches do the same
     * thing and differ only in the mode the copy carries.
     */
    override fun invoke(scope: CoroutineScope2, continuation: Continuation<*>?): Any? {
        val mode = this.mode
        val unit = Unit
        when (mode) {
            0 -> return (p(continuation as eu, scope) as ConnectionPoller).r(unit)
            1 -> return (p(continuation as eu, scope) as ConnectionPoller).r(unit)
            else -> return (p(continuation as eu, scope) as ConnectionPoller).r(unit)
        }
    }

    /**
     * Each call gets a new instance that shares owner and mode but starts with label 0, so a
     * started state machine is never restarted in place.
     */
    override fun p(continuation: eu, value: Any?): eu {
        val mode = this.mode
        val owner = this.owner
        when (mode) {
            0 -> return ConnectionPoller(owner, continuation, 0)
            1 -> return ConnectionPoller(owner, continuation, 1)
            else -> return ConnectionPoller(owner, continuation, 2)
        }
    }

    override fun r(result: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val reason = BusyReason.Unavailable
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val owner = this.owner
        when (mode) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Only the first run checks the incoming result here, outside the try. On
                    // resume, the check inside the try lets a failure from the suspended collect
                    // reach the retire handling below.
                    Checks.throwOnFailure(result)
                }
                try {
                    if (state != 0) {
                        Checks.throwOnFailure(result)
                    } else {
                        val events = owner.transport.readChannel
                        val collector = FrameHandler(owner, 0)
                        // Label is set before the call so that, when the collect later resumes
                        // this continuation, r takes the label 1 path instead of starting another
                        // collect.
                        label = 1
                        // If collect finishes without suspending, control falls through to the
                        // retire at the end. Otherwise the job comes back here through r with
                        // label 1.
                        if (suspend { events.collect { collector.invoke(it) } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception, including a cancellation exception since that is one, is
                    // first passed to owner.retire. The BusyException retire after it runs only if
                    // owner is still open. If retire itself throws, owner is still retired with
                    // BusyException(Unavailable) before the throw propagates.
                    try {
                        if (!owner.closed) {
                            owner.retire(e)
                        }
                    } catch (t: Throwable) {
                        if (!owner.closed) {
                            owner.retire(BusyException(reason, null))
                        }
                        throw t
                    }
                    if (!owner.closed) {
                        owner.retire(BusyException(reason, null))
                    }
                    return unit
                } catch (t: Throwable) {
                    // Throwables that are not Exceptions skip retire(e), go straight to the
                    // BusyException retire and are then rethrown.
                    if (!owner.closed) {
                        owner.retire(BusyException(reason, null))
                    }
                    throw t
                }
                // A normal end of collection is handled like a lost link: owner is retired with
                // BusyException(Unavailable) unless something already closed it.
                if (owner.closed) {
                    return unit
                }
                owner.retire(BusyException(reason, null))
                return unit
            }
            // Same flow as mode 0, but over transport.writeChannel with a FrameHandler in mode 1.
            // The retire rules on error and on completion match mode 0 exactly.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    Checks.throwOnFailure(result)
                }
                try {
                    if (state != 0) {
                        Checks.throwOnFailure(result)
                    } else {
                        val states = owner.transport.writeChannel
                        val collector = FrameHandler(owner, 1)
                        label = 1
                        if (suspend { states.collect { collector.invoke(it) } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    try {
                        if (!owner.closed) {
                            owner.retire(e)
                        }
                    } catch (t: Throwable) {
                        if (!owner.closed) {
                            owner.retire(BusyException(reason, null))
                        }
                        throw t
                    }
                    if (!owner.closed) {
                        owner.retire(BusyException(reason, null))
                    }
                    return unit
                } catch (t: Throwable) {
                    if (!owner.closed) {
                        owner.retire(BusyException(reason, null))
                    }
                    throw t
                }
                if (owner.closed) {
                    return unit
                }
                owner.retire(BusyException(reason, null))
                return unit
            }
            else -> {
                val state = label
                // value starts as the resumed result, so the label 1 path uses the payload passed
                // in. The label 0 path overwrites it with the read's direct return.
                var value = result
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 means read resumed, so value is its payload.
                    Checks.throwOnFailure(result)
                } else {
                    Checks.throwOnFailure(result)
                    val link = owner.transport
                    label = 1
                    // Label 1 is stored before the read so an asynchronous completion re-enters r
                    // on the payload path rather than reading again.
                    value = suspend { link.read() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null payload fails with DeviceConnectException(InvalidFrame). A non-null value
                // of another type fails the cast instead.
                val bytes = value as ByteArray? ?: throw DeviceConnectException(ErrorCode.InvalidFrame, null)
                val context = this.j
                // This throws if the job was cancelled during the read, or if owner was retired
                // meanwhile, before the layout check.
                Checks.ensureActive(context)
                owner.ensureAvailable()
                // Either empty, or a zero marker byte followed by a count (at most 12) of 40-byte records.
                Checks.expect(
                    bytes.size == 0 || bytes.size >= 3 && (bytes[0].toInt() and 0xff) == 0 && Checks.readUInt16(1, bytes) <= 12 &&
                        bytes.size == Checks.readUInt16(1, bytes) * 40 + 3
                )
                // Worked example of the layout test: a count field of 2 needs exactly 2 * 40 + 3 =
                // 83 bytes, a count of 0 needs 3 bytes, and a count of 13 fails whatever the size.
                // The array that passed is returned unchanged.
                return value
            }
        }
    }
}
