/*
 * Each colour constant is an ARGB int packed into a long by ColorValue.fromArgb once, when the
 * class loads.
 */
package unnamed;

/** Stand-in for Compose material3's light colour scheme tokens (the baseline scheme). */
public final class LightPalette {
    public static final long primary = c(0xFF6750A4), onPrimary = c(0xFFFFFFFF), primaryContainer = c(0xFFEADDFF), onPrimaryContainer = c(0xFF21005D);
    public static final long inversePrimary = c(0xFFD0BCFF), secondary = c(0xFF625B71), onSecondary = c(0xFFFFFFFF), secondaryContainer = c(0xFFE8DEF8);
    public static final long onSecondaryContainer = c(0xFF1D192B), tertiary = c(0xFF7D5260), onTertiary = c(0xFFFFFFFF), tertiaryContainer = c(0xFFFFD8E4);
    public static final long onTertiaryContainer = c(0xFF31111D), background = c(0xFFFEF7FF), onBackground = c(0xFF1D1B20), surface = c(0xFFFEF7FF);
    public static final long onSurface = c(0xFF1D1B20), surfaceVariant = c(0xFFE7E0EC), onSurfaceVariant = c(0xFF49454F), inverseSurface = c(0xFF322F35);
    public static final long inverseOnSurface = c(0xFFF5EFF7), error = c(0xFFB3261E), onError = c(0xFFFFFFFF), errorContainer = c(0xFFF9DEDC);
    public static final long onErrorContainer = c(0xFF410E0B), outline = c(0xFF79747E), outlineVariant = c(0xFFCAC4D0), scrim = c(0xFF000000);
    public static final long surfaceBright = c(0xFFFEF7FF), surfaceDim = c(0xFFDED8E1), surfaceContainer = c(0xFFF3EDF7), surfaceContainerHigh = c(0xFFECE6F0);
    public static final long surfaceContainerHighest = c(0xFFE6E0E9), surfaceContainerLow = c(0xFFF7F2FA), surfaceContainerLowest = c(0xFFFFFFFF);
    public static final long primaryFixed = c(0xFFEADDFF), primaryFixedDim = c(0xFFD0BCFF), onPrimaryFixed = c(0xFF21005D), onPrimaryFixedVariant = c(0xFF4F378B);
    public static final long secondaryFixed = c(0xFFE8DEF8), secondaryFixedDim = c(0xFFCCC2DC), onSecondaryFixed = c(0xFF1D192B), onSecondaryFixedVariant = c(0xFF4A4458);
    public static final long tertiaryFixed = c(0xFFFFD8E4), tertiaryFixedDim = c(0xFFEFB8C8), onTertiaryFixed = c(0xFF31111D), onTertiaryFixedVariant = c(0xFF633B48);

    private LightPalette() {
    }

    private static long c(int argb) {
        return ColorValue.fromArgb(argb);
    }
}
