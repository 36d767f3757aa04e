package unnamed

import android.os.Bundle

/** Names the classes to recreate on the next creation; registers itself with the registry. */
class hk2(registry: TypedHolder) : ro2 {
    @JvmField
    val a = LinkedHashSet<String>()

    init {
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    override fun a(): Bundle = Bundle().apply { putStringArrayList("classes_to_restore", ArrayList(this@hk2.a)) }
}
