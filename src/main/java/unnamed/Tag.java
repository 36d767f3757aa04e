package unnamed;

public final class Tag {
    public final String text;
    public static final String ZERO;

    static {
        // reading g93 makes its static initialization run first
        String unusedValue = g93.a;
        // Zero in base 36 is the string "0".
        ZERO = Integer.toString(0, 36);
    }

    public Tag(String str) {
        this.text = str;
    }
}
