package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertiesKt under its renamed name: c sets the content
 * description, i marks a popup, a lists the delegated properties.
 */
public final class es2 {
    public static final SemanticsKey IS_POPUP = new SemanticsKey("IsPopup", false);
    public static final mp0[] a = DrawHelper.KEYS;

    private es2() {
    }

    public static void c(hs2 receiver, String description) {
        receiver.a(SemanticsProperties.CONTENT_DESCRIPTION, java.util.Collections.singletonList(description));
    }

    public static void i(hs2 receiver) {
        receiver.a(IS_POPUP, kotlin.Unit.INSTANCE);
    }
}
