/*
 * Holds a timeout, a payload buffer and metadata copied from a SampleBuffer. DEFAULT is built from
 * a SampleBuffer created with 0.
 */
package unnamed;

public final class SettingsHolder {
  public static final SettingsHolder DEFAULT =
      new SampleBuffer(0).build();

  public final long timeoutMillis;
  public final EmptyBuffer payload;
  public final Object metadata;

  public SettingsHolder(
      final SampleBuffer sd1)
  {
    this.timeoutMillis = sd1.position;
    // primary must be an EmptyBuffer, or the cast throws.
    this.payload = (EmptyBuffer)sd1.primary;
    this.metadata = sd1.secondary;
  }
}
