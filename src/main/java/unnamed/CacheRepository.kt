package unnamed

/**
 * The navigation back stack: the destinations opened, the current one last. Going to a section
 * starts a new stack at that section.
 */
data class CacheRepository(@JvmField val stack: List<DeviceBase>) {
    /** Kotlin's all-defaults constructor: the stack starts at the device list. */
    constructor(defaults: Int) : this(listOf(ScopeSpec(ResourceKey.Devices)))

    fun current(): DeviceBase = stack.last()

    /** The current destination under the name MultiSuspendLambda reads it by. */
    val destination: DeviceBase get() = current()

    fun lookup(key: ResourceKey): CacheRepository = CacheRepository(listOf(ScopeSpec(key)))

    fun push(destination: DeviceBase): CacheRepository = CacheRepository(stack + destination)

    fun switchTo(key: ResourceKey): CacheRepository = lookup(key)

    /** Back: the destination under the current one; the first one stays. */
    fun pop(): CacheRepository = if (stack.size > 1) CacheRepository(stack.dropLast(1)) else this
}
