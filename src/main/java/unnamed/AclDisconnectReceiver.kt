/*
 * Listens for ACL-disconnect broadcasts and completes the given deferred once one names the
 * watched address.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

/** Completes disconnected when the system reports the ACL link to address gone. */
class AclDisconnectReceiver(
    private val address: String,
    private val disconnected: CompletableDeferred<Unit>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Addresses match case-insensitively; an intent with no device gives null, which never
        // equals the non-null address.
        if (intent.action == BluetoothDevice.ACTION_ACL_DISCONNECTED &&
            LinkCompat.deviceOf(intent)?.address.equals(address, ignoreCase = true)
        ) {
            // A deferred that is already complete stays as it is, so repeated broadcasts change
            // nothing.
            disconnected.complete(Unit)
        }
    }
}
