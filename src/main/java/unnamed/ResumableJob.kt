/*
 * Runs one of two suspendable bodies as a hand-built state machine, and resumeKind, set by the
 * constructor used, chooses which. Body 0 moves two AnimatedFloat values by snapping or tweening,
 * depending on the environment's reduceMotion setting and on flag. Body 1 does the following under
 * the session lock: it reads the current rotation from a channel response, writes a command for
 * the rotation one step forward or back, and checks that the next response reports that value. h
 * builds a fresh copy through p and starts it through r, and the fields hold the locals across
 * each suspension.
 */
package unnamed

import java.util.UUID

class ResumableJob : l03, ef0 {
    /**
     * For body 0 this is the second AnimatedFloat, the one that snaps or tweens toward 0. For body
     * 1 it is the ProductSession.
     */
    val firstArg: Any?
    val secondArg: Any?
    var source: Any? = null
    /**
     * Is 0 for the animation body and 1 for the rotation body. It is fixed at construction, and p
     * copies it by calling the matching constructor.
     */
    val resumeKind: Int
    /**
     * For body 0 this is the AnimatedFloat that ends at 1. For body 1 it keeps the second response
     * so that resume point 8 can check it.
     */
    var sink: Any? = null
    /**
     * For body 0 this is the resume step (0 to 6). For body 1 it is not a step: it stores the
     * rotation read from the first response.
     */
    var label: Int = 0
    val flag: Boolean
    /**
     * For body 0 this is the tween duration used to move the first value to 1. For body 1 it
     * stores the expected rotation across suspensions.
     */
    var intArg1: Int = 0
    /**
     * For body 0 this is the tween duration for moving the second value to 0. For body 1 it is the
     * resume point (0 to 8) that decides where runBranchOne continues.
     */
    var intArg2: Int = 0

    constructor(
        session: ProductSession,
        flag: Boolean,
        id: UUID,
        completion: eu?,
    ) : super(2, completion) {
        this.resumeKind = 1
        this.firstArg = session
        this.flag = flag
        this.secondArg = id
    }

    constructor(
        input: NativeProductEnvironment,
        primary: AnimatedFloat,
        secondary: AnimatedFloat,
        flag: Boolean,
        firstDuration: Int,
        secondDuration: Int,
        easing: EasingCurve?,
        completion: eu?,
    ) : super(2, completion) {
        this.resumeKind = 0
        this.source = input
        this.sink = primary
        this.firstArg = secondary
        this.flag = flag
        this.intArg1 = firstDuration
        this.intArg2 = secondDuration
        this.secondArg = easing
    }

    /**
     * Both cases are the same: create a new job bound to completion through p, then start it by
     * calling r with Unit. The scope argument is cast but not otherwise used.
     */
    override fun h(value: Any?, input: Any?): Any? {
        val unit = Unit
        val scope = value as TaskScope?
        val completion = input as eu?
        return when (this.resumeKind) {
            0 -> (p(completion, scope) as ResumableJob).r(unit)
            else -> (p(completion, scope) as ResumableJob).r(unit)
        }
    }

    /**
     * Rebuilds a job from the values this one received at construction. That way each start runs
     * on a fresh instance with label and intArg2 at their initial states.
     */
    override fun p(completion: eu?, value: Any?): eu {
        return when (this.resumeKind) {
            0 -> ResumableJob(
                source as NativeProductEnvironment,
                sink as AnimatedFloat,
                this.firstArg as AnimatedFloat,
                this.flag,
                this.intArg1,
                this.intArg2,
                this.secondArg as EasingCurve?,
                completion,
            )
            else -> ResumableJob(
                this.firstArg as ProductSession,
                this.flag,
                this.secondArg as UUID,
                completion,
            )
        }
    }

    /**
     * On the first call, and again on every resumption, r dispatches to the body for resumeKind.
     * Each body returns COROUTINE_SUSPENDED while a child call is pending, and Unit when it is
     * done.
     */
    override fun r(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = Unit
        return when (this.resumeKind) {
            0 -> runBranchZero(result, suspended, unit)
            else -> runBranchOne(result, suspended, unit)
        }
    }

    private fun runBranchZero(result: Any?, suspended: Any, unit: Any): Any? {
        val second = this.firstArg as AnimatedFloat
        val first = this.sink as AnimatedFloat
        // 1: snap second to 0; 2: snap second to 1, then animate first; 3: animate first
        val step: Int
        when (this.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // With reduced motion nothing tweens: the first value snaps to 1 and the second
                // snaps to 0 (step 1).
                if ((source as NativeProductEnvironment).reduceMotion) {
                    this.label = 1
                    if (first.snapTo(this, 1.0f) === suspended) return suspended
                    step = 1
                } else if (this.flag) {
                    this.label = 3
                    if (first.snapTo(this, 0.0f) === suspended) return suspended
                    step = 2
                } else {
                    // Otherwise only the second value tweens to 0, over intArg2 with the supplied
                    // easing. Label 6 then ends the body on resume.
                    val runner = TweenAnimation(intArg2, secondArg as EasingCurve?)
                    this.label = 6
                    if (AnimatedFloat.animateTo(second, 0.0f, runner, this) === suspended) return suspended
                    return unit
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                step = 1
            }
            // These labels follow the final call of each path, so resuming at any of them only
            // rethrows a failure or returns Unit.
            2, 5, 6 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                step = 2
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                step = 3
            }
            else -> {
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            this.label = 2
            if (second.snapTo(this, 0.0f) === suspended) return suspended
            return unit
        }
        if (step == 2) {
            this.label = 4
            if (second.snapTo(this, 1.0f) === suspended) return suspended
        }
        // Step 3 is also reached directly when resuming at label 4, after the snap of the second
        // value to 1 has finished.
        val runner = TweenAnimation(intArg1, EasingPresets.standard)
        this.label = 5
        if (AnimatedFloat.animateTo(first, 1.0f, runner, this) === suspended) return suspended
        return unit
    }

    private fun runBranchOne(result: Any?, suspended: Any, unit: Any): Any? {
        val id = secondArg as UUID
        val session = this.firstArg as ProductSession
        val channel = session.context
        val stage = ErrorCode.Readback
        // intArg2 is the saved resume point. A fresh job starts at 0, and each later stage stores
        // the next number before it may suspend.
        val resumeAt = this.intArg2
        var rotation = 0
        var expected = 0
        var firstResponse: ChannelState2? = null
        var secondResponse: ChannelState2? = null
        // Restores the values that earlier stages saved in fields. For example, resuming at 6
        // reloads the expected rotation from intArg1 and the old rotation from label.
        when (resumeAt) {
            0 -> ResultChecks.throwOnFailure(result)
            1, 2, 3 -> {}
            4 -> firstResponse = this.source as ChannelState2?
            5, 6, 7 -> {
                expected = this.intArg1
                rotation = this.label
            }
            8 -> {
                expected = this.intArg1
                secondResponse = this.sink as ChannelState2?
            }
            else -> {
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // A failure delivered on resumption is rethrown inside the try, so it reaches
            // reportError and finish. At point 0 it was already checked above.
            if (resumeAt != 0) ResultChecks.throwOnFailure(result)
            if (resumeAt == 0) {
                this.intArg2 = 1
                // The lock is taken first; every later step, the write included, runs while it is
                // held.
                if (session.lock.acquire(this) === suspended) return suspended
            }
            if (resumeAt <= 1) {
                this.intArg2 = 2
                session.awaitIdle(this)
                if (unit === suspended) return suspended
            }
            var received: Any? = result
            if (resumeAt <= 2) {
                this.intArg2 = 3
                received = channel.awaitResponse(this)
                if (received === suspended) return suspended
            }
            if (resumeAt <= 3) {
                // Saved in source so that resuming at point 4 still has the first response after
                // awaitIdle suspends.
                firstResponse = received as ChannelState2?
                this.source = firstResponse
                this.intArg2 = 4
                session.awaitIdle(this)
                if (unit === suspended) return suspended
            }
            if (resumeAt <= 4) {
                // A first response with no rotation ends the body with a DeviceConnectException
                // for the Readback stage.
                val current = firstResponse!!.rotation ?: throw DeviceConnectException(stage, null)
                rotation = current
                // flag adds 1 and no flag adds 3, which is one step back modulo 4. For example,
                // rotation 3 with flag gives (1+3)%4 = 0, and rotation 0 without flag gives 3.
                expected = ((if (flag) 1 else 3) + rotation) % 4
                Checks.require(expected >= 0 && expected < 4)
                val payload = byteArrayOf(4, expected.toByte())
                Checks.require(true)
                // The command is a fixed two-byte prefix followed by the payload, the byte 4 and
                // then the expected rotation.
                val command = ArrayCopies.concat(byteArrayOf(-91, 32), payload)
                this.source = null
                // rotation and expected are kept in label and intArg1, because the locals are lost
                // if the write suspends.
                this.label = rotation
                this.intArg1 = expected
                this.intArg2 = 5
                if (ProductSession.write(session, command, this) === suspended) return suspended
            }
            if (resumeAt <= 5) {
                this.source = null
                this.label = rotation
                this.intArg1 = expected
                this.intArg2 = 6
                session.awaitIdle(this)
                if (unit === suspended) return suspended
            }
            var next: Any? = result
            if (resumeAt <= 6) {
                this.source = null
                this.label = rotation
                this.intArg1 = expected
                this.intArg2 = 7
                // Waits for the response after the write, as opposed to awaitResponse, which
                // supplied the rotation read before it.
                next = channel.awaitNextResponse(this)
                if (next === suspended) return suspended
            }
            if (resumeAt <= 7) {
                secondResponse = next as ChannelState2?
                this.source = null
                this.sink = secondResponse
                this.label = rotation
                this.intArg1 = expected
                this.intArg2 = 8
                session.awaitIdle(this)
                if (unit === suspended) return suspended
            }
            val response = secondResponse!!
            val reported = response.rotation
            // The check passes only when the second response reports a rotation equal to expected
            // and has status 0.
            Checks.require(
                if (reported == null || reported != expected || response.status != 0) false else true,
                stage,
            )
            session.handleResponse(response)
        } catch (e: Exception) {
            try {
                session.reportError(e)
            } catch (t: Throwable) {
                session.finish(id)
                throw t
            }
        } catch (t: Throwable) {
            session.finish(id)
            throw t
        }
        // Reached after success or after a reported Exception, so finish(id) runs once on each of
        // these paths.
        session.finish(id)
        return unit
    }
}
