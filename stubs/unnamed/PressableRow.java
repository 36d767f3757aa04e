package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's pressable row (zf3.r): a box that runs onClick when tapped, enabled unless disabled
 * (defaults bit 4 leaves it enabled), whose content gets how bright to show while pressed
 * (DisplayStyle).
 */
public final class PressableRow {
    /** How much brighter a pressed row's content shows. */
    private static final float PRESSED = 0.1F;

    private PressableRow() {
    }

    /** The press state the row's press element sets. */
    static final class State implements PressTarget {
        final MutableState2 pressed = MutableState2.mutableStateOf(Boolean.FALSE);

        @Override
        public void setPressed(boolean value) {
            pressed.setValue(value);
        }
    }

    public static void render(ModifierChain modifier, Function0 onClick, boolean disabled, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1560237317);
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new State();
            composer.updateRememberedValue(stored);
        }
        State state = (State) stored;
        boolean enabled = (defaults & 4) != 0 || !disabled;
        DisplayStyle style = (Boolean) state.pressed.getValue() ? new DisplayStyle(PRESSED) : DisplayStyle.NONE;
        ModifierChain row = Modifiers.clickable(modifier.then(new PressElement(state, enabled)), enabled, null, null, onClick);
        Layouts.layout(composer, row, Layouts.box(Alignments.TopStart, false), (kotlin.jvm.functions.Function2) (c, n) -> {
            content.f(style, c, 0);
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
