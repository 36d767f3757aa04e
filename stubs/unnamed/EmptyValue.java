package unnamed;

/** The value EmptyHolder shares one empty instance of: it holds its size. */
public final class EmptyValue {
    public final int size;

    public EmptyValue(int size) {
        this.size = size;
    }
}
