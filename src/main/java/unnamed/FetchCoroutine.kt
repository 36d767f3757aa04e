/*
 * Each instance runs one suspending body. h is the entry point: p copies the captured arguments
 * into a fresh instance bound to the given completion, and stores the lambda's argument in base
 * for the bodies that take one; r then runs or resumes the body chosen by caseIndex. The four
 * untyped slots base, key, scope and extra hold the captured arguments, and many bodies overwrite
 * base, key and scope with their own locals before a call that may suspend, so the next r call can
 * read them back. Some bodies feed others: case 4 collects with case 3 instances, and case 11
 * collects with case 10 instances, which publish through the companion's addEntry. A state value
 * that a body does not expect is reported through Logger.resumeError and makes r return null.
 */
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import unnamed.AnimationSpec as TransitionSpec
import unnamed.ProductSavedDevice as Credential
import unnamed.RuntimeSessions as ProductRuntime
import unnamed.SessionStateCell as StateCell

/**
 * Suspend-lambda state machine shared by several call sites; [caseIndex] selects the body,
 * [state] is the resume point inside that body.
 */
@Suppress("UNCHECKED_CAST")
class FetchCoroutine private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var base: Any?,
    @JvmField var key: Any?,
    @JvmField var scope: Any?,
    @JvmField val extra: Any?,
    completion: eu?
) : l03(2, completion), ef0 {
    /**
     * Resume point of the running body. 0 means first entry; before each call that may suspend, a
     * body sets this to the step it should continue at, so the next r call, given that call's
     * result, jumps straight to the step.
     */
    @JvmField var state: Int = 0

    /**
     * Case 12 constructor: the arguments are stored out of parameter order, with viewModel in base
     * and the request callback in key, which is the layout that case 12 of r and p reads back.
     */
    constructor(action: Callback?, viewModel: RequestViewModel?, requestId: UUID?, phase: ProcessingPhase?, completion: eu?) :
        this(12, viewModel, action, requestId, phase, completion)

    /**
     * Case 13 constructor: the payload goes to scope and the callback to key, the reverse of the
     * parameter order, matching how case 13 of p rebuilds the instance.
     */
    constructor(session: ByteTransferSession?, payload: ByteArray?, callback: Callback?, collector: ResponseCollector?, completion: eu?) :
        this(13, session, callback, payload, collector, completion)

    /**
     * Case 18 captures only the loop, in extra; p later fills base with the scope value whose
     * activity the loop checks.
     */
    constructor(loop: RenderLoop?, completion: eu?) :
        this(18, null, null, null, loop, completion)

    /**
     * Two captured values go to scope and extra, which leaves base and key free, either for the
     * lambda argument that p stores in base or for locals kept across suspension.
     */
    constructor(first: Any?, second: Any?, completion: eu?, caseIndex: Int) :
        this(caseIndex, null, null, first, second, completion)

    /**
     * Three captured values go to key, scope and extra; base stays null until p or the body sets
     * it.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: eu?, caseIndex: Int) :
        this(caseIndex, null, first, second, third, completion)

    /**
     * All four slots are captured, in parameter order; the caseIndex comes last so these overloads
     * do not clash with the typed constructors above.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: eu?, caseIndex: Int) :
        this(caseIndex, first, second, third, fourth, completion)

    /**
     * One-argument entry point. p builds a new instance for completion, so the captured slots of
     * this instance are never changed by a run, and r starts that instance at state 0 with Unit as
     * its result. The casts only check the argument's type; the bodies that use the argument read
     * it from base, where p stored it.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        val suspended = ov.COROUTINE_SUSPENDED
        val unit = Unit
        when (this.caseIndex) {
            // Cases 0 and 14 report COROUTINE_SUSPENDED to the caller whatever r returns, because
            // their bodies have no normal result: after the awaited call they only reach
            // Logger.unreachable and return null.
            0 -> {
                (p(completion as eu?, value as ViewBoundLauncher?) as FetchCoroutine).r(unit)
                return suspended
            }
            3 -> return (p(completion as eu?, value as PlayState?) as FetchCoroutine).r(unit)
            8 -> return (p(completion as eu?, value as ThumbnailState?) as FetchCoroutine).r(unit)
            10 -> return (p(completion as eu?, value as SessionUpdatesState?) as FetchCoroutine).r(unit)
            14 -> {
                (p(completion as eu?, value as nv?) as FetchCoroutine).r(unit)
                return suspended
            }
            else -> return (p(completion as eu?, value as nv?) as FetchCoroutine).r(unit)
        }
    }

    /**
     * Creates the instance that actually runs: it keeps the same caseIndex, recasts each slot to
     * the type the body expects, and for cases 0, 3, 8, 10, 16, 17 and 18 stores value in base.
     * Slots that a body only uses for locals are not copied (case 9 passes just scope and extra),
     * so the new instance starts with them cleared.
     */
    override fun p(completion: eu?, value: Any?): eu? {
        val r = this.extra
        when (this.caseIndex) {
            0 -> {
                val fb = FetchCoroutine(key as Callback?, scope as LauncherInput?, r as ProfileController?, completion, 0)
                fb.base = value
                return fb
            }
            1 -> return FetchCoroutine(base, key as AnimatedAction?, scope as MutableStateHolder?, r as MutableStateHolder?, completion, 1)
            2 -> return FetchCoroutine(base as ScrollCaptureHandler?, key as ScrollCaptureSession?, scope as Rect?, r as Consumer<*>?, completion, 2)
            3 -> {
                val fb = FetchCoroutine(key as ValueFlow?, scope as cy2?, r as Float?, completion, 3)
                fb.base = value
                return fb
            }
            4 -> return FetchCoroutine(base as SharingMode?, key as ValueFlow?, scope as cy2?, r as Float?, completion, 4)
            5 -> return FetchCoroutine(base as Lifecycle?, key as PickerState?, scope as ProductAvatarPickRequest?, r as Uri?, completion, 5)
            6 -> return FetchCoroutine(key as ExportController?, scope as EditorViewModel?, r as MutableStateHolder?, completion, 6)
            7 -> return FetchCoroutine(key as RequestViewModel?, scope as CacheManager?, r as MutableStateHolder?, completion, 7)
            8 -> {
                val fb = FetchCoroutine(scope as unnamed.ProductRuntime?, r as Credential?, completion, 8)
                fb.base = value
                return fb
            }
            9 -> return FetchCoroutine(scope as ClassifierProvider?, r as ef0?, completion, 9)
            10 -> {
                val fb = FetchCoroutine(key as ProductRuntime?, scope as Credential?, r as SessionEntry?, completion, 10)
                fb.base = value
                return fb
            }
            11 -> return FetchCoroutine(base as ConnectionRegistry?, key as ProductRuntime?, scope as Credential?, r as SessionEntry?, completion, 11)
            // The typed constructors reorder their arguments, so key and base are passed back in
            // the order that constructor expects; after construction viewModel is again in base
            // and the callback in key. Case 13 below works the same way for payload and callback.
            12 -> return FetchCoroutine(key as Callback?, base as RequestViewModel?, scope as UUID?, r as ProcessingPhase?, completion)
            13 -> return FetchCoroutine(base as ByteTransferSession?, scope as ByteArray?, key as Callback?, r as ResponseCollector?, completion)
            14 -> return FetchCoroutine(base as ProductSession?, key as ChangeIcon?, scope as UUID?, r as ChangeIconOptions?, completion, 14)
            15 -> return FetchCoroutine(scope as AsyncLock?, r as SuspendTask?, completion, 15)
            16 -> {
                val fb = FetchCoroutine(key as Callback?, scope as AtomicReference<*>?, r as ef0?, completion, 16)
                fb.base = value
                return fb
            }
            17 -> {
                val fb = FetchCoroutine(key as InputTarget?, scope as InputHandler?, r as InputCallbacks?, completion, 17)
                fb.base = value
                return fb
            }
            18 -> {
                val fb = FetchCoroutine(r as RenderLoop?, completion)
                fb.base = value
                return fb
            }
            else -> return FetchCoroutine(base as PlaybackService?, key as PlayerController?, scope as LifecycleProvider?, r as LifecycleWatcher?, completion, 19)
        }
    }

    /**
     * Case 14 collects the session's update source with a GuardedEmitter built from the captured
     * icon change, id and options. The body has no normal end: if collect returns without
     * suspending, it reaches Logger.unreachable and returns null.
     */
    private fun runSetup(result: Any?): Any? {
        val step = this.state
        if (step != 0) {
            if (step != 1) {
                Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.checkSuspendPoint(result)
        } else {
            CoroutineHelpers.checkSuspendPoint(result)
            // base holds the ProductSessionUpdates copied by p; only its updates.source is used.
            val updates = (this.base as ProductSessionUpdates?)!!.updates
            val fb = GuardedEmitter(this.key as ChangeIcon?, this.scope as UUID?, this.extra as ChangeIconOptions?, 1)
            this.state = 1
            val collected = updates.source.collect(fb, this)
            val suspended = ov.COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        Logger.unreachable()
        return null
    }

    /**
     * Case 15 runs task while holding lock. Step 0 acquires the lock, step 1 runs the task through
     * runInScope, and step 2 is the return from that call. Once the lock is held, each exit,
     * normal or thrown, calls unlock(null); the task's own result is dropped and the body returns
     * Unit.
     */
    private fun runWithLock(result: Any?): Any? {
        val step = this.state
        val suspended = ov.COROUTINE_SUSPENDED
        val lock: AsyncLock?
        if (step == 2) {
            lock = this.base as AsyncLock?
            try {
                CoroutineHelpers.checkSuspendPoint(result)
            } catch (e: Throwable) {
                // At step 2 the lock is already held, so a failure delivered on resume releases it
                // before propagating.
                lock!!.unlock(null)
                throw e
            }
        } else {
            val task: SuspendTask?
            if (step == 1) {
                task = this.key as SuspendTask?
                lock = this.base as AsyncLock?
                CoroutineHelpers.checkSuspendPoint(result)
            } else if (step == 0) {
                CoroutineHelpers.checkSuspendPoint(result)
                lock = this.scope as AsyncLock?
                task = this.extra as SuspendTask?
                this.base = lock
                this.key = task
                this.state = 1
                if (lock!!.lock(this) === suspended) {
                    return suspended
                }
            } else {
                Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val blockResult: Any?
            try {
                val block = GuardedBlock(task, null, 4)
                this.base = lock
                // key is cleared once the task has been handed to GuardedBlock, so the suspended
                // frame keeps only the lock it still has to release.
                this.key = null
                this.state = 2
                blockResult = ScopeBuilders.runInScope(block, this)
            } catch (e: Throwable) {
                lock!!.unlock(null)
                throw e
            }
            if (blockResult === suspended) {
                return suspended
            }
        }
        lock!!.unlock(null)
        return Unit
    }

    /**
     * Case 16 lets only the newest run per holder go on. Step 0 publishes a new pair, built from
     * the scope value's job and the callback's result, into holder. If a pair was already there,
     * step 1 waits for cancelAndJoin on that pair's a. Step 2 runs block with the new pair's b and
     * returns block's result.
     */
    private fun runExclusive(result: Any?): Any? {
        val holder = this.scope as AtomicReference<Any?>?
        val step = this.state
        val suspended = ov.COROUTINE_SUSPENDED
        val current: xs2?
        var outcome: Any? = result
        if (step == 2) {
            current = this.base as xs2?
            try {
                CoroutineHelpers.checkSuspendPoint(result)
            } catch (e: Throwable) {
                // Clears holder only while it still holds this run's pair: the loop stops when
                // compareAndSet succeeds or when another run has already replaced the pair, so a
                // newer pair is never removed.
                while (!holder!!.compareAndSet(current, null) && holder.get() === current) {
                }
                throw e
            }
        } else {
            if (step == 1) {
                current = this.base as xs2?
                CoroutineHelpers.checkSuspendPoint(result)
            } else if (step == 0) {
                CoroutineHelpers.checkSuspendPoint(result)
                val scopeValue = this.base as nv?
                current = xs2(CoroutineHelpers.jobOf(scopeValue!!.f()), (this.key as Callback?)!!.invoke(scopeValue))
                // getAndSet returns exactly the pair this run replaced, so each run cancels only
                // its immediate predecessor. Example: run A publishes pA; run B swaps in pB, gets
                // pA back and cancels A's job; A's final compareAndSet(pA, null) fails and get()
                // returns pB, so pB stays in place.
                val previous = holder!!.getAndSet(current) as xs2?
                if (previous != null) {
                    val job = previous.a
                    // From here base carries the new pair instead of the scope value, because only
                    // the pair is needed on both resume paths.
                    this.base = current
                    this.state = 1
                    if (CoroutineHelpers.cancelAndJoin(job, this) === suspended) {
                        return suspended
                    }
                }
            } else {
                Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                val block = this.extra as ef0?
                val value = current!!.b
                this.base = current
                this.state = 2
                // block runs with the pair's second value, the callback result computed at step 0;
                // its result becomes this body's return value.
                outcome = block!!.h(value, this)
            } catch (e: Throwable) {
                while (!holder!!.compareAndSet(current, null) && holder.get() === current) {
                }
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        while (!holder!!.compareAndSet(current, null) && holder.get() === current) {
        }
        return outcome
    }

    /**
     * Case 17 wraps target in an InputScope and hands an InputHandlerBlock, made from the scope
     * value, that input scope, the handler and the callbacks, to InputDispatch.runWithInput.
     * Whatever that call returns, the body ends with Unit.
     */
    private fun runInputHandler(result: Any?): Any? {
        val target = this.key as InputTarget?
        val step = this.state
        if (step != 0) {
            if (step != 1) {
                Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineHelpers.checkSuspendPoint(result)
        } else {
            CoroutineHelpers.checkSuspendPoint(result)
            val scopeValue = this.base as nv?
            val inputScope = InputScope(target)
            val handlerBlock = InputHandlerBlock(scopeValue, inputScope, this.scope as InputHandler?, this.extra as InputCallbacks?, null, 1)
            this.state = 1
            val handled = InputDispatch.runWithInput(target, handlerBlock, this)
            val suspended = ov.COROUTINE_SUSPENDED
            if (handled === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Case 18 is a frame loop. Step 1 resumes after a frame was received and step 2 after
     * processFrame; both continue the while loop below. Every exit, normal or thrown, sets
     * loop.runningJob to null.
     */
    private fun runLoop(result: Any?): Any? {
        val loop = this.extra as RenderLoop?
        val step = this.state
        val suspended = ov.COROUTINE_SUSPENDED
        val scopeValue: nv?
        if (step == 2) {
            scopeValue = this.base as nv?
            try {
                CoroutineHelpers.checkSuspendPoint(result)
            } catch (e: Throwable) {
                loop!!.runningJob = null
                throw e
            }
        } else if (step == 1) {
            // On resume the loop and target saved before receive are used, not a new read of
            // loop.target, so the frame is processed against the target that was current when the
            // receive began.
            val target = this.scope as FrameTarget?
            val owner = this.key as RenderLoop?
            scopeValue = this.base as nv?
            try {
                CoroutineHelpers.checkSuspendPoint(result)
                val frame = result as FrameRequest?
                this.base = scopeValue
                // key and scope are cleared before processFrame because step 2 needs only the
                // scope value to continue the loop.
                this.key = null
                this.scope = null
                this.state = 2
                if (RenderLoop.processFrame(owner, target, frame, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                loop!!.runningJob = null
                throw e
            }
        } else if (step == 0) {
            CoroutineHelpers.checkSuspendPoint(result)
            scopeValue = this.base as nv?
        } else {
            Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // Pull frames until the scope is no longer active.
            while (CoroutineHelpers.isActive(scopeValue!!.f())) {
                // loop.target and frameSource are read again on every pass, so a change to them
                // takes effect from the next frame.
                val target = loop!!.target
                val source = loop.frameSource
                this.base = scopeValue
                this.key = loop
                this.scope = target
                this.state = 1
                val received = FrameChannel.receive(source, this)
                if (received === suspended) {
                    return suspended
                }
                val frame = received as FrameRequest?
                this.base = scopeValue
                this.key = null
                this.scope = null
                this.state = 2
                if (RenderLoop.processFrame(loop, target, frame, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            loop!!.runningJob = null
            throw e
        }
        loop!!.runningJob = null
        return Unit
    }

    /**
     * Runs or resumes the body for caseIndex. result is the value the last suspending call resumed
     * with, or Unit on first entry; context is this coroutine's context and is read by cases 5,
     * 12, 13 and the playback body.
     */
    override fun r(result: Any?): Any? {
        val context = this.j
        var unit: Any? = Unit
        val suspended: Any = ov.COROUTINE_SUSPENDED
        val r = this.extra
        when (this.caseIndex) {
            // Case 0 runs a ScopedBlock over the launcher, callback, input and profile controller
            // through runInScope; a non-suspending return falls into Logger.unreachable.
            0 -> {
                val step = this.state
                if (step != 0) {
                    if (step != 1) {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkSuspendPoint(result)
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    val launcher = this.base as ViewBoundLauncher?
                    val p = this.key as Callback?
                    val q = this.scope as LauncherInput?
                    val ys = r as ProfileController?
                    val v = ScopedBlock(launcher, p, q, ys, null, 0)
                    this.state = 1
                    if (ScopeBuilders.runInScope(v, this) === suspended) {
                        return suspended
                    }
                }
                Logger.unreachable()
                return null
            }
            1 -> {
                val expected = this.base
                val q = this.key as AnimatedAction?
                val step = this.state
                if (step != 0) {
                    if (step != 1) {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkSuspendPoint(result)
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    // If the action already shows the expected value, the body returns at once: no
                    // transition is applied and the callback in extra is not invoked.
                    if (ObjectUtils.objectsEqual(expected, q!!.currentState.getValue())) {
                        return unit
                    }
                    val r2 = this.scope as MutableStateHolder?
                    ActionDefaults.DEFAULT_SPEC
                    // The transition spec is read from the scope holder at call time, so the
                    // latest value held there is the one applied.
                    val value = r2!!.getValue() as TransitionSpec?
                    this.state = 1
                    if (AnimatedAction.applyValue(q, expected, value, this) === suspended) {
                        return suspended
                    }
                }
                val r3 = r as MutableStateHolder?
                ActionDefaults.DEFAULT_SPEC
                // After the value is applied, or on resume at step 1, the callback in extra, when
                // it is set, receives the action's result().
                val value2 = r3!!.getValue() as Callback?
                if (value2 != null) {
                    value2.invoke(q!!.result())
                }
                return unit
            }
            2 -> {
                val step = this.state
                val o: Any?
                if (step != 0) {
                    if (step != 1) {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkSuspendPoint(result)
                    o = result
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    val handler = this.base as ScrollCaptureHandler?
                    val q = this.key as ScrollCaptureSession?
                    val r5 = this.scope as Rect?
                    val left = r5!!.left
                    val top = r5.top
                    val right = r5.right
                    val bottom = r5.bottom
                    // The Rect's four edges are copied into a RectData before the call that may
                    // suspend, so the lookup works on a snapshot taken at entry.
                    val q2 = RectData(left, top, right, bottom)
                    this.state = 1
                    o = ScrollCaptureHandler.findFocusedNode(handler, q, q2, this)
                    if (o === suspended) {
                        return suspended
                    }
                }
                // On both paths o holds the RectData from findFocusedNode; it is converted back to
                // an android Rect and handed to the consumer in extra.
                val captured = o as RectData?
                (r as Consumer<Any?>).accept(Converters.toAndroidRect(captured))
                return unit
            }
            3 -> {
                val flow = this.scope as cy2?
                val step = this.state
                if (step != 0) {
                    if (step == 1) {
                        CoroutineHelpers.checkSuspendPoint(result)
                        return unit
                    }
                    // With an unexpected step, control falls through to the return null below.
                    Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    // Case 3 is the collector that case 4 builds; the PlayState in base selects
                    // the action by ordinal. Ordinal 0 collects source into the flow (step 1),
                    // ordinal 1 does nothing, ordinal 2 passes the initial Float from extra to the
                    // flow's i, and any other ordinal goes to noWhenBranchMatched.
                    val ordinal = (this.base as PlayState?)!!.ordinal
                    if (ordinal == 0) {
                        val source = this.key as ValueFlow?
                        this.state = 1
                        if (source!!.collect(flow, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val f = r as Float?
                        if ((f as Any?) === MpegTables.EMPTY_MARKER) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flow!!.i(null, f)
                        return unit
                    }
                    BranchErrors.noWhenBranchMatched()
                }
                return null
            }
            4 -> {
                val source = this.key as ValueFlow?
                val flow = this.scope as cy2?
                val step = this.state
                if (step != 0) {
                    if (step == 1) {
                        CoroutineHelpers.checkSuspendPoint(result)
                        return unit
                    }
                    if (step != 2) {
                        // Steps 3 and 4 are the returns from the final collect and from
                        // collectLatest, so nothing remains to do.
                        if (step != 3 && step != 4) {
                            Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineHelpers.checkSuspendPoint(result)
                        return unit
                    }
                    CoroutineHelpers.checkSuspendPoint(result)
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    // Case 4 chooses by mode. EAGERLY collects source into the flow right away
                    // (step 1). LAZILY first waits at step 2 for FlowOps.first to match
                    // CountPredicate on flow.f(), then collects at step 3. Any other mode is
                    // turned into a stream of values that drives case 3 collectors through
                    // collectLatest (step 4).
                    val mode = this.base as SharingMode?
                    if (mode === SharingModes.EAGERLY) {
                        this.state = 1
                        if (source!!.collect(flow, this) === suspended) {
                            unit = suspended
                            return unit
                        }
                        return unit
                    }
                    if (mode !== SharingModes.LAZILY) {
                        // For other modes, CommandFlowBlock(mode) is run over flow.f(); its output
                        // goes through ChangeFilter and two distinctUntilChanged passes before
                        // each value reaches a case 3 instance.
                        val subscriptions = flow!!.f()
                        val commands = CommandFlowBlock(mode, null)
                        FlowDefaults.DEFAULT
                        val overflow = OverflowPolicy.SUSPEND
                        val emptyContext = EmptyContext.INSTANCE
                        val transformed = TransformedFlow(commands, subscriptions, emptyContext, -2, overflow)
                        val filter = ChangeFilter(2, null, 3)
                        val distinct = FlowOps.distinctUntilChanged(FlowOps.distinctUntilChanged(FilteredFlow(transformed, filter)))
                        val initial = r as Float?
                        val collector = FetchCoroutine(source, flow, initial, null, 3)
                        this.state = 4
                        if (FlowOps.collectLatest(distinct, collector, this) === suspended) {
                            unit = suspended
                            return unit
                        }
                        return unit
                    }
                    val subscriptions = flow!!.f()
                    val predicate = CountPredicate(2, null)
                    this.state = 2
                    if (FlowOps.first(subscriptions, predicate, this) === suspended) {
                        unit = suspended
                        return unit
                    }
                }
                // Reached from step 0 in LAZILY mode when first returned without suspending, and
                // from a resume at step 2; in both cases the source is now collected.
                this.state = 3
                if (source!!.collect(flow, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            5 -> {
                val step = this.state
                if (step != 0) {
                    if (step == 1) {
                        CoroutineHelpers.checkSuspendPoint(result)
                    } else {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    val lifecycle = this.base as Lifecycle?
                    val picker = this.key as PickerState?
                    val request = this.scope as ProductAvatarPickRequest?
                    val uri = r as Uri?
                    Dispatchers.Default
                    // The immediate main dispatcher decides the path. When it needs no dispatch
                    // for this context, the lifecycle is checked inline; otherwise, or when the
                    // lifecycle is below RESUMED, delivery goes through runWhenResumed at step 1.
                    val dispatcher = MainDispatcherLoader.mainDispatcher.immediate
                    val dispatchNeeded = dispatcher.isDispatchNeeded(context)
                    if (!dispatchNeeded) {
                        // A destroyed lifecycle fails the pick with LifecycleDestroyedException
                        // rather than waiting for a resume.
                        if (lifecycle!!.currentState === LifecycleState.DESTROYED) {
                            throw LifecycleDestroyedException(null, 0)
                        }
                        if (lifecycle.currentState.compareTo(LifecycleState.RESUMED) >= 0) {
                            // The uri is delivered only if the picker still waits for this
                            // request's id. On a match awaitingResult is cleared first, then
                            // receiveMode gets the uri; on a mismatch the body returns Unit and
                            // the uri is not used.
                            if (ObjectUtils.objectsEqual(picker!!.pendingRequestId, request!!.requestId)) {
                                picker.awaitingResult = false
                                request.receiveMode.invoke(uri)
                            }
                            return unit
                        }
                    }
                    // The deferred path hands the same picker, request and uri to a UriDispatch,
                    // for runWhenResumed to run once the lifecycle allows.
                    val delivery = UriDispatch(picker, request, uri as Uri?, 2)
                    this.state = 1
                    if (LifecycleHelpers.runWhenResumed(lifecycle, dispatchNeeded, dispatcher, delivery, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6 -> {
                val editor = this.key as ExportController?
                val exporter = editor!!.exporter
                val step = this.state
                val selection: ClipSelection?
                var failed = false
                if (step != 0) {
                    if (step != 1) {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    selection = this.base as ClipSelection?
                    try {
                        CoroutineHelpers.checkSuspendPoint(result)
                    } catch (e: CancellationException) {
                    } catch (e: Exception) {
                        failed = true
                    } catch (e: Throwable) {
                        editor.setExporting(false)
                        throw e
                    }
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    // Case 6 reads the selection from the editor state in extra; when there is
                    // none it returns before touching the exporter.
                    selection = ((r as MutableStateHolder?)!!.getValue() as EditorState?)!!.selection
                    if (selection == null) {
                        return unit
                    }
                    val file = editor.outputFile()
                    // The exporter is reset before the checks below, so the reset also happens
                    // when the export is then skipped.
                    exporter.reset(false, false)
                    // Export starts only for an enabled selection in Clip or Crop mode, with an
                    // output file, an idle editor and an exporter not already running; otherwise
                    // the body returns without touching the exporting flag.
                    if (!selection.enabled || file == null || editor.isBusy() || exporter.isRunning()
                        || !Converters.listOfItems(arrayOf(EditMode.Clip, EditMode.Crop)).contains(selection.mode)) {
                        return unit
                    }
                    // From here every path clears the flag again: cancellation is swallowed, an
                    // Exception marks failed, and any other Throwable clears the flag and is
                    // rethrown.
                    editor.setExporting(true)
                    try {
                        val start = editor.startPosition.read()
                        val end = editor.endPosition.read()
                        // selection is kept in base so that, after a resume at step 1, a failure
                        // can still be reported against its id.
                        this.base = selection
                        this.state = 1
                        if (exporter.export(file, start, end, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                    } catch (e: Exception) {
                        // Only exceptions other than CancellationException get here, because that
                        // subclass of Exception is caught first; a cancelled export is therefore
                        // never reported as failed.
                        failed = true
                    } catch (e: Throwable) {
                        editor.setExporting(false)
                        throw e
                    }
                }
                // reportFailure runs before the flag is cleared, and a Throwable from it still
                // clears the flag before propagating.
                if (failed) {
                    try {
                        (this.scope as EditorViewModel?)!!.reportFailure(selection!!.id, true)
                    } catch (e: Throwable) {
                        editor.setExporting(false)
                        throw e
                    }
                }
                editor.setExporting(false)
                return unit
            }
            // Case 7 refreshes the view model (step 1), then runs a CleanupBlock for each
            // CacheCategory in turn on WorkerDispatchers.DEFAULT (step 2), then calls
            // finishCleanup (step 3), and finally sets the holder in extra to true.
            7 -> {
                val cache = this.scope as CacheManager?
                val step = this.state
                val iterator: Iterator<*>
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            CoroutineHelpers.checkSuspendPoint(result)
                            (r as MutableStateHolder?)!!.setValue(true)
                            return unit
                        }
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // At step 2 the iterator saved in base continues after the category just
                    // cleaned, so categories are handled one at a time, never together.
                    iterator = this.base as Iterator<*>
                    CoroutineHelpers.checkSuspendPoint(result)
                } else {
                    if (step != 0) {
                        CoroutineHelpers.checkSuspendPoint(result)
                    } else {
                        CoroutineHelpers.checkSuspendPoint(result)
                        val viewModel = this.key as RequestViewModel?
                        this.state = 1
                        if (viewModel!!.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                    val entries = CacheCategory.ENTRIES
                    iterator = EntryIterator(0, entries)
                }
                var cleaned: Any?
                do {
                    if (!iterator.hasNext()) {
                        // With every category done, the iterator is dropped from base before the
                        // last call that may suspend.
                        this.base = null
                        this.state = 3
                        if (cache!!.finishCleanup(this) === suspended) {
                            // If finishCleanup suspends, break leaves the loop and the body
                            // returns COROUTINE_SUSPENDED; the holder is then set true at step 3.
                            break
                        }
                        (r as MutableStateHolder?)!!.setValue(true)
                        return unit
                    }
                    val category = iterator.next() as CacheCategory?
                    this.base = iterator
                    this.state = 2
                    Dispatchers.Default
                    cleaned = ContextSwitch.withContext(WorkerDispatchers.DEFAULT, CleanupBlock(cache, category, null, 7), this)
                    // A withContext call that returns at once maps to Unit and the do-while runs
                    // again; a suspended one ends the loop and the body returns
                    // COROUTINE_SUSPENDED.
                    if (cleaned !== suspended) {
                        cleaned = unit
                    }
                } while (cleaned !== suspended)
                return suspended
            }
            // Case 8 clears the thumbnail, loads preview bytes for the credential (step 1),
            // decodes them with a DecodeBlock on Dispatchers.Default (step 2), and publishes the
            // image. Null bytes publish null; a CancellationException returns without another
            // change, and any other Exception resets the value to null.
            8 -> {
                val thumbnail = this.base as ThumbnailState?
                val step = this.state
                if (step != 0 && step != 1 && step != 2) {
                    Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    CoroutineHelpers.checkSuspendPoint(result)
                    // Clearing happens on first entry only, so the value stays null for the whole
                    // load and decode.
                    thumbnail!!.setValue(null)
                }
                val decodedHolder = if (step == 2) this.key as ThumbnailState? else null
                try {
                    val target: ThumbnailState?
                    val image: DecodedImage?
                    if (step == 2) {
                        CoroutineHelpers.checkSuspendPoint(result)
                        target = decodedHolder
                        image = result as DecodedImage?
                    } else {
                        val loaded: Any?
                        if (step == 1) {
                            CoroutineHelpers.checkSuspendPoint(result)
                            loaded = result
                        } else {
                            val runtime = this.scope as unnamed.ProductRuntime?
                            val credential = r as Credential?
                            this.base = thumbnail
                            this.state = 1
                            loaded = runtime!!.loadPreview(credential, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        val bytes = loaded as ByteArray?
                        if (bytes == null) {
                            target = thumbnail
                            image = null
                        } else {
                            val dispatcher = Dispatchers.Default
                            val decode = DecodeBlock(bytes, null, 1)
                            this.base = thumbnail
                            // The thumbnail goes into both base and key: step 2 reads key back as
                            // the target, and the error path after the try uses base.
                            this.key = thumbnail
                            this.state = 2
                            val decoded = ContextSwitch.withContext(dispatcher, decode, this)
                            if (decoded === suspended) {
                                return suspended
                            }
                            target = thumbnail
                            image = decoded as DecodedImage?
                        }
                    }
                    target!!.setValue(image)
                    return unit
                } catch (e: CancellationException) {
                    // Cancellation leaves the value as it is, and that value is null, since step 0
                    // cleared it and the image is set only at the end.
                    return unit
                } catch (e: Exception) {
                }
                thumbnail!!.setValue(null)
                return unit
            }
            // Case 9 takes the provider's lock, reuses provider.classifier when it is set and not
            // destroyed, and otherwise loads one with a ClassifierLoader within 300 ms (step 2).
            // The lock is then released, and a SuspendTask with the classifier and the block in
            // extra runs within 200 ms (step 3); its outcome is the body's result.
            9 -> {
                val step = this.state
                val millis = DurationUnitKind.MILLISECONDS
                if (step != 0 && step != 1 && step != 2) {
                    if (step == 3) {
                        CoroutineHelpers.checkSuspendPoint(result)
                        // At step 3 the task's result is returned as it came back.
                        return result
                    }
                    Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val lock: AsyncLock?
                var classifier: TextClassifier?
                if (step == 2) {
                    lock = this.base as AsyncLock?
                    try {
                        CoroutineHelpers.checkSuspendPoint(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        lock!!.unlock(null)
                        throw e
                    }
                } else {
                    val provider: ClassifierProvider?
                    if (step == 1) {
                        provider = this.key as ClassifierProvider?
                        lock = this.base as AsyncLock?
                        CoroutineHelpers.checkSuspendPoint(result)
                    } else {
                        CoroutineHelpers.checkSuspendPoint(result)
                        provider = this.scope as ClassifierProvider?
                        lock = provider!!.lock
                        // The lock and provider go into base and key so a resume at step 1 can
                        // continue with them.
                        this.base = lock
                        this.key = provider
                        this.state = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        classifier = provider!!.classifier
                        // Load a new classifier when none is available or the current one is destroyed.
                        if (classifier == null || classifier.isDestroyed()) {
                            DurationDefaults.INSTANCE
                            val timeout = ScopeBuilders.toDuration(300L, millis)
                            val loader = ClassifierLoader(provider, null, 3)
                            this.base = lock
                            this.key = null
                            this.state = 2
                            val loaded = CoroutineHelpers.withTimeoutOrNull(timeout, loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            // Whatever withTimeoutOrNull returns, null included, becomes the
                            // classifier handed to the task below.
                            classifier = loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock!!.unlock(null)
                        throw e
                    }
                }
                // The lock covers only the lookup and the load; it is released before classifying,
                // so other callers can reach the provider meanwhile.
                lock!!.unlock(null)
                DurationDefaults.INSTANCE
                val timeout = ScopeBuilders.toDuration(200L, millis)
                val block = r as ef0?
                val task = SuspendTask(classifier, block, null, 25)
                this.base = null
                this.key = null
                this.state = 3
                val classified = CoroutineHelpers.withTimeoutOrNull(timeout, task, this)
                if (classified !== suspended) {
                    return classified
                }
                return suspended
            }
            // Case 10 is the collector built by case 11; base holds the SessionUpdatesState that p
            // received. Without a session it records the state with a null connected value through
            // addEntry; with one it collects the session's updates with an EntryUpdateCollector,
            // after which only Logger.unreachable follows.
            10 -> {
                val entry = r as SessionEntry?
                val credential = this.scope as Credential?
                val runtime = this.key as ProductRuntime?
                val sessionState = this.base as SessionUpdatesState?
                val step = this.state
                if (step != 0) {
                    if (step != 1) {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkSuspendPoint(result)
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    val session = sessionState!!.session
                    if (session == null) {
                        addEntry(runtime, credential, entry, sessionState, null)
                        return unit
                    }
                    val updates = session.updates
                    val collector = EntryUpdateCollector(runtime, credential, entry, sessionState, 3)
                    // base is cleared before collecting because the state already lives in the
                    // collector.
                    this.base = null
                    this.state = 1
                    if (updates.source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Logger.unreachable()
                return null
            }
            // Case 11 collects the registry's sessionUpdates with FlowOps.collectLatest, handing
            // each value to a case 10 instance that holds the runtime, credential and entry.
            11 -> {
                val step = this.state
                if (step != 0) {
                    if (step == 1) {
                        CoroutineHelpers.checkSuspendPoint(result)
                    } else {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    CoroutineHelpers.checkSuspendPoint(result)
                    val updates = (this.base as ConnectionRegistry?)!!.sessionUpdates
                    val runtime = this.key as ProductRuntime?
                    val credential = this.scope as Credential?
                    val entry = r as SessionEntry?
                    val collector = FetchCoroutine(runtime, credential, entry, null, 10)
                    this.state = 1
                    if (FlowOps.collectLatest(updates, collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Case 12 runs the request callback in key (step 1) and turns its outcome into uiState
            // changes. Each update checks that viewModel.activeRequestId still equals requestId,
            // so a request that has been replaced changes nothing. The typed exceptions go to
            // their handlers, other Exceptions go to errorHandler plus an error state, and any
            // other Throwable resets the state and is rethrown.
            12 -> {
                val phase = r as ProcessingPhase?
                val requestId = this.scope as UUID?
                val viewModel = this.base as RequestViewModel?
                val errorHandler = viewModel!!.errorHandler
                val uiState = viewModel.uiState
                val step = this.state
                if (step != 0 && step != 1) {
                    Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    CoroutineHelpers.checkSuspendPoint(result)
                }
                try {
                    try {
                        if (step != 0) {
                            CoroutineHelpers.checkSuspendPoint(result)
                        } else {
                            val request = this.key as Callback?
                            this.state = 1
                            if (request!!.invoke(this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (timeout: RequestTimeoutException) {
                        // A timeout is shown only while this coroutine is still active, in
                        // addition to the id check; it records ErrorKind.Timeout together with the
                        // captured phase.
                        if (CoroutineHelpers.isActive(context) && ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                            errorHandler.invoke(timeout)
                            val value = uiState.getValue() as RequestUiState?
                            val kind = ErrorKind.Timeout
                            uiState.i(null,
                                RequestUiState.copyDefault(value, null, null, phase, null, null, null,
                                    RequestViewModel.toError(RequestError(kind, null)), false, null, false, null, null, null,
                                    false, null, null, null, null, false, false, null, 2097083))
                        }
                    } catch (e: CancellationException) {
                    } catch (recovery: RecoveryRequiredException) {
                        // Recovery switches the phase to ProcessingPhase.Recovery and copies the
                        // exception's token and message into the state.
                        if (ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                            uiState.i(null,
                                RequestUiState.copyDefault(uiState.getValue() as RequestUiState?, null, null, ProcessingPhase.Recovery, null,
                                    null, null, null, false, null, false, recovery.recoveryToken, null, recovery.recoveryMessage,
                                    false, null, null, null, null, false, false, null, 2089979))
                        }
                    } catch (rejected: RequestRejectedException) {
                        if (ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                            RequestViewModel.handleRejection(viewModel, rejected)
                        }
                    } catch (conflict: RequestConflictException) {
                        if (ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                            viewModel.handleConflict(conflict)
                        }
                    } catch (failure: RequestFailedException) {
                        if (ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                            viewModel.handleFailure(failure)
                        }
                    } catch (e: Exception) {
                        if (ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                            errorHandler.invoke(e)
                            uiState.i(null,
                                RequestUiState.copyDefault(uiState.getValue() as RequestUiState?, null, null, phase,
                                    null, null, null, RequestViewModel.toError(e), false, null,
                                    false, null, null, null, false, null, null,
                                    null, null, false, false, null, 2097083))
                        }
                    }
                } catch (e: Throwable) {
                    // Only throwables that are not Exceptions, or failures raised inside the
                    // handlers above, get here; the state is reset for the active id and the
                    // throwable propagates.
                    if (ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                        uiState.i(null,
                            RequestUiState.copyDefault(uiState.getValue() as RequestUiState?, null, null, null, null, null, null, null, false,
                                null, false, null, null, null, false, null, null, null, null, false, false,
                                null, 2097023))
                    }
                    throw e
                }
                // The request is finished for the active id: leave the busy state.
                if (!ObjectUtils.objectsEqual(viewModel.activeRequestId, requestId)) {
                    // Also reached after a swallowed CancellationException or any handled
                    // exception; with another id active, uiState is left alone.
                    return unit
                }
                uiState.i(null,
                    RequestUiState.copyDefault(uiState.getValue() as RequestUiState?, null, null, null, null, null, null, null, false, null, false,
                        null, null, null, false, null, null, null, null, false, false, null, 2097023))
                return unit
            }
            // Case 13 writes a copy of the payload (step 1) and, when a callback is set, awaits
            // the collector's pending bytes (step 2); with no callback the result is an empty
            // array. Before returning, it runs ensureActive and ensureOpen again and throws the
            // collector's error if one is recorded.
            13 -> {
                val collector = r as ResponseCollector?
                val session = this.base as ByteTransferSession?
                val step = this.state
                val bytes: Any?
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.checkSuspendPoint(result)
                    bytes = result as ByteArray?
                } else {
                    if (step != 0) {
                        CoroutineHelpers.checkSuspendPoint(result)
                    } else {
                        CoroutineHelpers.checkSuspendPoint(result)
                        val writer = session!!.writer
                        val payload = this.scope as ByteArray?
                        val copy = Arrays.copyOf(payload!!, payload.size)
                        this.state = 1
                        if (writer.write(copy, this) === suspended) {
                            return suspended
                        }
                    }
                    // The ensureActive and ensureOpen pair runs after the write and again after
                    // the read, so both waits are followed by the same checks.
                    CoroutineHelpers.ensureActive(context)
                    session!!.ensureOpen()
                    // The callback in key is only tested for null here; it decides whether a
                    // response is awaited at all.
                    if ((this.key as Callback?) == null) {
                        bytes = ByteArray(0)
                    } else {
                        val pending = collector!!.pending as PendingBytes?
                        this.state = 2
                        val read = pending!!.await(this)
                        if (read === suspended) {
                            return suspended
                        }
                        bytes = read as ByteArray?
                    }
                }
                CoroutineHelpers.ensureActive(context)
                session!!.ensureOpen()
                // A recorded error takes priority over any bytes that were read.
                val error = collector!!.error as RequestError?
                if (error != null) {
                    throw error
                }
                return bytes
            }
            14 -> return runSetup(result)
            15 -> return runWithLock(result)
            16 -> return runExclusive(result)
            17 -> return runInputHandler(result)
            18 -> return runLoop(result)
            else -> {
                // The remaining indices run the playback body. On first entry it copies
                // player.currentPosition into the media session's position when a session exists,
                // then runs a PlayerLoopBlock on player.dispatcher inside a ScopedBlock tied to
                // this context's parent job (step 1). The watcher is removed from the provider's
                // lifecycle on every exit, normal or thrown.
                val watcher = r as LifecycleWatcher?
                val provider = this.scope as LifecycleProvider?
                val player = this.key as PlayerController?
                val step = this.state
                if (step != 0 && step != 1) {
                    Logger.resumeError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    CoroutineHelpers.checkSuspendPoint(result)
                    val mediaSession = (this.base as PlaybackService?)!!.mediaSession as MediaSessionState?
                    if (mediaSession != null) {
                        mediaSession.position = ScopeBuilders.wrap(player!!.currentPosition)
                    }
                }
                try {
                    if (step == 1) {
                        CoroutineHelpers.checkSuspendPoint(result)
                    } else {
                        this.state = 1
                        val loopBlock = PlayerLoopBlock(player, null)
                        val parent = ContextHelpers.parentJob(context)
                        var ran = ContextSwitch.withContext(player!!.dispatcher, ScopedBlock(player, loopBlock, parent, null, 11), this)
                        if (ran !== suspended) {
                            ran = unit
                        }
                        if ((if (ran !== suspended) unit else ran) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    provider!!.getLifecycle().removeObserver(watcher)
                    throw e
                }
                provider!!.getLifecycle().removeObserver(watcher)
                return unit
            }
        }
    }

    companion object {
        /**
         * Publishes a StateCell for pending.id only while the runtime's entries still map that id
         * to this exact timeRecord, compared by identity; a replaced or removed entry makes the
         * call do nothing. Case 10 calls it with a null value when the state has no session.
         */
        @JvmStatic
        fun addEntry(productRuntime: ProductRuntime?, pending: Credential?, timeRecord: SessionEntry?, state: SessionUpdatesState?, value: ProductConnectedState?) {
            if (productRuntime!!.entries.get(pending!!.id) === timeRecord) {
                val stateFlow = productRuntime.states
                val map2 = stateFlow.getValue() as Map<Any?, Any?>?
                val id = pending.id
                val cell = StateCell(state, value)
                val map3: Map<Any?, Any?>
                // The state map is never changed in place. An empty map is replaced by a
                // singletonMap; otherwise a LinkedHashMap copy takes the entry, which keeps
                // insertion order and replaces an existing id's cell where it stands. Example: {A:
                // c1} with id B gives {A: c1, B: cell}; with id A it gives {A: cell}.
                if (map2!!.isEmpty()) {
                    map3 = Collections.singletonMap<Any?, Any?>(id, cell)
                } else {
                    val copy = LinkedHashMap<Any?, Any?>(map2)
                    copy.put(id, cell)
                    map3 = copy
                }
                // The new map instance is handed to the states flow's i; the map read from
                // getValue is left as it was.
                stateFlow.i(null, map3)
            }
        }
    }
}
