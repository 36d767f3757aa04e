package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The layout node of an embedded platform view (Compose UI's AndroidView) as its setters see it:
 * the view's update, reset and release callbacks, and the owners the view tree reads.
 */
public interface EmbeddedViewNode {
    void setUpdate(Function1 update);

    void setReset(Function1 reset);

    void setRelease(Function1 release);

    void setLifecycleOwner(Object owner);

    void setSavedStateOwner(Object owner);
}
