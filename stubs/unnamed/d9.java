package unnamed;

import java.util.Random;

/** Stand-in for a renamed thread-local (kind 1, the one the files make): each thread gets its own java.util.Random. */
public final class d9 extends ThreadLocal<Object> {
    public final int kind;

    public d9(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
