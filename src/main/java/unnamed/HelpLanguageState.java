package unnamed;

/** The help index's language entry: the language chosen (null: the system's) and the name it shows. */
public final class HelpLanguageState {
    public final LanguageTag language;
    public final String name;

    public HelpLanguageState(LanguageTag language, String name) {
        this.language = language;
        this.name = name;
    }
}
