package unnamed;

/** The help action that opens the product's home page in the app's language. */
public final class HomeAction implements HelpAction {
    public static final HomeAction INSTANCE = new HomeAction();

    private HomeAction() {
    }

    @Override
    public String toString() {
        return "Home";
    }
}
