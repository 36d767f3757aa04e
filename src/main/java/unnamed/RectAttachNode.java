/*
 * Ties a modifier node to a RectRegistry. On attach the node becomes the registry's owner and, if
 * the registry has a listener, registers a RectEntry in the rect manager under its coordinator's
 * node index. On detach it gives up ownership and removes that entry.
 */
package unnamed;

public final class RectAttachNode extends BaseModifierNode {
    public final RectRegistry registry;

    public RectEntry registration;

    public RectAttachNode(RectRegistry registry) {
        super();
        this.registry = registry;
    }

    @Override
    public final void onAttach() {
        RectRegistry registry = this.registry;

        registry.owner = this;

        // Without a listener nothing is registered, and registration stays as it was.
        if (registry.listener != null) {
            DispatchLambda callback = new DispatchLambda(4, this, registry);
            ApplierNode node = DeviceDialogComposablesKt.coordinatorOf(this);
            int nodeIndex = node.nodeIndex;

            RectTracker rectManager = ((RectHost) HostLocator.find(node)).getRectManager();
            RectTable table = rectManager.table;

            table.getClass();

            IndexMap map = (IndexMap) table.map;
            RectEntry entry = new RectEntry(table, nodeIndex, this, callback);
            Object existing = map.get(nodeIndex);

            // The first entry for an index is stored in the map and becomes the head of the chain,
            // so the append below is skipped for it.
            if (existing == null) {
                map.put(nodeIndex, entry);
                existing = entry;
            }

            // Append the new entry to the end of the chain for this index.
            RectEntry existingEntry = (RectEntry) existing;
            if (existingEntry != entry) {
                while (true) {
                    RectEntry next = existingEntry.next;

                    if (next == null) {
                        break;
                    }

                    existingEntry = next;
                }

                existingEntry.next = entry;
            }

            ApplierNode attachedNode = DeviceDialogComposablesKt.coordinatorOf(this.node);
            if (RectTracker.isAttached(attachedNode)) {
                FlagArray bits = rectManager.flags;
                int index = rectManager.indexOf(attachedNode);
                long[] words = (long[]) bits.values;

                // Sets bits 63 and 60 of the word at index + 2 and leaves all other bits as they
                // were.
                words[index + 2] = words[index + 2] & 0x6FFFFFFFFFFFFFFFL | 0x9000000000000000L;
            }

            // The manager is marked dirty before flush runs, still inside attach.
            rectManager.dirty = true;
            rectManager.flush();

            registration = entry;
        }
    }

    @Override
    public final void onDetach() {
        RectRegistry registry = this.registry;

        // Ownership is released only if no other node has taken it since.
        if (registry.owner == this) {
            registry.owner = null;
        }

        RectEntry registration = this.registration;
        if (registration != null) {
            registration.remove();
        }

        // Cleared so that a second detach does not remove the entry again.
        this.registration = null;
    }
}
