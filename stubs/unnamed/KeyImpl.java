package unnamed;

/** Stand-in for Compose UI's FontFamily.Default, under the name its caller gives its class. */
public final class KeyImpl extends DefaultFontFamily {
}
