package unnamed;

/**
 * Stand-in for Compose UI's TypefaceDirtyTrackerLinkedList: a resolved typeface that may still
 * change (a font that loads later), linked ahead of the earlier ones; value is its typeface now.
 */
public final class TypefaceHolder {
    public final AnimationValue resolved;
    public final TypefaceHolder next;
    public final Object value;

    public TypefaceHolder(AnimationValue resolved, TypefaceHolder next) {
        this.resolved = resolved;
        this.next = next;
        this.value = resolved.getValue();
    }
}
