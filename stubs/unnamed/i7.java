package unnamed;

/** Stand-in for Compose UI's Path() factory under its renamed holder: a platform path. */
public final class i7 {
    private i7() {
    }

    public static android.graphics.Path a() {
        return new android.graphics.Path();
    }
}
