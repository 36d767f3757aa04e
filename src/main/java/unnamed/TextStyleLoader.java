package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The effect of TextStyles.StyledText: loads the image source at size through the loader and puts
 * it into the image state; a source that can't be read leaves the state empty.
 */
public final class TextStyleLoader implements Function2 {
    public final FontLoader resources;
    public final String source;
    public final int size;
    public final ActionBinding image;

    public TextStyleLoader(FontLoader resources, String source, int size, ActionBinding image, Continuation completion) {
        this.resources = resources;
        this.source = source;
        this.size = size;
        this.image = image;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Object loaded = resources.loadImage(source, size, (Continuation) completion);
        if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return loaded;
        }
        image.setValue(loaded);
        return Unit.INSTANCE;
    }
}
