package unnamed;

/** Stand-in for Compose UI's LayoutModifierNode: a modifier node that measures and places its content. */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints);
}
