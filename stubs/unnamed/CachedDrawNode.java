package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose UI's CacheDrawModifierNode: builds its drawing once for a size (block run
 * with the cache scope) and draws it until the size or what the build read changes.
 */
public final class CachedDrawNode extends BaseModifierNode implements DrawModifier, FocusTarget {
    public final DrawCacheState cache;
    public final Function1 block;
    private boolean valid;

    public CachedDrawNode(DrawCacheState cache, Function1 block) {
        this.cache = cache;
        this.block = block;
    }

    /** The drawing must be built again before the next draw. */
    public void invalidateDrawCache() {
        valid = false;
        DecoderBase.invalidateDraw(this);
    }

    @Override
    public void onUpdate() {
        invalidateDrawCache();
    }

    @Override
    public void draw(DrawScope scope) {
        long size = scope.getSize();
        if (!valid || cache.size != size) {
            cache.size = size;
            cache.density = new DensityValue(scope.getDensity(), scope.getFontScale());
            cache.layoutDirection = scope.getLayoutDirection();
            cache.drawBlock = null;
            ReadObserver.observe(this, () -> block.invoke(cache));
            valid = true;
        }
        if (cache.drawBlock != null) {
            cache.drawBlock.invoke(scope);
        } else {
            scope.drawContent();
        }
    }
}
