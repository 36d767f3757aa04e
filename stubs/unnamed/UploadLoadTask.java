package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A crop's load for upload: while its generation is still the session's, the loaded image goes to onResult and the session is no longer busy. */
public final class UploadLoadTask implements Function2<Object, Object, Object> {
    public final CropSession session;
    public final long generation;
    public final CropRequest request;
    public final Object loaded;
    public final double selectionRatio;
    public final Function1 onResult;

    public UploadLoadTask(CropSession session, long generation, CropRequest request, Object loaded, double selectionRatio, Function1 onResult, Object completion) {
        this.session = session;
        this.generation = generation;
        this.request = request;
        this.loaded = loaded;
        this.selectionRatio = selectionRatio;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (session.generation == generation) {
            onResult.invoke(loaded);
            session.setBusy(false);
        }
        return Unit.INSTANCE;
    }
}
