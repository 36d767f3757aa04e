package unnamed;

/**
 * Shared defaults, each created once when the class loads.
 */
public abstract class Defaults3 {
   public static final StaticCompositionLocal defaultSpringModel;
   public static final BorderStrokeSpec defaultSpec;
   /** Compose material's LocalRippleConfiguration: the default ripple configuration unless one is provided. */
   public static final StaticCompositionLocal RIPPLE_STYLE = new StaticCompositionLocal(RippleConfiguration::new);

   static {
      defaultSpringModel = new StaticCompositionLocal(new LazyInitializer(9));
      defaultSpec = new BorderStrokeSpec(false, Float.NaN, ColorValue.UNSPECIFIED);
   }
}
