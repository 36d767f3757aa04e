// Kotlin's own types under the names the renaming gave them, file by file.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias eu = Continuation<Any?>
typealias CoroutineContinuation = Continuation<Any?>
typealias nv = CoroutineScope
typealias CoroutineScope2 = CoroutineScope
typealias Callback = (Any?) -> Any?
typealias Supplier = () -> Any?
typealias SuspendFunction2<A, B, R> = (A, B) -> R
typealias SuspendFunction3<A, B, C, R> = (A, B, C) -> R
