package unnamed;

/**
 * Stand-in for Compose's IndicationNodeFactory under the name its implementer gives it: makes the
 * node that shows a pressable's indication for its interaction source.
 */
public interface ColorProvider {
    BaseModifierNode create(Object interactionSource);
}
