package unnamed;

/**
 * Stand-in for Compose UI's ReusableGraphicsLayerScope: the properties a graphics layer block sets
 * (alpha, scale, translation, rotation, transform origin, shape and clip), with the size and
 * density it runs in. The callers reach the setters under many names; each is kept with the
 * property it sets. dirtyFlags (also i) records which properties changed.
 */
public final class AlphaTarget {
    public static final long CENTER = 0x3F0000003F000000L;

    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float angle = 8f;
    public long transformOrigin = CENTER;
    /**
     * Starts as null, and reset puts null back, where Compose's ReusableGraphicsLayerScope starts
     * with RectangleShape and resets to it.
     */
    public Alignment2 shape;
    public boolean clip;
    public Object renderEffect;
    public long color = ColorValue.BLACK;
    public int layerMode;
    public int compositingMode;
    public int dirtyFlags;
    public int i;
    public int C;
    public long packedSize = SizeUtils.UNSPECIFIED;
    public long size = SizeUtils.UNSPECIFIED;
    public Density density = new DensityValue(1f, 1f);
    public float origin = 1f;
    public float state = 1f;
    public float defaultOrigin = 1f;
    public FloatSourceProvider sizeProvider = () -> 0f;

    /** The layer's size source, as one caller reads it. */
    public interface FloatSourceProvider {
        float provide();
    }

    public void reset() {
        alpha = 1f;
        scaleX = 1f;
        scaleY = 1f;
        translationX = 0f;
        translationY = 0f;
        shadowElevation = 0f;
        rotationX = 0f;
        rotationY = 0f;
        rotationZ = 0f;
        angle = 8f;
        transformOrigin = CENTER;
        shape = null;
        clip = false;
        renderEffect = null;
        compositingMode = 0;
        layerMode = 0;
        dirtyFlags = 0;
        i = 0;
        size = SizeUtils.UNSPECIFIED;
        packedSize = size;
    }

    /**
     * Flags are set on every call, even when the value is unchanged, whereas Compose's setters
     * mark a field only when its new value differs from the old one.
     */
    private void mark(int flag) {
        dirtyFlags |= flag;
        i |= flag;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        mark(4);
    }

    public void setRadius(float alpha) {
        setAlpha(alpha);
    }

    public void setScaleX(float scale) {
        scaleX = scale;
        origin = scale;
        defaultOrigin = scale;
        state = scale;
        mark(1);
    }

    public void setScale(float scale) {
        setScaleX(scale);
    }

    public void setWidth(float scale) {
        setScaleX(scale);
    }

    public void setWidthPx(float scale) {
        setScaleX(scale);
    }

    public void setScaleY(float scale) {
        scaleY = scale;
        mark(2);
    }

    public void setOrigin(float scale) {
        setScaleY(scale);
    }

    public void commit(float scale) {
        setScaleY(scale);
    }

    public void setState(float scale) {
        setScaleY(scale);
    }

    public void setHeightPx(float scale) {
        setScaleY(scale);
    }

    public void setRotation(float x) {
        translationX = x;
        mark(8);
    }

    public void setPivotX(float y) {
        translationY = y;
        mark(16);
    }

    public void setOffset(float y) {
        translationY = y;
        mark(16);
    }

    public void setSize(float elevation) {
        shadowElevation = elevation;
        mark(32);
    }

    public void setDepth(float elevation) {
        setSize(elevation);
    }

    public void setTint(float rotation) {
        rotationX = rotation;
        mark(256);
    }

    public void setPivotY(float rotation) {
        rotationZ = rotation;
        mark(1024);
    }

    public void setColor(long color) {
        this.color = color;
        mark(64);
    }

    public void setTransformOrigin(long origin) {
        transformOrigin = origin;
        mark(4096);
    }

    public void setPivot(long origin) {
        setTransformOrigin(origin);
    }

    public void setShape(Alignment2 shape) {
        this.shape = shape;
        mark(8192);
    }

    public void setClip(boolean clip) {
        this.clip = clip;
        mark(16384);
    }

    public void setClip(Alignment2 shape) {
        if (shape != null) {
            setShape(shape);
        }
    }

    public void setRenderEffect(Object effect) {
        renderEffect = effect;
        mark(131072);
    }

    public void setCompositingMode(int mode) {
        compositingMode = mode;
        mark(32768);
    }

    public void setMode(int mode) {
        setCompositingMode(mode);
    }

    public void setBounds(Object bounds) {
    }

    public void h(int mode) {
        setCompositingMode(mode);
    }

    public float getDensity() {
        return density.getDensity();
    }

    /** The one-letter setters of a graphics layer block: alpha, scaleX, scaleY, transform origin, render effect, shape. */
    public void c(float alpha) {
        setAlpha(alpha);
    }

    public void l(float scale) {
        setScaleX(scale);
    }

    public void o(float scale) {
        setScaleY(scale);
    }

    public void u(long origin) {
        setTransformOrigin(origin);
    }

    public void j(Object effect) {
        setRenderEffect(effect);
    }

    public void i(Alignment2 shape) {
        setShape(shape);
    }

    /** The alpha setter under the names an alpha layer block (SignalAction) calls it. */
    public void submit(float alpha) {
        setAlpha(alpha);
    }

    public void update(float alpha) {
        setAlpha(alpha);
    }
}
