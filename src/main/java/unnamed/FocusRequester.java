/*
 * Moves focus into the first focusable descendant of each node registered with a requester.
 * Default, Cancel and Captured are shared instances told apart by identity. searchChildren refuses
 * the first two, and only warns when no node is registered. Otherwise it runs a depth-first search
 * below each registered node in turn, ending that node's search at the first
 * FocusPropertiesModifierNode whose requestFocus(7) returns true.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester Cancel;
    public static final FocusRequester Default;
    public static final FocusRequester Captured;
    /**
     * The target nodes that searchChildren walks in order; the vector starts with capacity 16.
     */
    public final MutableVector nodes = new MutableVector(new FocusTargetNode[16]);

    static {
        Default = new FocusRequester();
        Cancel = new FocusRequester();
        Captured = new FocusRequester();
    }

    public static void searchChildren(FocusRequester focusRequester) {
        focusRequester.getClass();
        // Default and Cancel go to Preconditions.illegalState. Captured is not checked and is
        // searched like any other instance.
        if (focusRequester != Default) {
            if (focusRequester != Cancel) {
                MutableVector nodes = focusRequester.nodes;
                int size = nodes.size;
                // With no registered nodes only the warning is printed, and focus does not change.
                if (size == 0) {
                    System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    return;
                }
                Object[] content = nodes.content;
                for (int index = 0; index < size; index++) {
                    FocusTargetNode requesterNode = (FocusTargetNode) content[index];
                    // A node that is not attached is reported through NodeChecks.fail before its
                    // search starts.
                    if (!((BaseModifierNode) requesterNode).node.isAttached) {
                        NodeChecks.fail("visitChildren called on an unattached node");
                    }
                    // Depth-first search below the requester for the first node that takes focus.
                    MutableVector stack = new MutableVector(new BaseModifierNode[16]);
                    BaseModifierNode root = ((BaseModifierNode) requesterNode).node;
                    BaseModifierNode child = root.child;
                    // With no direct child, the root is passed to forEachDescendantNode to seed
                    // the stack; otherwise the child alone seeds it.
                    if (child == null) {
                        DeviceDialogComposablesKt.forEachDescendantNode(stack, root);
                    } else {
                        stack.add(child);
                    }
                    search:
                    while (true) {
                        int stackSize = stack.size;
                        if (stackSize == 0) {
                            break;
                        }
                        stackSize--;
                        // Popping from the end makes the stack last-in first-out, which gives the
                        // depth-first order.
                        BaseModifierNode node = (BaseModifierNode) stack.removeAt(stackSize);
                        // 0x400 is the kind bit this search looks for. When the node's aggregate
                        // child mask lacks it, the node's own chain is skipped and only its
                        // descendants are queued.
                        if ((node.aggregateChildMask & 0x400) == 0) {
                            DeviceDialogComposablesKt.forEachDescendantNode(stack, node);
                            continue;
                        }
                        for (; node != null; node = node.child) {
                            // Only the first node in the child chain that has the bit is examined;
                            // the break below then goes back to the stack.
                            if ((node.kindSet & 0x400) != 0) {
                                MutableVector pending = null;
                                while (node != null) {
                                    if (node instanceof FocusPropertiesModifierNode) {
                                        // Success ends the search for this registered node only,
                                        // and the outer loop moves on to the next one.
                                        if (((FocusPropertiesModifierNode) node).requestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((node.kindSet & 0x400) != 0 && node instanceof BaseModifierNode) {
                                        // Counts the delegates that have the bit. With exactly
                                        // one, it becomes the current node and the loop goes on.
                                        // With more, the current node and all of them go onto
                                        // pending.
                                        BaseModifierNode delegate = ((BaseModifierNode) node).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new MutableVector(new BaseModifierNode[16]);
                                                    }
                                                    if (node != null) {
                                                        pending.add(node);
                                                        node = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached when focus was refused or there is nothing left to
                                    // delegate. pop takes the next pending node, and the loop ends
                                    // once node is null.
                                    node = DeviceDialogComposablesKt.pop(pending);
                                }
                                break;
                            }
                        }
                    }
                }
                return;
            }
            Preconditions.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        Preconditions.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}
