package unnamed

/**
 * Kind 3: the controller's hook for each device state it applies, given the owner context and the
 * state. Nothing listens on the controller by default, so it does nothing with them.
 */
class DispatchFunction(private val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(context: Any?, state: Any?): Any? = Unit
}
