/*
 * Holds three long and two float values copied from a LayoutMetricsBuilder, with toBuilder copying
 * them back so an instance can be edited and rebuilt. equals and hashCode cover all five fields.
 * Class loading builds a default builder and requests field keys 0 to 4.
 */
package unnamed;

/** Two-way counterpart of {@link LayoutMetricsBuilder}: three long values and two float values. */
public final class LayoutMetrics {

  public final long startUs;
  public final long endUs;
  public final long durationUs;
  public final float speed;
  public final float pitch;

  static {
    new LayoutMetricsBuilder().build();
    FieldKeys.key(0);
    FieldKeys.key(1);
    FieldKeys.key(2);
    FieldKeys.key(3);
    FieldKeys.key(4);
  }

  public LayoutMetrics(LayoutMetricsBuilder builder) {
    long startUs = builder.startUs;
    long endUs = builder.endUs;
    long durationUs = builder.durationUs;
    float speed = builder.speed;
    float pitch = builder.pitch;
    this.startUs = startUs;
    this.endUs = endUs;
    this.durationUs = durationUs;
    this.speed = speed;
    this.pitch = pitch;
  }

  /** Returns a {@link LayoutMetricsBuilder} holding the values of this instance. */
  public final LayoutMetricsBuilder toBuilder() {
    LayoutMetricsBuilder builder = new LayoutMetricsBuilder(0);
    builder.startUs = startUs;
    builder.endUs = endUs;
    builder.durationUs = durationUs;
    builder.speed = speed;
    builder.pitch = pitch;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also returns false for null.
    if (!(o instanceof LayoutMetrics)) {
      return false;
    }
    LayoutMetrics other = (LayoutMetrics) o;
    return startUs == other.startUs
        && endUs == other.endUs
        && durationUs == other.durationUs
        && speed == other.speed
        && pitch == other.pitch;
  }

  @Override
  public final int hashCode() {
    // Each long is folded as high bits XOR low bits into a 31-based chain.
    int result = (int) (startUs ^ startUs >>> 32) * 31 + (int) (endUs ^ endUs >>> 32);
    result = result * 31 + (int) (durationUs >>> 32 ^ durationUs);
    // Zero maps to 0 and, because -0.0f != 0.0F is false, -0.0f also maps to 0, matching equals,
    // where == treats the two zeros as equal.
    result = result * 31 + (speed != 0.0F ? Float.floatToIntBits(speed) : 0);
    result = result * 31;
    return result + (pitch != 0.0F ? Float.floatToIntBits(pitch) : 0);
  }
}
