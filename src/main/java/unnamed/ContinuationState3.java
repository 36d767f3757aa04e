/*
 * Holds the locals of a suspend function across suspension points. Its slots keep ints, a double,
 * lists, a set, a map, an iterator and objects alive between resumes. On resume, invokeSuspend
 * stores the result and re-enters SuspendOps.execute with this frame, so label records where
 * execution continues.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContinuationState3 extends ContinuationImpl
{
    public Integer boxedInt;
    public int intSlot0;
    public int intSlot1;
    public int intSlot2;
    public int intSlot3;
    public int intSlot4;
    public int intSlot5;
    public int intSlot6;
    public double doubleSlot;
    public Object result;
    public int label;
    public List listSlot0;
    public List listSlot1;
    public PendingRequest request;
    public PairAction callback;
    public List listSlot2;
    public Set setSlot;
    public List listSlot3;
    public List listSlot4;
    public List listSlot5;
    public Iterator iterator;
    public Object objectSlot0;
    public Object objectSlot1;
    public Object objectSlot2;
    public List listSlot6;
    public Map mapSlot;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit of label while keeping its other bits, then calls execute with null
        // arguments, passing this frame so it resumes rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, null, null, this);
    }

    public ContinuationState3(Continuation completion)
    {
        super(completion);
    }
}
