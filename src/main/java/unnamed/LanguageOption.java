package unnamed;

/** A language the settings menu picks: its tag, or null for the system's language. */
public final class LanguageOption {
    public final LanguageTag tag;

    public LanguageOption(LanguageTag tag) {
        this.tag = tag;
    }
}
