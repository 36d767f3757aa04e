package unnamed;

/**
 * Implementers must supply all three members; none has a default.
 */
public interface gk {
    f10 b();

    long d();

    kq0 getLayoutDirection();
}
