package unnamed;

/** Stand-in for Compose's testTag modifier under the merged class name its callers use. */
public final class ModifierChainFactory {
    private ModifierChainFactory() {
    }

    public static ModifierChain testTag(ModifierChain modifier, String tag, Composer composer, int changed) {
        return TestTagging.tag(modifier, tag, composer, changed);
    }
}
