package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/** The media editor's pick leaves the composition (kind 4): an editor with no load started lets its media go (CleanupTask 9). */
public final class CropDisposer implements Function1<Object, Object> {
    public final ImageRequestState editor;
    public final int kind;

    public CropDisposer(ImageRequestState editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) new CleanupTask(9, editor)::dispose;
    }
}
