package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
   public SavedDevice device;

   public boolean cancelled;

   public boolean checked;

   public Object result;

   public int label;

   public final ConnectionSession2 owner;

   public ConnectContinuation(ConnectionSession2 owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume. connect is re-entered with placeholder
      // arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.connect(null, false, false, this);
   }
}
