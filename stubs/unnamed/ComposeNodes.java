package unnamed;

/** Compose's Updater.set and the ComposeUiNode companion, under the names their callers use. */
public final class ComposeNodes {
    public static final ComposeShape instance = ComposeShape.companion;

    public static void rememberOrUpdate(NodeUpdater setter, Composer composer, Object value) {
        NodeUpdater.set((kotlin.jvm.functions.Function2) setter, composer, value);
    }

    private ComposeNodes() {
    }
}
