/*
 * Runs after a snapshot applies. While holding the lock on registry.entries, it collects each
 * source whose set of read states contains any changed state. The sources are resumed only after
 * the lock is released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 12: a SessionRegistry's apply observer, which resumes each source that read a changed state. */
public final class EventHandler implements Function2 {
    public final int kind;
    public final SessionRegistry registry;

    public EventHandler(int kind, SessionRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        Set states = (Set) changed;
        ArrayList sources = new ArrayList();
        synchronized (registry.entries) {
            SparseMap values = registry.values;
            // The scan ends at the first null key or at the end of the key array, so entries after
            // a null key are never checked.
            for (int i = 0; i < values.keys.length && values.keys[i] != null; i++) {
                for (Object read : (Set) values.values[i]) {
                    if (states.contains(read)) {
                        sources.add(values.keys[i]);
                        // One matching state is enough, and the break keeps a source from being
                        // added twice.
                        break;
                    }
                }
            }
        }
        for (Object source : sources) {
            ((Job4) source).resume(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
