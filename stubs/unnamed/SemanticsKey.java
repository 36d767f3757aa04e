package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's SemanticsPropertyKey: a named semantics property. A list-valued key
 * (texts, descriptions) merges by joining, others keep the parent's value.
 */
public class SemanticsKey extends gs2 implements PropertyRef {
    public final String name;
    public final boolean joins;

    public SemanticsKey(String name, boolean joins) {
        this.name = name;
        this.joins = joins;
    }

    public Object merge(Object parent, Object child) {
        if (parent == null) {
            return child;
        }
        if (joins && parent instanceof List && child instanceof List) {
            List joined = new ArrayList((List) parent);
            joined.addAll((List) child);
            return joined;
        }
        return parent;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
