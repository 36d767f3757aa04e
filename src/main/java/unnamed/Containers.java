package unnamed;

/** A plain box over the modifier that holds one composable content (SettingsPanelLambda kind 3's card). */
public final class Containers {
    private Containers() {
    }

    public static void container(ModifierChain modifier, boolean propagateMinConstraints, ComposableLambda2 content,
            Composer composer, int changed, int defaults) {
        Layouts.layout(composer, modifier, BoxLayout.boxPolicy(UiConstants.boxTopStart, propagateMinConstraints),
                (c, ch) -> content.invoke((Composer) c, 0));
    }
}
