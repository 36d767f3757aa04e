package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * Stand-in for helpers merged under a renamed name: Q is coroutines' updateUndispatchedCompletion,
 * A lifecycle's viewModelScope, D Modifier.layout; an instance is an activity result contract.
 */
public final class u2 {
    private u2() {
    }

    public static UndispatchedCoroutine Q(Continuation continuation, CoroutineContext context, Object oldValue) {
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }

    public static CoroutineScope A(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Modifier.testTag under its renamed name. */
    public static ModifierChain M(ModifierChain modifier, String tag) {
        return Modifiers.testTag(modifier, tag);
    }

    /** CompositionLocalProvider(values, content). */
    public static void c(ProvidedValue[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        Composer.compositionLocalProvider(values, content, composer, changed);
    }

    /** The kind of activity result contract this is when it stands for one (0: pick an image; 1: start an intent, its result code back). */
    public int kind;

    public u2(int kind) {
        this.kind = kind;
    }

    /** The intent that asks the system for what the contract picks. */
    public android.content.Intent createIntent(android.content.Context context, Object input) {
        if (kind == 1) {
            return (android.content.Intent) input;
        }
        // A photo picker's request names its media (image/* or video/*); an image without one.
        String type = input instanceof VisualMediaType ? ComposeHelpersKt2.getMediaMimeType((VisualMediaType) input) : null;
        return new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType(type != null ? type : "image/*");
    }

    /** The picked item's uri, or null when nothing was picked. */
    public Object parseResult(int resultCode, android.content.Intent intent) {
        if (kind == 1) {
            return resultCode;
        }
        return resultCode == android.app.Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }

    /** Modifier.layout(measure): measure receives the scope, the measurable and the boxed constraints. */
    public static ModifierChain D(ModifierChain modifier, kotlin.jvm.functions.Function3 measure) {
        return modifier.then(new LayoutElement(measure));
    }
}
