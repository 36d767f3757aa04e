package unnamed

import kotlinx.coroutines.flow.FlowCollector

// One suspend block per callTypeKey; `first` and `second` are the block's two arguments.
class SuspendCallAdapter(
    val target: Any?,
    private val callTypeKey: Int,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Each branch casts its arguments to the shapes its callTypeKey expects; a mismatch throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        when (callTypeKey) {
            // Emits the transformed upstream value.
            0 -> {
                val collector = first as FlowCollector<Any?>
                collector.emit((target as suspend (Any?) -> Any?).invoke(second))
            }
            // Emits the transform of the four latest values.
            1 -> {
                val collector = first as FlowCollector<Any?>
                // The array must hold at least four elements, or indexing throws.
                val args = second as Array<Any?>
                collector.emit(
                    (target as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3]),
                )
            }
            // Emits the transform of the two latest values.
            2 -> {
                val collector = first as FlowCollector<Any?>
                // The array must hold at least two elements.
                val args = second as Array<Any?>
                collector.emit((target as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))
            }
            // Here target is the payload, first the channel and second the progress callback.
            3 -> (first as UploadChannel).upload(target as ResourceFile, second as (Double) -> Unit)
            4 -> (target as UploadClient).transfer.send(first as ByteArray, second as (Double) -> Unit)
            else -> (target as ProductSession).client.transfer.send(first as ByteArray, second as (Double) -> Unit)
        }
}
