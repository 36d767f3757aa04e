package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's owner of the current semantics nodes, keyed by node id. */
public interface TranslationHost {
    Map semanticsNodes();
}
