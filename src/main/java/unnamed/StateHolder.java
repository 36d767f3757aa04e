/*
 * Holds one process-wide atomic reference, initially LinkProtocol.Dispatcher, for shared reads and
 * swaps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    public static final AtomicReference state = new AtomicReference(LinkProtocol.Dispatcher);
}
