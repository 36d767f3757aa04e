package unnamed;

/** Stand-in for Compose animation's vectorized tween: a run of a fixed duration along an easing curve. */
public final class CachedPainter implements AnimationComponent {
    public final int durationMillis;
    public final PaintShape easing;

    public CachedPainter(int durationMillis, PaintShape easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    @Override
    public long durationMillis() {
        return durationMillis;
    }

    @Override
    public float valueAt(long playTimeMillis, float start, float end) {
        float fraction = durationMillis == 0 ? 1f : Math.min(1f, Math.max(0f, playTimeMillis / (float) durationMillis));
        return start + (end - start) * easing.transform(fraction);
    }
}
