/*
 * Holds one battery telemetry reading in twelve final fields and compares readings by value.
 * equals checks each of the twelve fields and hashCode hashes the same twelve, so readings with
 * equal fields match as set members or map keys.
 */
package unnamed;

import java.util.Objects;

/**
 * The battery telemetry a device may append to its identity: ADC readings, the reading's sequence
 * and age, its source and charge state, and an optional calibration.
 */
public final class SensorTelemetry {
    public final int rawAdc;
    public final int measured;
    public final int filtered;
    public final long sequence;
    public final long age;
    public final int source;
    public final int charge;
    public final boolean valid;
    public final boolean stale;
    public final boolean active;
    /**
     * slope and offset are boxed and may be null; a null pair stands for a reading without
     * calibration.
     */
    public final Long slope;
    public final Integer offset;

    public SensorTelemetry(int rawAdc, int measured, int filtered, long sequence, long age, int source, int charge,
            boolean valid, boolean stale, boolean active, Long slope, Integer offset) {
        this.rawAdc = rawAdc;
        this.measured = measured;
        this.filtered = filtered;
        this.sequence = sequence;
        this.age = age;
        this.source = source;
        this.charge = charge;
        this.valid = valid;
        this.stale = stale;
        this.active = active;
        this.slope = slope;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SensorTelemetry)) {
            return false;
        }
        SensorTelemetry that = (SensorTelemetry) other;
        // Primitive fields compare with ==, while the nullable calibration fields go through
        // Objects.equals, so two nulls count as equal without a NullPointerException.
        return rawAdc == that.rawAdc && measured == that.measured && filtered == that.filtered
                && sequence == that.sequence && age == that.age && source == that.source && charge == that.charge
                && valid == that.valid && stale == that.stale && active == that.active
                && Objects.equals(slope, that.slope) && Objects.equals(offset, that.offset);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal readings' hash codes equal;
        // Objects.hash treats a null slope or offset as 0.
        return Objects.hash(rawAdc, measured, filtered, sequence, age, source, charge, valid, stale, active, slope, offset);
    }
}
