package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's SubcomposeLayout: a layout node whose measure policy (a block of the
 * SubcomposeScope and the boxed Constraints) composes its slots while it measures. Each slot is
 * composed, in its own composition with the composition locals of the layout's place, into a slot
 * node under the layout node; the slot's nodes are what subcompose returns to measure. A slot's
 * composition that reads changed state asks the layout node to measure again, which recomposes
 * it; slots a measure pass no longer asks for are disposed.
 */
public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    public static void subcomposeLayout(ModifierChain modifier, Function2 policy, Composer composer, int changed) {
        composer.startReplaceGroup(-1298353104);
        Object stored = composer.rememberedValue();
        if (stored == ComposerConstants.EMPTY) {
            stored = new State();
            composer.updateRememberedValue(stored);
        }
        State state = (State) stored;
        state.locals = composer.currentCompositionLocals();
        state.effectContext = composer.getApplyCoroutineContext();
        state.policy = policy;
        state.version++;
        Layouts.layout(composer, modifier, state, null);
        composer.endGroup(false);
    }

    /** One slot: its node under the layout node, its composition and the content it last composed. */
    static final class Slot {
        final ApplierNode node = new ApplierNode();
        RootComposition composition;
        Object content;
        int version = -1;
    }

    static final class State implements MeasurePolicy, RememberObserver {
        ApplierHandle locals = ApplierHandle.EMPTY;
        CoroutineContext effectContext;
        Function2 policy;
        int version;
        final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
        ApplierNode layoutNode;

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            layoutNode = ((LayoutInfo) scope).layoutNode;
            List<Object> used = new ArrayList<>();
            SubcomposeScope subScope = new SubcomposeScope(scope, this, used);
            MeasureResult result = (MeasureResult) policy.invoke(subScope, new Constraints(constraints));
            for (Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Object, Slot> entry = it.next();
                if (!used.contains(entry.getKey())) {
                    dispose(entry.getValue());
                    it.remove();
                }
            }
            int width = result.getWidth();
            int height = result.getHeight();
            return scope.layout(width, height, result.getAlignmentLines(), placement -> {
                long fixed = Constraints.fixed(width, height);
                for (Slot slot : slots.values()) {
                    slot.node.measure(fixed);
                    slot.node.place(0, 0);
                }
                result.placeChildren();
                return Unit.INSTANCE;
            });
        }

        /** The slot's nodes, composed (again when its content or the layout's composition changed). */
        List subcompose(Object slotId, Object content) {
            Slot slot = slots.get(slotId);
            if (slot == null) {
                slot = new Slot();
                slot.node.setMeasurePolicy(SLOT_POLICY);
                layoutNode.insert(layoutNode.children.size(), slot.node);
                slot.composition = new RootComposition(slot.node, effectContext);
                ApplierNode parent = layoutNode;
                slot.composition.setOnInvalidate(parent::invalidateMeasure);
                slots.put(slotId, slot);
            }
            if (slot.content != content || slot.version != version) {
                slot.content = content;
                slot.version = version;
                ApplierHandle provided = locals;
                Function2 body = (Function2) content;
                slot.composition.setContent((c, flags) -> {
                    Composer composer = (Composer) c;
                    composer.startProviders(provided);
                    body.invoke(composer, 0);
                    composer.endProviders();
                    return Unit.INSTANCE;
                });
            } else if (slot.composition.hasInvalidations()) {
                slot.composition.recompose();
            }
            List out = new ArrayList();
            for (ApplierNode child : slot.node.children) {
                out.add(child.outer);
            }
            return out;
        }

        private void dispose(Slot slot) {
            slot.composition.dispose();
            int index = layoutNode == null ? -1 : layoutNode.children.indexOf(slot.node);
            if (index >= 0) {
                layoutNode.remove(index, 1);
            }
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            for (Slot slot : slots.values()) {
                slot.composition.dispose();
            }
            slots.clear();
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** A slot node takes the layout's size; its nodes are measured and placed by the layout's policy. */
    static final MeasurePolicy SLOT_POLICY = (scope, measurables, c) ->
            scope.layout(Constraints.maxWidth(c), Constraints.maxHeight(c), EmptyMap.INSTANCE, placement -> Unit.INSTANCE);

    /** The scope a SubcomposeLayout's policy measures in: a MeasureScope that can compose its slots. */
    public static final class SubcomposeScope implements MeasureScope {
        private final MeasureScope scope;
        private final State state;
        private final List<Object> used;

        SubcomposeScope(MeasureScope scope, State state, List<Object> used) {
            this.scope = scope;
            this.state = state;
            this.used = used;
        }

        /** subcompose(slotId, content): the measurables of the slot's content. */
        public List subcompose(Object slotId, Object content) {
            used.add(slotId);
            return state.subcompose(slotId, content);
        }

        /** subcompose under the name the first commit's policies call it, content first. */
        public List L(Object content, Object slotId) {
            return subcompose(slotId, content);
        }

        @Override
        public float getDensity() {
            return scope.getDensity();
        }

        @Override
        public float getFontScale() {
            return scope.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return scope.getLayoutDirection();
        }

        @Override
        public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
            return scope.layout(width, height, alignmentLines, placementBlock);
        }
    }
}
