package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One choice of the light panel's mode grid: the item at position i is mode i + 1 with its label
 * (labels, already in the panel's language), selected when it is the current mode; a tap hands
 * the mode to onModeChange. Its height fits the longest label, its label is inset by padding.
 */
public final class LightingModeOptions implements Function3 {
    public final int mode;
    public final Session2 session;
    public final NativeProductEnvironment environment;
    public final boolean enabled;
    public final boolean locked;
    public final float height;
    public final Function1 onModeChange;
    public final List labels;
    public final float padding;

    public LightingModeOptions(int mode, Session2 session, NativeProductEnvironment environment, boolean enabled, boolean locked, float height,
            Function1 onModeChange, List labels, float padding) {
        this.mode = mode;
        this.session = session;
        this.environment = environment;
        this.enabled = enabled;
        this.locked = locked;
        this.height = height;
        this.onModeChange = onModeChange;
        this.labels = labels;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object position, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int option = (Integer) position + 1;
        boolean selected = option == mode;
        // A mode whose label the app holds no text for shows its number, so that each button has a word.
        String given = (String) labels.get(option - 1);
        String text = given.isEmpty() ? "模式 " + option : given;
        long foreground = LayoutUtil.roleColor(LayoutUtil.roleColors(environment.resources, selected ? "primary" : "secondary", enabled ? "normal" : "disabled"), "foreground", 0L);
        ComposableLambda2 label = ComposableLambda2.remember(-57814090, true, (Function2) (c, f) -> {
            TextStyles.StyledSection(text, Modifiers.paddingSymmetric(ModifierCompanion.INSTANCE, padding, 0.0F, 2), 14.0F, 700, foreground, 3, 0.0F, true, false, null, false,
                    0, 0.0F, null, (Composer) c, 0, 0, 0x3f40);
            return Unit.INSTANCE;
        }, composer);
        LayoutUtil.selectableSwatch(selected, "mode-" + option, session, TagModifiers.withTag(ModifierCompanion.INSTANCE, "light-mode-" + option, composer, 6),
                enabled, locked, false, height, 0.0F, null, () -> onModeChange.invoke(option), label, composer, 0, 0, 0x340);
        return Unit.INSTANCE;
    }
}
