// Stand-in for Compose animation's Easing under the name several Kotlin files give it, whose
// companion also holds the failure Kotlin raises on a resume before invoke or a missing value.
package unnamed

fun interface Easing {
    fun transform(fraction: Float): Float

    companion object {
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)
    }
}
