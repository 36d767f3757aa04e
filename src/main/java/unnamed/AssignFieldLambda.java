/*
 * Builds a zero-argument callback that, when invoked, stores the captured value into the element
 * slot of the shared Ref.ObjectRef and returns Unit. The default branch and case 0 make the same
 * assignment, so kind does not change the effect.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AssignFieldLambda implements Function0
{
    /**
     * A shared mutable box: any code holding this same ObjectRef sees the value written by invoke.
     */
    public final Ref.ObjectRef target;
    public final Object value;
    public final int kind;
    
    public AssignFieldLambda(final Ref.ObjectRef target, final Object value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object value = this.value;
        final Ref.ObjectRef target = this.target;
        switch (kind) {
            default: {
                target.element = value;
                return instance;
            }
            case 0: {
                target.element = value;
                return instance;
            }
        }
    }
}
