package unnamed;

public final class SettingsHolder {
  /**
   * Built from a builder created with 0. The builder supplies the timeout, payload and metadata.
   */
  public static final SettingsHolder DEFAULT =
      new SettingsHolderBuilder(0).build();

  public final long timeoutMillis;
  public final DemoPayload payload;
  public final Object metadata;

  public SettingsHolder(
      final SettingsHolderBuilder sd1)
  {
    this.timeoutMillis = sd1.timeoutMillis;
    this.payload = (DemoPayload)sd1.payload;
    this.metadata = sd1.metadata;
  }
}
