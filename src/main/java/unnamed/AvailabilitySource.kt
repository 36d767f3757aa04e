package unnamed

/** Whether the feature it guards may go on now. */
fun interface AvailabilitySource<T> {
    fun current(): T
}
