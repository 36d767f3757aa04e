package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class by kind: 4, AvatarSection's view factory, which makes its text view and
 * keeps it in its holder; 10, a blur cache's effect, which releases its bitmaps when it
 * leaves; 12, the draw of a graphics layer (the software blur's content); 13, a content version's
 * effect, which counts every snapshot change applied while it stays.
 */
public final class a81 implements qe0 {
    public final int kind;
    public final Object target;

    public a81(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object argument) {
        return invoke(argument);
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 4: {
                ScalingTextView[] holder = (ScalingTextView[]) target;
                ScalingTextView view = ComposeHelpersKt.createPlaceholderView((android.content.Context) argument);
                holder[0] = view;
                return view;
            }
            case 10: {
                BlurCache cache = (BlurCache) target;
                return (DisposableEffectResult) () -> {
                    if (cache != null) {
                        cache.release();
                    }
                };
            }
            case 12:
                ComposerUtil.drawLayer((DrawScope) argument, (BoundedSpaceNodeHolder) target);
                return Unit.INSTANCE;
            case 13: {
                tt1 state = (tt1) target;
                ObserverHandle handle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                    state.version++;
                    return Unit.INSTANCE;
                });
                return (DisposableEffectResult) handle::dispose;
            }
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
