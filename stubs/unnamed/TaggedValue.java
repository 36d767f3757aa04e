package unnamed;

/** A slot value that carries the key it stands for. */
public final class TaggedValue {
    public final Object key;

    public TaggedValue(Object key) {
        this.key = key;
    }
}
