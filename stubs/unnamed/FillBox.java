package unnamed;

/** An empty Box (a filled shape through its modifier) under the holder its caller names. */
public final class FillBox {
    private FillBox() {
    }

    public static void render(ModifierChain modifier, Composer composer, int changed) {
        Layouts.emptyBox(composer, modifier);
    }
}
