package unnamed;

import java.util.List;

/** Stand-in for Compose UI's RadialGradient brush under the name its caller gives it. */
public final class GlowBrush extends GradientBrush {
    public GlowBrush(List colors, List stops, long center, float radius) {
        super(RADIAL, colors, stops, center, center, radius);
    }
}
