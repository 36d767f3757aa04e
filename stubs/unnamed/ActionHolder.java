package unnamed;

/** Holds an action that a wrapper hands on. */
public class ActionHolder {
    public kotlin.jvm.functions.Function0 action;
}
