package unnamed;

/** Stand-in for Compose UI's Color(argb) under the merged class name its callers use. */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static long fromArgb(int argb) {
        return ColorValue.fromArgb(argb);
    }
}
