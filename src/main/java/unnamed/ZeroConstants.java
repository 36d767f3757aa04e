/*
 * Shared zero constants: an int and a long packed from four zeros.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZeroInt = 0;
    public static final long ZeroLong = MediaCodecFactory.packFields(0, 0, 0, 0);
}
