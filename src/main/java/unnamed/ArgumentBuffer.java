/*
 * Holds two parallel arrays of one fixed size, values and ThreadContextElement slots, tied to a
 * CoroutineContext, with a mutable index cursor; the constructor only allocates, so every slot
 * starts null and index starts at zero.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class ArgumentBuffer {

    public final CoroutineContext owner;

    public int index;

    public final Object values[];

    public final ThreadContextElement slots[];

    public ArgumentBuffer(int size, CoroutineContext context) {
        this.owner = context;
        this.values = new Object[size];
        this.slots = new ThreadContextElement[size];
    }
}
