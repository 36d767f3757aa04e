package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a node setter (ComposeUiNode.SetModifier and kin): invoked with the node being
 * composed and the value to set on it. Some files name its type NodeUpdater.
 */
public interface NodeSetter extends Function2<Object, Object, Object>, NodeUpdater {
}
