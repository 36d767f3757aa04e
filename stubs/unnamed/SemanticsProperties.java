package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI's SemanticsProperties and SemanticsActions: the keys the app's modifiers
 * set (texts, content descriptions, test tag, role, click) and their setters.
 */
public final class SemanticsProperties {
    public static final SemanticsKey TEXT = new SemanticsKey("Text", true);
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription", true);
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription", false);
    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag", false);
    public static final SemanticsKey ROLE = new SemanticsKey("Role", false);
    public static final SemanticsKey SHAPE = new SemanticsKey("Shape", false);
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled", false);
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected", false);
    public static final SemanticsKey ON_CLICK = new SemanticsKey("OnClick", false);
    public static final SemanticsKey CUSTOM_ACTIONS = new SemanticsKey("CustomActions", false);
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState", false);
    public static final SemanticsKey HEADING = new SemanticsKey("Heading", false);
    public static final SemanticsKey PANE_TITLE = new SemanticsKey("PaneTitle", false);
    /** A text field's text, and its action that takes new text (as typing gives it). */
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText", false);
    public static final SemanticsKey SET_TEXT = new SemanticsKey("SetText", false);

    private SemanticsProperties() {
    }

    private static void add(DrawTarget receiver, SemanticsKey key, Object value) {
        SemanticsConfig config = (SemanticsConfig) receiver;
        Object current = config.get(key);
        List list = current instanceof List ? new ArrayList((List) current) : new ArrayList();
        list.add(value);
        config.set(key, list);
    }

    /**
     * Appends the text after any already set on the node, whereas Compose's text setter replaces
     * the list with one holding only the new value.
     */
    public static void setText(DrawTarget config, Object text) {
        add(config, TEXT, text);
    }

    public static void setContentDescription(DrawTarget config, String description) {
        config.set(CONTENT_DESCRIPTION, Collections.singletonList(description));
    }

    public static void setStateDescription(DrawTarget config, String description) {
        config.set(STATE_DESCRIPTION, description);
    }

    public static void setTestTag(DrawTarget config, String tag) {
        config.set(TEST_TAG, tag);
    }

    public static void setRole(DrawTarget config, Object role) {
        config.set(ROLE, role);
    }

    public static void setShape(DrawTarget config, Object shape) {
        config.set(SHAPE, shape);
    }

    public static void setCustomActions(DrawTarget config, List actions) {
        config.set(CUSTOM_ACTIONS, actions);
    }

    /** The click action: label (may be null) and the code that performs it. */
    public static void onClick(DrawTarget config, String label, Function0 action) {
        // Stores the label and the action as a two-element array, whereas Compose keeps an
        // AccessibilityAction under SemanticsActions.OnClick; performClick below reads the action
        // back from index 1.
        config.set(ON_CLICK, new Object[] {label, action});
    }

    /** Runs a node's click action; false when it has none. */
    public static boolean performClick(SemanticsConfig config) {
        Object click = config.get(ON_CLICK);
        if (!(click instanceof Object[])) {
            return false;
        }
        Object result = ((Function0) ((Object[]) click)[1]).invoke();
        return !(result instanceof Boolean) || (Boolean) result;
    }
}
