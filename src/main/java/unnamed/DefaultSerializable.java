/*
 * Serializable PlatformCompat created through the superclass constructor with argument 0.
 */
package unnamed;

import java.io.Serializable;

public final class DefaultSerializable extends PlatformCompat implements Serializable {
    public DefaultSerializable() {
        super(0);
    }
}
