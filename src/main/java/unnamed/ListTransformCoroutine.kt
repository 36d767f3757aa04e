/*
 * Three-argument suspend lambda that takes a product-owner context and an item list, calls
 * ConnectionSession2.checkFirmwareUpdate with the captured session, device, controller and
 * storage, and returns its result. `invoke` builds a fresh instance for each call, stores the two
 * arguments in its fields, and runs `r`; if the check suspends, `r` returns its resumed result at
 * label 1.
 */
package unnamed

class ListTransformCoroutine(
    @kotlin.jvm.JvmField
    val owner: ConnectionSession2,
    @kotlin.jvm.JvmField
    val deviceId: SavedDevice,
    @kotlin.jvm.JvmField
    val controller: SessionController,
    @kotlin.jvm.JvmField
    val storage: BindingStore,
    completion: Continuation<Any?>?
) : l03(3, completion),
    SuspendFunction3<Any?, Any?, Any?, Any?>
{
    @kotlin.jvm.JvmField
    var label: Int = 0

    @kotlin.jvm.JvmField
    var state: ProductOwnerContext? = null

    @kotlin.jvm.JvmField
    var items: List<*>? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val context = p1 as ProductOwnerContext
        val list = p2 as List<*>
        @Suppress("UNCHECKED_CAST")
        val continuation = p3 as Continuation<Any?>
        val controller = this.controller
        val storage = this.storage
        val coroutine = ListTransformCoroutine(owner, deviceId, controller, storage, continuation)
        coroutine.state = context
        coroutine.items = list
        return coroutine.r(Unit)
    }

    override fun p(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ListTransformCoroutine(owner, deviceId, controller, storage, completion)

    override fun r(result: Any?): Any? {
        val productOwnersResult = state
        val currentItems = items
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                CoroutineUtils.throwOnFailure(result)
                return result
            }
            Easing.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtils.throwOnFailure(result)
        // The fields are nulled before the call so that a suspended instance holds no references;
        // their values were already read into locals and are passed directly.
        this.state = null
        this.items = null
        this.label = 1
        val dispatched = ConnectionSession2.checkFirmwareUpdate(
            owner,
            deviceId,
            controller,
            storage,
            productOwnersResult,
            currentItems,
            this
        )
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (dispatched === suspended) {
            return suspended
        }
        return dispatched
    }
}
