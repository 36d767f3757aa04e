package unnamed;

/** A shadow layer's parameters: colour, alpha, elevation and offset. */
public class StyleParams {
    public long color;
    public float alpha = 1.0f;
    public float depth;
    public float offset;
}
