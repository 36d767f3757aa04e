package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's recompose scope (RecomposeScopeImpl): the restart group of one
 * composable. endRestartGroup hands it back so that the caller stores the block that re-runs the
 * composable; the files name that field updateBlock, block or d. The scope recomposes when state
 * it read changes or when it is invalidated.
 */
public class ScopeUpdateRecord {
    public Function2 updateBlock;
    public Function2 block;
    public Function2 d;
    /** The composition that owns the scope. */
    public RecomposeScopeOwner a;

    Composer.Group group;
    ApplierHandle locals;
    boolean providersInvalid;
    boolean forced;
    long parentHash;
    HashSet<Object> reads = new HashSet<>();
    HashSet<Object> previousReads;

    ScopeUpdateRecord(RecomposeScopeOwner owner, Composer.Group group) {
        this.a = owner;
        this.group = group;
    }

    /** The block that re-runs the scope's composable, whichever field the caller set. */
    Function2 restartBlock() {
        return updateBlock != null ? updateBlock : block != null ? block : d;
    }

    /** Asks for this scope to be recomposed in the next frame. */
    public void invalidate() {
        if (a != null) {
            a.invalidate(this, null);
        }
    }
}
