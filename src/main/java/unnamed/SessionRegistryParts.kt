// SessionRegistry as TypedWrapper's runAndWatch promotes a manager to it.
package unnamed

/** The events it applies next. */
val SessionRegistry.eventList: ArrayList<Any?> get() = pendingEvents

/** Applies the queued events. */
fun SessionRegistry.activate() = onFinish()
