package unnamed;

/**
 * Stand-in for a placeholder's load state as its draw reads it: the placeholder fill shows while
 * the content is loading or has failed; and, under the same name in LambdaDispatcher2's cursor
 * move (a kind that no caller creates), a text field's latest layout.
 */
public class PainterState {
    public ValueState loadingState;
    public ValueState errorState;
    public Object layoutResult;

    /** Whether the field is used by touch (the cursor drag's haptics follow it). */
    public final MutableState2 focusState = new MutableState2(Boolean.TRUE);

    /** The field's latest layout as its cursor drag reads it. */
    public TextLayout getLayout() {
        return (TextLayout) layoutResult;
    }

    public Object getLayoutResult() {
        return layoutResult;
    }

    /** The field's least height (a Dp) while it holds one line. */
    public final MutableState2 size = new MutableState2(new Dp(0.0f));

    /** A text field's input session as its restart reads it: whether it has focus, the edit processor, its two callbacks and the session. */
    public boolean active;
    public FrameProducer producer;
    public kotlin.jvm.functions.Function0 startAction;
    public Director stopAction;
    public ListenerHolder listener;

    public boolean isActive() {
        return active;
    }
}
