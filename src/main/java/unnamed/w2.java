package unnamed;

import java.util.UUID;

import kotlin.Unit;

/** Small suppliers of the compose helpers by kind: 1 a fresh random key (a launcher's registry key); 15 does nothing (a back callback's default). */
public final class w2 implements oe0 {
    public final int kind;

    public w2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 1) {
            return UUID.randomUUID().toString();
        }
        return Unit.INSTANCE;
    }
}
