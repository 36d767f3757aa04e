package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's key input node as a key event reaches it: its handler says whether it took the key. */
public final class KeyDispatcher {
    public final Function1 onKeyEvent;

    public KeyDispatcher(Function1 onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }

    public static Object dispatchKey(KeyDispatcher dispatcher, KeyEvent event) {
        return dispatcher.onKeyEvent.invoke(event);
    }
}
