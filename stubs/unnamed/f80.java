package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the media player's volume-changed event for one listener. */
public final class f80 implements Function1<Object, Unit> {
    public final float volume;

    public f80(float volume) {
        this.volume = volume;
    }

    @Override
    public Unit invoke(Object listener) {
        ((az2) listener).onVolumeChanged(volume);
        return Unit.INSTANCE;
    }
}
