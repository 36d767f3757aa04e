/*
 * Implements one Kotlin function object whose behaviour is chosen by an integer variant fixed at
 * construction. invoke casts its argument to the type that variant expects and returns one of
 * these: a predicate result, a modified copy of a state object, a decoded value, or Unit.
 * Byte-array variants test frames by length and leading bytes, or by trying a parser. State
 * variants return copies carrying a new processing or sync phase, and list variants rebuild value
 * objects from positional entries. An argument of the wrong type for the chosen variant fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.BitmapFactory;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ConverterSwitch implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 through 28 falls to the default branch.
     */
    public final int variant;

    public ConverterSwitch(int variant) {
        this.variant = variant;
    }

    public ConverterSwitch(SessionController sessionController, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object copied;
        switch (this.variant) {
            case 0: {
                byte[] bytes = (byte[]) input;
                Object parsed;
                Boolean bool = Boolean.FALSE;

                try {
                    // A parse that throws is wrapped in ListenerAdapter so it can be told apart
                    // from a result, and the return maps that case to FALSE; TRUE therefore means
                    // the parse succeeded and its value was 0.
                    parsed = PacketParser.parse(bytes).value == 0;
                } catch (Throwable e) {
                    parsed = new ListenerAdapter(e);
                }
                return (Boolean) (parsed instanceof ListenerAdapter ? bool : parsed);
            }
            case 1: {
                byte[] bytes = (byte[]) input;
                bytes.getClass();
                // TRUE only for a three-byte frame whose first two bytes, read unsigned through &
                // 255, are 165 and 13; the third byte is not checked.
                return Boolean.valueOf(bytes.length == 3 && (bytes[0] & 255) == 165 && (bytes[1] & 255) == 13);
            }
            case 2:
                return unit;
            case 3:
                return Boolean.valueOf(((CocStatus) input).phase == 3);
            case 4:
                return Boolean.valueOf(((CocStatus) input).phase == 4);
            case 5:
                // Unlike variant 6, which accepts any status in phase 6, this one also requires
                // channelBusy to be false.
                return Boolean.valueOf(((CocStatus) input).phase == 6 && !((CocStatus) input).channelBusy);
            case 6:
                return Boolean.valueOf(((CocStatus) input).phase == 6);
            // Variants 7 and 8 only cast and dereference the argument, so null input throws
            // NullPointerException; otherwise they return Unit.
            case 7:
                ((Exception) input).getClass();
                return unit;
            case 8:
                ((Integer) input).getClass();
                return unit;
            case 9: {
                byte[] bytes = (byte[]) input;
                bytes.getClass();
                // Same unsigned check as variant 1, but for a four-byte frame starting with 165,
                // 14, 0; the last byte is free.
                return Boolean.valueOf(bytes.length == 4 && (bytes[0] & 255) == 165 && (bytes[1] & 255) == 14 && (bytes[2] & 255) == 0);
            }
            case 10:
                ProductDemoFlowState state = (ProductDemoFlowState) input;
                state.getClass();
                DemoState mediaEdit = state.mediaEdit;
                // Variants 10 to 12 differ only in the phase written into the edit copy (Preview,
                // Clip, Crop) and the trailing integers passed to copy; a null mediaEdit gives a
                // null newEdit.
                DemoState newEdit = mediaEdit != null ? DemoState.copy(mediaEdit, null, ProcessingPhase.Preview, null, 0.0, false, null, false, false, null, null, 1019) : null;

                return ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, newEdit, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33537535);
            case 11:
                ProductDemoFlowState state2 = (ProductDemoFlowState) input;
                state2.getClass();
                DemoState mediaEdit2 = state2.mediaEdit;
                DemoState newEdit2 = mediaEdit2 != null ? DemoState.copy(mediaEdit2, null, ProcessingPhase.Clip, null, 0.0, false, null, false, false, null, null, 1531) : null;

                return ProductDemoFlowState.copy(state2, null, null, null, null, null, false, null, null, false, newEdit2, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33553919);
            case 12:
                ProductDemoFlowState state3 = (ProductDemoFlowState) input;
                state3.getClass();
                DemoState mediaEdit3 = state3.mediaEdit;
                DemoState newEdit3 = mediaEdit3 != null ? DemoState.copy(mediaEdit3, null, ProcessingPhase.Crop, null, 0.0, false, null, false, false, null, null, 1531) : null;

                return ProductDemoFlowState.copy(state3, null, null, null, null, null, false, null, null, false, newEdit3, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33553919);
            case 13:
                DemoSyncState state4 = (DemoSyncState) input;
                // Variants 13 to 16 each return a sync-state copy: 13 passes Complete with 1.0, 14
                // passes no phase with 0.0, and 15 and 16 pass Content and Verification with 0.0.
                copied = DemoSyncState.copy(state4, DemoSyncPhase.Complete, 1.0, 9);
                return copied;
            case 14:
                DemoSyncState state5 = (DemoSyncState) input;
                copied = DemoSyncState.copy(state5, null, 0.0, 7);
                return copied;
            case 15:
                DemoSyncState state6 = (DemoSyncState) input;
                copied = DemoSyncState.copy(state6, DemoSyncPhase.Content, 0.0, 13);
                return copied;
            case 16:
                DemoSyncState state7 = (DemoSyncState) input;
                copied = DemoSyncState.copy(state7, DemoSyncPhase.Verification, 0.0, 13);
                return copied;
            case 17:
                ProductDemoFlowState state8 = (ProductDemoFlowState) input;
                DemoState mediaEdit4 = state8.mediaEdit;
                // Passes 1.0 and true but no phase, unlike variants 10 to 12, which each pass a
                // phase.
                DemoState newEdit4 = mediaEdit4 != null ? DemoState.copy(mediaEdit4, null, null, null, 1.0, false, null, true, false, null, null, 1871) : null;

                return ProductDemoFlowState.copy(state8, null, null, null, null, null, false, null, null, false, newEdit4, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33553919);
            case 18:
                ProductDemoFlowState state9 = (ProductDemoFlowState) input;
                DemoState mediaEdit5 = state9.mediaEdit;
                // Passes the Recovery phase together with the text "failed" into the edit copy.
                DemoState newEdit5 = mediaEdit5 != null ? DemoState.copy(mediaEdit5, null, ProcessingPhase.Recovery, null, 0.0, false, null, false, false, null, "failed", 987) : null;

                return ProductDemoFlowState.copy(state9, null, null, null, null, null, false, null, null, false, newEdit5, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33537535);
            case 19: {
                byte[] bytes = (byte[]) input;
                bytes.getClass();
                Object decoded;
                try {
                    decoded = DecoderBase.decode(bytes);
                } catch (Throwable e) {
                    decoded = new ListenerAdapter(e);
                }
                // TRUE when decoding succeeds; when it throws, TRUE only if the frame is exactly
                // three bytes long and SessionController.hasHeader(33, bytes) accepts it.
                return Boolean.valueOf(!(decoded instanceof ListenerAdapter) || (bytes.length == 3 && SessionController.hasHeader(33, bytes)));
            }
            case 20: {
                byte[] bytes = (byte[]) input;
                bytes.getClass();
                return Boolean.valueOf(SessionController.hasHeader(16, bytes));
            }
            case 21:
                ProductMediaPresentation presentation = (ProductMediaPresentation) input;
                presentation.getClass();
                // The time is read at each call, so every invocation stamps the Uploading copy
                // with a fresh Instant.
                Instant now = Instant.now();
                return ProductMediaPresentation.copy(presentation, ProcessingPhase.Uploading, null, 0.0, true, now, false, false, null, null, false, false, 3461);
            case 22: {
                byte[] bytes = (byte[]) input;
                bytes.getClass();
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode as an
                // image, so callers can get null here.
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            case 23:
                byte b = ((Byte) input).byteValue();
                // Masking with 255 maps the signed byte to 0..255 before formatting, so byte -1
                // gives "FF" and 10 gives "0A": always two uppercase hex digits.
                String format = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf((b & 255))}, 1));
                return format;
            case 24:
                Map map = (Map) input;
                return new ReadOnlyMap(map);
            case 25:
                return input;
            case 26: {
                input.getClass();
                List list = (List) input;
                Object firstValue = list.get(0);
                Function1 converter = (Function1) ConverterRegistry.pointEntry.primary;
                // Each of the four entries becomes a Point through the registry converter, unless
                // it is null or Boolean.FALSE, which both give a null Point. A list with fewer
                // than four entries makes get throw IndexOutOfBoundsException.
                Point point = (Point) (EqualityHelpers.objectsEqual(firstValue, Boolean.FALSE) || firstValue == null ? null : (Point) converter.invoke(firstValue));

                Object secondValue = list.get(1);
                Point point2 = (Point) (EqualityHelpers.objectsEqual(secondValue, Boolean.FALSE) || secondValue == null ? null : (Point) converter.invoke(secondValue));

                Object thirdValue = list.get(2);
                Point point3 = (Point) (EqualityHelpers.objectsEqual(thirdValue, Boolean.FALSE) || thirdValue == null ? null : (Point) converter.invoke(thirdValue));

                Object fourthValue = list.get(3);
                Point point4 = EqualityHelpers.objectsEqual(fourthValue, Boolean.FALSE) || fourthValue == null ? null : (Point) converter.invoke(fourthValue);

                return new QuadHolder(point, point2, point3, point4);
            }
            case 27:
                input.getClass();
                List list_pair = (List) input;
                Object listValue = list_pair.get(1);
                TypedHolder holder = ConverterRegistry.listEntry;
                // Entry 1 goes through the registry's list converter, with null or Boolean.FALSE
                // giving a null list, while entry 0 supplies the text.
                List list_2 = EqualityHelpers.objectsEqual(listValue, Boolean.FALSE) || listValue == null ? null : (List) ((Function1) holder.primary).invoke(listValue);

                Object textValue = list_pair.get(0);
                String str = textValue != null ? (String) textValue : null;
                // Throws NullPointerException when entry 0 is null, so the text is required even
                // though the list may be null.
                str.getClass();
                return new TextSource(list_2, str);
            case 28:
                input.getClass();
                int intValue = ((Integer) input).intValue();
                return new IntWrapper(intValue);
            // Any unmatched variant, including 29 and negative values, expects a list of at least
            // two Numbers and builds a FloatPair from the first two as floats.
            default: {
                input.getClass();
                List list = (List) input;
                float first = ((Number) list.get(0)).floatValue();
                float second = ((Number) list.get(1)).floatValue();
                return new FloatPair(first, second);
            }
        }
    }
}
