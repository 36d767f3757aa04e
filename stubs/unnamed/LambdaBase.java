package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stand-in for Kotlin's Lambda base of a one-argument lambda, under the name ScaleMapper extends. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase() {
        super(1);
    }
}
