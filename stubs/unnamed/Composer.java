package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's composer, which the app's compiled composables call
 * directly. It keeps positional memory in a tree of groups: each group holds its slots
 * (remembered values, compared arguments) and its child groups, matched by key when the same
 * code runs again. Values that leave the tree are forgotten (RememberObserver callbacks).
 * Restart groups are recompose scopes that re-run when snapshot state they read changes. Node
 * groups hold the nodes that the applier creates; after a node's children are composed they
 * are inserted, moved and removed through ComposeTreeNode.
 *
 * The files name several members differently (the renaming was file by file); each name the
 * callers use is here, next to the operation it stands for.
 */
public class Composer {
    public static final Object EMPTY = ComposerConstants.EMPTY;

    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;
    static final int INVOCATION_KEY = 200;
    /** In changed flags, the low and the high bit of each parameter's three (bit 0 forces). */
    static final int CHANGED_LOW_BITS = 0x12492492;
    static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    /** True while the current group is new, so no slot holds a value yet. */
    public boolean inserting;
    public boolean S;
    /** Set when a node group starts; the caller creates or reuses the node next. */
    public boolean r;
    /** How deep children are being composed (IndexedCounter raises and lowers it). */
    public int nestingDepth;

    /** The hash of the keys of the groups from the root to here. */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long compoundKey;
    public long compositeKey;
    public long keyHash;
    public long currentHash;
    public long uniqueId;
    public long T;

    /** What moving movable content swaps (BackgroundTask2's kind 0). */
    public ChangeWriter changeWriter = new ChangeWriter();
    public SlotTableReader reader;
    public int[] nodeCountOverrides;
    public ProviderMap providerUpdates;

    /** A group of the composition: its key, slots, child groups and, for node groups, the node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        List<Object> attached = new ArrayList<>();
        ScopeUpdateRecord scope;

        Group(int key, Object dataKey, boolean isNode, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
            this.parent = parent;
        }
    }

    /** The cursor inside one open group, and what to restore when it ends. */
    static final class Frame {
        final Frame up;
        final Group group;
        final boolean inserting;
        int child;
        int slot;
        /** True from nextSlot until a value is stored in the slot it passed. */
        boolean slotRead;
        boolean skipped;
        final ApplierHandle savedLocals;
        final boolean savedProvidersInvalid;
        final long savedHash;
        final Object savedNode;
        final ScopeUpdateRecord savedScope;

        Frame(Frame up, Group group, boolean inserting, Composer composer) {
            this.up = up;
            this.group = group;
            this.inserting = inserting;
            this.savedLocals = composer.locals;
            this.savedProvidersInvalid = composer.providersInvalid;
            this.savedHash = composer.compoundKeyHash;
            this.savedNode = composer.node;
            this.savedScope = composer.currentScope;
        }
    }

    final RootComposition composition;
    final Group root;
    Frame frame;
    ApplierHandle locals = ApplierHandle.EMPTY;
    boolean providersInvalid;
    Object node;
    ScopeUpdateRecord currentScope;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    private final Function1<Object, Unit> readObserver = value -> {
        ScopeUpdateRecord scope = currentScope;
        if (scope != null) {
            scope.reads.add(value);
        }
        return Unit.INSTANCE;
    };

    Composer(RootComposition composition, Object rootNode) {
        this.composition = composition;
        this.root = new Group(0, null, true, null);
        this.root.node = rootNode;
    }

    /** The changed flags for running a composable again: what was Different is now Same. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }

    // ---- groups ----

    private Group start(int key, Object dataKey, boolean isNode) {
        Frame f = frame;
        Group parent = f.group;
        Group group = null;
        boolean insert = f.inserting;
        if (!insert) {
            ArrayList<Group> children = parent.children;
            for (int i = f.child; i < children.size(); i++) {
                Group c = children.get(i);
                if (c.key == key && c.isNode == isNode && Objects.equals(c.dataKey, dataKey)) {
                    group = c;
                    if (i != f.child) {
                        children.remove(i);
                        children.add(f.child, c);
                    }
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, isNode, parent);
            parent.children.add(f.child, group);
            insert = true;
        }
        f.child++;
        frame = new Frame(f, group, insert, this);
        setInserting(insert);
        setHash(Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key));
        return group;
    }

    private Group end() {
        Frame f = frame;
        Group group = f.group;
        if (!f.skipped) {
            while (group.children.size() > f.child) {
                discard(group.children.remove(group.children.size() - 1));
            }
            while (group.slots.size() > f.slot) {
                forget(group.slots.remove(group.slots.size() - 1));
            }
        }
        if (group.isNode) {
            reconcile(group);
        }
        frame = f.up;
        locals = f.savedLocals;
        providersInvalid = f.savedProvidersInvalid;
        node = f.savedNode;
        currentScope = f.savedScope;
        setHash(f.savedHash);
        setInserting(frame != null && frame.inserting);
        return group;
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setHash(long hash) {
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compositionKey = hash;
        compoundKey = hash;
        compositeKey = hash;
        keyHash = hash;
        currentHash = hash;
        uniqueId = hash;
        T = hash;
    }

    /** Forgets everything a group that left the composition held. */
    private void discard(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            discard(group.children.get(i));
        }
        if (group.scope != null) {
            composition.release(group.scope);
            group.scope.group = null;
        }
        group.parent = null;
    }

    public void startGroup(int key) {
        start(key, null, false);
    }

    /** startGroup with its kind, data key and data, as the materializing helper calls it. */
    public void startGroup(int key, int kind, Object dataKey, Object data) {
        W(key, kind, dataKey, data);
    }

    public void startReplaceGroup(int key) {
        start(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        start(key, null, false);
    }

    public void b0(int key) {
        start(key, null, false);
    }

    /** A group matched by dataKey too, so its content follows the key when siblings move. */
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void startDataGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void startKeyedGroup(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void Z(int key, Object dataKey) {
        start(key, dataKey, false);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        end();
    }

    public void endGroup() {
        end();
    }

    public void endReplaceGroup() {
        end();
    }

    /** endReplaceGroup with the node flag some callers pass (a replace group is never a node). */
    public void endReplaceGroup(boolean isNode) {
        end();
    }

    public void endReplaceableGroup() {
        end();
    }

    /** endReplaceableGroup with the node flag some callers pass. */
    public void endReplaceableGroup(boolean isNode) {
        end();
    }

    public void endMovableGroup() {
        end();
    }

    /** Ends the current group; isNode tells that it is a node group. */
    public void end(boolean isNode) {
        end();
    }

    public void endGroup(boolean isNode) {
        end();
    }

    public void endGroupFlag(boolean isNode) {
        end();
    }

    public void endNode(boolean isNode) {
        end();
    }

    public void r(boolean isNode) {
        end();
    }

    public void endNode() {
        end();
    }

    // ---- restart groups and skipping ----

    public Composer startRestartGroup(int key) {
        Group group = start(key, null, false);
        ScopeUpdateRecord scope = group.scope;
        if (scope == null) {
            scope = new ScopeUpdateRecord(composition, group);
            group.scope = scope;
        }
        scope.locals = frame.savedLocals;
        scope.providersInvalid = frame.savedProvidersInvalid;
        scope.parentHash = frame.savedHash;
        scope.forced |= composition.take(scope);
        scope.previousReads = scope.reads;
        scope.reads = new HashSet<>();
        composition.track(scope);
        currentScope = scope;
        return this;
    }

    public Composer c0(int key) {
        return startRestartGroup(key);
    }

    /**
     * Ends a restart group and hands back its scope, whose block field the caller sets to the
     * lambda that re-runs the composable.
     */
    public ScopeUpdateRecord endRestartGroup() {
        Frame f = frame;
        ScopeUpdateRecord scope = f.group.scope;
        if (f.skipped && scope.previousReads != null) {
            scope.reads.addAll(scope.previousReads);
        }
        scope.previousReads = null;
        scope.forced = false;
        end();
        scope.updateBlock = null;
        scope.block = null;
        scope.d = null;
        return scope;
    }

    public ScopeUpdateRecord u() {
        return endRestartGroup();
    }

    /** False while nothing forces the current group to run again: its inputs decide. */
    public boolean getSkipping() {
        return !inserting && !providersInvalid && (currentScope == null || !currentScope.forced);
    }

    /** Whether the composable's body runs: its arguments changed or it may not be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean skipIfUnchanged(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** Keeps the rest of the current group as the last composition left it. */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
        f.skipped = true;
    }

    public void V() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    public boolean isDefaultsInvalid() {
        return providersInvalid;
    }

    public boolean defaultsInvalid() {
        return providersInvalid;
    }

    // ---- slots ----

    /** The value stored at the next slot of the current group, or EMPTY. */
    public Object nextSlot() {
        Frame f = frame;
        int index = f.slot++;
        f.slotRead = true;
        if (f.inserting || index >= f.group.slots.size()) {
            return EMPTY;
        }
        return f.group.slots.get(index);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public Object N() {
        return nextSlot();
    }

    /**
     * Stores value in the slot that nextSlot last passed. While inserting, a value stored with no
     * read before it (Updater.set skips the read then) takes a slot of its own, as the read does
     * when the same code runs again.
     */
    public void updateValue(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = f.slot - 1;
        if (index < 0 || (f.inserting && !f.slotRead)) {
            index = f.slot++;
        }
        f.slotRead = false;
        while (slots.size() < index) {
            slots.add(EMPTY);
        }
        if (index < slots.size()) {
            Object previous = slots.set(index, value);
            if (previous == value) {
                return;
            }
            forget(previous);
        } else {
            slots.add(value);
        }
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    public void updateRememberedValue(Object value) {
        updateValue(value);
    }

    /** updateValue under the name a caller stores its remembered value by. */
    public void remember(Object value) {
        updateValue(value);
    }

    public void k0(Object value) {
        updateValue(value);
    }

    public void updateSlot(Object value) {
        updateValue(value);
    }

    public void recordValue(Object value) {
        updateValue(value);
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            } else {
                observer.onAbandoned();
            }
        }
    }

    /** Tells the values that entered or left the composition in this pass. */
    void dispatchRememberCallbacks() {
        while (!forgetting.isEmpty() || !remembering.isEmpty()) {
            ArrayList<RememberObserver> forgotten = new ArrayList<>(forgetting);
            ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
            forgetting.clear();
            remembering.clear();
            for (int i = forgotten.size() - 1; i >= 0; i--) {
                forgotten.get(i).onForgotten();
            }
            for (RememberObserver observer : remembered) {
                observer.onRemembered();
            }
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Runs effect once the current pass has been applied. */
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- change detection ----

    /** True when value differs (equals) from the one stored last time here; stores it. */
    public boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    /** True when value is not the very instance stored last time here; stores it. */
    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedDouble(double value) {
        return changed((Object) value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean h(boolean value) {
        return changed((Object) value);
    }

    public boolean e(int value) {
        return changed((Object) value);
    }

    public boolean f(long value) {
        return changed((Object) value);
    }

    public boolean d(float value) {
        return changed((Object) value);
    }

    public boolean c(double value) {
        return changed((Object) value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    // ---- nodes ----

    /** Starts a node group; the caller then creates the node (inserting) or reuses it. */
    public void startReusableNode() {
        start(NODE_KEY, null, true);
        r = true;
    }

    public void startNode() {
        startReusableNode();
    }

    public void startNodeGroup() {
        startReusableNode();
    }

    public void e0() {
        startReusableNode();
    }

    /** Starts a group of the given key; a node key starts a node group. */
    public void W(int key, int kind, Object dataKey, Object data) {
        start(key, dataKey, key == NODE_KEY);
    }

    /** Creates the current node group's node with factory. */
    public void createNode(Function0 factory) {
        r = false;
        Object created = factory.invoke();
        frame.group.node = created;
        node = created;
    }

    public void l(Function0 factory) {
        createNode(factory);
    }

    /** Continues with the node the current node group created before. */
    public void useNode() {
        r = false;
        node = frame.group.node;
    }

    public void n0() {
        useNode();
    }

    public void reuseNode() {
        useNode();
    }

    /** Applies block to the current node with value (a node setter). */
    public void apply(Function2 block, Object value) {
        block.invoke(node, value);
    }

    /** Brings the children of a node in line with the node groups under its group. */
    private void reconcile(Group group) {
        ArrayList<Object> wanted = new ArrayList<>();
        collectNodes(group, wanted);
        List<Object> have = group.attached;
        if (!(group.node instanceof ComposeTreeNode)) {
            group.attached = wanted;
            return;
        }
        ComposeTreeNode parent = (ComposeTreeNode) group.node;
        ArrayList<Object> current = new ArrayList<>(have);
        for (int i = 0; i < wanted.size(); i++) {
            Object child = wanted.get(i);
            if (i < current.size() && current.get(i) == child) {
                continue;
            }
            int from = indexOf(current, child, i + 1);
            if (from >= 0) {
                parent.move(from, i, 1);
                current.add(i, current.remove(from));
            } else if (child instanceof ComposeTreeNode) {
                parent.insert(i, (ComposeTreeNode) child);
                current.add(i, child);
            } else {
                wanted.remove(i--);
            }
        }
        if (current.size() > wanted.size()) {
            parent.remove(wanted.size(), current.size() - wanted.size());
        }
        group.attached = wanted;
    }

    private static int indexOf(List<Object> list, Object value, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == value) {
                return i;
            }
        }
        return -1;
    }

    private static void collectNodes(Group group, List<Object> out) {
        for (Group child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    out.add(child.node);
                }
            } else {
                collectNodes(child, out);
            }
        }
    }

    /** The node group that holds group's nodes. */
    static Group nodeGroupOf(Group group) {
        Group g = group;
        while (g != null && !g.isNode) {
            g = g.parent;
        }
        return g;
    }

    // ---- composition locals ----

    /** The value of a composition local here. */
    public Object consume(Object local) {
        return locals.read(local);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public ApplierHandle currentCompositionLocalMap() {
        return locals;
    }

    public ApplierHandle currentCompositionLocals() {
        return locals;
    }

    public ApplierHandle getCurrentCompositionLocalMap() {
        return locals;
    }

    public ApplierHandle currentLocalMap() {
        return locals;
    }

    public ApplierHandle currentLocals() {
        return locals;
    }

    /** currentCompositionLocalMap as ValueProvider3's kinds read it. */
    public ApplierHandle currentValue() {
        return locals;
    }

    public ApplierHandle m() {
        return locals;
    }

    public ApplierHandle applier() {
        return locals;
    }

    public ApplierHandle applierHandle() {
        return locals;
    }

    public ApplierHandle getApplier() {
        return locals;
    }

    public ApplierHandle currentApplier() {
        return locals;
    }

    public ApplierHandle currentComposition() {
        return locals;
    }

    public ApplierHandle getCompositionContext() {
        return locals;
    }

    /**
     * Starts a group in which the locals of provided take their values. When they differ from
     * the last composition, nothing under it may be skipped.
     */
    public void startProviders(ApplierHandle provided) {
        start(PROVIDER_KEY, null, false);
        ApplierHandle merged = locals;
        for (java.util.Map.Entry<Object, Object> entry : provided.values.entrySet()) {
            merged = merged.with(entry.getKey(), entry.getValue());
        }
        Object previous = nextSlot();
        if (!merged.equals(previous)) {
            updateValue(merged);
            if (!inserting) {
                providersInvalid = true;
            }
        }
        locals = merged;
    }

    public void endProviders() {
        end();
    }

    /** Starts a provider group for values (see startProviders(ApplierHandle)). */
    public void startProviders(ProvidedValue[] values) {
        ApplierHandle provided = ApplierHandle.EMPTY;
        for (ProvidedValue value : values) {
            provided = provided.with(value.getValue, value.getValue());
        }
        startProviders(provided);
    }

    /** CompositionLocalProvider: composes content with the locals of values taking their values. */
    public static void compositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nc, ignored) -> {
                compositionLocalProvider(values, content, (Composer) nc, updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // ---- effects ----

    /** The coroutine context that effects of this composition run in. */
    public CoroutineContext getApplyCoroutineContext() {
        return composition.effectContext;
    }

    // ---- passes ----

    /** Composes content as the root of the composition. */
    void composeRoot(Function2 content) {
        frame = new Frame(null, root, root.children.isEmpty(), this);
        setInserting(frame.inserting);
        locals = ApplierHandle.EMPTY;
        providersInvalid = false;
        node = root.node;
        currentScope = null;
        setHash(0);
        observing(() -> invokeRoot(content, this));
        end();
        dispatchRememberCallbacks();
    }

    /** The root content in a restart group of its own, so that state it reads recomposes it. */
    private static void invokeRoot(Function2 content, Composer composer) {
        composer.startRestartGroup(INVOCATION_KEY);
        content.invoke(composer, 1);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        scope.updateBlock = (nc, ignored) -> {
            invokeRoot(content, (Composer) nc);
            return Unit.INSTANCE;
        };
    }

    /** Re-runs the restart group of scope where it stands in the tree. */
    void recompose(ScopeUpdateRecord scope) {
        Group group = scope.group;
        Function2 block = scope.restartBlock();
        if (group == null || group.parent == null || block == null) {
            return;
        }
        Group parent = group.parent;
        frame = new Frame(null, parent, false, this);
        frame.child = parent.children.indexOf(group);
        frame.skipped = true;
        setInserting(false);
        locals = scope.locals;
        providersInvalid = scope.providersInvalid;
        Group nodeGroup = nodeGroupOf(parent);
        node = nodeGroup.node;
        currentScope = null;
        setHash(scope.parentHash);
        scope.forced = true;
        observing(() -> block.invoke(this, 1));
        frame = null;
        reconcile(nodeGroup);
        dispatchRememberCallbacks();
    }

    /** Forgets the whole composition. */
    void disposeAll() {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            discard(root.children.get(i));
        }
        root.children.clear();
        root.slots.clear();
        reconcile(root);
        dispatchRememberCallbacks();
    }

    /** Runs a pass in a mutable snapshot that records the state each scope reads, then applies it. */
    private void observing(Runnable pass) {
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(readObserver, null);
        try {
            snapshot.enter(() -> {
                pass.run();
                return Unit.INSTANCE;
            });
            snapshot.apply();
        } finally {
            snapshot.dispose();
        }
    }

    /**
     * Composes movable content in place: content (parameter, composer, changed) runs in a group
     * keyed by the content, so that it keeps its slots while it stays; locals are the ones in force.
     */
    public void invokeMovableContent(Object content, Object locals, Object parameter, boolean force) {
        startMovableGroup(MOVABLE_CONTENT_KEY, content);
        ((kotlin.jvm.functions.Function3) content).invoke(parameter, this, 0);
        endMovableGroup();
    }

    private static final int MOVABLE_CONTENT_KEY = 126665345;
}
