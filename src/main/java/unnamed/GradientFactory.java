package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

/**
 * Builds android.graphics shaders from packed offsets; the int tileMode is mapped through
 * ComposeHelpersKt2.toTileMode. The long[] color overloads need API 29 or later.
 */
public final class GradientFactory {
    public static final GradientFactory INSTANCE;
    
    static {
        INSTANCE = new GradientFactory();
    }
    
    // offsets are packed as two float bits: x in the high 32 bits, y in the low 32 bits
    public final LinearGradient createLinearGradient(final long start, final long end, final long[] colors, final float[] stops, final int tileMode) {
        // The int cast keeps the low 32 bits, so sign extension from >> 32 does not matter.
        // 0x3F80000040000000 gives x = 1.0 and y = 2.0.
        return new LinearGradient(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(end >> 32)), Float.intBitsToFloat((int)(end & 0xFFFFFFFFL)), colors, stops, ComposeHelpersKt2.toTileMode(tileMode));
    }
    
    public final RadialGradient createRadialGradient(final long center, final float radius, final long[] colors, final float[] stops, final int tileMode) {
        return new RadialGradient(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)), radius, colors, stops, ComposeHelpersKt2.toTileMode(tileMode));
    }
    
    public final SweepGradient createSweepGradient(final long center, final long[] colors, final float[] stops) {
        return new SweepGradient(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)), colors, stops);
    }
}
