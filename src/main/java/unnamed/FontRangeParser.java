/*
 * Reads a pair of hexadecimal numbers out of metadata text and keeps them in rangeStart and
 * rangeEnd. applyToSpans scans a MediaSampleSet's samples in two passes. It first tries the values
 * of TextItem entries with one fixed key, then the values of ValueItem entries accepted by a
 * kind-2 filter. It stops at the first value parseRange accepts. The two range fields are the
 * shared result and keep their previous values, initially -1, when nothing parses.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FontRangeParser {
    public static final Pattern hexPairPattern = Pattern.compile("");
    /**
     * Both stay -1 until some call to parseRange succeeds, and a failed call never resets them.
     */
    public int rangeStart = -1;
    public int rangeEnd = -1;

    /**
     * Only the first match is used, and its groups 1 and 2 are parsed in base 16. The pair is kept
     * if at least one of the two is positive: "1F" and "0" give 31 and 0 and return true, while
     * "0" and "0" return false. A group that is not valid hex throws NumberFormatException, which
     * is swallowed; the method then returns false and the fields stay unchanged.
     */
    public final boolean parseRange(String str) {
        Matcher matcher = hexPairPattern.matcher(str);
        if (matcher.find()) {
            try {
                String firstGroup = matcher.group(1);
                String platformValue = PlatformStrings.primary;
                int parseInt = Integer.parseInt(firstGroup, 16);
                int parseInt2 = Integer.parseInt(matcher.group(2), 16);
                if (parseInt > 0 || parseInt2 > 0) {
                    this.rangeStart = parseInt;
                    this.rangeEnd = parseInt2;
                    return true;
                }
            } catch (NumberFormatException unused) {}
        }
        return false;
    }

    public final void applyToSpans(MediaSampleSet metadata) {
        ListBuilder listBuilder = ListFactory.builder();
        MetadataEntry[] entries = metadata.samples;
        int length = entries.length;
        int i = 0;
        while (true) {
            // match is reset on every entry, so an entry of another type, or a TextItem with
            // another key, adds nothing to the list.
            MetadataEntry match = null;
            if (i >= length) {
                break;
            }
            Class<TextItem> cls = TextItem.class;
            MetadataEntry entry = entries[i];
            if (cls.isAssignableFrom(entry.getClass())) {
                MetadataEntry textItem;
                MetadataEntry candidate = textItem = (MetadataEntry) TextItem.class.cast(entry);
                if (((TextItem) textItem).key.equals("")) {
                    match = candidate;
                }
            }
            if (match != null) {
                listBuilder.add(match);
            }
            i++;
        }
        Iterator it = listBuilder.build().listIterator(0);
        while (it.hasNext()) {
            // The first value that parses ends the method, so the ValueItem pass below runs only
            // when no TextItem value was accepted.
            if (parseRange(((TextItem) it.next()).value)) {
                return;
            }
        }
        // This is the fallback pass. It keeps only the ValueItem entries that the KindFilter built
        // with 2 accepts.
        ItemPredicate kindFilter = new KindFilter(2);
        ListBuilder listBuilder2 = ListFactory.builder();
        MetadataEntry[] entries2 = metadata.samples;
        int length2 = entries2.length;
        for (int i2 = 0; i2 < length2; i2++) {
            Class<ValueItem> cls2 = ValueItem.class;
            MetadataEntry entry = entries2[i2];
            MetadataEntry valueItem;
            if (cls2.isAssignableFrom(entry.getClass())) {
                valueItem = (MetadataEntry) ValueItem.class.cast(entry);
                if (!kindFilter.apply(valueItem)) {
                    valueItem = null;
                }
            } else {
                valueItem = null;
            }
            if (valueItem != null) {
                listBuilder2.add(valueItem);
            }
        }
        Iterator it2 = listBuilder2.build().listIterator(0);
        // The loop stops at the first accepted value. If none parses, rangeStart and rangeEnd keep
        // whatever they held before.
        while (it2.hasNext() && !parseRange(((ValueItem) it2.next()).value)) {}
    }
}
