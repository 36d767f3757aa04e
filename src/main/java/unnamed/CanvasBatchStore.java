package unnamed;

/** The end of a draw context's transform block (Compose UI's withTransform). */
public final class CanvasBatchStore {
    private CanvasBatchStore() {
    }

    /** Restores the canvas saved at the block's start and the size it had then. */
    public static void resetAndSeek(BindingStore drawContext, long size) {
        drawContext.getListener().restore();
        drawContext.setSize(size);
    }
}
