/*
 * RandomAccess-marked form of i0 that passes its multimap, key, list and ancestor straight
 * through.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class e0 extends i0 implements RandomAccess {
    public e0(e41 multimap, Object key, List list, i0 ancestor) {
        super(multimap, key, list, ancestor);
    }
}
