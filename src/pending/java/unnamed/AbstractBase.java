/*
 * Abstract class with no members of its own; it adds nothing to DeviceDialogComposablesKt.
 */
package unnamed;

public abstract class AbstractBase extends DeviceDialogComposablesKt {
}
