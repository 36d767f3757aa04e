package unnamed;

/** The default graphics layer action (kind 21 reads it). */
public final class DefaultActions {
    public static final ActionHandler a = new ActionHandler(0);

    private DefaultActions() {
    }
}
