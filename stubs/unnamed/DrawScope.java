package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose UI's LayoutNodeDrawScope (ContentDrawScope): the draw scope a layout node's
 * draw modifier nodes get. It draws through its CanvasDrawScope (also named canvasScope, canvas
 * and helpers) sized to the node's bounds; drawContent (also prepare) draws what lies under the
 * current node. The statics are the callers' default-argument forms of the draw calls.
 */
public class DrawScope implements DrawHelpers, DrawBlock.ContentDrawer {
    public final CanvasDrawScope canvasDrawScope;
    public final CanvasDrawScope canvasScope;
    public final CanvasDrawScope canvas;
    public final CanvasDrawScope helpers;
    private LayoutInfo step;
    private int index;
    private CanvasWriter writer;

    public DrawScope() {
        this(new CanvasDrawScope());
    }

    public DrawScope(CanvasDrawScope canvasDrawScope) {
        this.canvasDrawScope = canvasDrawScope;
        this.canvasScope = canvasDrawScope;
        this.canvas = canvasDrawScope;
        this.helpers = canvasDrawScope;
    }

    /** Draws a layout node and its subtree with the canvas. */
    public void drawLayoutNode(ApplierNode node, CanvasWriter writer) {
        drawStep(node.outer, writer);
    }

    /** Draws a layout step at its position: its draw nodes in order, each drawContent going one further in. */
    void drawStep(LayoutInfo step, CanvasWriter writer) {
        if (!step.placed) {
            return;
        }
        if (step.layerBlock == null) {
            writer.translate(step.x(), step.y());
            drawFrom(step, 0, writer);
            writer.translate(-step.x(), -step.y());
            return;
        }
        // A fresh layer is built and the layer block is run on every draw. Compose runs it only
        // when the node is placed or a state it reads changes.
        AlphaTarget layer = new AlphaTarget();
        layer.density = step.layoutNode.density;
        layer.size = SizeUtils.pack(step.width, step.height);
        layer.packedSize = layer.size;
        step.layerBlock.invoke(layer);
        android.graphics.Canvas canvas = DefaultCanvasProvider.nativeCanvas(writer);
        int saved = canvas.save();
        // Only translation, z rotation, scale about the transform origin, the shape clip and alpha
        // are applied. Compose's graphics layers also apply x and y rotation, camera distance,
        // shadow elevation and render effects.
        canvas.translate(step.x() + layer.translationX, step.y() + layer.translationY);
        float pivotX = Float.intBitsToFloat((int) (layer.transformOrigin >> 32)) * step.width;
        float pivotY = Float.intBitsToFloat((int) layer.transformOrigin) * step.height;
        canvas.translate(pivotX, pivotY);
        canvas.rotate(layer.rotationZ);
        canvas.scale(layer.scaleX, layer.scaleY);
        canvas.translate(-pivotX, -pivotY);
        if (layer.clip && layer.shape != null) {
            Outline outline = layer.shape.createOutline(layer.size, step.layoutNode.layoutDirection, step.layoutNode.density);
            if (outline instanceof RectOutline) {
                FilterPredicate r = ((RectOutline) outline).rect;
                canvas.clipRect(r.left, r.top, r.right, r.bottom);
            } else {
                PathShape path = new PathShape();
                outline.addTo(path);
                canvas.clipPath(path.path);
            }
        }
        if (layer.alpha < 1f) {
            canvas.saveLayerAlpha(0f, 0f, step.width, step.height, Math.round(Math.max(0f, layer.alpha) * 255f));
        }
        drawFrom(step, 0, writer);
        canvas.restoreToCount(saved);
    }

    void drawFrom(LayoutInfo step, int index, CanvasWriter writer) {
        for (int i = index; i < step.nodes.size(); i++) {
            BaseModifierNode node = drawing(step.nodes.get(i));
            if (node != null) {
                drawNode(step, i, node, writer);
                return;
            }
        }
        if (step.wrapped != null) {
            drawStep(step.wrapped, writer);
        } else {
            for (ApplierNode child : step.layoutNode.zOrdered()) {
                drawStep(child.outer, writer);
            }
        }
    }

    /** The node's drawing: itself, or the delegate that draws for it (a border's cached drawing). */
    static BaseModifierNode drawing(BaseModifierNode node) {
        if (node instanceof DrawModifier || node instanceof DrawBlock) {
            return node;
        }
        for (BaseModifierNode d = node.delegate; d != null; d = d.nextSibling) {
            BaseModifierNode found = drawing(d);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs one draw modifier node in the bounds of its layout step. */
    void drawNode(LayoutInfo step, int index, BaseModifierNode node, CanvasWriter writer) {
        LayoutInfo savedStep = this.step;
        int savedIndex = this.index;
        CanvasWriter savedWriter = this.writer;
        DrawParams params = canvasDrawScope.drawState;
        Density savedDensity = params.density;
        LayoutDirection savedDirection = params.layoutDirection;
        CanvasWriter savedCanvas = params.canvas;
        long savedSize = params.size;
        this.step = step;
        this.index = index;
        this.writer = writer;
        params.density = step.layoutNode.density;
        params.layoutDirection = step.layoutNode.layoutDirection;
        params.canvas = writer;
        params.size = (long) Float.floatToRawIntBits(step.width) << 32 | (Float.floatToRawIntBits(step.height) & 0xFFFFFFFFL);
        try {
            if (node instanceof DrawModifier) {
                ((DrawModifier) node).draw(this);
            } else {
                ((DrawBlock) node).drawBlock(this);
            }
        } finally {
            this.step = savedStep;
            this.index = savedIndex;
            this.writer = savedWriter;
            params.density = savedDensity;
            params.layoutDirection = savedDirection;
            params.canvas = savedCanvas;
            params.size = savedSize;
        }
    }

    /** The scope a content draw block draws into (this one), and drawContent, under the names a block gives them. */
    public final DrawScope i = this;

    public void a() {
        drawContent();
    }

    /** Draws what lies under the current node: the later nodes of its step, then its content. */
    public void drawContent() {
        DrawParams params = canvasDrawScope.drawState;
        LayoutInfo current = step;
        int currentIndex = index;
        CanvasWriter currentWriter = writer;
        long size = params.size;
        Density density = params.density;
        LayoutDirection direction = params.layoutDirection;
        drawFrom(current, currentIndex + 1, currentWriter);
        step = current;
        index = currentIndex;
        writer = currentWriter;
        params.size = size;
        params.density = density;
        params.layoutDirection = direction;
        params.canvas = currentWriter;
    }

    public void prepare() {
        drawContent();
    }

    public long d() {
        return getSize();
    }

    public DrawParams getDrawParams() {
        return canvasDrawScope.drawState;
    }

    @Override
    public BindingStore getDrawContext() {
        return canvasDrawScope.getDrawContext();
    }

    @Override
    public long getSize() {
        return canvasDrawScope.drawState.size;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return canvasDrawScope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return canvasDrawScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return canvasDrawScope.getFontScale();
    }

    @Override
    public void drawRect(long color, long topLeft, long size, AppUiUtils style, int blendMode) {
        canvasDrawScope.drawRect(color, topLeft, size, style, blendMode);
    }

    @Override
    public void drawRectWithBrush(ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode) {
        canvasDrawScope.drawRectWithBrush(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public void drawRoundRectSolid(long color, long topLeft, long size, long cornerRadius, AppUiUtils style) {
        canvasDrawScope.drawRoundRectSolid(color, topLeft, size, cornerRadius, style);
    }

    @Override
    public void drawRoundRect(ValueConsumer brush, long topLeft, long size, long cornerRadius, float alpha, AppUiUtils style) {
        canvasDrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style);
    }

    @Override
    public void drawCircle(long color, float radius, long center, AppUiUtils style) {
        canvasDrawScope.drawCircle(color, radius, center, style);
    }

    @Override
    public void drawPainter(ValueConsumer brush, float radius, AppUiUtils style) {
        canvasDrawScope.drawPainter(brush, radius, style);
    }

    @Override
    public void drawOval(long color, long topLeft, long size, AppUiUtils style) {
        canvasDrawScope.drawOval(color, topLeft, size, style);
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth) {
        canvasDrawScope.drawLine(color, start, end, strokeWidth);
    }

    @Override
    public void drawPath(PathShape path, ValueConsumer brush, float alpha, AppUiUtils style, int blendMode) {
        canvasDrawScope.drawPath(path, brush, alpha, style, blendMode);
    }

    @Override
    public void drawPathSolid(PathShape path, long color, AppUiUtils style) {
        canvasDrawScope.drawPathSolid(path, color, style);
    }

    @Override
    public void drawImage(ImageResource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int blendMode) {
        canvasDrawScope.drawImage(image, srcOffset, srcSize, dstSize, alpha, colorFilter, blendMode);
    }

    /** drawRoundRect(color, ...) with Kotlin's default mask, under the names callers give it. */
    public static void o0(DrawScope scope, long color, long topLeft, long size, long cornerRadius, AppUiUtils style, int mask) {
        DrawHelpers.roundRectColor(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    /** drawCircle(color, ...) with Kotlin's default mask, under the names callers give it. */
    public static void R(DrawScope scope, long color, float radius, long center, AppUiUtils style, int mask) {
        DrawHelpers.circleColor(scope, color, radius, center, style, mask);
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, AppUiUtils style, int mask) {
        DrawHelpers.circleColor(scope, color, radius, center, style, mask);
    }

    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, AppUiUtils style, int mask) {
        DrawHelpers.roundRectColor(scope, color, topLeft, size, cornerRadius, style, mask);
    }

    /** drawRect(brush, ...) with Kotlin's default mask, under the name callers give it. */
    public static void G(DrawScope scope, ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode, int mask) {
        DrawHelpers.rectBrush(scope, brush, topLeft, size, alpha, style, blendMode, mask);
    }

    /** drawRect(color, ...) with Kotlin's default mask, under the name callers give it. */
    public static void t(DrawScope scope, long color, long topLeft, long size, AppUiUtils style, int mask) {
        DrawHelpers.rectColor(scope, color, topLeft, size, style, mask);
    }

    /** A length in dp as pixels. */
    public float C(float dp) {
        return dp * getDensity();
    }
}
