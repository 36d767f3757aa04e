package unnamed;

/** Stand-in for Compose animation's finite animation spec: create makes its vectorized form (ComponentFactory's build). */
public interface PainterFactory extends ComponentFactory {
    AnimationComponent create(AnimationSpec converter);

    @Override
    default AnimationComponent build(AnimationSpec converter) {
        return create(converter);
    }
}
