package unnamed

class ComponentCollector(
    private val source: Any,
    private val index: Int,
    private val kind: Int,
) {
    /**
     * Kind 0 reads source as a ComponentHost; any other kind reads it as an IndexHelper.
     */
    suspend fun collect(): Unit = when (kind) {
        0 -> {
            val component = (source as ComponentHost).component
            IndexHelper.collect(component.state, index)
            Unit
        }
        else -> {
            val list = source as IndexHelper
            // Must complete before locate, which needs the list ready.
            list.awaitReady()
            list.apply(list.locate(index), 0.0f, true)
        }
    }
}
