package unnamed;

/** Stand-in for Compose UI's blur modifier node under the name its layer block gives it: the scale of its input, the edge treatment and the effect made for the last radius. */
public final class TextLayoutBuilder {
    public float inputSize = 1f;
    public boolean useClamp;
    public float cachedRadius = Float.NaN;
    public RenderEffectWrapper cachedEffect;
}
