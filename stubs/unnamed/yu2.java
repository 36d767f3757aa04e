package unnamed;

/** Stand-in for Compose animation's animateColorAsState under its renamed holder. */
public final class yu2 {
    private yu2() {
    }

    public static AnimatedFloat a(long target, Object spec, String label, Composer composer) {
        return AnimatedFloat.animateColor(target, spec, label, composer);
    }
}
