/*
 * Loads string tables and pattern templates once at class load, then resolves keys for the
 * language chosen per instance. A lookup tries a direct table entry first and then template
 * matching: a key that fully matches a template regex has its captured groups substituted into
 * that language's translation, and captures marked as localized are themselves translated
 * recursively. Simplified Chinese instances use only the direct table, and lookupTitle lets
 * English instances consult a separate title table first. format runs %@, %N$@ and %% matches in
 * the looked-up text through a replacer built from a counter and the given arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class Translator {
    public static final FrameExtractor loader = new FrameExtractor(10);
    public static final PatternHolder placeholderPattern = new PatternHolder("\\{(\\d+)\\}");
    public static final LinkedHashMap metadata = FrameExtractor.loadProductProperties(loader, "metadata");
    public static final LinkedHashMap localeMaps;
    public static final LinkedHashMap englishTitles;
    public static final ArrayList templates;
    public final LanguageTag locale;
    public final Map strings;

    static {
        EnumEntryList languages = LanguageTag.entries;
        // Map capacity is derived from the language count but is never below 16.
        int capacity = Capacity.capacityFor(ComposeHelpersKt.sizeOrDefault(languages));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        IndexedIterator iterator = new IndexedIterator(0, languages);
        while (iterator.hasNext()) {
            LanguageTag language = (LanguageTag) iterator.next();
            // Each language's table comes from the properties named entries. plus that language's
            // code.
            map.put(language, FrameExtractor.loadProductProperties(loader, "entries.".concat(language.code)));
        }
        localeMaps = map;
        FrameExtractor mediaUtils = loader;
        englishTitles = FrameExtractor.loadProductProperties(mediaUtils, "titles.en");
        LinkedHashMap templateProperties = FrameExtractor.loadProductProperties(mediaUtils, "templates");
        // The template count is read from the count property and parsed, so a non-numeric value
        // throws NumberFormatException during class initialisation.
        NumberProgression range = LongArrays.createRange(0, Integer.parseInt((String) Capacity.getValue("count", templateProperties)));
        ArrayList templateList = new ArrayList(ComposeHelpersKt.sizeOrDefault(range));
        Iterator iterator2 = range.iterator();
        while (true) {
            IndexIterator indexIterator = (IndexIterator) iterator2;
            if (!indexIterator.hasNext) {
                break;
            }
            int index = indexIterator.nextInt();
            // The source text is passed to Template as its source and also serves as the
            // Simplified Chinese translation, while the other four languages read their own
            // suffixed properties.
            String source = (String) Capacity.getValue(index + ".source", templateProperties);
            ColorStop[] pairArray = new ColorStop[]{new ColorStop(LanguageTag.English, Capacity.getValue(index + ".en", templateProperties)), new ColorStop(LanguageTag.SimplifiedChinese, source), new ColorStop(LanguageTag.TraditionalChinese, Capacity.getValue(index + ".zhHant", templateProperties)), new ColorStop(LanguageTag.Japanese, Capacity.getValue(index + ".ja", templateProperties)), new ColorStop(LanguageTag.Korean, Capacity.getValue(index + ".ko", templateProperties))};
            Map translations = Capacity.mapOf(pairArray);
            // Read with get rather than getValue, so the singular form may be null; translate then
            // falls back to the English text from the translations map.
            String conditionValue = (String) templateProperties.get(index + ".one");
            CharSequence argumentsRaw = (CharSequence) Capacity.getValue(index + ".localizedArguments", templateProperties);
            // Comma-separated placeholder numbers. Empty parts are dropped, so a blank value
            // yields an empty set, and every remaining part must parse as an int.
            Iterable parts = StringUtil.split(argumentsRaw, new char[]{','}, 6);
            ArrayList nonEmptyParts = new ArrayList();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            ArrayList indices = new ArrayList(ComposeHelpersKt.sizeOrDefault(nonEmptyParts));
            int size = nonEmptyParts.size();
            int position = 0;
            while (position < size) {
                Object part = nonEmptyParts.get(position);
                position++;
                indices.add(Integer.valueOf(Integer.parseInt((String) part)));
            }
            Set localizedArguments = CollectionStrings.toSet(indices);
            templateList.add(new Template(source, translations, conditionValue, localizedArguments));
        }
        templates = templateList;
    }

    public Translator(LanguageTag locale) {
        this.locale = locale;
        // The instance keeps only its own language's table, and all direct lookups go through it.
        this.strings = (Map) Capacity.getValue(locale, localeMaps);
    }

    public final String format(String key, String... arguments) {
        CounterState counter = new CounterState(0);
        PatternHolder patternHolder = new PatternHolder("%(?:(\\d+)\\$)?@|%%");
        String text = this.lookupSimplified(key);
        return patternHolder.replace(new DispatchLambda(17, counter, arguments), text);
    }

    public final String lookupSimplified(String key) {
        // Every language except Simplified Chinese goes through template matching at depth 0.
        // Simplified Chinese does only a direct lookup and returns the key itself when it is
        // absent.
        if (this.locale != LanguageTag.SimplifiedChinese) return this.translate(key, 0);
        String value = (String) this.strings.get(key);
        return value != null ? value : key;
    }

    public final String lookupTitle(String key) {
        if (this.locale != LanguageTag.English) {
            return this.lookupSimplified(key);
        }
        // English titles take precedence; a miss drops to the regular English lookup.
        String value = (String) englishTitles.get(key);
        return value != null ? value : this.lookupSimplified(key);
    }

    public final String translate(String key, int depth) {
        // A direct table entry always wins over template matching.
        String value = (String) this.strings.get(key);
        if (value != null) return value;
        // Nested arguments are translated at most four levels deep.
        if (depth < 4) {
            ArrayList templateList = templates;
            int size = templateList.size();
            int position = 0;
            // Templates are tried in list order, and the first whose regex matches the whole key
            // decides the result.
            while (position < size) {
                Template template = (Template) templateList.get(position);
                position++;
                PatternHolder regex = template.regex;
                Matcher matcher = regex.pattern.matcher(key);
                MatchGroups groups;
                if (!matcher.matches()) {
                    groups = null;
                } else {
                    groups = new MatchGroups(matcher, key);
                }
                if (groups == null) continue;
                Iterable placeholders = template.placeholders;
                ArrayList arguments = new ArrayList(ComposeHelpersKt.sizeOrDefault(placeholders));
                int index = 0;
                // The placeholder at position k takes capture group k+1, because group 0 is the
                // whole match. For example, placeholders [2, 1] map placeholder 2 to group 1 and
                // placeholder 1 to group 2.
                for (Object item : placeholders) {
                    int next = index + 1;
                    // index turns negative only after int overflow.
                    if (index < 0) {
                        ComposeHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    int placeholder = ((Number) item).intValue();
                    String slot = (String) ((GroupValueList) groups.groupValues()).get(next);
                    Integer argumentKey = placeholder;
                    // Captures listed as localized are translated one level deeper; at depth 4
                    // only a direct lookup is tried for them.
                    if (template.localizedArguments.contains(placeholder)) {
                        slot = this.translate(slot, depth + 1);
                    }
                    arguments.add(new ColorStop(argumentKey, slot));
                    index = next;
                }
                Map args = Capacity.toMap(arguments);
                Map translations = template.translations;
                LanguageTag languageTag = this.locale;
                String text;
                // For English, when placeholder 0's argument is "1", the singular text is used if
                // the template has one.
                if (languageTag == LanguageTag.English && ObjectChecks.equal(args.get(0), "1")) {
                    text = template.singular;
                    if (text == null) {
                        text = (String) Capacity.getValue(languageTag, translations);
                    }
                } else {
                    text = (String) Capacity.getValue(languageTag, translations);
                }
                ArgumentMap argMap = new ArgumentMap(args, 0);
                // Each {N} in the chosen text is handed, with the placeholder-to-argument map, to
                // the replacer.
                return placeholderPattern.replace(argMap, text);
            }
        }
        // With no direct entry and no matching template, or once depth 4 is reached, the key
        // serves as its own translation.
        return key;
    }

    // lookupSimplified and lookupTitle under the names the callers use.
    public final String translate(String key) {
        return this.lookupSimplified(key);
    }

    public final String localize(String key) {
        return this.lookupSimplified(key);
    }

    public final String localizeValue(String key) {
        return this.lookupSimplified(key);
    }

    public final String localizeAlternate(String key) {
        return this.lookupTitle(key);
    }

    public final String lookup(String key) {
        return this.lookupSimplified(key);
    }

    public final String resolve(String key) {
        return this.lookupSimplified(key);
    }
}
