package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's popup layout as TransitionInfo's kind 0 updates it: what dismisses it,
 * its properties, its test tag and its layout direction.
 */
public class LayoutTarget {
    public Function0 onDismissRequest;
    public LayoutSpec properties;
    public String testTag;
    public LayoutDirection layoutDirection;

    public void update(Function0 onDismissRequest, LayoutSpec properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
