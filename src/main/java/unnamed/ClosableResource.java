/*
 * Closeable coroutine dispatcher base; loading it dereferences CoroutineDispatcher.j.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableResource extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcher.j.getClass();
    }
}
