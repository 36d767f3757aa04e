package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's Function2 under another renamed name (invoke keeps its name). */
public interface PairAction extends Function2<Object, Object, Object> {
}
