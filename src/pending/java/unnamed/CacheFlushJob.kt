/*
 * Runs an endless coroutine loop that waits until the DefaultsHolder has work and lets the
 * WorkScope run an ApplyBlock over a set of working lists and slot sets. It then drains the
 * holder's queue and writes each queued entry's saved state back through its owner's recorder.
 * invoke builds a fresh job holding the scope and starts it. invokeSuspend moves between three
 * steps, 0 wait, 1 apply and 2 flush, and goes back to step 0 after each flush. Before every
 * suspension all locals are copied into fields so that a resume at label 1 or 2 can reload them.
 */
package unnamed

import java.util.ArrayList

class CacheFlushJob(val store: DefaultsHolder, completion: Continuation<Unit>?) :
    SuspendLambda(3, completion), Function3<CoroutineScope2, Any?, Continuation<*>?, Any?> {

    /**
     * pendingTasks through cacheD, keys and scope keep the loop's working state across
     * suspensions. They are written just before label is set and read back when invokeSuspend
     * resumes.
     */
    var pendingTasks: MutableList<Any?>? = null

    var completedTasks: MutableList<Any?>? = null

    var failedTasks: MutableList<Any?>? = null

    var cacheA: SlotSet? = null

    var cacheB: SlotSet? = null

    var cacheC: SlotSet? = null

    /**
     * A SetView over cacheC, built on the first run and passed to ApplyBlock alongside cacheC
     * itself.
     */
    var keys: Set<*>? = null

    var cacheD: SlotSet? = null

    /**
     * 0 on the first run, 1 after suspending in the wait, and 2 after suspending in
     * scope.runBlock. The value maps straight to the step resumed.
     */
    var label: Int = 0

    /**
     * Set by invoke from its second argument. Step 1 needs it non-null, since runBlock is called
     * through !!.
     */
    var scope: WorkScope? = null

    /**
     * The third argument is the completion. invokeSuspend on a new job can only return the
     * suspension marker or throw, so the marker is returned in place of its result.
     */
    override fun invoke(p1: CoroutineScope2, p2: Any?, p3: Continuation<*>?): Any? {
        val workScope = p2 as WorkScope?
        val job = CacheFlushJob(store, p3 as Continuation<Unit>?)
        job.scope = workScope
        job.invokeSuspend(Unit)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        val pendingTasks: MutableList<Any?>?
        val completedTasks: MutableList<Any?>?
        val failedTasks: MutableList<Any?>?
        val cacheA: SlotSet?
        val cacheB: SlotSet?
        val cacheC: SlotSet?
        val keys: Set<*>?
        val cacheD: SlotSet?
        val scope: WorkScope?
        var step: Int
        // A resume at label 2 continues with the flush step and one at label 1 with the process
        // check. Both first restore every local from the fields.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                cacheD = this.cacheD
                keys = this.keys
                cacheC = this.cacheC
                cacheB = this.cacheB
                cacheA = this.cacheA
                failedTasks = this.failedTasks
                completedTasks = this.completedTasks
                pendingTasks = this.pendingTasks
                scope = this.scope
                Checks.throwOnFailure(result)
                step = 2
            } else {
                cacheD = this.cacheD
                keys = this.keys
                cacheC = this.cacheC
                cacheB = this.cacheB
                cacheA = this.cacheA
                failedTasks = this.failedTasks
                completedTasks = this.completedTasks
                pendingTasks = this.pendingTasks
                scope = this.scope
                Checks.throwOnFailure(result)
                step = 1
            }
        } else {
            // First run: three empty lists and four fresh slot sets are created, with keys as a
            // view over cacheC, and the loop starts by waiting.
            Checks.throwOnFailure(result)
            scope = this.scope
            val pending = ArrayList<Any?>()
            val completed = ArrayList<Any?>()
            val failed = ArrayList<Any?>()
            val emptySet = SlotSets.EMPTY
            cacheA = SlotSet()
            cacheB = SlotSet()
            cacheC = SlotSet()
            val view = SetView(cacheC)
            cacheD = SlotSet()
            pendingTasks = pending
            keys = view
            completedTasks = completed
            failedTasks = failed
            step = 0
        }
        // The loop is left only through break on suspension. Step 1 returns to step 0 when
        // shouldProcess is false; otherwise each pass goes wait, apply, flush and back to wait.
        loop@ while (true) {
            when (step) {
                0 -> {
                    synchronized(store.lock) {}
                    this.scope = scope
                    this.pendingTasks = pendingTasks
                    this.completedTasks = completedTasks
                    this.failedTasks = failedTasks
                    this.cacheA = cacheA
                    this.cacheB = cacheB
                    this.cacheC = cacheC
                    this.keys = keys
                    this.cacheD = cacheD
                    // Label 1 is stored before the wait so that a later resume of the waiter lands
                    // on the process check.
                    label = 1
                    var waitResult: Any?
                    if (!store.hasWork()) {
                        // Park until the holder reports work, unless it already does.
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        // The second hasWork check runs under store.lock. If work arrived after
                        // the unlocked check, the waiter is resumed here at once; otherwise it is
                        // left in store.waiter and the job stays parked.
                        val ready: CancellableWaiter? = synchronized(store.lock) {
                            if (store.hasWork()) {
                                waiter
                            } else {
                                store.waiter = waiter
                                null
                            }
                        }
                        if (ready != null) {
                            ready.resume(Unit)
                        }
                        // Any result other than the suspension marker is treated as Unit: the
                        // waiter was already resumed, so the loop goes straight on.
                        waitResult = waiter.getResult()
                        if (waitResult !== SuspendMarker.COROUTINE_SUSPENDED) {
                            waitResult = Unit
                        }
                    } else {
                        waitResult = Unit
                    }
                    if (waitResult === suspended) {
                        break@loop
                    }
                    step = 1
                    continue@loop
                }
                1 -> {
                    val companionState = DefaultsHolder.state
                    // With nothing to process, the loop returns to waiting rather than flushing.
                    if (store.shouldProcess()) {
                        val block = ApplyBlock(store, cacheC, cacheD, pendingTasks, completedTasks, cacheA, failedTasks, cacheB, keys)
                        this.scope = scope
                        this.pendingTasks = pendingTasks
                        this.completedTasks = completedTasks
                        this.failedTasks = failedTasks
                        this.cacheA = cacheA
                        this.cacheB = cacheB
                        this.cacheC = cacheC
                        this.keys = keys
                        this.cacheD = cacheD
                        // Fields are saved and label 2 is set before runBlock, so if it suspends
                        // the resume goes directly to the flush step.
                        label = 2
                        if (scope!!.runBlock(block, this) === suspended) {
                            break@loop
                        }
                        step = 2
                        continue@loop
                    }
                    step = 0
                    continue@loop
                }
                else -> {
                    // Copying the queue, clearing the queue, the reference maps and resolved, and
                    // pairing each entry with its saved state all happen in one hold of
                    // store.lock. The pairing must come before states.clear, or every saved state
                    // would read as null.
                    val entries: ItemList = synchronized(store.lock) {
                        if (store.queue.isNotEmpty()) {
                            val snapshot = ItemLists.copyOf(store.queue)
                            store.queue.clear()
                            val references = store.references
                            (references.first as ObjectMap).clear()
                            (references.second as ObjectMap).clear()
                            store.resolved.clear()
                            val pairs = ItemList(snapshot.size)
                            val snapshotItems = snapshot.items
                            val snapshotSize = snapshot.size
                            for (position in 0 until snapshotSize) {
                                val entry = snapshotItems[position] as PendingEntry
                                // states.get may give null for an entry. Such pairs are kept here
                                // and skipped in the write-back below.
                                val saved = store.states.get(entry)
                                pairs.add(EntryPair(entry, saved))
                            }
                            store.states.clear()
                            pairs
                        } else {
                            EmptyItems.LIST
                        }
                    }
                    // The write-back runs outside the lock. For each entry with a saved state, the
                    // owner's recorder is begun with its observers and a tracker snapshot. A
                    // WriterAction is then inserted at the writer's current position and flushed.
                    val items = entries.items
                    val size = entries.size
                    for (position in 0 until size) {
                        val pair = items[position] as EntryPair
                        val entry = pair.first as PendingEntry
                        val saved = pair.second as SavedState?
                        if (saved != null) {
                            val owner = entry.owner
                            val recorder = owner.recorder
                            val observers = owner.observers
                            val log = owner.tracker.snapshot()
                            try {
                                recorder.begin(observers, log)
                                val writer = saved.table.openWriter()
                                // On any error the writer is closed with false and the error
                                // rethrown, skipping commit, while the finally still ends the
                                // recorder. Only a clean insert and flush closes the writer with
                                // true and commits.
                                try {
                                    writer.insert(writer.position, WriterAction(7, recorder))
                                    writer.flush()
                                } catch (e: Throwable) {
                                    writer.close(false)
                                    throw e
                                }
                                writer.close(true)
                                recorder.commit()
                            } finally {
                                recorder.end()
                            }
                        }
                    }
                    // The change counter is reset to 0 and listeners are notified after every
                    // flush, even when the queue was empty.
                    val changeState = store.changeState
                    (changeState.count as AtomicCounter).set(0)
                    (changeState.listeners as ListenerList).notify(StateChange(8))
                    step = 0
                    continue@loop
                }
            }
        }
        return suspended
    }

    companion object {
        /**
         * Under holder.lock, components in failed, toReset and alsoToReset are each reset, then
         * recycled to holder. Those in toApplyLate only get applyLate, and toClear is emptied with
         * no per-element call. Each collection is cleared only after its elements are handled.
         */
        @JvmStatic
        fun clearAll(holder: DefaultsHolder, pending: MutableList<Any?>, done: MutableList<Any?>, failed: MutableList<Any?>, toReset: SlotSet, toApplyLate: SlotSet, toClear: SlotSet, alsoToReset: SlotSet) {
            synchronized(holder.lock) {
                pending.clear()
                done.clear()
                val size = failed.size
                for (i in 0 until size) {
                    val component = failed[i] as Component
                    component.reset()
                    holder.recycle(component)
                }
                failed.clear()
                // Walk the occupied slots: each metadata word covers 8 slots, a byte below 0x80 marks a full one.
                val resetElements = toReset.elements
                val resetMetadata = toReset.metadata
                // Groups 0 through metadata.size - 2 are walked. With fewer than two metadata
                // words, nothing is visited.
                val resetLast = resetMetadata.size - 2
                if (resetLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = resetMetadata[group]
                        // Words that fail the mask test are skipped whole, without checking any of
                        // their bytes.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Worked example: for a group before the last, (group - last).inv() is
                            // non-negative, so ushr 31 gives 0 and all 8 slots are read. At group
                            // == last, 0.inv() is -1, ushr 31 gives 1 and only 7 slots are read.
                            // The slots != 8 test then ends the walk.
                            val slots = 8 - ((group - resetLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // The low byte of word is this slot's marker, and shifting by 8
                                // after each slot brings the next marker down. The element index
                                // is group * 8 + slot.
                                if ((word and 0xffL) < 128L) {
                                    val component = resetElements[(group shl 3) + slot] as Component
                                    component.reset()
                                    holder.recycle(component)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == resetLast) {
                            break
                        }
                        group++
                    }
                }
                toReset.clear()
                val lateElements = toApplyLate.elements
                val lateMetadata = toApplyLate.metadata
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        // Same group walk as for toReset, but each full slot's component only gets
                        // applyLate and is not recycled.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val slots = 8 - ((group - lateLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (lateElements[(group shl 3) + slot] as Component).applyLate()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lateLast) {
                            break
                        }
                        group++
                    }
                }
                toApplyLate.clear()
                // toClear is emptied without any call on its elements.
                toClear.clear()
                val otherElements = alsoToReset.elements
                val otherMetadata = alsoToReset.metadata
                val otherLast = otherMetadata.size - 2
                if (otherLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = otherMetadata[group]
                        // Same walk again: components in alsoToReset are reset and recycled like
                        // those in toReset.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val slots = 8 - ((group - otherLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val component = otherElements[(group shl 3) + slot] as Component
                                    component.reset()
                                    holder.recycle(component)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == otherLast) {
                            break
                        }
                        group++
                    }
                }
                alsoToReset.clear()
            }
        }

        /**
         * Moves every holder.pendingEntries item into list and empties the holder's list, so each
         * entry is handed over once. list is cleared before the lock is taken, while the copy and
         * the clear share one hold of holder.lock. Any element that is not a PendingEntry fails
         * the cast.
         */
        @JvmStatic
        fun copyPending(list: MutableList<Any?>, holder: DefaultsHolder) {
            list.clear()
            synchronized(holder.lock) {
                val entries = holder.pendingEntries
                val size = entries.size
                for (i in 0 until size) {
                    list.add(entries[i] as PendingEntry)
                }
                holder.pendingEntries.clear()
            }
        }
    }
}
