/*
 * Routes Android GATT callbacks for one session (targetUuid) to a DeviceLink. Each completed
 * operation is tagged with a GattRequest naming it (connect, services, read, write, subscribe or
 * mtu), with the characteristic UUID where there is one. The request goes to the link's
 * completePending or completeRequest together with the status. Notifications are fanned out under
 * the link's lock to subscriptions matching this session and characteristic. A connection failure
 * or a failed notification send closes the session with an exception.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public final class ForwardingGattCallback extends BluetoothGattCallback {
   public final DeviceLink manager;
   public final UUID targetUuid;

   public ForwardingGattCallback(DeviceLink manager, UUID targetUuid) {
      this.manager = manager;
      this.targetUuid = targetUuid;
   }

   /**
    * The stale-session check runs under the link's lock, but the follow-up calls are made after
    * the lock is released.
    */
   @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      DeviceLink manager = this.manager;
      Object lock = manager.lock;
      UUID targetUuid = this.targetUuid;
      synchronized(lock) {
         // Callbacks from a stale session or GATT instance are ignored
         if(!ComposeViewFactory.objectsEqual(manager.sessionId, targetUuid) || manager.gatt != gatt) {
            return;
         }
      }

      // With GATT_SUCCESS (0), only STATE_CONNECTED (2) completes the connect request, and other
      // non-zero states return without action. Any non-zero status or a drop to state 0 closes the
      // session with a GattStatusException carrying the status.
      if(status == 0 && newState != 0) {
         if(newState == 2) {
            DeviceLink.completePending(this.manager, gatt, this.targetUuid, new GattRequest("connect"), status);
         }
         return;
      }
      this.manager.closeSession(this.targetUuid, new GattStatusException(status));
   }

   @Override public void onServicesDiscovered(BluetoothGatt gatt, int status) {
      GattRequest request = new GattRequest("services");
      DeviceLink.completePending(this.manager, gatt, this.targetUuid, request, status);
   }

   /**
    * Below API 33 the value is taken from the characteristic, with null replaced by an empty
    * array, and passed to the value-bearing overload. On API 33 and later this method does
    * nothing, since the platform delivers reads through that overload.
    */
   @Override public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      if(Build.VERSION.SDK_INT < 33) {
         byte[] value = characteristic.getValue();
         byte[] bytes;
         if(value == null) {
            bytes = new byte[0];
         } else {
            bytes = value;
         }

         this.onCharacteristicRead(gatt, characteristic, bytes, status);
      }

   }

   @Override public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
      GattRequest request = new GattRequest("read", characteristic.getUuid());
      // The payload is copied, so later changes to the platform's array do not reach the result.
      GattResult result = new GattResult(Arrays.copyOf(value, value.length), 0, 2);
      this.manager.completeRequest(gatt, this.targetUuid, request, status, result);
   }

   /**
    * A write completion carries only the status and the characteristic UUID, with no payload.
    */
   @Override public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      GattRequest request = new GattRequest("write", characteristic.getUuid());
      DeviceLink.completePending(this.manager, gatt, this.targetUuid, request, status);
   }

   @Override public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
      if(Build.VERSION.SDK_INT < 33) {
         byte[] value = characteristic.getValue();
         byte[] bytes;
         if(value == null) {
            bytes = new byte[0];
         } else {
            bytes = value;
         }

         this.onCharacteristicChanged(gatt, characteristic, bytes);
      }

   }

   @Override public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
      DeviceLink manager = this.manager;
      Object lock = manager.lock;
      UUID targetUuid = this.targetUuid;
      boolean failed;
      // The session check, the filtering of listeners and every send all happen while the link's
      // lock is held.
      synchronized(lock) {
         if(!ComposeViewFactory.objectsEqual(manager.sessionId, targetUuid) || manager.gatt != gatt) {
            return;
         }

         Iterable subscriptions = manager.listeners;
         ArrayList matching = new ArrayList();
         for(Object item : subscriptions) {
            CharacteristicSubscription subscription = (CharacteristicSubscription)item;
            if(subscription.sessionId.equals(targetUuid) && ComposeViewFactory.objectsEqual(subscription.characteristicUuid, characteristic.getUuid())) {
               matching.add(item);
            }
         }

         // Matching subscriptions are collected first and sent to afterwards. A SendFailure from
         // one subscriber sets failed, but the remaining subscribers still receive the value.
         int size = matching.size();
         failed = false;
         int index = 0;
         while(index < size) {
            Object item = matching.get(index);
            index++;
            // Each matching subscriber gets its own copy of the payload
            if(((CharacteristicSubscription)item).channel.trySend(Arrays.copyOf(value, value.length)) instanceof SendFailure) {
               failed = true;
            }
         }
      }

      // The session is closed with ErrorCode.InvalidFrame after the lock is released, whenever at
      // least one send failed.
      if(failed) {
         this.manager.closeSession(this.targetUuid, new DeviceConnectException(ErrorCode.InvalidFrame, null));
      }
   }

   @Override public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      // A descriptor write is reported as a subscribe request, keyed by the UUID of the
      // descriptor's characteristic.
      GattRequest request = new GattRequest("subscribe", descriptor.getCharacteristic().getUuid());
      DeviceLink.completePending(this.manager, gatt, this.targetUuid, request, status);
   }

   @Override public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
      GattRequest request = new GattRequest("mtu");
      // The result carries the new MTU value with no payload bytes.
      GattResult result = new GattResult(null, mtu, 1);
      this.manager.completeRequest(gatt, this.targetUuid, request, status, result);
   }

   /**
    * PHY events take the lock and compare the session id, but complete no request and forward
    * nothing.
    */
   @Override public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
      DeviceLink manager = this.manager;
      Object lock = manager.lock;
      UUID targetUuid = this.targetUuid;
      synchronized(lock) {
         ComposeViewFactory.objectsEqual(manager.sessionId, targetUuid);
      }
   }

   @Override public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
      DeviceLink manager = this.manager;
      Object lock = manager.lock;
      UUID targetUuid = this.targetUuid;
      synchronized(lock) {
         ComposeViewFactory.objectsEqual(manager.sessionId, targetUuid);
      }
   }
}
