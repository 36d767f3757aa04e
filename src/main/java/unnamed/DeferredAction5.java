/*
 * Runnable that applies one of three actions to a cj2 according to kind: 0 sets V, 1 calls v(),
 * and any other value passes the target to A.b unless b0 is set.
 */
package unnamed;

public final class DeferredAction5 implements Runnable {
    public final int kind;
    public final cj2 target;

    public DeferredAction5(cj2 cj2Var, int i) {
        this.kind = i;
        this.target = cj2Var;
    }

    @Override
    public final void run() {
        int i = this.kind;
        cj2 cj2Var = this.target;
        switch (i) {
            case 0:
                cj2Var.V = true;
                return;
            case 1:
                cj2Var.v();
                return;
            default:
                // Once b0 is set, the default branch does nothing.
                if (!cj2Var.b0) {
                    p01 p01Var = cj2Var.A;
                    p01Var.getClass();
                    p01Var.b(cj2Var);
                    return;
                }
                return;
        }
    }
}
