/*
 * Keeps the arguments of one ComposerUtil.painterImage call so a composer can run the same call
 * again; invoke casts its first argument to Composer and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposerUtil.painterImage with the arguments it was composed with. */
public final class TextLayoutCallback implements Function2<Object, Object, Object> {
    public final Token painter;
    public final String contentDescription;
    public final ModifierChain modifier;
    public final BiasPoint alignment;
    public final Scaling contentScale;
    public final ColorFilter colorFilter;
    public final int changed;

    public TextLayoutCallback(Token painter, String contentDescription, ModifierChain modifier, BiasPoint alignment, Scaling contentScale, ColorFilter colorFilter, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags get their lowest bit set before Composer.updateChangedFlags, so the
        // replay uses the flags captured at composition, not the invoker's second argument.
        ComposerUtil.painterImage(painter, contentDescription, modifier, alignment, contentScale, colorFilter, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
