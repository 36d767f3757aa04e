/*
 * Holds shared singletons: the instance itself, a spring spec built from fixed arguments, and one
 * pool.
 */
package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
    public static final Dispatcher spring = AppUiUtils.createSpringSpec(0.0F, 0.0F, null, 7);
    public static final DefaultsPool pool = new DefaultsPool();
}
