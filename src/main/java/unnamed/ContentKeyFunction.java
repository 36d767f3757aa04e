package unnamed;

import kotlin.jvm.functions.Function1;

/** The key the content list keeps a row by: its entry's key. */
public final class ContentKeyFunction implements Function1 {
    @Override
    public Object invoke(Object item) {
        return ((ProductContentItem) item).key;
    }
}
