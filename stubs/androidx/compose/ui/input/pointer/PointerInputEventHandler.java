package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose UI's PointerInputEventHandler: the suspending block a pointerInput modifier
 * runs with its PointerInputScope.
 */
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
