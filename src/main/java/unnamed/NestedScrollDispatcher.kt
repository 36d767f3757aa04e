/*
 * Forwards fling velocities from a scrolling node to its nested-scroll parents and exposes the
 * coroutine scope they run in. Pre-fling goes only to the dispatch parent found from preParent.
 * Post-fling uses that parent when one is found and postParent otherwise.
 */
package unnamed

import unnamed.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    /**
     * The default provider reads the scope field, so assigning scope is enough unless the provider
     * is replaced.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }
    var scope: CoroutineScope? = null
    var preParent: NestedScrollNode? = null
    var postParent: NestedScrollNode? = null

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        // Without a preParent or a dispatch parent, nothing is consumed and the result is
        // Velocity.Zero.
        val parent = preParent?.findDispatchParent()?.dispatchPreFling(available) ?: return Velocity.Zero
        return parent
    }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val pre = preParent?.findDispatchParent()
        // Without a dispatch parent the post-fling goes to the fallback node.
        if (pre == null) {
            return postParent?.dispatchPostFling(consumed, available) ?: Velocity.Zero
        }
        return preParent?.findDispatchParent()?.dispatchPostFling(consumed, available) ?: Velocity.Zero
    }

    /**
     * Throws IllegalStateException while the provider yields null.
     */
    val coroutineScope: CoroutineScope
        get() = scopeProvider.invoke() ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.",
        )
}
