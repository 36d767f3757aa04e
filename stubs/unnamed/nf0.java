package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** Stand-in for Kotlin's FunctionBase under its renamed name, whose getArity is named d. */
public interface nf0 extends FunctionBase<Object> {
    int d();

    @Override
    default int getArity() {
        return d();
    }
}
