/*
 * Robolectric shadow that opens the app's insecure L2CAP channel as usual, then passes the PSM and
 * the new socket to the StandInBluetooth held in standIn, if one is set.
 */
package standin;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Robolectric's Bluetooth device, whose L2CAP channels the app opens reach the device stand-in. */
@Implements(BluetoothDevice.class)
public class ShadowDisplayChannel extends ShadowBluetoothDevice {
    /**
     * Set by StandInBluetooth.attach and read when the app opens a channel, possibly on another
     * thread, hence volatile; while null, sockets are returned untouched.
     */
    static volatile StandInBluetooth standIn;

    @Implementation
    @Override
    protected BluetoothSocket createInsecureL2capChannel(int psm) throws IOException {
        BluetoothSocket socket = super.createInsecureL2capChannel(psm);
        if (standIn != null) {
            standIn.channel(psm, socket);
        }
        return socket;
    }
}
