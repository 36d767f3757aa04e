/*
 * The fields mirror that method's locals, and label records where to resume along with the resume
 * flag.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Holds the locals of ConnectionSession2.checkFirmwareUpdate across suspensions. invokeSuspend stores
 * the result and re-enters that method.
 */
public final class ListContinuation extends ContinuationImpl {
   public final ConnectionSession2 session;
   public BindingStore bindingStore;
   public List items;
   public ProductLegacyFirmwareIntent firmwareIntent;
   public Object result;
   public ProductOwnerContext ownerContext;
   public Object pendingValue;
   public SessionController controller;
   public SavedDevice device;
   public int intValue;
   public int label;
   public long longValue;

   public ListContinuation(ConnectionSession2 session, ContinuationImpl completion) {
      super(completion);
      this.session = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit tells checkFirmwareUpdate this call is a resumption, not a fresh
      // entry.
      this.label |= Integer.MIN_VALUE;
      // All other arguments are null because the method reads its state back from this
      // continuation.
      return ConnectionSession2.checkFirmwareUpdate(this.session, null, null, null, null, null, this);
   }
}
