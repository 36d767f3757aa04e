/*
 * Helpers that read a reader to its end, build an insertion-ordered set, and follow a lifecycle's
 * state from composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for helpers merged under one name: Kotlin's Reader.readText and setOf, and lifecycle's
 * Lifecycle.currentStateAsState.
 */
public final class CoreFns {
    private CoreFns() {
    }

    public static String readText(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buffer = new char[8192];
        for (int count; (count = reader.read(buffer)) >= 0;) {
            out.write(buffer, 0, count);
        }
        return out.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    /** The lifecycle's current state as a state that follows its changes while composed. */
    public static ValueState collectState(Lifecycle lifecycle, Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new MutableState2(lifecycle.getCurrentState());
            composer.updateRememberedValue(stored);
        }
        MutableState2 state = (MutableState2) stored;
        Effects.disposableEffect(lifecycle, scope -> {
            LifecycleEventObserver observer = (owner, event) -> state.setValue(event.getTargetState());
            lifecycle.addObserver(observer);
            return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
        }, composer);
        return state;
    }
}
