/*
 * Contract for matching a text range against a CodepointTable, plus a value.
 */
package unnamed;

public interface CharSequenceMatcher {
    boolean matchesRange(
            CharSequence text,
            int from,
            int to,
            CodepointTable table);

    Object getValue();
}
