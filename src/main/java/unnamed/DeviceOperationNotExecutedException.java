/*
 * Checked exception that always carries the same message and no cause.
 */
package unnamed;

public final class DeviceOperationNotExecutedException extends Exception {
    public DeviceOperationNotExecutedException() {
        super("Device operation not executed");
    }
}
