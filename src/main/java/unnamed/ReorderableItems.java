/*
 * Builds a drag-to-reorder column in Compose. reorderableColumn reads ambient values (theme,
 * density, lifecycle) and remembers its state holders across recompositions: stable snapshot,
 * pending items, retiring ids, a version counter and two animations. It then launches effects
 * keyed on those values, wraps the rows in a pointer-input box, and hands child placement to
 * itemsLayout with a remembered measure policy. commitStableItems and resetDragState move the
 * shared states back to an idle snapshot, and measuredRanges turns recorded row bounds into scaled
 * ranges. Each composable ends by storing a restarter that holds its arguments, so the runtime can
 * rerun that call alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ReorderableItems {
    public static final LogTag defaultSpec = new LogTag(new LocalDefaultFactory(6));

    /**
     * Emits one layout node whose measure policy is an ItemsMeasurePolicy built from the two
     * lists, the retiring list, the offset and the slot set, then composes content inside that
     * node.
     */
    public static final void itemsLayout(List liveItems, List stableIds, List retiringItems, float offset, Set retiringSlots, ModifierChain modifier, ComposableLambda2 content, Composer composer, int changed) {
        // Opens a restart group so this call can be recomposed on its own; endRestartGroup below
        // closes it and must always be reached.
        composer.startRestartGroup(932459271);
        // Each argument contributes two bits telling whether it changed since the last composition
        int dirty = changed | (composer.changedInstance(liveItems) ? 4 : 2) | (composer.changedInstance(stableIds) ? 32 : 16)
                | (composer.changedInstance(retiringItems) ? 256 : 128) | (composer.changedFloat(offset) ? 2048 : 1024)
                | (composer.changedInstance(retiringSlots) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // Skipped only when every checked slot reports "same" and bit 0 is clear. The six local
        // checks give at most 74898 (2+16+128+1024+8192+65536); only the caller's changed word can
        // add 524288 for content, which makes 599186 and allows the skip.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Modifier and content are left out here because they are applied to the node
            // separately. 0x1c00 isolates the offset bits, and 2048 is the value changedFloat
            // reports for a new offset, 1024 for an unchanged one.
            boolean changed1 = composer.changedInstance(liveItems) | composer.changedInstance(retiringSlots) | ((dirty & 0x1c00) == 2048) | composer.changedInstance(stableIds) | composer.changedInstance(retiringItems);
            Object it = composer.rememberedValue();
            // On the first composition rememberedValue returns the empty marker, so the policy is
            // always built at least once.
            if (changed1 || it == ComposerConstants.empty) {
                ItemsMeasurePolicy policy = new ItemsMeasurePolicy(liveItems, retiringSlots, stableIds, retiringItems, offset);
                composer.updateRememberedValue(policy);
                it = policy;
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) it;
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap currentLocalMap = composer.currentLocalMap();
            ModifierChain materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodes.instance.getClass();
            composer.startNode();
            // A node is created only while inserting, that is, on first composition; later passes
            // reuse the node already in the tree.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            UiHelpers.set(UiNodeKeys.setMeasurePolicy, composer, measurePolicy);
            UiHelpers.set(UiNodeKeys.setLocalMap, composer, currentLocalMap);
            Integer num = compositeKeyHash;
            UiHelpers.set(UiNodeKeys.setCompositeKeyHash, composer, num);
            UiHelpers.prepareNode(composer);
            UiHelpers.set(UiNodeKeys.setModifier, composer, materializedModifier);
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            // Leaves the earlier node and its children untouched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        // A null scope means nothing inside read observable state, so no restart is needed. The
        // restarter stores the caller's original changed word, not dirty.
        if (restartScope != null) {
            restartScope.block = new ItemsLayoutRestarter(liveItems, stableIds, retiringItems, offset, retiringSlots, modifier, content, changed);
        }
    }

    /**
     * Reorderable column. Bits in defaults select default values: 16 selects the base modifier, 32
     * a drag height of 20, 64 a spacing of 16, 256 a null settled offset, 512 justSettledItem
     * false, 1024 an edge of 22, and 2048 a remembered ActionHandler. dirty and dirty2 hold
     * per-parameter change bits for the low and high parameter slots.
     */
    public static final void reorderableColumn(List items, boolean isEnabled, Function1 keyOf, ComposableFunction content, ModifierChain rowModifier, float dragHeightDp, float rowSpacingDp, Float settledOffsetDp, boolean justSettledItem, float autoScrollEdgeDp, Function1 onReorder, ComposableLambda2 edgeContentPadding, Composer composer, int changed, int changedHigh, int defaults) {
        // Starts as the live list and is swapped for the stable snapshot when justSettledItem is
        // true, so ids follow the last committed order.
        Iterable iterable = items;
        composer.startRestartGroup(611075409);
        int dirty = (composer.changedInstance(items) ? 4 : 2) | changed | (composer.changedBoolean(isEnabled) ? 32 : 16) | (composer.changedInstance(content) ? 2048 : 1024);
        // A defaulted parameter gets both of its bits set, so it never counts as changed.
        // Otherwise it is compared only when the caller's word says nothing about it; for example
        // defaults 16 adds 24576 (16384|8192) for rowModifier.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(rowModifier) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedFloat(dragHeightDp) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedFloat(rowSpacingDp) ? 1048576 : 524288;
        }
        dirty |= 12582912;
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else {
            dirty |= composer.changed(settledOffsetDp) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changedBoolean(justSettledItem) ? 536870912 : 268435456;
        }
        int dirty2 = changedHigh;
        if ((defaults & 1024) != 0) {
            dirty2 |= 6;
        } else if ((changedHigh & 6) == 0) {
            dirty2 |= composer.changedFloat(autoScrollEdgeDp) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty2 |= 48;
        } else if ((changedHigh & 48) == 0) {
            dirty2 |= composer.changedInstance(onReorder) ? 32 : 16;
        }
        // Same skip rule as in itemsLayout, applied across both words: the body is skipped only
        // when the masked bits equal the all-"same" pattern and bit 0 is clear in each word.
        if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378 || (dirty2 & 147) != 146)) {
            // Defaults are resolved only inside the executed branch, so a skipped pass keeps the
            // values from the last composition.
            if ((defaults & 16) != 0) {
                rowModifier = ModifierCompanion.instance;
            }
            if ((defaults & 32) != 0) {
                dragHeightDp = 20.0f;
            }
            if ((defaults & 64) != 0) {
                rowSpacingDp = 16.0f;
            }
            if ((defaults & 256) != 0) {
                settledOffsetDp = null;
            }
            if ((defaults & 512) != 0) {
                justSettledItem = false;
            }
            if ((defaults & 1024) != 0) {
                autoScrollEdgeDp = 22.0f;
            }
            EmptyMarker empty = ComposerConstants.empty;
            if ((defaults & 2048) != 0) {
                // The default handler is remembered, so the same ActionHandler instance survives
                // recompositions and does not restart effects keyed on onReorder.
                Object handlerValue = composer.rememberedValue();
                if (handlerValue == empty) {
                    handlerValue = new ActionHandler(4);
                    composer.updateRememberedValue(handlerValue);
                }
                onReorder = (Function1) handlerValue;
            }
            NativeProductEnvironment appVisual = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
            float density = ((Density) composer.consume(LayoutLocals.density)).density();
            Boolean customUiValue = (Boolean) composer.consume(TextStyles.ThemeStaticLocal);
            // Unboxing the consumed Boolean throws NullPointerException if that local provides
            // null; the same applies to liquidGlassValue below.
            boolean customUi = customUiValue;
            Boolean liquidGlassValue = (Boolean) composer.consume(TextStyles.TypographyStaticLocal);
            boolean liquidGlassSupported = liquidGlassValue;
            // Lifecycle state is collected as observable state, so a move into or out of RESUMED
            // recomposes this function and changes reorderEnabled.
            MutableStateHolder lifecycleState = FlowStateUtils.collectAsState(((LifecycleOwner) composer.consume(LifecycleLocals.owner)).getLifecycle().getCurrentStateFlow(), composer);
            // Ids of the live items in list order; these are used as effect keys and in the sync
            // check.
            ArrayList itemIds = new ArrayList<>(Collections2.sizeOrDefault(items));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                itemIds.add(keyOf.invoke(it.next()));
            }
            // Each rememberedValue call reads the next slot in order. These remember blocks must
            // therefore run in the same order on every composition, and none may be made
            // conditional, or the slots would be read by the wrong block.
            Object stableItemsValue = composer.rememberedValue();
            if (stableItemsValue == empty) {
                // The stable snapshot is seeded from the first list only; after that, only
                // commitStableItems replaces it.
                stableItemsValue = CharClass.stateOf(items);
                composer.updateRememberedValue(stableItemsValue);
            }
            MutableStateHolder stableItems = (MutableStateHolder) stableItemsValue;
            Object stableIdsValue = composer.rememberedValue();
            if (stableIdsValue == empty) {
                stableIdsValue = CharClass.stateOf(null);
                composer.updateRememberedValue(stableIdsValue);
            }
            MutableStateHolder stableIds = (MutableStateHolder) stableIdsValue;
            Object retiringItemsValue = composer.rememberedValue();
            if (retiringItemsValue == empty) {
                retiringItemsValue = CharClass.stateOf(null);
                composer.updateRememberedValue(retiringItemsValue);
            }
            MutableStateHolder retiringItems = (MutableStateHolder) retiringItemsValue;
            Object retiringIdsValue = composer.rememberedValue();
            if (retiringIdsValue == empty) {
                retiringIdsValue = CharClass.stateOf(EmptySet.INSTANCE);
                composer.updateRememberedValue(retiringIdsValue);
            }
            MutableStateHolder retiringIds = (MutableStateHolder) retiringIdsValue;
            Object versionValue = composer.rememberedValue();
            if (versionValue == empty) {
                // Version counter that commitStableItems increments; the two animations below and
                // the retire effect are keyed on its value.
                versionValue = new IntCell(0);
                composer.updateRememberedValue(versionValue);
            }
            IntCell retiredVersion = (IntCell) versionValue;
            // When the version differs from the last composition, the animation is recreated at
            // 0.0, so every retirement starts both progress values from zero.
            boolean versionChanged = composer.changedInt(retiredVersion.getInt());
            Object clearValue = composer.rememberedValue();
            if (versionChanged || clearValue == empty) {
                clearValue = ColorUtil.animatable(0.0f);
                composer.updateRememberedValue(clearValue);
            }
            AnimatedFloat clearProgress = (AnimatedFloat) clearValue;
            boolean versionChanged2 = composer.changedInt(retiredVersion.getInt());
            Object retiredValue = composer.rememberedValue();
            if (versionChanged2 || retiredValue == empty) {
                retiredValue = ColorUtil.animatable(0.0f);
                composer.updateRememberedValue(retiredValue);
            }
            AnimatedFloat retiredProgress = (AnimatedFloat) retiredValue;
            boolean syncNeeded;
            // A sync is needed only after a settle: either stable ids are still pending, or the
            // key sets differ. For example, stable [a,b] against live [b,a] gives equal sets and
            // no sync, while live [a,c] needs one. Because sets are compared, order and duplicates
            // are ignored.
            if (justSettledItem) {
                if ((List) stableIds.getValue() == null) {
                    Iterable stableList = (List) stableItems.getValue();
                    ArrayList stableKeys = new ArrayList<>(Collections2.sizeOrDefault(stableList));
                    for (Object item : stableList) {
                        stableKeys.add(keyOf.invoke(item));
                    }
                    if (CollectionUtils.toSet(stableKeys).equals(CollectionUtils.toSet(itemIds))) {
                        syncNeeded = false;
                    } else {
                        syncNeeded = true;
                    }
                } else {
                    syncNeeded = true;
                }
            } else {
                syncNeeded = false;
            }
            // Reordering needs every condition at once: enabled, not customUi, no pending sync,
            // lifecycle at least RESUMED, and more than one item; a single-item list is never
            // draggable.
            boolean reorderEnabled = isEnabled && !customUi && !syncNeeded && ((Lifecycle.State) lifecycleState.getValue()).compareTo(Lifecycle.State.RESUMED) >= 0 && items.size() > 1;
            // updatedState lets long-running effects and handlers read the newest callback without
            // being restarted when it changes.
            MutableStateHolder currentOnReorder = CharClass.updatedState(onReorder, composer);
            if (justSettledItem) {
                iterable = (List) stableItems.getValue();
            }
            ArrayList ids = new ArrayList<>(Collections2.sizeOrDefault(iterable));
            for (Object item : iterable) {
                ids.add(keyOf.invoke(item));
            }
            // Live items, ids, content and key function are exposed as updated states so the
            // pointer handler always reads current values.
            MutableStateHolder currentItems = CharClass.updatedState(items, composer);
            MutableStateHolder currentIds = CharClass.updatedState(ids, composer);
            MutableStateHolder currentContent = CharClass.updatedState(content, composer);
            MutableStateHolder currentKeyOf = CharClass.updatedState(keyOf, composer);
            Object slotsValue = composer.rememberedValue();
            if (slotsValue == empty) {
                slotsValue = new Holder2();
                composer.updateRememberedValue(slotsValue);
            }
            Holder2 slots = (Holder2) slotsValue;
            DataHolder scrollState = ScrollUtils.rememberScroll(composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ColorUtil.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            Scope scope = (Scope) scopeValue;
            Object layoutValue = composer.rememberedValue();
            if (layoutValue == empty) {
                layoutValue = new LinkedHashMap<>();
                composer.updateRememberedValue(layoutValue);
            }
            // Plain map from id to recorded row bounds, remembered once. The pointer handler and
            // the row content share this same instance, and measuredRanges reads from it.
            Map layoutById = (Map) layoutValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = CharClass.stateOf(new PackedOffset(0L));
                composer.updateRememberedValue(offsetValue);
            }
            MutableStateHolder containerOffset = (MutableStateHolder) offsetValue;
            Object topValue = composer.rememberedValue();
            if (topValue == empty) {
                topValue = new FloatCell(0.0f);
                composer.updateRememberedValue(topValue);
            }
            FloatCell containerTop = (FloatCell) topValue;
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = CharClass.stateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableStateHolder pendingItems = (MutableStateHolder) pendingValue;
            RememberedHandle handle = LayoutModifiers.rememberHandle(composer);
            // Durations come from the theme's motion tokens and are cast to int, so any fractional
            // part is dropped.
            int liftDuration = (int) appVisual.tokens.lookupNumber("base-motion", "durations.sortLift");
            int neighborDuration = (int) appVisual.tokens.lookupNumber("base-motion", "durations.sortNeighbor");
            // The sync effect restarts whenever any of these seven keys changes, including the
            // lifecycle stage and the pending stable ids.
            Object[] syncKeys = new Object[7];
            boolean styleFlag = appVisual.styleFlag;
            Lifecycle.State stage = (Lifecycle.State) lifecycleState.getValue();
            Boolean settledKey = justSettledItem;
            Boolean styleKey = styleFlag;
            List pendingStableIds = (List) stableIds.getValue();
            syncKeys[0] = itemIds;
            syncKeys[1] = customUiValue;
            syncKeys[2] = liquidGlassValue;
            syncKeys[3] = stage;
            syncKeys[4] = settledKey;
            syncKeys[5] = styleKey;
            syncKeys[6] = pendingStableIds;
            // 0x70000000 isolates the justSettledItem bits, and 536870912 is the value
            // changedBoolean gives for a new value, so a change of that flag rebuilds the
            // collector.
            boolean syncChanged = (dirty & 0x70000000) == 536870912 | composer.changed(lifecycleState) | composer.changedBoolean(styleFlag) | composer.changedInstance(items) | composer.changed(currentOnReorder)
                    | composer.changedBoolean(customUi) | composer.changedBoolean(liquidGlassSupported) | composer.changedInstance(itemIds);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                SelectionSyncFlowCollector collector = new SelectionSyncFlowCollector(justSettledItem, styleFlag, customUi, liquidGlassSupported, keyOf, itemIds, items, lifecycleState, stableIds, retiredVersion, stableItems,
                        retiringItems, retiringIds, currentOnReorder, null);
                composer.updateRememberedValue(collector);
                syncValue = collector;
            }
            ColorUtil.launchedEffectKeys(syncKeys, (Function2) syncValue, composer);
            // Keyed on the version number, so each increment from commitStableItems cancels the
            // running retire effect and launches a new one.
            Integer versionKey = retiredVersion.getInt();
            boolean retireChanged = composer.changedInstance(retiredProgress) | composer.changedInt(neighborDuration) | composer.changed(handle) | composer.changed(currentOnReorder) | composer.changedInstance(clearProgress);
            Object retireValue = composer.rememberedValue();
            if (retireChanged || retireValue == empty) {
                retireValue = new RetireEffect(retiredProgress, neighborDuration, handle, clearProgress, stableIds, retiredVersion, retiringIds, currentOnReorder, retiringItems, stableItems, keyOf, null);
                composer.updateRememberedValue(retireValue);
            }
            ColorUtil.launchedEffectKeyed((Function2) retireValue, composer, versionKey);
            Boolean enabledKey = reorderEnabled;
            boolean orderChanged = composer.changedInstance(slots) | composer.changedBoolean(reorderEnabled) | composer.changedInstance(ids);
            Object orderValue = composer.rememberedValue();
            if (orderChanged || orderValue == empty) {
                orderValue = new OrderSyncEffect(slots, reorderEnabled, ids, pendingItems, null);
                composer.updateRememberedValue(orderValue);
            }
            // Restarted whenever reordering becomes enabled or disabled, or the id order changes.
            ColorUtil.launchedEffectTwoKeys(enabledKey, ids, (Function2) orderValue, composer);
            String itaDraggable = slots.heldId();
            MutableState2 presentation = slots.presentation;
            // 0xe000000 isolates the settledOffsetDp bits, and 67108864 means that value changed.
            boolean scrollChanged = (dirty & 0xe000000) == 67108864 | (composer.changedInstance(slots) | composer.changed(scrollState) | composer.changedFloat(density));
            Object scrollValue = composer.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
                scrollValue = new ScrollAnimationCoroutine(slots, scrollState, density, settledOffsetDp, containerTop, null);
                composer.updateRememberedValue(scrollValue);
            }
            // Keyed on the held id, so picking up or releasing a row restarts the scroll
            // coroutine.
            ColorUtil.launchedEffectKeyed((Function2) scrollValue, composer, itaDraggable);
            Function2 alternateValue = (Function2) composer.consume(TagModifiers.alternateLocal);
            String heldId = slots.heldId();
            List presentationSnapshot = (List) presentation.getValue();
            List projectedSnapshot = (List) slots.projected.getValue();
            // The report string is rebuilt on every composition; a change to it replaces the side
            // effect, and when nothing changed the previous one is kept.
            String orderReport = "order=" + ids + " held=" + heldId + " presentation=" + presentationSnapshot + " projected=" + projectedSnapshot;
            boolean reportChanged = composer.changed(alternateValue) | composer.changed(orderReport);
            Object reportValue = composer.rememberedValue();
            if (reportChanged || reportValue == empty) {
                reportValue = new DebugReport(alternateValue, orderReport, 1);
                composer.updateRememberedValue(reportValue);
            }
            ColorUtil.sideEffect((Function0) reportValue, composer);
            // The two replace groups have different keys, so the debug effect's slots are
            // discarded when the branch flips instead of being reused by the empty branch.
            if (justSettledItem && alternateValue != null) {
                composer.startReplaceGroup(-1812304017);
                Object[] debugKeys = new Object[5];
                Set retiringSnapshot = (Set) retiringIds.getValue();
                String idsReport = "ids=" + ids + " live=" + itemIds + " retiring=" + retiringSnapshot;
                debugKeys[0] = idsReport;
                String stateReport = "busy=" + syncNeeded + " blocked=" + customUi + " foreground=" + liquidGlassSupported;
                debugKeys[1] = stateReport;
                debugKeys[2] = retiredProgress;
                debugKeys[3] = clearProgress;
                debugKeys[4] = alternateValue;
                boolean debugChanged = composer.changed(idsReport) | composer.changedInstance(retiredProgress) | composer.changedInstance(clearProgress) | composer.changed(stateReport) | composer.changed(scrollState) | composer.changed(alternateValue);
                Object debugValue = composer.rememberedValue();
                if (debugChanged || debugValue == empty) {
                    debugValue = new CoroutineTask(idsReport, retiredProgress, clearProgress, stateReport, scrollState, alternateValue, null);
                    composer.updateRememberedValue(debugValue);
                }
                ColorUtil.launchedEffectKeys(debugKeys, (Function2) debugValue, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1811871567);
                composer.end(false);
            }
            ModifierChain rowNode = rowModifier.then(SizeModifiers.baseModifier);
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == empty) {
                // Tracker writes the container's position into containerOffset and containerTop on
                // each placement.
                trackerValue = new PositionTracker(containerOffset, containerTop, 7);
                composer.updateRememberedValue(trackerValue);
            }
            ModifierChain trackedNode = ColorUtil.onPositioned(rowNode, (Function1) trackerValue);
            Boolean pointerKey = reorderEnabled;
            Float densityKey = density;
            // The pointer handler is rebuilt when any captured value changes, but pointerInput
            // itself restarts its gesture handling only when reorderEnabled or density, its keys,
            // changes.
            boolean pointerChanged = composer.changedBoolean(reorderEnabled) | composer.changedInstance(slots) | composer.changed(scrollState) | composer.changed(currentIds) | composer.changedInstance(layoutById)
                    | composer.changedFloat(density) | composer.changed(currentItems) | composer.changed(currentKeyOf) | composer.changed(currentContent) | composer.changedInstance(scope) | composer.changedInt(neighborDuration);
            Object pointerValue = composer.rememberedValue();
            if (pointerChanged || pointerValue == empty) {
                pointerValue = new DragPointerHandler(reorderEnabled, slots, scrollState, density, scope, currentIds, layoutById, currentItems, pendingItems, currentKeyOf, currentContent, neighborDuration);
                composer.updateRememberedValue(pointerValue);
            }
            ModifierChain pointerModifier = PointerModifiers.pointerInput(trackedNode, pointerKey, densityKey, (PointerInputEventHandler) pointerValue);
            LayoutPolicy boxPolicy = BoxPolicies.create(UiNodeKeys.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap currentLocalMap = composer.currentLocalMap();
            ModifierChain materializedModifier = ModifierMaterializer.materialize(composer, pointerModifier);
            ComposeNodes.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            UiHelpers.set(UiNodeKeys.setMeasurePolicy, composer, boxPolicy);
            UiHelpers.set(UiNodeKeys.setLocalMap, composer, currentLocalMap);
            Integer num = compositeKeyHash;
            UiHelpers.set(UiNodeKeys.setCompositeKeyHash, composer, num);
            UiHelpers.prepareNode(composer);
            UiHelpers.set(UiNodeKeys.setModifier, composer, materializedModifier);
            List stableSnapshot = (List) stableItems.getValue();
            List pendingSnapshot = (List) pendingItems.getValue();
            // Stable, pending and current items, keyed by id; later entries win
            ArrayList allItems = CollectionUtils.plus(CollectionUtils.plus(stableSnapshot, pendingSnapshot == null ? EmptyList.INSTANCE : pendingSnapshot), items);
            // Capacity is sized for the combined list with a floor of 16. Since put overwrites, an
            // id found in the stable, pending and live lists maps to its live item, which is the
            // last one added.
            int capacity = MapUtils.mapCapacity(Collections2.sizeOrDefault(allItems));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap itemsById = new LinkedHashMap<>(initialCapacity);
            int size = allItems.size();
            int index = 0;
            while (index < size) {
                Object item = allItems.get(index);
                index++;
                itemsById.put(keyOf.invoke(item), item);
            }
            // Presentation order overrides the computed ids while it is set; when it is null the
            // plain id order is used.
            List orderIds = (List) presentation.getValue();
            if (orderIds == null) {
                orderIds = ids;
            }
            List stableIdsSnapshot = (List) stableIds.getValue();
            List committedItems = (List) retiringItems.getValue();
            float clearAmount = ((Number) clearProgress.currentValue()).floatValue();
            Set layoutSlotIds = (Set) retiringIds.getValue();
            FillElement fill = SizeModifiers.fillElement;
            // True when no row is held; it is passed to scrollModifier together with the release
            // task.
            boolean idle = slots.heldId() == null;
            boolean slotsChanged = composer.changedInstance(slots);
            Object releaseValue = composer.rememberedValue();
            if (slotsChanged || releaseValue == empty) {
                releaseValue = new IndexedTask(18, slots);
                composer.updateRememberedValue(releaseValue);
            }
            // When settledOffsetDp is non-null, 1 is added to two of the padding values; otherwise
            // those padding values get 0 added. The row lambda is remembered under a fixed key and
            // captures the shared states, so rows and handlers act on the same slots and map.
            itemsLayout(orderIds, stableIdsSnapshot, committedItems, clearAmount, layoutSlotIds,
                    LayoutModifiers.padding(LayoutModifiers.symmetricPadding(UiHelpers.scrollModifier(fill, scrollState, idle, null, (Function0) releaseValue, composer, 6, 4), dragHeightDp, 0.0F, 2), 0.0F,
                            0.0F + (settledOffsetDp == null ? 0.0F : 1.0F), 0.0F, rowSpacingDp + (settledOffsetDp == null ? 0.0F : 1.0F), 5),
                    Collections2.rememberLambda(-681570111,
                            new ReorderRowContent(orderIds, itemsById, slots, styleFlag, neighborDuration, handle, liftDuration, appVisual, retiredProgress, clearProgress, justSettledItem, itemIds, layoutById,
                                    scrollState, stableIds, retiringIds, containerOffset, density, autoScrollEdgeDp, customUi, syncNeeded, edgeContentPadding), composer),
                    composer, 1572864);
            // Closes the box node started above; it must pair with startNode in the same branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the caller's original flag words and defaults so a restart resolves defaults
            // again in the same way.
            restartScope.block = new ReorderableRestarter(items, isEnabled, keyOf, content, rowModifier, dragHeightDp, rowSpacingDp, settledOffsetDp, justSettledItem, autoScrollEdgeDp, onReorder, edgeContentPadding, changed, changedHigh, defaults);
        }
    }

    /**
     * Returns the shared states to an idle snapshot of liveItems. The version is bumped only while
     * stable ids are pending; for example 3 becomes 4, which restarts the retire effect and resets
     * both animations. Finally onReorder is called with true exactly when liveItems is empty.
     */
    public static final void commitStableItems(List liveItems, MutableStateHolder stableIds, IntCell retiredVersion, MutableStateHolder stableItems, MutableStateHolder retiringItems, MutableStateHolder retiringIds, MutableStateHolder onReorderState) {
        if ((List) stableIds.getValue() != null) {
            retiredVersion.setInt(retiredVersion.getInt() + 1);
        }
        stableItems.setValue(liveItems);
        stableIds.setValue(null);
        retiringItems.setValue(null);
        retiringIds.setValue(EmptySet.INSTANCE);
        ((Function1) onReorderState.getValue()).invoke(liveItems.isEmpty());
    }

    /** commitStableItems as the sync effect calls it, on the states it holds (the version an int state). */
    public static final void resetDragState(List liveItems, ActionBinding stableIds, MutableIntState retiredVersion, ActionBinding stableItems, ActionBinding retiringItems, ActionBinding retiringIds, ActionBinding onReorderState) {
        if ((List) stableIds.getValue() != null) {
            retiredVersion.setIntValue(retiredVersion.getIntValue() + 1);
        }
        stableItems.setValue(liveItems);
        stableIds.setValue(null);
        retiringItems.setValue(null);
        retiringIds.setValue(kotlin.collections.SetsKt.emptySet());
        ((kotlin.jvm.functions.Function1) onReorderState.getValue()).invoke(liveItems.isEmpty());
    }

    /**
     * Builds one Option per id, in the stored order, from each id's recorded bounds, with top and
     * height divided by extraHeightPx. For example, top 40, bottom 100 and a scale of 2 give (id,
     * 20.0, 30.0). Ids with no bounds are dropped, a scale of 0 gives infinite or NaN values, and
     * a non-String element throws ClassCastException.
     */
    public static final ArrayList measuredRanges(MutableStateHolder layoutPositions, Map layoutById, float extraHeightPx) {
        Iterable positions = (List) layoutPositions.getValue();
        ArrayList destination = new ArrayList<>();
        for (String id : (Iterable<String>) positions) {
            FilterPredicate bounds = (FilterPredicate) layoutById.get(id);
            Option option;
            if (bounds != null) {
                float top = bounds.top;
                double scale = extraHeightPx;
                option = new Option(id, top / scale, (bounds.bottom - top) / scale);
            } else {
                option = null;
            }
            if (option != null) {
                destination.add(option);
            }
        }
        return destination;
    }

    /** reorderableColumn under the name the home screen calls it by. */
    public static void AnimateItemPlacement(List items, boolean isEnabled, Function1 keyOf, ComposableFunction content, ModifierChain rowModifier, float dragHeightDp, float rowSpacingDp,
            Float settledOffsetDp, boolean justSettledItem, float autoScrollEdgeDp, Function1 onReorder, ComposableLambda2 edgeContentPadding, Composer composer, int changed, int changedHigh,
            int defaults) {
        reorderableColumn(items, isEnabled, keyOf, content, rowModifier, dragHeightDp, rowSpacingDp, settledOffsetDp, justSettledItem, autoScrollEdgeDp, onReorder, edgeContentPadding,
                composer, changed, changedHigh, defaults);
    }
}
