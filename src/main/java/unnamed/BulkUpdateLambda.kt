package unnamed

// Suspending lambda capturing three values and handing them to the session
class BulkUpdateLambda(
    private val startIndex: Int,
    private val endIndex: Int,
    private val items: List<ProductMediaEntry>,
) : suspend (ProductSession) -> Unit {
    /** As its Java callers build it, with the continuation they leave null. */
    constructor(startIndex: Int, endIndex: Int, items: List<ProductMediaEntry>, completion: kotlin.coroutines.Continuation<*>?) :
        this(startIndex, endIndex, items)

    // Calls session.moveItem(startIndex, endIndex, items)
    override suspend fun invoke(session: ProductSession) {
        // Arguments are passed through unchanged, in the order they were captured.
        session.moveItem(startIndex, endIndex, items)
    }
}
