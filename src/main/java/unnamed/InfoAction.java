package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The avatar editor's crop change (kind 0): the new frame of the photo becomes the avatar's. */
public final class InfoAction implements Function1 {
    public final CacheEvictor avatar;

    public InfoAction(CacheEvictor avatar, int kind) {
        this.avatar = avatar;
    }

    @Override
    public Object invoke(Object frame) {
        avatar.frame.setValue(frame);
        return Unit.INSTANCE;
    }
}
