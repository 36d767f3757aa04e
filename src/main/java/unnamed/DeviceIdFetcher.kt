/*
 * Runs one of two suspend actions, picked by constructor argument order. Mode 0 asks the
 * repository to resolve the id for the name. Mode 1 runs a DeviceTask on the background context
 * with a mode-0 fetcher, applies the UUID and returns it.
 */
package unnamed

import java.util.UUID

class DeviceIdFetcher private constructor(
    private val mode: Int,
    private val repository: DeviceLink,
    private val id: String,
    private val name: UUID
) : suspend () -> Any? {

    constructor(repository: DeviceLink, id: String, name: UUID) : this(0, repository, id, name)

    /**
     * Putting name before id is the only thing that selects mode 1.
     */
    constructor(repository: DeviceLink, name: UUID, id: String) : this(1, repository, id, name)

    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> repository.resolveId(id, name)
            else -> {
                val uuid = dispatchTask(
                    Contexts.background,
                    DeviceTask(repository, name, 1),
                    DeviceIdFetcher(repository, id, name)
                ) as UUID
                repository.applyId(uuid)
                uuid
            }
        }
    }
}
