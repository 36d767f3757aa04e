package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose UI's SemanticsPropertiesKt setters under the names their callers give them:
 * each sets one semantics property on a receiver. KEYS, styleEntries and delegatedProperties are
 * the property list those setters go by.
 */
public final class DrawHelper {
    public static final SemanticsKey INVISIBLE = new SemanticsKey("InvisibleToUser", false);
    public static final SemanticsKey[] KEYS = {
        SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.STATE_DESCRIPTION, SemanticsProperties.PANE_TITLE,
        SemanticsProperties.HEADING, SemanticsProperties.DISABLED, SemanticsProperties.SELECTED, SemanticsProperties.ROLE,
        SemanticsProperties.TEST_TAG, SemanticsProperties.TEXT, SemanticsProperties.TOGGLEABLE_STATE,
        SemanticsProperties.SHAPE, SemanticsProperties.CUSTOM_ACTIONS, SemanticsProperties.ON_CLICK, INVISIBLE,
        SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION,
        SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION,
        SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION,
        SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.CONTENT_DESCRIPTION,
        SemanticsProperties.TOGGLEABLE_STATE};
    public static final PropertyRef[] styleEntries = KEYS;
    public static final PropertyRef[] delegatedProperties = KEYS;

    /** Roles as Compose numbers them. */
    public static final int ROLE_BUTTON = 0;
    public static final int ROLE_IMAGE = 5;

    private DrawHelper() {
    }

    public static void setShape(DrawTarget target, Object shape) {
        target.set(SemanticsProperties.SHAPE, shape);
    }

    public static void setDescription(DrawTarget target, String description) {
        target.set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(description));
    }

    public static void drawLabel(DrawTarget target, String description) {
        setDescription(target, description);
    }

    public static void drawText(DrawTarget target, String description) {
        setDescription(target, description);
    }

    public static void addHeader(DrawTarget target, String description) {
        setDescription(target, description);
    }

    public static void setLabel(DrawTarget target, String description) {
        setDescription(target, description);
    }

    /**
     * Stores the role as a bare Integer, where Compose's role setter stores a boxed Role value.
     */
    public static void setStroke(DrawTarget target, int role) {
        target.set(SemanticsProperties.ROLE, role);
    }

    public static void applyRole(DrawTarget target) {
        target.set(SemanticsProperties.ROLE, ROLE_BUTTON);
    }

    public static void applyState(DrawTarget target, boolean selected) {
        target.set(SemanticsProperties.SELECTED, selected);
    }

    public static void drawFlag(DrawTarget target, boolean selected) {
        applyState(target, selected);
    }

    public static void markDisabled(DrawTarget target) {
        // Stores Boolean.TRUE, where Compose's disabled() stores Unit; clearState and b below do
        // the same for InvisibleToUser and Heading.
        target.set(SemanticsProperties.DISABLED, Boolean.TRUE);
    }

    public static void dispose(DrawTarget target) {
        markDisabled(target);
    }

    public static void drawOutline(DrawTarget target) {
        markDisabled(target);
    }

    public static void clearState(DrawTarget target) {
        target.set(INVISIBLE, Boolean.TRUE);
    }

    public static void b(DrawTarget target) {
        target.set(SemanticsProperties.HEADING, Boolean.TRUE);
    }

    public static void addEntries(DrawTarget target, List actions) {
        target.set(SemanticsProperties.CUSTOM_ACTIONS, actions);
    }

    public static void addItems(DrawTarget target, List actions) {
        addEntries(target, actions);
    }

    public static void setItems(DrawTarget target, List actions) {
        addEntries(target, actions);
    }

    /** Sets a node's semantics from its draw binding: the bound value as the node's state description. */
    public static void drawTo(DrawTarget target, Object value) {
        if (value != null) {
            SemanticsProperties.setStateDescription(target, String.valueOf(value));
        }
    }
}
