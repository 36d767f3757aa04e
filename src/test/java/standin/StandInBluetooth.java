package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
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

    public DeviceGatt last() {
        return connections.get(connections.size() - 1);
    }
}
