package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of the home card's menu (MenuLayout), in the theme's language: kind 5 the scrim, which closes the
 * menu ("关闭菜单"), kind 4 the menu's surface, a pane titled "设备菜单".
 */
public final class EnvironmentCallback implements Function1 {
    public final NativeProductEnvironment environment;
    public final int kind;

    public EnvironmentCallback(NativeProductEnvironment environment, int kind) {
        this.environment = environment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        if (kind == 5) {
            SemanticsProperties.setContentDescription((DrawTarget) config, environment.translator.translate("\u5173\u95ed\u83dc\u5355"));
        } else {
            ((DrawTarget) config).set(SemanticsProperties.PANE_TITLE, environment.translator.translate("\u8bbe\u5907\u83dc\u5355"));
        }
        return Unit.INSTANCE;
    }
}
