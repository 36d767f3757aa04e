/*
 * Immutable value for a folding feature: window bounds plus type and state tags, validated on
 * construction and compared field by field.
 */
package unnamed;

public final class FoldingFeature2 {

    public final unnamed.WindowBounds bounds;

    public final unnamed.CodecTag state;

    public final unnamed.CodecTag type;

    /**
     * Arguments come in bounds, type, state order. Bounds are rejected when both b() and a() are
     * 0, and when neither field a nor field b is 0.
     */
    public FoldingFeature2(unnamed.WindowBounds windowBounds, unnamed.CodecTag codecTag, unnamed.CodecTag codecTag2) {
        this.bounds = windowBounds;
        this.type = codecTag;
        this.state = codecTag2;
        if (windowBounds.b() == 0 && windowBounds.a() == 0) {
            throw new IllegalArgumentException("Bounds must be non zero");
        }
        if (windowBounds.a != 0 && windowBounds.b != 0) {
            throw new IllegalArgumentException("Bounding rectangle must start at the top or left window edge for folding features");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class clazz = obj != null ? obj.getClass() : null;
        // Only the exact FoldingFeature2 class matches; type and state compare by identity, bounds
        // with equals.
        if (!unnamed.FoldingFeature2.class.equals(clazz)) {
            return false;
        }
        obj.getClass();
        unnamed.FoldingFeature2 foldingFeature2 = (unnamed.FoldingFeature2) obj;
        return this.bounds.equals(foldingFeature2.bounds) && this.type == foldingFeature2.type && this.state == foldingFeature2.state;
    }

    @Override
    public final int hashCode() {
        // Equals (bounds.hashCode() * 31 + type.hashCode()) * 31 + state.hashCode().
        return this.state.hashCode() + ((this.type.hashCode() + (this.bounds.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return unnamed.FoldingFeature2.class.getSimpleName() + " { " + this.bounds + ", type=" + this.type + ", state=" + this.state + " }";
    }
}
