package unnamed

import java.util.UUID

// The owners of merged lambdas' kinds that no caller builds, with only the members those kinds
// call: ActionFunction2's kind 20 (a frame sent over a bonded link) and ViewModelFunctionReference's
// kind 20 (a controller found by its request id).

/** A bonded device link: whether it is bonded, and the transport that sends a frame to the device. */
abstract class BondManager {
    @JvmField var transport: FrameTransport? = null

    abstract fun state(): Boolean

    /** Connects the saved device (FlagInvokeCoroutine's call), keeping or forcing its bond as the flags say. */
    abstract suspend operator fun invoke(request: SavedDevice, retainFlag: Boolean, forceFlag: Boolean): Any?
}

interface FrameTransport {
    fun send(data: ByteArray, device: ApiResponse, options: Any?)
}

interface ControllerLookup {
    fun findController(requestId: UUID): Any?
}
