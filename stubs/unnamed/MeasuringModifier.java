package unnamed;

/** Stand-in for Compose UI's LayoutModifier: a modifier element that measures and places its content. */
public interface MeasuringModifier extends ModifierChain {
    MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints);
}
