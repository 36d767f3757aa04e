package unnamed;

/**
 * Stand-in for Compose UI's drawLayer as LambdaDispatcher2's kind 11 calls it (no caller creates
 * that kind): draws a recorded graphics layer with its top left at offset. The stand-in's graphics
 * layers (DataSource) record no drawing, so the layer adds nothing to what the scope draws.
 */
public final class DrawOps {
    private DrawOps() {
    }

    public static void drawValue(DrawHelpers scope, ValueStream layer, long offset) {
    }
}
