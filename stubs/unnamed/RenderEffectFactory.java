package unnamed;

import android.graphics.RenderEffect;

/** Stand-in for Compose UI's empty render effect: a blur of zero radius is an offset by nothing. */
public final class RenderEffectFactory {
    private RenderEffectFactory() {
    }

    public static RenderEffect createEmpty() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }
}
