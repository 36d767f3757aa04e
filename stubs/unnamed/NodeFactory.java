package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the node factory that the composer's createNode calls (ComposeUiNode.Constructor). */
public interface NodeFactory extends Function0<Object> {
}
