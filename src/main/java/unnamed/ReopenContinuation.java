package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.UUID;

public final class ReopenContinuation extends ContinuationImpl {
   public ConnectionSession2 owner;

   public UUID uuid;

   public String name;

   public DeviceLink connection;

   public Object result;

   public int label;

   /**
    * Holds the fields that the link's openSession keeps across suspension.
    */
   public ReopenContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks a resume. openSession is re-entered with null arguments and
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.connection.openSession(null, null, this);
   }
}
