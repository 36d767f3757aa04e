package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ResumeContinuation3 extends ContinuationImpl {
   public Object result;
   public int state;
   public ProductMediaEntry element;
   public List items;
   public Iterator iterator;
   public final TypedHolder owner;

   public ResumeContinuation3(TypedHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of state marks a resumed call before findMissingRecords is re-entered with
      // this continuation.
      this.state |= Integer.MIN_VALUE;
      return this.owner.findMissingRecords(null, this);
   }
}
