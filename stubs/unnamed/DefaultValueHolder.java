package unnamed;

/** A default value object a composition local hands out when none is provided. */
public final class DefaultValueHolder {
}
