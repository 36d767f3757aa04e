/*
 * Implements a FrameScheduler that forwards slot, content, tracking and dirty-marking calls to the
 * parent of its owning Composer. It keeps the nesting count on the owner, registered composers in
 * its own entrySet, and a lazily created collection of removal sets. unregisterComposer and
 * removeAllFromSets remove composers' observed keys from every registered removal set. getScope
 * reads a state that starts as ApplierHandle.EMPTY.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ScopedConnectionHolder extends FrameScheduler {
    public final Composer owner;
    public final long timeoutMs;
    public final boolean visibleFlag;
    public final boolean enabledFlag;
    public final MutableState2 lazyScope;
    public final ScopeSet entrySet;
    /**
     * Stays null until the first registerRemovalSet call; both removal paths then skip the key
     * removal.
     */
    public HashSet removalSets;
    
    public ScopedConnectionHolder(final Composer owner, final long timeoutMs, final boolean visibleFlag, final boolean enabledFlag, final TaggedHolder taggedHolder) {
        this.owner = owner;
        this.timeoutMs = timeoutMs;
        this.visibleFlag = visibleFlag;
        this.enabledFlag = enabledFlag;
        final ScopeSet emptySet = ScopeSetDefaults.EMPTY;
        this.entrySet = new ScopeSet();
        // getScope returns this state's value, which starts as ApplierHandle.EMPTY and is not
        // changed within this class.
        this.lazyScope = new MutableState2(ApplierHandle.EMPTY, StatePolicy.DEFAULT);
    }
    
    @Override
    public final void startContent(final LocalKey localKey, final Action2 content) {
        this.owner.parent.startContent(localKey, content);
    }
    
    @Override
    public final ScopeSet runContent(final LocalKey localKey, final ReadState readState, final Action2 content) {
        return this.owner.parent.runContent(localKey, readState, content);
    }
    
    @Override
    public final void releaseSlot(final SlotKey slotKey) {
        this.owner.parent.releaseSlot(slotKey);
    }
    
    @Override
    public final void decrementNesting() {
        final Composer owner = this.owner;
        // The depth is stored on the owner, so calls here and in incrementNesting must stay
        // balanced.
        --owner.nestingCount;
    }
    
    @Override
    public final boolean isTracking() {
        return this.owner.parent.isTracking();
    }
    
    @Override
    public final boolean isVisibleFlag() {
        return this.visibleFlag;
    }
    
    @Override
    public final boolean isEnabledFlag() {
        return this.enabledFlag;
    }
    
    @Override
    public final long getTimeoutMs() {
        return this.timeoutMs;
    }
    
    @Override
    public final Key2 getKey() {
        return this.owner.ownerKey;
    }
    
    @Override
    public final ApplierHandle getScope() {
        return (ApplierHandle)this.lazyScope.getValue();
    }
    
    @Override
    public final Composer getComposer() {
        return this.owner.parent.getComposer();
    }
    
    @Override
    public final boolean isReady() {
        return this.owner.parent.isReady();
    }
    
    @Override
    public final void insertSlot(final SlotKey slotKey) {
        this.owner.parent.insertSlot(slotKey);
    }
    
    @Override
    public final void markDirty(final LocalKey localKey) {
        final Composer owner = this.owner;
        // The owner's own key is marked dirty on the parent first, then the given key.
        owner.parent.markDirty(owner.ownerKey);
        owner.parent.markDirty(localKey);
    }
    
    @Override
    public final void storeSlot(final SlotKey slotKey, final SlotValue slotValue, final SlotFlags slotFlags) {
        this.owner.parent.storeSlot(slotKey, slotValue, slotFlags);
    }
    
    @Override
    public final SlotValue loadSlot(final SlotKey slotKey) {
        return this.owner.parent.loadSlot(slotKey);
    }
    
    @Override
    public final ScopeSet mergeScopes(final LocalKey localKey, final ReadState readState, final ScopeSet set) {
        return this.owner.parent.mergeScopes(localKey, readState, set);
    }
    
    @Override
    public final void registerRemovalSet(final Set set) {
        HashSet removalSets;
        // The set is created on first use; because it is a HashSet, equal sets are stored only
        // once.
        if ((removalSets = this.removalSets) == null) {
            removalSets = new HashSet();
            this.removalSets = removalSets;
        }
        removalSets.add(set);
    }
    
    @Override
    public final void registerComposer(final Composer composer2) {
        this.entrySet.add(composer2);
    }
    
    @Override
    public final void recordUpdate(final ScopeUpdateRecord scopeUpdateRecord) {
        this.owner.parent.recordUpdate(scopeUpdateRecord);
    }
    
    @Override
    public final void unregister(final LocalKey localKey) {
        this.owner.parent.unregister(localKey);
    }
    
    @Override
    public final ElementRef findElement(final IndexedTask indexedTask) {
        return this.owner.parent.findElement(indexedTask);
    }
    
    @Override
    public final void incrementNesting() {
        final Composer owner = this.owner;
        ++owner.nestingCount;
    }
    
    @Override
    public final void unregisterComposer(final Composer composer2) {
        final HashSet removalSets = this.removalSets;
        if (removalSets != null) {
            final Iterator iterator = removalSets.iterator();
            while (iterator.hasNext()) {
                final Set set = (Set)iterator.next();
                // Once at least one removal set exists, calling getClass makes a null composer
                // throw NullPointerException. With no removal sets, a null composer is skipped by
                // the check below.
                composer2.getClass();
                set.remove(composer2.observedKey());
            }
        }
        if (composer2 != null) {
            this.entrySet.remove(composer2);
        }
    }
    
    @Override
    public final void detach(final LocalKey localKey) {
        this.owner.parent.detach(localKey);
    }
    
    /**
     * Removes each registered composer's observed key from every removal set, then clears
     * entrySet. When no removal sets exist, the composers are still cleared, and an empty entrySet
     * is left untouched.
     */
    public final void removeAllFromSets() {
        final ScopeSet entrySet = this.entrySet;
        if (entrySet.isNotEmpty()) {
            final HashSet removalSets = this.removalSets;
            if (removalSets != null) {
                final Object[] elements = entrySet.elements;
                final long[] metadata = entrySet.metadata;
                // Each metadata long holds 8 control bytes, one per slot, so slot j of group i is
                // element i*8+j. lastGroup is length - 2, so the loop never reads the final
                // metadata word.
                final int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // skip groups whose slots are all empty or deleted
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Gives 8 for each group before lastGroup and 7 for lastGroup itself,
                            // because ~0 >>> 31 is 1. For example, with lastGroup 2, groups 0 and
                            // 1 scan 8 slots and group 2 scans 7.
                            final int slotCount = 8 - (~(i - lastGroup) >>> 31);
                            for (int j = 0; j < slotCount; ++j) {
                                // A control byte below 128 has its high bit clear, which marks an
                                // occupied slot. The word shifts right by 8 after each slot to
                                // bring the next byte down.
                                if ((word & 0xFFL) < 128L) {
                                    final Composer composer2 = (Composer)elements[(i << 3) + j];
                                    final Iterator iterator = removalSets.iterator();
                                    while (iterator.hasNext()) {
                                        ((Set)iterator.next()).remove(composer2.observedKey());
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so the scan ends after
                            // it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == lastGroup) {
                            break;
                        }
                        ++i;
                    }
                }
            }
            // Runs whether or not any removal sets exist, so entrySet is always empty afterwards.
            entrySet.clear();
        }
    }
}
