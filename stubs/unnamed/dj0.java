package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's hit-test result: the nodes hit, outermost last. */
public final class dj0 {
    public final List<Object> hits = new ArrayList<>();

    public void add(Object node) {
        hits.add(node);
    }
}
