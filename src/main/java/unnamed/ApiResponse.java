package unnamed;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * A device's identity as its identity reply (0xA5 0x10) gives it and the stores keep it: the
 * 16-byte id as 32 uppercase hex digits, product and hardware numbers, the printable serial, the
 * binding epoch, the firmware version, the battery level, the capability flags and the telemetry.
 * The id, product, hardware, serial and epoch name the device; the rest changes as it runs.
 */
public final class ApiResponse {
    private static final Pattern ID = Pattern.compile("[0-9A-F]{32}");

    public final String id;
    public final int product;
    public final int hardware;
    public final String serial;
    public final long epoch;
    public final long firmware;
    public final Integer battery;
    public final long capabilities;
    public final long flags;
    public final SensorTelemetry telemetry;
    /** The same fields under the names other files give them. */
    public final int port;
    public final int type;
    public final int variant;
    public final String descriptor;
    public final long generation;
    public final long versionLow;
    public final long versionHigh;
    public final Integer batteryPercent;
    public final String owner;
    public final String identity;
    public final String address;

    public ApiResponse(String id, int product, int hardware, String serial, long epoch, long firmware, Integer battery,
            long capabilities, SensorTelemetry telemetry) {
        id.getClass();
        this.id = id;
        this.product = product;
        this.hardware = hardware;
        this.serial = serial;
        this.epoch = epoch;
        this.firmware = firmware;
        this.battery = battery;
        this.capabilities = capabilities;
        this.flags = capabilities;
        this.telemetry = telemetry;
        this.port = product;
        this.type = product;
        this.variant = hardware;
        this.descriptor = serial;
        this.generation = epoch;
        this.versionLow = epoch;
        this.versionHigh = firmware;
        this.batteryPercent = battery;
        this.owner = id;
        this.identity = id;
        this.address = id;
    }

    /** Every field within the range its frame field can carry, and an id that is not all zero. */
    public boolean isValid() {
        boolean serialValid = true;
        if (serial != null) {
            serialValid = !serial.isEmpty() && serial.length() <= 16;
            for (int i = 0; i < serial.length(); i++) {
                char c = serial.charAt(i);
                serialValid &= c >= 32 && c <= 126;
            }
        }
        return ID.matcher(id).matches() && !id.matches("0+") && product >= 1 && product <= 0xFFFF
                && hardware >= 1 && hardware <= 0xFFFF && serialValid && epoch >= 0L && epoch <= 0xFFFFFFFFL
                && firmware >= 0L && firmware <= 0xFFFFFFFFL && (battery == null || (battery >= 0 && battery <= 100))
                && capabilities >= 0L && capabilities <= 0xFFFFFFFFL;
    }

    /** A valid identity that carries a binding epoch. */
    public boolean isBound() {
        return isValid() && epoch != 0L;
    }

    public boolean isComplete() {
        return isValid();
    }

    /** The same device with the same binding. */
    public boolean matches(ApiResponse other) {
        return other != null && sameOwner(other) && epoch == other.epoch;
    }

    public boolean isSameAs(ApiResponse other) {
        return matches(other);
    }

    /** The same device, whatever its binding epoch. */
    public boolean sameOwner(ApiResponse other) {
        return other != null && id.equals(other.id) && product == other.product && hardware == other.hardware
                && Objects.equals(serial, other.serial);
    }

    /** The short id the device advertises, which its default name ends with: the last three bytes of its id. */
    public String ownerKey() {
        return id.substring(id.length() - 6);
    }

    public String getName() {
        return id;
    }

    public String getKey() {
        return id;
    }

    public int getMajor() {
        return product;
    }

    public int getModel() {
        return product;
    }

    public int getMinor() {
        return hardware;
    }

    public int getRevision() {
        return hardware;
    }

    public String getExtra() {
        return serial;
    }

    public String getDescriptor() {
        return serial;
    }

    public String getBondTag() {
        return id;
    }

    public long getToken() {
        return epoch;
    }

    public long getBondCounter() {
        return epoch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResponse)) {
            return false;
        }
        ApiResponse that = (ApiResponse) other;
        return id.equals(that.id) && product == that.product && hardware == that.hardware
                && Objects.equals(serial, that.serial) && epoch == that.epoch && firmware == that.firmware
                && Objects.equals(battery, that.battery) && capabilities == that.capabilities
                && Objects.equals(telemetry, that.telemetry);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, product, hardware, serial, epoch, firmware, battery, capabilities, telemetry);
    }

    @Override
    public String toString() {
        return "ProductDeviceIdentity(id=" + id + ", product=" + product + ", hardware=" + hardware + ", serial=" + serial
                + ", epoch=" + epoch + ", firmware=" + firmware + ", battery=" + battery + ", capabilities=" + capabilities + ')';
    }
}
