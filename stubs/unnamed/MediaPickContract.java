package unnamed;

/** Stand-in for activity's PickVisualMedia contract (kind 0: one image). */
public final class MediaPickContract {
    public final int kind;

    public MediaPickContract(int kind) {
        this.kind = kind;
    }
}
