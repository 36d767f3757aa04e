package unnamed;

/** Compose UI's test tag modifier, under the name its callers reach through this class. */
public final class TestTagging {
    private TestTagging() {
    }

    public static ModifierChain tag(ModifierChain m, String tag, Composer composer, int changed) {
        return Modifiers.testTag(m, tag);
    }
}
