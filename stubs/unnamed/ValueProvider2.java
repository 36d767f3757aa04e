package unnamed;

/** Stand-in for Kotlin's Function0 as the text context menu's providers are typed: get and b both invoke it. */
public interface ValueProvider2 extends oe0 {
    default Object get() {
        return b();
    }
}
