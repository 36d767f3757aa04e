package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's SaveableStateRegistry: values registered by key to be saved, whether a
 * value can be saved, the values to save now, and the first value restored under a key.
 */
public interface Registry {
    Registration register(String key, Function0 value);

    boolean validate(Object value);

    Map toMap();

    Object getFirst(String key);
}
