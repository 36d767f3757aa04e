package unnamed;

import java.time.Instant;

/** Stand-in for the defaults that compiled code hands on as small suppliers, one class for several by kind: 0 the time now (the product demo's clock), 8 backdrop blur off, 9 and 10 none (ComposeStyles' locals), 19 the empty modifier. */
public final class DefaultValueProvider implements oe0 {
    public static final DefaultValueProvider DEFAULT = new DefaultValueProvider(0);

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                return Instant.now();
            case 8:
                return Boolean.FALSE;
            case 9:
            case 10:
                return null;
            case 19:
                return ModifierCompanion.INSTANCE;
            default:
                throw new IllegalStateException("No default of kind " + kind);
        }
    }
}
