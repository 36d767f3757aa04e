/*
 * Creates two shared Strings instances once, in static initialisation: one from a provider and one
 * from the default codec.
 */
package unnamed;

public abstract class SharedCodecs
{
  public static final Strings FACTORY_BASED;
  public static final Strings DEFAULT;

  static
  {
    KindProvider provider = new KindProvider(12);
    FACTORY_BASED = new Strings(provider);
    DefaultCodec codec = DefaultCodec.INSTANCE;
    DEFAULT = new Strings(codec);
  }
}
