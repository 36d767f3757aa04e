/*
 * Fills the semantics configuration of a button. The label goes through the environment's
 * translator into the content description, and the role is set to an ActionConfig of 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The semantics of a fixed-colour button: a button described by its translated label (destructive ones too). */
public final class ColorStyleAction implements Function1 {
    public final boolean destructive;
    public final NativeProductEnvironment environment;
    public final int index;
    public final String label;

    public ColorStyleAction(boolean destructive, NativeProductEnvironment environment, int index, String label) {
        this.destructive = destructive;
        this.environment = environment;
        this.index = index;
        this.label = label;
    }

    @Override
    public Object invoke(Object config) {
        // The translator field is read and the label translated each time invoke runs, so the
        // description follows the environment's current translator.
        SemanticsProperties.setContentDescription((DrawTarget) config, environment.translator.translate(label));
        SemanticsProperties.setRole((DrawTarget) config, new ActionConfig(0));
        return Unit.INSTANCE;
    }
}
