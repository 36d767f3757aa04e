/*
 * Payload subtype carrying a Set, kept by reference.
 */
package unnamed;

import java.util.Set;

public final class SetHolder extends Payload {
    public final Set items;

    public SetHolder(Set items) {
        this.items = items;
    }
}
