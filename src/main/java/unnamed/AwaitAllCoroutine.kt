/*
 * Collects the latest value from each action and hands the whole values array to block once every
 * action has produced at least one. Label 0 calls xl.M once per action, each sharing the same
 * updates object, then waits on updates.x. Each resumption drains the queued updates into values,
 * and block.f runs after a round in which no slot still holds emptyMarker. Locals are saved to the
 * fields before each suspension and read back on resume, so that order must hold.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AwaitAllCoroutine(
    continuation: eu,
    val handler: bb0,
    val block: ff0,
    val actions: Array<ab0>,
) : l03(2, continuation), ef0 {
    /**
     * These fields carry locals across suspensions: channel and bytes hold the updates source and
     * the round marks per slot, count the slots still waiting, step the current round, and slots
     * the scope before the start and the values array afterwards.
     */
    var channel: zl? = null
    var bytes: ByteArray? = null
    var count = 0
    var step = 0
    var label = 0
    var slots: Any? = null

    override fun h(
        scope: Any?,
        continuation: Any?,
    ): Any? = (p(continuation as eu, scope as nv) as AwaitAllCoroutine).r(Unit)

    override fun p(
        continuation: eu,
        value: Any?,
    ): eu {
        val copy =
            AwaitAllCoroutine(
                continuation,
                handler,
                block,
                actions,
            )
        copy.slots = value
        return copy
    }

    override fun r(result: Any?): Any? {
        val emptyMarker = my0.g
        val label = this.label
        val suspended = ov.COROUTINE_SUSPENDED
        var remaining: Int
        val versions: ByteArray
        val updates: zl
        val values: Array<Any?>
        var step: Int
        var received: Any?

        if (label == 1) {
            step = this.step
            remaining = this.count
            versions = this.bytes!!
            updates = this.channel!!
            values = this.slots as Array<Any?>
            pf0.J(result)
            received = (result as km).a
        } else {
            val previousStep: Int
            if (label == 0) {
                pf0.J(result)
                val scope = this.slots as nv
                val actions = this.actions
                remaining = actions.size
                if (remaining == 0) return Unit
                values = arrayOfNulls<Any>(remaining)
                bc.l0(0, remaining, emptyMarker, values)
                val created = zf3.b(remaining, 6, null)
                val active = AtomicInteger(remaining)
                for (i in 0..<remaining) {
                    xl.M(scope, null, hp(actions, i, active, created, null), 3)
                }
                versions = ByteArray(remaining)
                updates = created
                previousStep = 0
            } else if (label == 2 || label == 3) {
                previousStep = this.step
                remaining = this.count
                versions = this.bytes!!
                updates = this.channel!!
                values = this.slots as Array<Any?>
                pf0.J(result)
            } else {
                jx.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // step is kept in byte range so it compares directly with versions; 127 plus 1 becomes
            // -128.
            step = (previousStep + 1).toByte().toInt()
            this.slots = values
            this.channel = updates
            this.bytes = versions
            this.count = remaining
            this.step = step
            this.label = 1
            received = updates.x(this)
            if (received == suspended) return suspended
        }

        while (true) {
            var update = km.a(received) as rl0? ?: break
            // Takes all queued values; a slot updated twice in one round ends the round early.
            do {
                val index = update.a
                val previous = values[index]
                values[index] = update.b
                if (previous === emptyMarker) {
                    remaining--
                }
                // Example with two actions: in round 1 an update for slot 0 lowers remaining from
                // 2 to 1 and sets versions[0] to 1. A second slot 0 update in the same round finds
                // versions[0] equal to 1 and ends the round. remaining stays at 1, so block is not
                // called.
                if (versions[index].toInt() == step) {
                    break
                }
                versions[index] = step.toByte()
                update = km.a(updates.s()) as rl0? ?: break
            } while (true)

            if (remaining == 0) {
                this.slots = values
                this.channel = updates
                this.bytes = versions
                this.count = remaining
                this.step = step
                this.label = 2
                // label 2 is stored first so that a suspended block resumes into a new round. Once
                // remaining reaches 0 it stays 0, so block runs after every later round.
                if (block.f(handler, values, this) == suspended) return suspended
            }
            step = (step + 1).toByte().toInt()
            this.slots = values
            this.channel = updates
            this.bytes = versions
            this.count = remaining
            this.step = step
            this.label = 1
            received = updates.x(this)
            if (received == suspended) return suspended
        }
        return Unit
    }
}
