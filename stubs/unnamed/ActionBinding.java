package unnamed;

/** Stand-in for Compose's MutableState under one of its renamed names (see ValueState). */
public interface ActionBinding extends ValueState {
    void setValue(Object value);
}
