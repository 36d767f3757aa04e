package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose text's local annotations of an AnnotatedString: its ranges within start..end, moved to start at 0. */
public final class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** The ranges of text that meet start..end (and pass filter, when given), cut to it and shifted by -start; null for none. */
    public static List rangesIn(TextSource text, int start, int end, Function1 filter) {
        List ranges = text.annotations;
        if (start == end || ranges == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object each : ranges) {
            MutableRange range = (MutableRange) each;
            if (meets(start, end, range.start, range.end) && (filter == null || (Boolean) filter.invoke(range.item))) {
                result.add(new MutableRange(clamp(range.start, start, end) - start, clamp(range.end, start, end) - start, range.item, range.tag));
            }
        }
        return result;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Whether two ranges overlap, or one holds the other (an empty range meets a range that holds it). */
    private static boolean meets(int start, int end, int otherStart, int otherEnd) {
        return Math.max(start, otherStart) < Math.min(end, otherEnd) || holds(start, end, otherStart, otherEnd) || holds(otherStart, otherEnd, start, end);
    }

    private static boolean holds(int start, int end, int innerStart, int innerEnd) {
        return start <= innerStart && innerEnd <= end && (end != innerEnd || (innerStart == innerEnd) == (start == end));
    }
}
