package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the labelled text field's components under the name their caller gives them. */
public final class FieldComponents {
    public static final FieldComponents instance = new FieldComponents();

    private FieldComponents() {
    }

    /** The label over the field's content, then its warning. */
    public void labeledField(String label, Boolean singleLine, FieldScope scope, ComposableFunction warning, Function0 onGenerate, Composer composer, int changed) {
        if (warning != null) {
            warning.invoke(scope, composer, 0);
        }
    }
}
