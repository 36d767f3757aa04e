package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Tells the view model when the Bluetooth adapter turns on or off, so it reads its state again. */
class BluetoothStateReceiver(private val kind: Int, private val session: Session) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        session.refreshBluetoothStatus()
    }
}
