package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose text's edit-command callback (kind 0) that a text field hands its input
 * session: it keeps the field's processor, the value-change callback and the holder that will name
 * the session.
 */
public final class FrameListener implements FrontMode {
    public final FrameProducer producer;
    public final Function0 onChange;
    public final ValueHolder2 session;
    public final int kind;

    public FrameListener(FrameProducer producer, Function0 onChange, ValueHolder2 session, int kind) {
        this.producer = producer;
        this.onChange = onChange;
        this.session = session;
        this.kind = kind;
    }
}
