package standin;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the device's side of a GATT connection: its service 0xFFF0 with the command
 * characteristic 0xFFF1, the reply characteristic 0xFFF3 and the data characteristic 0xFFF4. It
 * sits between the platform's GATT client and the app's callback: it passes the platform's
 * callbacks on, reads each frame the app writes to 0xFFF1, and sends the device's answers as
 * notifications, later and from its own thread, as a radio would.
 */
public final class DeviceGatt extends BluetoothGattCallback {
    public static final UUID SERVICE = uuid("fff0");
    public static final UUID COMMAND = uuid("fff1");
    public static final UUID REPLY = uuid("fff3");
    public static final UUID DATA = uuid("fff4");
    public static final UUID CLIENT_CONFIGURATION = uuid("2902");

    public final DisplayDevice device;
    public final BluetoothGattCallback app;
    public final BluetoothGatt gatt;
    public final BluetoothGattService service;
    private final ExecutorService air = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DeviceAir");
        thread.setDaemon(true);
        return thread;
    });

    public DeviceGatt(DisplayDevice device, BluetoothGattCallback app, BluetoothGatt gatt) {
        this.device = device;
        this.app = app;
        this.gatt = gatt;
        this.service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notifying(REPLY,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        service.addCharacteristic(notifying(DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic =
                new BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /** The device accepts the connection the app asked for. */
    public void accept() {
        air.execute(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** The device drops the connection, as when it is switched off or goes out of range. */
    public void drop() {
        air.execute(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
    }

    /** Sends a frame on the reply characteristic, as the device does when its state changes. */
    public void notifyReply(byte[] frame) {
        air.execute(() -> app.onCharacteristicChanged(gatt, service.getCharacteristic(REPLY), frame.clone()));
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // The device's radio takes at most 247 bytes.
        app.onMtuChanged(gatt, Math.min(mtu, 247), status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        app.onCharacteristicRead(gatt, characteristic, value, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] frame = characteristic.getValue().clone();
        app.onCharacteristicWrite(gatt, characteristic, status);
        if (COMMAND.equals(characteristic.getUuid())) {
            air.execute(() -> {
                for (byte[] reply : device.onFrame(frame)) {
                    app.onCharacteristicChanged(gatt, service.getCharacteristic(REPLY), reply);
                }
            });
        }
    }
}
