package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build

/**
 * One GATT request as DeviceLink issues it under its lock; it returns whether Android accepted the
 * request, and the callback brings the result.
 */
class GattAction private constructor(
    private val kind: Int,
    private val gatt: BluetoothGatt,
    private val characteristic: BluetoothGattCharacteristic?,
    private val descriptor: BluetoothGattDescriptor?,
    private val bytes: ByteArray?,
) : () -> Boolean {
    /** Kind 0 discovers the services, kind 1 asks for the largest MTU. */
    constructor(gatt: BluetoothGatt, kind: Int) : this(kind, gatt, null, null, null)

    /** Kind 4 reads the characteristic. */
    constructor(kind: Int, gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) :
        this(kind, gatt, characteristic, null, null)

    /** Turns on the characteristic's notifications in its client configuration descriptor. */
    constructor(link: DeviceLink, gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor) :
        this(SUBSCRIBE, gatt, null, descriptor, null)

    /** Writes a frame to the characteristic, with a response. */
    constructor(link: DeviceLink, gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, bytes: ByteArray) :
        this(WRITE, gatt, characteristic, null, bytes.copyOf())

    override fun invoke(): Boolean = when (kind) {
        0 -> gatt.discoverServices()
        1 -> gatt.requestMtu(517)
        4 -> gatt.readCharacteristic(characteristic)
        SUBSCRIBE -> {
            val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            if (Build.VERSION.SDK_INT >= 33) {
                gatt.writeDescriptor(descriptor!!, value) == BluetoothGatt.GATT_SUCCESS
            } else {
                descriptor!!.value = value
                gatt.writeDescriptor(descriptor)
            }
        }
        else -> {
            val characteristic = characteristic!!
            if (Build.VERSION.SDK_INT >= 33) {
                gatt.writeCharacteristic(characteristic, bytes!!, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) ==
                    BluetoothGatt.GATT_SUCCESS
            } else {
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                characteristic.value = bytes
                gatt.writeCharacteristic(characteristic)
            }
        }
    }

    private companion object {
        const val SUBSCRIBE = 5
        const val WRITE = 6
    }
}
