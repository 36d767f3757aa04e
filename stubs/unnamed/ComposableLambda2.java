package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's ComposableLambdaImpl: holds a composable block (k) and invokes it with
 * the composer inside a restart group of its own, so that the block recomposes by itself. While
 * tracked (j), the scopes that invoked it (l, then m) are invalidated when update() gives it a
 * new block. invoke, h and render are the names the files call it by.
 */
public class ComposableLambda2 implements ef0, ff0, ComposableFunction, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public boolean j;
    public Object k;
    public ScopeUpdateRecord l;
    public ArrayList m;

    public ComposableLambda2(int key, boolean tracked, Object block) {
        this.key = key;
        this.j = tracked;
        this.k = block;
    }

    /** The lambda remembered at this place, with its block brought up to date. */
    public static ComposableLambda2 remember(int key, boolean tracked, Object block, Composer composer) {
        Object stored = composer.rememberedValue();
        ComposableLambda2 lambda;
        if (stored == Composer.EMPTY) {
            lambda = new ComposableLambda2(key, tracked, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda2) stored;
            lambda.update(block);
        }
        return lambda;
    }

    /** Replaces the block; the scopes that invoked the old one recompose. */
    public void update(Object block) {
        if (k == block || (k != null && k.equals(block))) {
            return;
        }
        k = block;
        if (j) {
            if (l != null) {
                l.invalidate();
                l = null;
            }
            if (m != null) {
                for (Object scope : m) {
                    ((ScopeUpdateRecord) scope).invalidate();
                }
                m.clear();
            }
        }
    }

    private void trackRead(Composer composer) {
        ScopeUpdateRecord scope = composer.currentScope;
        if (!j || scope == null) {
            return;
        }
        if (l == null || l == scope || l.group == null) {
            l = scope;
            return;
        }
        if (m == null) {
            m = new ArrayList();
        }
        for (int i = 0; i < m.size(); i++) {
            ScopeUpdateRecord other = (ScopeUpdateRecord) m.get(i);
            if (other == scope || other.group == null) {
                m.set(i, scope);
                return;
            }
        }
        m.add(scope);
    }

    private static int changedBits(Composer composer, ComposableLambda2 lambda, int slot) {
        return (composer.changed(lambda) ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public Object h(Object c, Object changed) {
        Composer composer = ((Composer) c).startRestartGroup(key);
        trackRead(composer);
        int dirty = (Integer) changed | changedBits(composer, this, 0);
        Object result = ((Function2) k).invoke(composer, dirty);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = this;
        }
        return result;
    }

    @Override
    public Object f(Object p1, Object c, Object changed) {
        Composer composer = ((Composer) c).startRestartGroup(key);
        trackRead(composer);
        int flags = (Integer) changed;
        int dirty = flags | changedBits(composer, this, 1);
        Object result = ((Function3) k).invoke(p1, composer, dirty);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> f(p1, nc, Composer.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        Composer composer = ((Composer) c).startRestartGroup(key);
        trackRead(composer);
        int flags = (Integer) changed;
        int dirty = flags | changedBits(composer, this, 2);
        Object result = ((Function4) k).invoke(p1, p2, composer, dirty);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> invoke(p1, p2, nc, Composer.updateChangedFlags(flags) | 1);
        }
        return result;
    }

    public Object invoke(Composer composer, int changed) {
        return h(composer, changed);
    }

    public Object render(Composer composer, int changed) {
        return h(composer, changed);
    }

    /** The lambda with one parameter before the composer, as a row or column slot invokes it. */
    public Object render(Object p1, Composer composer, int changed) {
        return f(p1, composer, changed);
    }
}
