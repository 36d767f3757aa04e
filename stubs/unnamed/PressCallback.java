package unnamed;

import kotlin.jvm.functions.Function0;

/** The press a PressNode got, as its press handler is told of it: the press position (an Offset). */
public final class PressCallback implements Function0 {
    public final PressNode node;
    public final long position;

    public PressCallback(PressNode node, long position) {
        this.node = node;
        this.position = position;
    }

    @Override
    public Object invoke() {
        return new wo1(position);
    }
}
