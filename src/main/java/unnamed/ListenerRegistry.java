/*
 * Holds a copy-on-write list of listeners, so iteration sees a snapshot while others add or remove
 * entries; every constructor variant starts the list empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry(int variant) {
        switch (variant) {
            case 0: {
                this.listeners = new CopyOnWriteArrayList();
                return;
            }
            case 1: {
                this.listeners = new CopyOnWriteArrayList();
                new HashMap();
                return;
            }
        }
        this.listeners = new CopyOnWriteArrayList();
    }
}
