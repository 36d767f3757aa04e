/*
 * Final subclass of HolderBase that adds no fields or methods.
 */
package unnamed;

public final class ViewActionHolder extends HolderBase {
}
