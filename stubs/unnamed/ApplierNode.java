package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose UI's LayoutNode: a node of the composed tree. It holds its children, its
 * measure policy and its modifier chain (as nodes, with one LayoutInfo step per layout modifier
 * node and an inner one for the policy), and measures, places, draws, hit-tests and gives
 * semantics through them. The composer's applier edits the children; the host view (owner)
 * measures and draws from the root and is told when something changed.
 */
public class ApplierNode implements ComposeTreeNode {
    public static final ComposeShape FACTORY = LayoutNodes.factory;
    public static final ComposeShape factory = FACTORY;
    public static final ComposeShape SHAPE = FACTORY;
    public static final ComposeShape CONSTRUCTOR = FACTORY;
    public static final ComposeShape nodeFactory = FACTORY;
    public static final ComposeShape NODE_CONSTRUCTOR = FACTORY;
    public static final ComposeShape NODE_FACTORY = FACTORY;
    public static final ComposeShape nodeConstructor = FACTORY;
    public static final ComposeShape CREATOR = FACTORY;
    public static final ComposeShape a0 = FACTORY;
    public static final ComposeShape SIDE_EFFECT = FACTORY;
    private static final MeasurePolicy ERROR_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };
    private static int nextId = 1;

    public final int nodeId = nextId++;
    public final int nodeIndex = nodeId;
    public ApplierNode parent;
    public final List<ApplierNode> children = new ArrayList<>();
    public int depth;
    /** depth, under the name the depth-ordered comparators (ItemComparator modes 2 and 7) read. */
    public int x;
    public NodeOwner owner;
    public Density density = new DensityValue(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public MeasurePolicy measurePolicy;
    public ModifierChain modifier = ModifierCompanion.INSTANCE;
    public Object locals;
    public int compositeKeyHash;
    public float zIndex;
    public final NodeChain chain = new NodeChain();
    public final NodeChain modifiers = chain;
    public final LayoutInfo inner = new LayoutInfo(this, null);
    public LayoutInfo outer = inner;
    private final List<ModifierChain> elements = new ArrayList<>();
    private final List<BaseModifierNode> nodes = new ArrayList<>();

    public ApplierNode getParent() {
        return parent;
    }

    public int getDepth() {
        return depth;
    }

    /** The node's place among its parent's children, the order its siblings are placed in. */
    public int getPlaceOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    public boolean isAttached() {
        return owner != null;
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    public List<ApplierNode> getChildren() {
        return children;
    }

    // The applier's edits.

    @Override
    public void insert(int index, ComposeTreeNode child) {
        ApplierNode node = (ApplierNode) child;
        if (node.parent != null) {
            throw new IllegalStateException("Cannot insert " + node + " because it already has a parent");
        }
        node.parent = this;
        children.add(index, node);
        if (owner != null) {
            node.attach(owner);
        }
        invalidateMeasure();
    }

    @Override
    public void remove(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            ApplierNode node = children.remove(i);
            if (owner != null) {
                node.detach();
            }
            node.parent = null;
        }
        invalidateMeasure();
    }

    @Override
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<ApplierNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int target = from > to ? to : to - count;
        children.addAll(target, moved);
        invalidateMeasure();
    }

    public void removeAll() {
        remove(0, children.size());
    }

    public void attach(NodeOwner owner) {
        this.owner = owner;
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.x = depth;
        for (BaseModifierNode node : nodes) {
            node.markAttached();
        }
        for (ApplierNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        for (ApplierNode child : children) {
            child.detach();
        }
        for (BaseModifierNode node : nodes) {
            node.markDetached();
        }
        owner = null;
    }

    // The composer's setters.

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (policy != measurePolicy) {
            measurePolicy = policy;
            invalidateMeasure();
        }
    }

    public void setLocals(Object locals) {
        this.locals = locals;
    }

    public void setDensity(Density density) {
        if (!density.equals(this.density)) {
            this.density = density;
            invalidateMeasure();
        }
    }

    public void setLayoutDirection(LayoutDirection direction) {
        if (direction != layoutDirection) {
            layoutDirection = direction;
            invalidateMeasure();
        }
    }

    /** setModifier under the name a caller gives it. */
    public void insert(ModifierChain modifier) {
        setModifier(modifier);
    }

    /** Turns the modifier's elements into nodes, keeping the node of an element of the same class. */
    public void setModifier(ModifierChain modifier) {
        this.modifier = modifier;
        List<ModifierChain> newElements = new ArrayList<>();
        modifier.foldIn(newElements, (list, element) -> {
            ((List) list).add(element);
            return list;
        });
        List<BaseModifierNode> newNodes = new ArrayList<>(newElements.size());
        List<BaseModifierNode> dropped = new ArrayList<>(nodes);
        for (int i = 0; i < newElements.size(); i++) {
            ModifierChain element = newElements.get(i);
            BaseModifierNode kept = null;
            if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
                kept = nodes.get(i);
            }
            BaseModifierNode node;
            if (kept != null) {
                node = kept;
                dropped.remove(kept);
                if (!element.equals(elements.get(i))) {
                    update(node, element);
                }
            } else {
                node = create(element);
            }
            newNodes.add(node);
        }
        for (BaseModifierNode node : dropped) {
            node.markDetached();
        }
        elements.clear();
        elements.addAll(newElements);
        nodes.clear();
        nodes.addAll(newNodes);
        relink();
        if (owner != null) {
            for (BaseModifierNode node : nodes) {
                node.markAttached();
            }
        }
        invalidateMeasure();
    }

    private static BaseModifierNode create(ModifierChain element) {
        if (element instanceof ModifierNodeElement) {
            return ((ModifierNodeElement) element).newNode();
        }
        if (element instanceof MeasuringModifier) {
            return new CompatLayoutNode((MeasuringModifier) element);
        }
        return new TailNode();
    }

    private static void update(BaseModifierNode node, ModifierChain element) {
        if (element instanceof ModifierNodeElement) {
            ((ModifierNodeElement) element).updateKept(node);
        } else if (node instanceof CompatLayoutNode) {
            ((CompatLayoutNode) node).element = (MeasuringModifier) element;
        }
    }

    /** Rebuilds the node links, kind sets and measuring steps after the chain changed. */
    private void relink() {
        BaseModifierNode tail = chain.tail;
        BaseModifierNode previous = null;
        for (BaseModifierNode node : nodes) {
            node.parent = previous;
            node.next = previous;
            if (previous != null) {
                previous.child = node;
            }
            node.kindSet = NodeKinds.of(node);
            node.layoutNode = this;
            previous = node;
        }
        tail.parent = previous;
        tail.next = previous;
        tail.child = null;
        tail.kindSet = 0;
        if (previous != null) {
            previous.child = tail;
        }
        chain.head = nodes.isEmpty() ? tail : nodes.get(0);
        int aggregate = 0;
        for (BaseModifierNode n = tail; n != null; n = n.parent) {
            aggregate |= n.kindSet;
            n.aggregateChildKindSet = aggregate;
            n.aggregateMask = aggregate;
            n.aggregateChildMask = aggregate;
        }
        List<LayoutInfo> steps = new ArrayList<>();
        List<BaseModifierNode> pending = new ArrayList<>();
        for (BaseModifierNode node : nodes) {
            pending.add(node);
            if (node instanceof LayoutModifierNode) {
                LayoutInfo step = new LayoutInfo(this, node);
                step.nodes.addAll(pending);
                pending.clear();
                steps.add(step);
            }
        }
        inner.nodes.clear();
        inner.nodes.addAll(pending);
        steps.add(inner);
        for (int i = 0; i < steps.size(); i++) {
            LayoutInfo step = steps.get(i);
            step.wrappedBy = i == 0 ? null : steps.get(i - 1);
            step.wrapped = i + 1 < steps.size() ? steps.get(i + 1) : null;
            for (BaseModifierNode node : step.nodes) {
                setCoordinator(node, step);
            }
        }
        outer = steps.get(0);
    }

    private static void setCoordinator(BaseModifierNode node, LayoutInfo step) {
        node.coordinator = step;
        for (BaseModifierNode d = node.delegate; d != null; d = d.nextSibling) {
            d.layoutNode = step.layoutNode;
            setCoordinator(d, step);
        }
    }

    public void invalidateModifiers() {
        relink();
        invalidateMeasure();
    }

    // Measure, place and draw.

    MeasurePolicy policy() {
        return measurePolicy != null ? measurePolicy : ERROR_POLICY;
    }

    List childMeasurables() {
        List list = new ArrayList(children.size());
        for (ApplierNode child : children) {
            list.add(child.outer);
        }
        return list;
    }

    Object parentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            BaseModifierNode node = nodes.get(i);
            if (node instanceof ParentDataNode) {
                data = ((ParentDataNode) node).modifyParentData(density, data);
            }
        }
        return data;
    }

    /** Measures the node (its outermost step) under the constraints. */
    public void measure(long constraints) {
        outer.measure(constraints);
    }

    public void place(int x, int y) {
        outer.placeAt((long) x << 32 | (y & 0xFFFFFFFFL), 0f, null);
    }

    public void invalidateMeasure() {
        if (owner != null) {
            owner.onNodeChanged(true);
        }
    }

    public void invalidateDraw() {
        if (owner != null) {
            owner.onNodeChanged(false);
        }
    }

    // The commit callbacks of Compose's OwnerSnapshotObserver reach the node under these names:
    // I is isValidOwnerScope; W and U ask for a new measure (U in lookahead, which the stand-in
    // does not keep apart), V and T for a new layout, G for new semantics; Z rethrows a failure.

    public boolean I() {
        return owner != null;
    }

    public static void W(ApplierNode node, boolean forceRequest, int mask) {
        node.invalidateMeasure();
    }

    public static void U(ApplierNode node, boolean forceRequest, int mask) {
        node.invalidateMeasure();
    }

    public void V(boolean forceRequest) {
        invalidateMeasure();
    }

    public void T(boolean forceRequest) {
        invalidateMeasure();
    }

    public void G() {
        invalidateDraw();
    }

    public void Z(Throwable failure) {
        ApplierNode.<RuntimeException>rethrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    /** The children in drawing order: by zIndex, then as composed. */
    public List<ApplierNode> zOrdered() {
        List<ApplierNode> ordered = new ArrayList<>(children);
        Collections.sort(ordered, (a, b) -> Float.compare(a.zIndex, b.zIndex));
        return ordered;
    }

    void hitTestChildren(float x, float y, List<LayoutInfo.HitNode> hits) {
        List<ApplierNode> ordered = zOrdered();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            int before = hits.size();
            ordered.get(i).outer.hitTest(x, y, hits);
            if (hits.size() > before) {
                return;
            }
        }
    }

    // Semantics.

    /** This node's own semantics: what its semantics nodes set, or null when it has none. */
    public SemanticsConfig semantics() {
        SemanticsConfig config = null;
        for (BaseModifierNode node : nodes) {
            config = collectSemantics(node, config);
        }
        return config;
    }

    private static SemanticsConfig collectSemantics(BaseModifierNode node, SemanticsConfig config) {
        if (node instanceof SemanticsSource) {
            SemanticsSource source = (SemanticsSource) node;
            if (config == null) {
                config = new SemanticsConfig();
            }
            if (source.mergesDescendants()) {
                config.isMergingSemanticsOfDescendants = true;
            }
            if (source.clearsDescendants()) {
                config.isClearingSemantics = true;
            }
            source.applySemantics(config);
        }
        for (BaseModifierNode d = node.delegate; d != null; d = d.nextSibling) {
            config = collectSemantics(d, config);
        }
        return config;
    }

    /** This node's bounds in the host view: left, top, right, bottom. */
    public int[] boundsInRoot() {
        return boundsOf(outer);
    }

    /**
     * The bounds of this node's semantics in the host view: those of the coordinator its outer
     * semantics node sits in (Compose's SemanticsNode bounds), so a modifier placed before it (an
     * offset) moves them; this node's bounds when it has none.
     */
    public int[] semanticsBoundsInRoot() {
        for (BaseModifierNode node : nodes) {
            if (hasSemantics(node)) {
                return boundsOf(node.coordinator != null ? node.coordinator : outer);
            }
        }
        return boundsOf(outer);
    }

    private static boolean hasSemantics(BaseModifierNode node) {
        if (node instanceof SemanticsSource) {
            return true;
        }
        for (BaseModifierNode d = node.delegate; d != null; d = d.nextSibling) {
            if (hasSemantics(d)) {
                return true;
            }
        }
        return false;
    }

    private static int[] boundsOf(LayoutInfo step) {
        long position = step.positionInRoot();
        int x = (int) (position >> 32);
        int y = (int) position;
        return new int[] {x, y, x + step.width, y + step.height};
    }

    @Override
    public String toString() {
        return "LayoutNode#" + nodeId + " children: " + children.size();
    }

    /** The node's measure state, which a remeasure request marks dirty. */
    public final NodeState state = new NodeState();

    /** The order the node was placed in among its siblings (its index here). */
    public int orderKey() {
        return nodeIndex;
    }
}
