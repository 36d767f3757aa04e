package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal under the merged callers' name. */
public class ProvidableLocal extends StaticCompositionLocal {
    public ProvidableLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
