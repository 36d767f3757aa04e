package androidx.compose.foundation.gestures

/** Stand-in for Compose foundation's ScrollScope: scrolls its scrollable by a delta and returns what it consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** Stand-in for Compose foundation's FlingBehavior: what a scrollable does with the velocity a drag leaves. */
interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}
