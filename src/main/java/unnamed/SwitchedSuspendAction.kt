package unnamed

class SwitchedSuspendAction(
    private val kind: Int,
    private val block: suspend () -> Any?,
) {
    // kinds 0..3 hand back the block's result, any other kind yields Unit
    suspend fun run(): Any? =
        if (kind in 0..3) {
            // The block runs exactly once on both branches; only the returned value differs.
            block.invoke()
        } else {
            block.invoke()
            Unit
        }
}
