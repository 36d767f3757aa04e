package unnamed;

public final class zk0 extends ElementBuilder {
    @Override
    public final ElementBuilder addItem(Object element) {
        add(element);
        return this;
    }

    /** addAll under its minified name. */
    public final zk0 c(Iterable items) {
        addAll(items);
        return this;
    }

    /**
     * This sets needsCopy before handing the backing array and size to ImmutableList.h.
     */
    public final RegularImmutableList f() {
        needsCopy = true;
        Object[] elements = this.elements;
        return ImmutableList.h(size, elements);
    }

    public zk0(int capacity) {
        super(capacity);
    }
}
