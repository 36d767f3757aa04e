package unnamed;

/** The base that FallbackTask names; the first commit reads no member of it. */
public abstract class BaseTask {
}
