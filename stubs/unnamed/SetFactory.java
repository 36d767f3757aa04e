package unnamed;

/** The empty watch set. */
public final class SetFactory {
    public static final WatchSet EMPTY = new WatchSet();

    private SetFactory() {
    }
}
