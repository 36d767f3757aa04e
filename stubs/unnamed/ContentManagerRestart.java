/*
 * Recomposes ContentManagerSection with the captured arguments and sets the lowest bit of the
 * changed flags; the passed flags argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs ContentManagerKt.ContentManagerSection with the arguments it was composed with. */
public final class ContentManagerRestart implements Function2 {
    public final ContentState positionProvider;
    public final Function0 onDismissRequest;
    public final SpacingAlignment properties;
    public final ComposableLambda2 content;
    public final int changed;
    public final int defaults;

    public ContentManagerRestart(ContentState positionProvider, Function0 onDismissRequest, SpacingAlignment properties,
            ComposableLambda2 content, int changed, int defaults) {
        this.positionProvider = positionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContentManagerKt.ContentManagerSection(positionProvider, onDismissRequest, properties, content, (Composer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
