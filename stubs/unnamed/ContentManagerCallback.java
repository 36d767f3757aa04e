/*
 * Shows the popup's window, then sets its parameters; the returned effect result calls the state's
 * dismiss when disposed.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the popup's DisposableEffect: shows its window with the current parameters, and removes it on leaving. */
public final class ContentManagerCallback implements Function1 {
    public final ContentManagerState state;
    public final Function0 onDismissRequest;
    public final SpacingAlignment properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;

    public ContentManagerCallback(ContentManagerState state, Function0 onDismissRequest, SpacingAlignment properties, String testTag,
            LayoutDirection layoutDirection) {
        this.state = state;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke(Object scope) {
        state.show();
        state.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
        return (DisposableEffectResult) state::dismiss;
    }
}
