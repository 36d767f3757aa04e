package unnamed

/**
 * Finds the first legacy-type MediaEntry in items that matches the argument and downloads its
 * media from config.endpoint.address. It returns null when nothing matches. Index 0 matches by the
 * key built from entry and config, and index 1 by request id.
 */
class ResourceFetcher : SuspendLambda, Function2<Any?, Continuation<*>?, Any?> {
    var label: Int = 0

    var result: Any? = null

    val index: Int

    val items: List<*>

    val config: Credential

    val store: ProductFileStore

    /**
     * The two constructors differ only in parameter order; putting store before config selects
     * index 1.
     */
    constructor(items: List<*>, store: ProductFileStore, config: Credential, completion: Continuation<Unit>?) : super(2, completion) {
        index = 1
        this.items = items
        this.store = store
        this.config = config
    }

    constructor(items: List<*>, config: Credential, store: ProductFileStore, completion: Continuation<Unit>?) : super(2, completion) {
        index = 0
        this.items = items
        this.config = config
        this.store = store
    }

    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        val mode = index
        val unit = Unit
        when (mode) {
            0 -> {
                val key = p1 as EntryKey?
                return (create(p2, key) as ResourceFetcher).invokeSuspend(unit)
            }
            else -> {
                val request = p1 as EntryRequest?
                return (create(p2, request) as ResourceFetcher).invokeSuspend(unit)
            }
        }
    }

    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        val mode = index
        val config = this.config
        val store = this.store
        val items = this.items
        when (mode) {
            0 -> {
                val f = ResourceFetcher(items, config, store, continuation as Continuation<Unit>?)
                // The invoke argument is kept in result until the search has used it.
                f.result = value
                return f
            }
            else -> {
                val f = ResourceFetcher(items, store, config, continuation as Continuation<Unit>?)
                f.result = value
                return f
            }
        }
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val mode = index
        val config = this.config
        val store = this.store
        val items = this.items
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val key = this.result as EntryKey?
                val state = label
                var value = outcome
                if (state == 0) {
                    Checks.throwOnFailure(outcome)
                    val iterator = items.iterator()
                    var found: Any?
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                        // Every item is cast to MediaEntry, so any other type throws.
                        val entry = found as MediaEntry
                    } while (!CommonUtils.fromKey(entry, config).equals(key) || !entry.isLegacyType())
                    val match = found as MediaEntry?
                    if (match == null) {
                        return null
                    }
                    val address = config.endpoint.address
                    // Result is cleared before suspending, so the key is not held during the
                    // download.
                    this.result = null
                    label = 1
                    value = store.downloadMedia(address, match, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwOnFailure(outcome)
                }
                // On resume the download result arrives as outcome; null passes through as a null
                // ByteArray.
                return value as ByteArray?
            }
            else -> {
                val request = this.result as EntryRequest?
                val state = label
                var value = outcome
                if (state == 0) {
                    Checks.throwOnFailure(outcome)
                    val iterator = items.iterator()
                    var found: Any?
                    do {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                        val entry = found as MediaEntry
                    } while (!entry.id().equals(request!!.id) || !entry.isLegacyType())
                    val match = found as MediaEntry?
                    if (match == null) {
                        return null
                    }
                    val address = config.endpoint.address
                    this.result = null
                    label = 1
                    value = store.downloadMedia(address, match, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwOnFailure(outcome)
                }
                return value as ByteArray?
            }
        }
    }
}
