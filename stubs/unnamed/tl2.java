package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** Stand-in for Kotlin's SpreadBuilder under its renamed name: the list (a) a vararg call is built in; f adds a spread array or collection. */
public final class tl2 {
    public final ArrayList a;

    public tl2(int size) {
        this.a = new ArrayList(size);
    }

    public void f(Object spread) {
        if (spread instanceof Object[]) {
            Collections.addAll(a, (Object[]) spread);
        } else if (spread instanceof Collection) {
            a.addAll((Collection) spread);
        } else if (spread != null) {
            throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
        }
    }
}
