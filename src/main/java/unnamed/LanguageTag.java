package unnamed;

/**
 * The app's languages. code names the Translator's tables and the stored setting, tag is the
 * BCP 47 tag (also read as languageTag); key is what the language setting looks a choice up by.
 */
public enum LanguageTag {
    English("en", "en"),
    SimplifiedChinese("zhHans", "zh-Hans"),
    TraditionalChinese("zhHant", "zh-Hant"),
    Japanese("ja", "ja"),
    Korean("ko", "ko");

    public static final EnumEntryList entries = new EnumEntryList(values());

    public final String code;
    public final String tag;
    public final String languageTag;
    public final String key;

    LanguageTag(String code, String tag) {
        this.code = code;
        this.tag = tag;
        this.languageTag = tag;
        this.key = code;
    }

    /** The language stored under code, or null for any other value ("system" among them). */
    public static LanguageTag fromCode(String code) {
        for (LanguageTag language : values()) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        return null;
    }
}
