/*
 * Callback whose kind, one of twenty-one behaviors, decides how its argument reaches the shared
 * ActionBinding. Most kinds store the argument, or a value derived from it, through setValue and
 * return Unit. Kinds 7 and 18 read the binding and return a result instead, and kind 19 returns a
 * DisposableAction for the same binding. Kind 8 and the last kind act on the binding's current
 * value.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StateSetter implements Function1 {
    public final ActionBinding state;
    public final int kind;

    public StateSetter(int kind, ActionBinding state) {
        this.kind =kind;
        this.state=state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result= Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MediaStream param0 = (MediaStream) arg;
                MediaStream param  =param0;
                this.state.setValue(param);
                return result;
            case 1:
                MediaStream arg0 = (MediaStream) arg;
                this.state.setValue(arg0);
                return result;
            case 2:
                MediaStream param1 = (MediaStream) arg;
                // getClass() here and in later cases throws NullPointerException on a null
                // argument before the state is touched.
                param1.getClass();
                long playTime = param1.readTimestamp(0L);
                this.state.setValue(new DurationWrapper(playTime));
                return result;
            case 3:
                ImageResource result1 = (ImageResource) arg;
                result1.getClass();
                this.state.setValue(result1);
                return result;
            case 4:
                MediaStream result2 = (MediaStream) arg;
                result2.getClass();
                FilterPredicate bounds = DecoderBase.resolve(result2).boundsOf(result2, true);
                // Visible only when both width and height are positive; zero-area or inverted
                // bounds give false.
                boolean isVisible = bounds.right - bounds.left > 0.0F && bounds.bottom - bounds.top > 0.0F;
                this.state.setValue(isVisible);
                return result;
            case 5:
                Boolean input = (Boolean) arg;
                input.booleanValue();
                this.state.setValue(input);
                return result;
            case 6:
                String input1 = (String) arg;
                input1.getClass();
                this.state.setValue(input1);
                return result;
            case 7:
                DeviceBase device = (DeviceBase) arg;
                device.getClass();
                String title;
                // A Device title comes from the target item's name, or "" when there is no item or
                // no name. A HelpDestination uses its page label, an ArticleId gets a fixed title,
                // and anything else gets "".
                if (device instanceof Device) {
                    DeviceRecord device2 = ((ProductDemoFlowState) this.state.getValue()).findTargetItem();
                    title = device2 == null ? null : device2.name;
                    if (title == null) {
                        return "";
                    } else {

                        return title;
                    }

                } else if (device instanceof HelpDestination) {
                    return ((HelpDestination) device).page.label;
                } else {
                    if (device instanceof ArticleId) {
                        return "常见问题";

                    }
                    return "";
                }

            case 8:

                DrawTarget input2 = (DrawTarget) arg;
                input2.getClass();
                // The outline is drawn only while the stored flag is false.
                if (!(Boolean) this.state.getValue()) {
                    DrawHelper.drawOutline(input2);
                    return result;
                }

                return result;
            case 9:
                MediaStream input3 = (MediaStream) arg;
                input3.getClass();
                // Stores true when the query for this stream returns a non-empty result.
                this.state.setValue(!DecoderBase.query(input3, true).isEmpty());
                return result;
            case 10:
                String input4 = (String) arg;
                input4.getClass();
                this.state.setValue(input4);
                return result;
            case 11:
                FocusState input5 = (FocusState) arg;
                input5.getClass();
                this.state.setValue(input5.isFocused());
                return result;
            case 12:
                MediaStream input6 = (MediaStream) arg;
                input6.getClass();
                long timestamp = input6.readTimestamp(0L);
                this.state.setValue(new DurationWrapper(timestamp));
                return result;
            case 13:
                ImageResource input7 = (ImageResource) arg;
                input7.getClass();
                this.state.setValue(input7);
                return result;
            case 14:
                ImageResource input8 = (ImageResource) arg;
                input8.getClass();
                this.state.setValue(input8);
                return result;
            case 15:
                Boolean flag = (Boolean) arg;
                flag.booleanValue();
                this.state.setValue(flag);
                return result;
            case 16:
                MediaStream input9 = (MediaStream) arg;
                input9.getClass();
                long packedPosition = input9.readFloatPair(0L);
                // The two floats in the packed pair are each rounded to an int and repacked. The
                // low int is masked with 0xFFFFFFFF so that a negative value cannot set the high
                // half's bits; for example, -1 becomes 0x00000000FFFFFFFF.
                long high = (long) AppUiUtils.roundFloatToInt(Float.intBitsToFloat((int) (packedPosition >> 32))) << 32;
                long low = 0xFFFFFFFFL & (long) AppUiUtils.roundFloatToInt(Float.intBitsToFloat((int) (packedPosition & 0xFFFFFFFFL)));
                this.state.setValue(new PackedIntPair(high | low));
                return result;
            case 17:
                MediaStream input10 = (MediaStream) arg;
                this.state.setValue(input10);
                return result;
            case 18:
                Float value = (Float) arg;
                value.getClass();
                Object mapper = this.state.getValue();
                // Here the binding holds a mapper function; the float is passed through it and the
                // result is returned instead of Unit.
                return ((Number) ((Function1) mapper).invoke(value)).floatValue();
            case 19:
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                // Builds the action with 14 and the same state; the scope argument is not used.
                return new DisposableAction(14, this.state);
            default:
                DurationWrapper input11 = (DurationWrapper) arg;
                // The binding holds a listener function, which receives the DurationWrapper
                // unchanged.
                Object listener = this.state.getValue();
                Function1 editText = (Function1) listener;
                DurationWrapper text = input11;
                editText.invoke(text);
                return result;
        }
    }

}
