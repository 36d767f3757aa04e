package unnamed;

/** The help action that opens the app experience settings. */
public final class AppExperienceAction implements HelpAction {
    public static final AppExperienceAction INSTANCE = new AppExperienceAction();

    private AppExperienceAction() {
    }

    @Override
    public String toString() {
        return "AppExperience";
    }
}
