package unnamed;

public final class ModifierFactory implements ui {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    /**
     * Both methods append an hi element. wrapClipped fixes CENTER and passes true where
     * wrapWithPainter passes false.
     */
    public final ModifierChain wrapWithPainter(ModifierChain modifier, TimeCombiner alignment) {
        return modifier.c(new hi((fh) alignment, false));
    }

    public final ModifierChain wrapClipped(ModifierChain modifier) {
        return modifier.c(new hi(DisplayConstants.CENTER, true));
    }
}
