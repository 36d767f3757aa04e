/*
 * Graphics-layer update for AlphaTarget objects. The alpha follows an AnimatedFloat only in the
 * drag states that branch selects, and is fully opaque otherwise or whenever reduceMotion is on.
 * Each branch also resets the origin to the target's default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GraphicsUpdateAction implements Function1 {
    public final int branch;
    public final NativeProductEnvironment state;
    public final boolean isDragging;
    public final AnimatedFloat value;

    public GraphicsUpdateAction(NativeProductEnvironment state, boolean isDragging, AnimatedFloat value, int branch) {
        this.branch = branch;
        this.state = state;
        this.isDragging = isDragging;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        // Alpha used when the animation is suppressed; with reduceMotion on, every branch draws at
        // 1.0.
        float alpha = 1.0f;
        AnimatedFloat animatedFloat = this.value;
        boolean dragging = this.isDragging;
        NativeProductEnvironment environment = this.state;
        switch (branch) {
            case 0:
                AlphaTarget alphaTarget = (AlphaTarget) obj;
                // Branch 0 animates whether or not a drag is in progress. While dragging it pivots
                // at the point packed from 1.0 and 0.5 instead of the center.
                if (!environment.reduceMotion) {
                    alpha = ((Number) animatedFloat.getValue()).floatValue();
                }
                alphaTarget.setAlpha(alpha);
                alphaTarget.setOrigin(alphaTarget.defaultOrigin);
                alphaTarget.setPivot(dragging ? LongArrays.pack(1.0f, 0.5f) : PivotDefaults.CENTER);
                return unit;
            case 1:
                AlphaTarget alphaTarget2 = (AlphaTarget) obj;
                // Branches 1 and 2 animate only when not dragging. Example: reduceMotion off,
                // dragging, animated value 0.4: branch 1 sets alpha 1.0, but branch 3 sets 0.4.
                if (!environment.reduceMotion && !dragging) {
                    alpha = ((Number) animatedFloat.getValue()).floatValue();
                }
                alphaTarget2.setAlpha(alpha);
                alphaTarget2.setOrigin(alphaTarget2.defaultOrigin);
                return unit;
            case 2:
                AlphaTarget alphaTarget3 = (AlphaTarget) obj;
                if (!environment.reduceMotion && !dragging) {
                    alpha = ((Number) animatedFloat.getValue()).floatValue();
                }
                alphaTarget3.setAlpha(alpha);
                alphaTarget3.setOrigin(alphaTarget3.defaultOrigin);
                return unit;
            case 3:
                AlphaTarget alphaTarget4 = (AlphaTarget) obj;
                // Branch 3 and every higher branch are the mirror case: the animated value applies
                // only during a drag.
                if (!environment.reduceMotion && dragging) {
                    alpha = ((Number) animatedFloat.getValue()).floatValue();
                }
                alphaTarget4.setAlpha(alpha);
                alphaTarget4.setOrigin(alphaTarget4.defaultOrigin);
                return unit;
            default:
                AlphaTarget alphaTarget5 = (AlphaTarget) obj;
                if (!environment.reduceMotion && dragging) {
                    alpha = ((Number) animatedFloat.getValue()).floatValue();
                }
                alphaTarget5.setAlpha(alpha);
                alphaTarget5.setOrigin(alphaTarget5.defaultOrigin);
                return unit;
        }
    }
}
