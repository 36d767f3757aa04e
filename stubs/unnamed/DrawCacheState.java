package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's CacheDrawScope: what a cached drawing is built for (size, density,
 * direction) and the draw block it ends with.
 */
public final class DrawCacheState implements Density {
    public long size = SizeUtils.UNSPECIFIED;
    public Density density = new DensityValue(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Function1 drawBlock;

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public long getSize() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** The drawing is block run with the content scope (it calls drawContent itself). */
    public Function1 onDrawWithContent(Function1 block) {
        drawBlock = block;
        return block;
    }
}
