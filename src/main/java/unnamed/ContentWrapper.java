/*
 * Passes either an ef0 content object or a Function2 with an int kind straight to ContentHolder.
 */
package unnamed;

public final class ContentWrapper extends ContentHolder {
    public ContentWrapper(ef0 content) {
        super(content);
    }

    public ContentWrapper(kotlin.jvm.functions.Function2 content, int kind) {
        super(content, kind);
    }
}
