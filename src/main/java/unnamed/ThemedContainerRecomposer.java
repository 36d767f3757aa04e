/*
 * Stores the arguments of one TextStyles.ProvideNativeTheme call, including its content lambda, so
 * the composer can compose that theme provider again; invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TextStyles.ProvideNativeTheme: composes it again with the captured arguments. */
public final class ThemedContainerRecomposer implements Function2 {
    public final FontLoader loader;
    public final LanguageTag language;
    public final boolean isDark;
    public final Function2 content;
    public final int changedFlags;

    public ThemedContainerRecomposer(FontLoader loader, LanguageTag language, boolean isDark, Function2 content, int changedFlags) {
        this.loader = loader;
        this.language = language;
        this.isDark = isDark;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the captured changedFlags before updateChangedFlags, and those flags,
        // not invoke's second argument, reach the call.
        TextStyles.ProvideNativeTheme(loader, language, isDark, content, (Composer) composer, Composer.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
