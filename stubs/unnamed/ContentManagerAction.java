/*
 * Each run copies the dismiss callback, properties, test tag and layout direction into the popup's
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the popup's SideEffect: hands each composition's parameters to its window. */
public final class ContentManagerAction implements Function0 {
    public final ContentManagerState state;
    public final Function0 onDismissRequest;
    public final SpacingAlignment properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;
    public final int kind;

    public ContentManagerAction(ContentManagerState state, Function0 onDismissRequest, SpacingAlignment properties, String testTag,
            LayoutDirection layoutDirection, int kind) {
        this.state = state;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
        return Unit.INSTANCE;
    }
}
