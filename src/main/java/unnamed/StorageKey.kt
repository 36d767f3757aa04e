package unnamed

import java.util.UUID

/** Where one blob of a demo device's media or avatar is kept; each key made is a new place. */
data class StorageKey(@JvmField val target: ProductDemoTarget, @JvmField val id: UUID = UUID.randomUUID())
