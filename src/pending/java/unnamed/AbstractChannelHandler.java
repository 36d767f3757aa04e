/*
 * Abstract subclass of DeviceDialogComposablesKt that adds no members of its own.
 */
package unnamed;

public abstract class AbstractChannelHandler extends DeviceDialogComposablesKt {
}
