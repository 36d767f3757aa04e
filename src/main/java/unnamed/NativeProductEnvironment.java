/*
 * Bundles the resources loader, the language and a reduce-motion flag for the native product UI,
 * and creates a Translator for the language. The many extra fields and colour methods are aliases:
 * every FontLoader field holds the same resources, every boolean field copies reduceMotion, every
 * Translator field is the one textCache, and each colour method reads one key from the home-tokens
 * group. Equality and hashing use only the three constructor arguments, so environments with equal
 * resources, the same language and the same flag are equal even though each built its own
 * Translator.
 */
package unnamed;

public final class NativeProductEnvironment {
    public final FontLoader resources;
    public final LanguageTag language;
    public final boolean reduceMotion;
    public final Translator textCache;
    // The same loader, flag and translator under the names the callers read them by.
    public final FontLoader loader;
    public final FontLoader specs;
    public final FontLoader settings;
    public final FontLoader tokens;
    public final FontLoader designTokens;
    public final FontLoader config;
    public final FontLoader assets;
    public final boolean skipMotion;
    public final boolean styleFlag;
    public final boolean enabled;
    public final Translator localizer;
    public final Translator translator;
    public final Translator strings;
    public final Translator textFormatter;

    public NativeProductEnvironment(FontLoader resources, LanguageTag language, boolean reduceMotion) {
        // A null resources throws NullPointerException here, before any field is set; language
        // gets no such check.
        resources.getClass();
        this.resources = resources;
        this.language = language;
        this.reduceMotion = reduceMotion;
        // One Translator per environment, created at once and shared by the four Translator
        // aliases.
        this.textCache = new Translator(language);
        this.loader = resources;
        this.specs = resources;
        this.settings = resources;
        this.tokens = resources;
        this.designTokens = resources;
        this.config = resources;
        this.assets = resources;
        this.skipMotion = reduceMotion;
        this.styleFlag = reduceMotion;
        this.enabled = reduceMotion;
        this.localizer = textCache;
        this.translator = textCache;
        this.strings = textCache;
        this.textFormatter = textCache;
    }

    public final long getFallbackBorder() {
        // Colours are read as longs from the home-tokens group on every call; nothing is cached.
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

    // The home colours under the names the callers use.
    public final long primaryTextColor() {
        return getForeground();
    }

    public final long textColor() {
        return getForeground();
    }

    public final long secondaryTextColor() {
        return getSecondary();
    }

    public final long accentColor() {
        return getSelectedForeground();
    }

    public final long emphasisColor() {
        return getSelectedForeground();
    }

    public final long borderColor() {
        return getFallbackBorder();
    }

    public final long ringColor() {
        return getFallbackBorder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NativeProductEnvironment) {
                NativeProductEnvironment otherEnv = (NativeProductEnvironment) obj;
                if (ComposeHelpersKt2.objectsEqual(this.resources, otherEnv.resources)) {
                    LanguageTag language = this.language;
                    LanguageTag language2 = otherEnv.language;
                    // LanguageTag is an enum (the carousel reads its ordinal), so == is its
                    // equality; resources are compared through objectsEqual.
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
        // 31-fold over resources, then language, then the flag; textCache is left out, in step
        // with equals.
        return Boolean.hashCode(this.reduceMotion) + ((this.language.hashCode() + (this.resources.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        FontLoader fontLoader = this.resources;
        LanguageTag language = this.language;
        boolean reduceMotion = this.reduceMotion;
        return "NativeProductEnvironment(resources=" + fontLoader + ", language=" + language + ", reduceMotion=" + reduceMotion + ")";
    }
}
