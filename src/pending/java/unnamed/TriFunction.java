package unnamed;

public interface TriFunction extends BaseFunction {

    /**
     * Arguments and result are untyped, so implementations cast each argument themselves.
     */
    Object invoke(Object first, Object second, Object third);
}
