package unnamed;

/** A media selection's target: the reference it points at. */
public final class SelectionTarget {
    public final MediaRef ref;

    public SelectionTarget(MediaRef ref) {
        this.ref = ref;
    }
}
