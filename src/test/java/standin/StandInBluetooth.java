package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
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
            if (standIn.inReach) {
                side.accept();
            }
        });
        return standIn;
    }

    /** Whether the device is in the radio's reach; out of it, it answers no connection. */
    public volatile boolean inReach = true;

    /** The device goes out of reach: its open connection drops. */
    public void leave() {
        inReach = false;
        if (!connections.isEmpty()) {
            last().drop();
        }
    }

    /** The radio flips a bit of what the bulk channel carries. */
    public volatile boolean noisy;

    /** The device reads nothing of the bulk channel while this holds (a transfer slow to start). */
    public volatile boolean holding;

    /** The device reads the first half of a transfer's payload, then nothing more while this holds (a transfer slow to end). */
    public volatile boolean holdingRest;

    /**
     * The app opened the device's bulk channel (through ShadowDisplayChannel): the device reads the
     * transfer's header and payload from it and reports its status.
     */
    void channel(int psm, BluetoothSocket socket) {
        if (psm != device.psm) {
            return;
        }
        device.channelOpened();
        InputStream in = shadowOf(socket).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            try {
                while (holding) {
                    Thread.sleep(10);
                }
                byte[] header = in.readNBytes(12);
                int length = Math.max(device.transferLength(), 0);
                byte[] first = in.readNBytes(length / 2);
                device.receiving(first.length);
                while (holdingRest) {
                    Thread.sleep(10);
                }
                byte[] rest = in.readNBytes(length - first.length);
                byte[] payload = java.util.Arrays.copyOf(first, first.length + rest.length);
                System.arraycopy(rest, 0, payload, first.length, rest.length);
                if (noisy && payload.length > 0) {
                    payload[0] ^= 1;
                }
                device.receive(header, payload);
                last().notifyReply(device.transferStatus());
            } catch (IOException | InterruptedException e) {
                // The channel closed before the transfer was read.
            }
        }, "DeviceChannel");
        reader.setDaemon(true);
        reader.start();
    }

    /** The device advertises its service 0xFFF0 and its name to the scans the app runs. */
    public void advertise(Application application) {
        if (!inReach) {
            return;
        }
        byte[] name = "Display".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        // Service data of 0xFFF0: flags (0x02 while it has no owner, 0x81 after), battery, the last three id bytes and,
        // once its owner provisioned a secret, the owner selector (KeyCodec.ownerSelector).
        byte[] selector = new byte[0];
        if (device.secret != null) {
            try {
                selector = java.util.HexFormat.of().parseHex(unnamed.KeyCodec.ownerSelector(device.secret));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        byte[] data = java.util.Arrays.copyOf(new byte[] {0x16, (byte) 0xF0, (byte) 0xFF, (byte) (device.boundIdentity == null ? 0x02 : 0x81),
                (byte) device.battery, device.id[13], device.id[14], device.id[15]}, 8 + selector.length);
        System.arraycopy(selector, 0, data, 8, selector.length);
        byte[] record = new byte[3 + 4 + 2 + name.length + 1 + data.length];
        System.arraycopy(new byte[] {2, 0x01, 0x06, 3, 0x03, (byte) 0xF0, (byte) 0xFF, (byte) (name.length + 1), 0x09}, 0, record, 0, 9);
        System.arraycopy(name, 0, record, 9, name.length);
        record[9 + name.length] = (byte) data.length;
        System.arraycopy(data, 0, record, 10 + name.length, data.length);
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        ScanResult result = new ScanResult(remote, ScanRecord.parseFromBytes(record), -50, android.os.SystemClock.elapsedRealtimeNanos());
        for (android.bluetooth.le.ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * The device is owned by the app on application: it is bound and holds the secret that the app's
     * credential store keeps for it, while no record of it is saved.
     */
    public void keepKey(Application application) {
        unnamed.BindingStore credentials = new unnamed.BindingStore(application, 19);
        credentials.ensureDirectory();
        device.secret = credentials.getSecret();
        device.boundIdentity = device.id.clone();
        credentials.cipherInto(device.secret.clone(), new unnamed.ApiResponse(device.idHex(), device.product, device.hardware, device.serial,
                device.epoch, device.firmware, device.battery, device.flags, null), null);
    }

    public DeviceGatt last() {
        return connections.get(connections.size() - 1);
    }
}
