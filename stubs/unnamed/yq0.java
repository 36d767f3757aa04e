package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's layout node as the semantics hit test sees it: its children, N its
 * coordinators (e the outer one) and w() its collapsed semantics, or null when it has none.
 */
public class yq0 {
    /** The lookahead root, when the node is in a lookahead scope. */
    public Object p;
    public final List<yq0> children = new ArrayList<>();
    public final Coordinators N = new Coordinators();
    public Semantics semantics;

    public Semantics w() {
        return semantics;
    }

    public static final class Coordinators {
        public Object e;
    }

    /** l: the node clears its children's semantics; merging: it merges them into its own. */
    public static final class Semantics {
        public boolean l;
        public boolean merging;
    }

    /** The layout node constructor (a0), the holder of the platform view it shows (w), and whether it is placed (J) and attached (I). */
    public static final ComposeShape a0 = LayoutNodes.factory;
    public kb3 w;
    public boolean placed;
    public boolean attached;

    public boolean J() {
        return placed;
    }

    public boolean I() {
        return attached;
    }
}
