package unnamed;

/** Stand-in for Kotlin's Function marker interface under the name one merged caller casts to. */
public interface FunctionMarker extends kotlin.Function<Object> {
}
