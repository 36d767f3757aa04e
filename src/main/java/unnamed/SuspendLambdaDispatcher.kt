/*
 * A suspend function object whose body is chosen by caseId, with receiver and argument cast to
 * whatever that branch needs. Its kinds cover loading settings and then restarting the poll
 * watcher, one scan step, the loop that PollLoop runs, loading a video segment, scroll dispatch,
 * and emitting into a collector. Each caseId must be paired with the receiver and argument types
 * its branch casts to. Only kind 3 returns a result of its own; every other branch ends in Unit.
 */
package unnamed

import android.view.View
import com.pethesya.link.android.R
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class SuspendLambdaDispatcher : suspend (Any?) -> Any? {
    val caseId: Int
    val receiver: Any?
    val argument: Any?

    // The completion parameter is accepted for the callers' signature; invocation runs directly.
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseId: Int) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    constructor(argument: Any?, completion: Continuation<*>?, caseId: Int) {
        this.caseId = caseId
        this.receiver = null
        this.argument = argument
    }

    override suspend fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val model = this.receiver as ProductSession
                val loop = model.pollLoop
                // Cancellation is rethrown so that it is not recorded as lastError. Any other
                // failure is stored and passed to the callback.
                try {
                    model.awaitSettings(false, false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    model.lastError = e
                    (argument as (Exception) -> Unit)(e)
                } finally {
                    // This also runs when cancellation is rethrown, so the watcher may restart
                    // even then if shouldPoll allows it.
                    if (model.shouldPoll()) {
                        loop.startWatcher()
                    }
                }
            }

            1 -> {
                val model = this.receiver as ProfileController
                try {
                    model.transferState.runStep(BindAction.Scan)
                    // The state changes only if the operation ID still matches the one this scan
                    // was started with and the controller is neither editing nor busy. A result
                    // for another operation ID is discarded.
                    if (model.operationId == argument as UUID &&
                        !model.editing &&
                        !model.state.busy
                    ) {
                        model.stateStore.i(null, ProductDemoFlowState.copy(model.state, null, null, null, DemoModal.Candidates, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554423))
                    }
                } catch (e: CancellationException) {
                    // Cancellation ends the scan without updating the state.
                }
            }

            2 -> {
                val loop = argument as PollLoop
                val enabled = loop.enabled
                val verifyState = loop.verifyState
                // The enabled check comes first in each round, so disabling ends the loop at the
                // next round and never in the middle of an attempt.
                while (true) {
                    if (!enabled()) {
                        return Unit
                    }
                    // pending is set before onAttempt and cleared in the finally. While an attempt
                    // runs, a second loop skips its attempt and awaitIdle keeps waiting.
                    if (!loop.pending && loop.canRun()) {
                        val mode = loop.modeSupplier()
                        // Since && binds tighter than ||, mode 0 always attempts, while mode 2
                        // attempts only when verifying or armed. For example, mode 2 with only
                        // writeLoopActive set makes an attempt and clears that flag. Any other
                        // mode, or null, only waits.
                        if (mode == 0 || mode == 2 && (verifyState.isVerifying || verifyState.writeLoopActive)) {
                            loop.pending = true
                            verifyState.writeLoopActive = false
                            try {
                                try {
                                    val status = loop.onAttempt().status
                                    val code = status?.code
                                    // A status code of 1 keeps mode 2 attempting each round. Any
                                    // other code, or a null status, stops it unless the loop is
                                    // armed again.
                                    verifyState.isVerifying = code == 1
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    // A sleeping device clears both flags, which halts mode-2
                                    // attempts. Errors reach onError only while the loop is still
                                    // enabled.
                                    if (e is DeviceConnectException && e.reason == ErrorCode.Sleeping) {
                                        verifyState.isVerifying = false
                                        verifyState.writeLoopActive = false
                                    }
                                    if (enabled()) {
                                        loop.onError(e)
                                    }
                                }
                            } finally {
                                loop.pending = false
                            }
                        }
                    }
                    // Runs the wait step for at most 10 s before the next round.
                    withTimeoutOrNull(10000L, PollLoopTask(loop, null, 1))
                }
            }

            3 -> {
                val scrubber = this.receiver as VideoScrubber
                val file = argument as File
                // Seconds become rounded microseconds; for example, 1.5 s gives 1500000.
                val micros = (scrubber.positionSeconds * 1.0E6).roundToLong()
                return scrubber.loadSegment(file, micros)
            }

            4 -> {
                (argument as suspend (CoroutineScope) -> Any?)(value as CoroutineScope)
            }

            5 -> {
                val holder = argument as FlowStateHolder
                holder.store.flow.collect(StateCollector(1, holder, value))
            }

            6 -> {
                val host = this.receiver as ScrollHost
                val sign = if (host.reversed) -1.0f else 1.0f
                val scroller = (argument as ScrollTarget).scroller
                // The offset packs x in the high and y in the low 32 bits.
                val packed = host.offset
                val x = Float.fromBits((packed shr 32).toInt()) * sign
                val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                // This repacks with x back in the high half. Masking y keeps its upper bits from
                // overwriting x.
                val scaled = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                scroller.dispatch(scaled, false)
            }

            7 -> {
                (this.receiver as ItemRenderer).renderItem(RequestWrapper(argument as ToggleRequest, 2))
            }

            8 -> {
                val animatedValue = (this.receiver as SyncManager).controller as AnimatedValue
                // The animation always runs toward 0, using the given factory.
                animatedValue.animateTo(0.0f, argument as ComponentFactory)
            }

            9 -> {
                (this.receiver as Job3).awaitReady()
                (argument as DelayStep).execute()
            }

            10 -> {
                (argument as FlowCollector<Any?>).emit(value)
            }

            else -> {
                val entry = this.receiver as CompositionHolder
                val view = argument as View
                try {
                    // Suspends until the state flow yields a value that matches the predicate. The
                    // finally block also runs on cancellation.
                    entry.state.first(SuspendPredicate(2, null, 2))
                } finally {
                    // Detaches the holder from the view once waiting ends.
                    if (ColorUtil.findOwner(view) === entry) {
                        // The tag is cleared only when this entry is still the view's owner, so a
                        // context set by another holder is left in place.
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
        }
        return Unit
    }
}
