package unnamed;

/** The help action that goes back to the help and support page. */
public final class HelpReturnAction implements HelpAction {
    public static final HelpReturnAction INSTANCE = new HelpReturnAction();

    private HelpReturnAction() {
    }

    @Override
    public String toString() {
        return "HelpReturn";
    }
}
