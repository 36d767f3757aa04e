package unnamed;

public final class NativeProductEnvironment {
    public final FontLoader resources;
    public final Language language;
    public final boolean reduceMotion;
    public final Translator textCache;

    public NativeProductEnvironment(FontLoader resources, Language language, boolean reduceMotion) {
        // Throws NullPointerException on null resources. Language is not checked here, but a null
        // language makes hashCode throw.
        resources.getClass();
        this.resources = resources;
        this.language = language;
        this.reduceMotion = reduceMotion;
        this.textCache = new Translator(language);
    }

    /**
     * Each token getter reads the "home-tokens" group on every call. Nothing is cached here.
     */
    public final long getFallbackBorder() {
        return this.resources.getLongValue("home-tokens", "fallbackBorder");
    }

    public final long getSelectedForeground() {
        return this.resources.getLongValue("home-tokens", "selectedForeground");
    }

    public final long getForeground() {
        return this.resources.getLongValue("home-tokens", "foreground");
    }

    public final long getSecondary() {
        return this.resources.getLongValue("home-tokens", "secondary");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NativeProductEnvironment) {
                NativeProductEnvironment otherEnv = (NativeProductEnvironment) obj;
                if (ComposeHelpersKt2.objectsEqual(this.resources, otherEnv.resources)) {
                    Language language = this.language;
                    Language language2 = otherEnv.language;
                    // Language is compared by reference.
                    if (language == language2) {
                        if (this.reduceMotion == otherEnv.reduceMotion) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (resources * 31 + language) * 31 + reduceMotion, the same fields equals
        // compares. textCache is left out of both.
        return Boolean.hashCode(this.reduceMotion) + ((this.language.hashCode() + (this.resources.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        FontLoader fontLoader = this.resources;
        Language language = this.language;
        boolean reduceMotion = this.reduceMotion;
        return "NativeProductEnvironment(resources=" + fontLoader + ", language=" + language + ", reduceMotion=" + reduceMotion + ")";
    }
}
