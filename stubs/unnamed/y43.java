package unnamed;

/** Stand-in for Compose UI's TextUnit helpers under a renamed holder: c is a packed TextUnit's value. */
public final class y43 {
    private y43() {
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
