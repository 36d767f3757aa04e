/*
 * Suspension frame for Inertia.runSmoothing. The time and size fields keep that method's values
 * while it is suspended, and invokeSuspend records the resume result and calls runSmoothing again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public long elapsed;
    public long endTime;
    public long startTime;
    public double sizeX;
    public double sizeY;
    public Object resultValue;
    public int resumeState;
    public final Inertia owner;

    public ResumeContinuation4(Inertia inertia, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = inertia;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // runSmoothing reads the resumed value back from resultValue.
        this.resultValue = obj;
        // The sign bit marks a resumption. The stored state, not these null arguments, drives
        // runSmoothing.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.runSmoothing(null, null, this);
    }
}
