package unnamed;

public final class AsyncContinuation extends Continuation2 {
   public Counter counter;
   public GestureScope firstScope;
   public GestureScope secondScope;
   public Object result;
   public Callback callback;
   public LoadState loadState;
   public int label;

   @Override
   public final Object resumeWith(Object result) {
      this.result = result;
      // The sign bit of label marks this call to Coroutines.run as a resumption of the suspended
      // call.
      this.label |= Integer.MIN_VALUE;
      return Coroutines.run(null, 0L, null, this);
   }

   public AsyncContinuation(Continuation completion) {
      super(completion);
   }
}
