/*
 * Nine request kinds; ordinal() follows declaration order, so reordering the constants changes the
 * ordinals.
 */
package unnamed;

public enum RequestKind {
   BluetoothPermission,
   BluetoothEnable,
   SystemSettings,
   RealDeviceAdd,
   StoreUpdate,
   MailCompose,
   ExternalService,
   UserSelectedPhoto,
   UserSelectedVideo;
}
