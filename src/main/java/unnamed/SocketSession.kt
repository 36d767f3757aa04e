package unnamed

import android.bluetooth.BluetoothSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SocketSession(val socket: BluetoothSocket) {
    val mutex = Mutex()

    // 잠금을 잡은 채 하위 스코프에서 작업을 실행한다
    suspend fun <T> withLock(block: () -> T): T =
        mutex.withLock { coroutineScope(SessionTask(this, block, null, 5)) }

    /** Connects the channel; the blocking connect runs on the IO dispatcher and stops on cancel. */
    suspend fun connect() = runInterruptible(Dispatchers.IO) { socket.connect() }

    /**
     * Close failures are swallowed, so closing an already closed socket is harmless.
     */
    fun close() {
        runCatching { socket.close() }
    }
}
