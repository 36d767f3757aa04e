package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal under its renamed name. */
public class ns extends StaticCompositionLocal {
    public ns(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
