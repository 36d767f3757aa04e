package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's clickable modifier: a press released inside the bounds runs
 * onClick (when enabled), and the semantics carry the click action, its label and role so that a
 * test or the start launcher can find and tap it.
 */
public final class ClickElement extends ModifierNodeElement implements SizeModifier, FillModifier {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Function0 onClick;

    public ClickElement(boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public BaseModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickElement)) {
            return false;
        }
        ClickElement o = (ClickElement) other;
        return enabled == o.enabled && java.util.Objects.equals(onClickLabel, o.onClickLabel)
                && java.util.Objects.equals(role, o.role) && onClick == o.onClick;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, onClickLabel, role, onClick);
    }

    static final class Node extends BaseModifierNode implements PointerInputNode, SemanticsSource {
        ClickElement element;
        private int downPointer = -1;

        /**
         * Unlike Compose, which cancels a tap once the pointer leaves the bounds or a scroll
         * consumes its movement, this stub checks only where the pointer is released. It also
         * shows no press indication, reports to no interaction source and takes no key clicks.
         */
        @Override
        public void onPointerEvent(PointerEvent event, StartMode pass, long size) {
            if (pass != StartMode.Main || !element.enabled) {
                return;
            }
            for (Object o : event.changes) {
                PointerChange change = (PointerChange) o;
                if (change.changedToDown()) {
                    downPointer = change.pointerId;
                    change.consume();
                } else if (change.changedToUp() && change.pointerId == downPointer) {
                    downPointer = -1;
                    float x = change.x();
                    float y = change.y();
                    boolean inside = x >= 0 && y >= 0 && x < (int) (size >> 32) && y < (int) size;
                    change.consume();
                    if (inside) {
                        element.onClick.invoke();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            downPointer = -1;
        }

        @Override
        public boolean mergesDescendants() {
            return true;
        }

        @Override
        public void applySemantics(SemanticsConfig config) {
            if (element.role != null) {
                config.set(SemanticsProperties.ROLE, element.role);
            }
            SemanticsProperties.onClick(config, element.onClickLabel, () -> {
                element.onClick.invoke();
                return Boolean.TRUE;
            });
            if (!element.enabled) {
                config.set(SemanticsProperties.DISABLED, Boolean.TRUE);
            }
        }
    }
}
