package unnamed;

/**
 * The lens pass of BackdropPainter: the backdrop as the shadow pass draws it, with the glow layer
 * over it at the padded layer's origin.
 */
public final class SceneDrawAction extends BackdropBrushProvider {
    public final BoundedSpaceNodeHolder glow;

    public SceneDrawAction(float scale, ValueStream outline, int pad, long layerOffset, BoundedSpaceNodeHolder glow) {
        super(scale, outline, pad, layerOffset);
        this.glow = glow;
    }

    @Override
    protected void drawContent(DrawHelpers scope) {
        super.drawContent(scope);
        CoroutineLauncher.drawLayer(scope, glow);
    }
}
