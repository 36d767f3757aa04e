package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred

/**
 * Follows the system bond of device during DeviceLink.bond: a bond completes bonded, and a bond
 * attempt that falls back to none fails it as Pairing.
 */
class BondStateReceiver(
    private val link: DeviceLink,
    private val sessionId: UUID,
    private val device: BluetoothDevice,
    private val bonded: CompletableDeferred<Unit>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED ||
            !LinkCompat.deviceOf(intent)?.address.equals(device.address, ignoreCase = true)
        ) {
            return
        }
        val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
        val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
        when {
            state == BluetoothDevice.BOND_BONDED -> bonded.complete(Unit)
            state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING ->
                bonded.completeExceptionally(BusyException(BusyReason.Pairing, null))
        }
    }
}
