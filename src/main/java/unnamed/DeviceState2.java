/*
 * Lists four device states: on, off, unknown and unsupported.
 */
package unnamed;

public enum DeviceState2 {
   On,
   Off,
   Unknown,
   Unsupported;
}
