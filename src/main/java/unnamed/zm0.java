/*
 * Callback used during a traversal, behaving by mode i. Mode 0 pushes owner.x into each visited
 * en0 and skips that node's subtree. Any other mode copies the visited node's x into owner.w and
 * returns false.
 */
package unnamed;

public final class zm0 implements qe0 {
    public final int i;
    public final en0 j;

    public zm0(en0 owner, int mode) {
        i = mode;
        j = owner;
    }

    @Override
    public final Object a(Object node) {
        int mode = this.i;
        en0 owner = this.j;
        ValueProvider visited = (ValueProvider) node;
        switch (mode) {
            case 0:
                {
                    visited.getClass();
                    en0 descendant = (en0) visited;
                    gd3 pending = owner.x;
                    // S0 runs only when fo0.C reports false for the descendant's w and owner.x, so
                    // a descendant already holding that value is left untouched.
                    if (!fo0.C(descendant.w, pending)) {
                        descendant.w = pending;
                        descendant.S0();
                    }
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
            default:
                {
                    visited.getClass();
                    owner.w = ((en0) visited).x;
                    return Boolean.FALSE;
                }
        }
    }
}
