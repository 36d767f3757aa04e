package unnamed;

/** Stand-in for Compose's MutableState under one of its renamed names (see ValueState). */
public interface MutableValue extends ActionBinding {
}
