/*
 * Interface constant DEFAULT aliases ModuleHolder.instance, read when the interface initializes.
 */
package unnamed;

public interface Defaults {
    ModuleHolder DEFAULT = ModuleHolder.instance;
}
