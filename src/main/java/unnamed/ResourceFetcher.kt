/*
 * Coroutine body of two arguments. h takes the match argument and the completion; p copies items,
 * config and store into a fresh instance and stashes the argument in result; r does the work. r
 * scans items once on its first run and suspends at most once, on store.readMedia. On resume it
 * returns that read's value cast to ByteArray?. The two constructors differ only in parameter
 * order, and that order picks index.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Finds the first legacy-type ProductMediaEntry in items that matches the argument and reads its
 * media as the file store keeps it for config's owner. It returns null when nothing matches. Index 0 matches by the
 * key built from entry and config, and index 1 by request id.
 */
class ResourceFetcher : l03, ef0 {
    /**
     * 0 until the read is started, and 1 while store.readMedia is pending.
     */
    var label: Int = 0

    /**
     * Carries the match argument from p into r. It is cleared before the read starts, once the
     * scan no longer needs it.
     */
    var result: Any? = null

    val index: Int

    val items: List<*>

    val config: SavedDevice

    val store: ProductFileStore

    /**
     * The order (items, store, config) gives index 1, the request-id match.
     */
    constructor(items: List<*>, store: ProductFileStore, config: SavedDevice, completion: Continuation<Any?>?) : super(2, completion) {
        index = 1
        this.items = items
        this.store = store
        this.config = config
    }

    /**
     * The order (items, config, store) gives index 0, the key match. Swapping the store and config
     * arguments therefore selects the other mode.
     */
    constructor(items: List<*>, config: SavedDevice, store: ProductFileStore, completion: Continuation<Any?>?) : super(2, completion) {
        index = 0
        this.items = items
        this.config = config
        this.store = store
    }

    /**
     * p1 is the argument to match and p2 the completion. The argument reaches the copy through
     * result.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val mode = index
        val unit = Unit
        when (mode) {
            0 -> {
                val key = p1 as ProductContentItem?
                return (p(p2 as Continuation<Any?>, key) as ResourceFetcher).r(unit)
            }
            else -> {
                val request = p1 as EntryRequest?
                return (p(p2 as Continuation<Any?>, request) as ResourceFetcher).r(unit)
            }
        }
    }

    override fun p(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val mode = index
        val config = this.config
        val store = this.store
        val items = this.items
        when (mode) {
            0 -> {
                val f = ResourceFetcher(items, config, store, continuation)
                f.result = value
                return f
            }
            else -> {
                val f = ResourceFetcher(items, store, config, continuation)
                f.result = value
                return f
            }
        }
    }

    override fun r(outcome: Any?): Any? {
        val mode = index
        val config = this.config
        val store = this.store
        val items = this.items
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val key = this.result as ProductContentItem?
                val state = label
                var value = outcome
                if (state == 0) {
                    Checks.throwOnFailure(outcome)
                    val iterator = items.iterator()
                    var found: Any?
                    do {
                        // The loop goes on while either test fails, so an entry is picked only
                        // when its key equals the argument and it is legacy type. For example, an
                        // entry with the right key that is not legacy type is passed over. An
                        // empty list exits with found as null.
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                        // Every item is cast to ProductMediaEntry, so any other type throws.
                        val entry = found as ProductMediaEntry
                    } while (!toContentItem(entry, config).equals(key) || !entry.isLegacyType())
                    // No match returns null without reading anything.
                    val match = found as ProductMediaEntry?
                    if (match == null) {
                        return null
                    }
                    // The read is keyed by the id of config's owner together with the matched
                    // entry.
                    val address = config.owner.id
                    this.result = null
                    label = 1
                    value = store.readMedia(address, match)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    // Resuming with label 1 returns the read's value after the failure check.
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Checks.throwOnFailure(outcome)
                }
                // Reached both when the read finished without suspending and after a resume. A
                // value that is not a ByteArray fails the cast.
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
                        // request!! throws when the argument is null and items is non-empty. With
                        // an empty list, null is returned before request is touched.
                        val entry = found as ProductMediaEntry
                    } while (!entry.id.equals(request!!.id) || !entry.isLegacyType())
                    val match = found as ProductMediaEntry?
                    if (match == null) {
                        return null
                    }
                    val address = config.owner.id
                    this.result = null
                    label = 1
                    value = store.readMedia(address, match)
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
