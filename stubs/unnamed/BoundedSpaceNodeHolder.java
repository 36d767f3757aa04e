package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's GraphicsLayer: content recorded into a RenderNode (impl) at topLeft
 * with its size, insets, clip and outline, drawn by the first commit's drawLayer. The draw block
 * draws the content into a CanvasDrawScope.
 */
public final class BoundedSpaceNodeHolder {
    public final RenderHolder impl = new RenderHolder();
    public boolean released;
    public long drawOffset;
    public long topLeft;
    public long size;
    public float insetLeft;
    public float insetTop;
    public float insetRight;
    public float insetBottom;
    public AlphaPaint softwarePaint;
    public boolean clip;
    public Alignment2 shape = RoundedShapes.rectangle;
    public PathShape outlinePath;
    public final Trace childDependencies = new Trace();
    public int parentCount;
    public CanvasDrawScope drawScope;
    public Density density = DisplayConstants.DEFAULT_DENSITY;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Function1 drawBlock;

    /** Brings the node's position, size and alpha up to date. */
    public void prepare() {
        impl.renderNode.setPosition((int) (topLeft >> 32), (int) topLeft, (int) (topLeft >> 32) + (int) (size >> 32), (int) topLeft + (int) size);
        impl.renderNode.setAlpha(impl.alpha);
    }

    /** Records the content into the node's display list. */
    public void record() {
        android.graphics.RecordingCanvas canvas = impl.renderNode.beginRecording();
        try {
            CanvasDrawWriter writer = new CanvasDrawWriter();
            writer.canvas = canvas;
            CanvasDrawScope scope = new CanvasDrawScope();
            scope.params.setCanvas(writer);
            scope.params.setSize(LayoutUtil.toSize(size));
            scope.params.setDensity(density);
            scope.params.setLayoutDirection(layoutDirection);
            drawContent(scope);
        } finally {
            impl.renderNode.endRecording();
        }
    }

    public void drawContent(CanvasDrawScope scope) {
        if (drawBlock != null) {
            drawBlock.invoke(scope);
        }
    }

    /** The layer's outline: its shape at its size. */
    public Outline outline() {
        return shape.createOutline(LayoutUtil.toSize(size), layoutDirection, density);
    }
}
