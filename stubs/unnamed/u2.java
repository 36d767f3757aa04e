package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.UndispatchedCoroutine;

/** Stand-in for helpers merged under a renamed name: Q is coroutines' updateUndispatchedCompletion, A lifecycle's viewModelScope. */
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
}
