package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Puts a DisplayDevice behind Robolectric's Bluetooth shadows (and the in-memory AndroidKeyStore beside them): the adapter is on, the app may use
 * Bluetooth, the device is bonded, and each GATT connection the app opens to it reaches the
 * device's side of GATT.
 */
public final class StandInBluetooth {
    public final DisplayDevice device;
    public final List<DeviceGatt> connections = new ArrayList<>();
    public final BluetoothDevice remote;

    private StandInBluetooth(DisplayDevice device, BluetoothDevice remote) {
        this.device = device;
        this.remote = remote;
    }

    public static StandInBluetooth attach(Application application, DisplayDevice device) {
        AndroidKeyStoreProvider.install();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice remote = adapter.getRemoteDevice(device.address);
        StandInBluetooth standIn = new StandInBluetooth(device, remote);
        ShadowDisplayChannel.standIn = standIn;
        ShadowBluetoothDevice shadowDevice = shadowOf(remote);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        shadowDevice.setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            DeviceGatt side = new DeviceGatt(device, shadowGatt.getGattCallback(), gatt);
            shadowGatt.setGattCallback(side);
            shadowGatt.addDiscoverableService(side.service);
            shadowGatt.allowCharacteristicNotification(side.service.getCharacteristic(DeviceGatt.REPLY));
            shadowGatt.allowCharacteristicNotification(side.service.getCharacteristic(DeviceGatt.DATA));
            standIn.connections.add(side);
            side.accept();
        });
        return standIn;
    }

    /** The radio flips a bit of what the bulk channel carries. */
    public volatile boolean noisy;

    /**
     * The app opened the device's bulk channel (through ShadowDisplayChannel): the device reads the
     * transfer's header and payload from it and reports its status.
     */
    void channel(int psm, BluetoothSocket socket) {
        if (psm != device.psm) {
            return;
        }
        InputStream in = shadowOf(socket).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            try {
                byte[] header = in.readNBytes(12);
                byte[] payload = in.readNBytes(Math.max(device.transferLength(), 0));
                if (noisy && payload.length > 0) {
                    payload[0] ^= 1;
                }
                device.receive(header, payload);
                last().notifyReply(device.transferStatus());
            } catch (IOException e) {
                // The channel closed before the transfer was read.
            }
        }, "DeviceChannel");
        reader.setDaemon(true);
        reader.start();
    }

    public DeviceGatt last() {
        return connections.get(connections.size() - 1);
    }
}
