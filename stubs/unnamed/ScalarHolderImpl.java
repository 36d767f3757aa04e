package unnamed;

/** Stand-in for Compose foundation's Android overscroll effect, made from the overscroll configuration's values. */
public final class ScalarHolderImpl implements ScalarHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScalarHolderImpl(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
