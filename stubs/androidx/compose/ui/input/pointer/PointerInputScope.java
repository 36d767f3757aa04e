package androidx.compose.ui.input.pointer;

/** Stand-in for Compose UI's PointerInputScope: what a pointerInput block reads the pointer stream through. */
public interface PointerInputScope {
    /** The packed integer size of the node the block handles input for. */
    long getSize();
}
