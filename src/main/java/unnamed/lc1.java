package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * SettingsRow's measure block (kind 3; BoxWithConstraints): composes the content with the
 * constraints it gets, then measures it with the box's policy.
 */
public final class lc1 implements ef0 {
    public final int kind;
    public final MeasurePolicy policy;
    public final ComposableLambda2 content;

    public lc1(int kind, MeasurePolicy policy, ComposableLambda2 content) {
        this.kind = kind;
        this.policy = policy;
        this.content = content;
    }

    @Override
    public Object h(Object scopeArg, Object constraintsArg) {
        SubcomposeLayouts.SubcomposeScope scope = (SubcomposeLayouts.SubcomposeScope) scopeArg;
        long constraints = ((Constraints) constraintsArg).a;
        BoxWithConstraintsScopeImpl boxScope = new BoxWithConstraintsScopeImpl(scope, constraints);
        List measurables = scope.subcompose(Unit.INSTANCE, (kotlin.jvm.functions.Function2) (composer, changed) -> content.f(boxScope, composer, 0));
        return policy.measure(scope, measurables, constraints);
    }
}
