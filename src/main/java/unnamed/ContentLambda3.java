package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas merged into one class by kind. Kind 0 is the centred dialog's close action:
 * its label as an accent text button, tagged dialog-close, that runs the action.
 */
public final class ContentLambda3 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Kind 19 is a demo device's content block on its screen tab (the device and the
        // controller): the first commit holds no body for it and the tab's own entry shows the
        // count, so it shows nothing.
        if (kind == 19) {
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            throw new IllegalStateException("ContentLambda3 kind " + kind);
        }
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = (String) first;
        Function0 action = (Function0) second;
        NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        ModifierChain button = Modifiers.testTag(Modifiers.clickable(ModifierCompanion.INSTANCE, action), "dialog-close");
        TextStyles.StyledSection(label, button, 15.0F, 600, env.accentColor(), 6, 1.4F, false, false, null, false, 1, 0.0F, null,
                composer, 0, 0, 0x1000);
        return Unit.INSTANCE;
    }
}
