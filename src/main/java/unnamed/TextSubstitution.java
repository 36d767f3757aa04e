/*
 * Pairs an original string with its replacement, whether the replacement is shown, and an optional
 * layout cache; equals and hashCode cover all four fields.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    /**
     * This field, showingSubstitution and layoutCache are mutable and take part in equals and
     * hashCode, so changing them on an instance held in a hash-based collection changes its hash.
     */
    public String replacementText;
    public boolean showingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String originalText, String replacementText) {
        this.originalText = originalText;
        this.replacementText = replacementText;
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution otherSub = (TextSubstitution) other;
        if (!ComposeHelpersKt2.objectsEqual(this.originalText, otherSub.originalText)) {
            return false;
        }
        if (!ComposeHelpersKt2.objectsEqual(this.replacementText, otherSub.replacementText)) {
            return false;
        }
        if (this.showingSubstitution != otherSub.showingSubstitution) {
            return false;
        }
        return ComposeHelpersKt2.objectsEqual(this.layoutCache, otherSub.layoutCache);
    }

    @Override
    public final int hashCode() {
        // The original text's hash times 31 seeds BitUtils.hashString with the replacement,
        // hashBoolean folds in the flag, and the cache hash, 0 when null, is added last without a
        // further multiply.
        int result = BitUtils.hashString(this.originalText.hashCode() * 31, 31, this.replacementText);
        int result2 = ComposeUtils.hashBoolean(result, 31, this.showingSubstitution);
        LayoutCache cache = this.layoutCache;
        return result2 + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // Only layoutCache and the flag are printed; both strings are left out.
        LayoutCache cache = this.layoutCache;
        boolean showing = this.showingSubstitution;
        StringBuilder sb = new StringBuilder();
        sb.append("TextSubstitution(layoutCache=");
        sb.append(cache);
        sb.append(", isShowingSubstitution=");
        sb.append(showing);
        sb.append(")");
        return sb.toString();
    }
}
