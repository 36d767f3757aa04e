package unnamed;

/** The interface that RenderStep names; the first commit reads no member of it. */
public interface StepElement {
}
