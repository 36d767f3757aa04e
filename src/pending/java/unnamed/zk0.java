package unnamed;

public final class zk0 extends vk0 {
    @Override
    public final vk0 a(Object element) {
        b(element);
        return this;
    }

    /**
     * This sets c before handing the backing array and b to dl0.h.
     */
    public final xk2 f() {
        c = true;
        Object[] elements = this.a;
        return dl0.h(b, elements);
    }

    public zk0(int capacity) {
        super(capacity);
    }
}
