/*
 * Enum of two constants, Width and Height, with ordinals 0 and 1.
 */
package unnamed;

public enum SizeDimension {
    Width,
    Height;

    SizeDimension() {
    }
}
