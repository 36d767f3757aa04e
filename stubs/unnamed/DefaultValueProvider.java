package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the defaults that compiled code hands on as small suppliers, one class for several by kind: 19 the empty modifier. */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return ModifierCompanion.INSTANCE;
            default:
                throw new IllegalStateException("No default of kind " + kind);
        }
    }
}
