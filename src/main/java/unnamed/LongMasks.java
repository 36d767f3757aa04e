/*
 * Static constants: zero, and a long with only the low 50 bits set, because min(0, 1023) shifted
 * up contributes nothing.
 */
package unnamed;

public abstract class LongMasks {
    public static final int zero;
    public static final long packedRange;

    static {
        zero = 0;
        packedRange = (((long) Math.min(0, 1023)) << 50) | 0x3ffffffffffffL;
    }
}
