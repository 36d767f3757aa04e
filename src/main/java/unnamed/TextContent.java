/*
 * Holds the arguments of a text composable and, when invoked with a Composer, hands them to
 * CoroutineLauncher.textContent and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextContent implements ef0 {
    public final int flags;
    public final float fontSize;
    public final boolean enabled;
    public final float lineHeight;
    public final ComposableLambda2 style;
    public final String text;

    public TextContent(String text, float fontSize, boolean enabled, float lineHeight, ComposableLambda2 style, int flags) {
        this.text = text;
        this.fontSize = fontSize;
        this.enabled = enabled;
        this.lineHeight = lineHeight;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object h(Object value, Object changedValue) {
        Composer composer = (Composer) value;
        // flags | 1 forces the lowest bit on before ch0.X: flags 6 gives 7, and 7 stays 7.
        CoroutineLauncher.textContent(this.text, this.fontSize, this.enabled, this.lineHeight, this.style, composer, ch0.X(this.flags | 1));
        return Unit.INSTANCE;
    }
}
