package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose UI's pointerInput modifier factories under their renamed holder (one key, two keys): PointerModifiers' element. */
public final class n03 {
    private n03() {
    }

    public static ModifierChain a(ModifierChain modifier, Object key, PointerInputEventHandler block) {
        return PointerModifiers.pointerInput(modifier, key, null, block);
    }

    public static ModifierChain b(ModifierChain modifier, Object key1, Object key2, PointerInputEventHandler block) {
        return PointerModifiers.pointerInput(modifier, key1, key2, block);
    }
}
