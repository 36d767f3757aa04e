/*
 * Deferred call whose mode picks one of three actions on five untyped slots: updating a layout
 * target (mode 0), formatting a debug label (mode 1), or checking whether a saved connection is
 * still live (any other mode). Slots are cast to the types each mode expects, so a wrong slot
 * order throws ClassCastException only when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.UUID;

public final class TransitionInfo implements Function0 {
    public final int mode;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Shortcut for mode 1. The label goes into fourth and the two sources into first and second,
     * the order in which the mode 1 branch reads them back.
     */
    public TransitionInfo(String label, FlowSource fromSource, FlowSource toSource, String tag, DataHolder holder) {
        this.mode = 1;
        this.fourth = label;
        this.first = fromSource;
        this.second = toSource;
        this.third = tag;
        this.fifth = holder;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.mode;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ((LayoutTarget) first).update((Function0) second, (LayoutSpec) third, (String) fourth, (LayoutDirection) fifth);
                obj = Unit.INSTANCE;
                break;
            case 1:
                String label = (String) fourth;
                FlowSource fromTransition = (FlowSource) first;
                FlowSource toTransition = (FlowSource) second;
                String tag = (String) third;
                DataHolder modifier = (DataHolder) fifth;
                // The sources and holder are read on each invoke, so the text shows their current
                // values.
                Object c = fromTransition.current();
                Object c2 = toTransition.current();
                int scroll = modifier.getValue();
                int max = modifier.getMaxValue();
                // With label Top, values 0.5 and 1.0, tag a, scroll 10 and max 40, the result is
                // "Top fade=0.5 collapse=1.0 a scroll=10 max=40".
                StringBuilder sb = new StringBuilder();
                sb.append(label);
                sb.append(" fade=");
                sb.append(c);
                sb.append(" collapse=");
                sb.append(c2);
                sb.append(" ");
                sb.append(tag);
                sb.append(" scroll=");
                sb.append(scroll);
                sb.append(" max=");
                sb.append(max);
                obj = sb.toString();
                break;
            default:
                ConnectionSession2 connectionSession2 = (ConnectionSession2) first;
                SessionController protoConnectionController = (SessionController) second;
                UUID generateUUID = (UUID) third;
                DeviceLink gattConnection = (DeviceLink) fourth;
                SavedDevice savedDevice = (SavedDevice) fifth;
                // True only if the connection matches, softOff is set and the transport is active.
                // The checks short-circuit from left to right.
                obj = Boolean.valueOf(ConnectionSession2.isSameConnection(connectionSession2, generateUUID, gattConnection, savedDevice) && ((SavedConnectionState) connectionSession2.stateFlow.getValue()).softOff != null && protoConnectionController.transport.isActive());
                break;
        }
        return obj;
    }

    public TransitionInfo(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
