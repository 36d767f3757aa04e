package unnamed

/*
 * Stand-ins for Compose runtime's pieces that moving movable content swaps on the composer
 * (BackgroundTask2's kind 0, which no caller builds): the change list and its writer, the slot
 * reader, the pending provider updates and a movable content reference. The stand-in composer
 * applies its changes as it composes, so these only carry what the swap saves and restores.
 */

class ChangeBuffer

class SlotTableReader

class ProviderMap

class ChangeWriter {
    @JvmField var changeList: ChangeBuffer? = null
    @JvmField var implicitRootStart: Boolean = true
}

class MovableContentRef(@JvmField val content: Any?, @JvmField val locals: Any?, @JvmField val parameter: Any?)
