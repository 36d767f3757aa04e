/*
 * Suspension state for Picker.run. invokeSuspend records the resumed result, flags label with its
 * top bit and re-enters Picker.run, passing null and zero arguments since the locals live in these
 * fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerContinuation extends ContinuationImpl {
   public final Picker picker;
   public float value;
   public Object result;
   public FloatHolder holder;
   public ChannelSender sender;
   public int label;

   public PickerContinuation(Picker picker, ContinuationImpl completion) {
      super(completion);
      this.picker = picker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Picker.run(this.picker, null, null, 0.0F, 0.0F, this);
   }
}
