package unnamed;

import android.graphics.Matrix;
import android.graphics.RenderNode;

/** Stand-in for Compose UI's GraphicsLayerImpl on a RenderNode: its node, alpha, blend mode, compositing strategy, shadow elevation and matrix. */
public final class RenderHolder {
    public final RenderNode renderNode = new RenderNode("graphicsLayer");
    public float alpha = 1.0f;
    public int blendMode = 3;
    public int compositingStrategy;
    public float shadowElevation;
    public Matrix matrix;
}
