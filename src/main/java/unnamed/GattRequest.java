/*
 * Identifies one GATT operation by value, so a waiter can be filed and found again under an equal
 * request built later.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

/** Names one GATT operation in flight: its kind and, where it has one, the characteristic. */
public final class GattRequest {
    public final String name;
    public final UUID characteristic;

    public GattRequest(String name, UUID characteristic) {
        this.name = name;
        this.characteristic = characteristic;
    }

    public GattRequest(String name) {
        this(name, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GattRequest)) {
            return false;
        }
        GattRequest that = (GattRequest) other;
        // Names must match, and characteristics must either match or both be null.
        return name.equals(that.name) && Objects.equals(characteristic, that.characteristic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, characteristic);
    }

    @Override
    public String toString() {
        // Without a characteristic only the name prints; otherwise the name, a space and the UUID.
        return characteristic == null ? name : name + " " + characteristic;
    }
}
