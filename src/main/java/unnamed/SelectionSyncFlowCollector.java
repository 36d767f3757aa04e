/*
 * Runs one synchronisation pass between a live list of items and a pending list kept in shared
 * state holders. Unless disabled, the pass resets drag state through
 * ReorderableItems.resetDragState when the lifecycle is below RESUMED or the stopped flag is set.
 * Otherwise, past the initial pass and while observing, it compares the mapped names of the
 * pending items with previousNames. It then stores a snapshot and the new names, appends items
 * missing from the pending list, and bumps a counter. invoke runs each pass on a fresh copy
 * produced by create.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectionSyncFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isEnabled;
    public final boolean isStopped;
    public final boolean isInitial;
    public final boolean isObserving;
    public final Function1 itemMapper;
    /**
     * Compared as a set with the mapped pending names, and written to changedItems when no new
     * names are found.
     */
    public final ArrayList previousNames;
    public final List currentNames;
    public final ActionBinding lifecycleState;
    public final ActionBinding storedNames;
    public final MutableIntState syncCounter;
    public final ActionBinding pendingItems;
    public final ActionBinding changedItems;
    public final ActionBinding pendingSelection;
    public final ActionBinding onChangedState;

    public SelectionSyncFlowCollector(boolean isEnabled, boolean isStopped, boolean isInitial, boolean isObserving, Function1 itemMapper, ArrayList previousNames, List currentNames, ActionBinding lifecycleState, ActionBinding storedNames, MutableIntState syncCounter, ActionBinding pendingItems, ActionBinding changedItems, ActionBinding pendingSelection, ActionBinding onChangedState, Continuation continuation) {
        super(2, continuation);
        this.isEnabled = isEnabled;
        this.isStopped = isStopped;
        this.isInitial = isInitial;
        this.isObserving = isObserving;
        this.itemMapper = itemMapper;
        this.previousNames = previousNames;
        this.currentNames = currentNames;
        this.lifecycleState = lifecycleState;
        this.storedNames = storedNames;
        this.syncCounter = syncCounter;
        this.pendingItems = pendingItems;
        this.changedItems = changedItems;
        this.pendingSelection = pendingSelection;
        this.onChangedState = onChangedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each call builds a fresh copy through create and runs its body once with Unit; create
        // does not use the scope argument.
        SelectionSyncFlowCollector collector = (SelectionSyncFlowCollector) this.create((Continuation) continuationArg, scope);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies every captured value; only the continuation differs, and the value argument is
        // ignored.
        return new SelectionSyncFlowCollector(this.isEnabled, this.isStopped, this.isInitial, this.isObserving, this.itemMapper, this.previousNames, this.currentNames, this.lifecycleState, this.storedNames, this.syncCounter, this.pendingItems, this.changedItems, this.pendingSelection, this.onChangedState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is touched.
        CoroutineUtils.throwOnFailure(result);
        if (!this.isEnabled) {
            return Unit.INSTANCE;
        } else {
            // A lifecycle below RESUMED or a set stopped flag wins over every other branch and
            // resets all shared state.
            if (((Lifecycle.State) this.lifecycleState.getValue()).compareTo(Lifecycle.State.RESUMED) < 0 || this.isStopped) {
                ReorderableItems.resetDragState(this.currentNames, this.storedNames, this.syncCounter, this.pendingItems, this.changedItems, this.pendingSelection, this.onChangedState);
            } else if (!this.isInitial && this.isObserving) {
                List stored = (List) this.storedNames.getValue();
                ArrayList remaining = this.previousNames;
                // A null snapshot means no comparison has been recorded since the last reset, so
                // this pass compares names.
                if (stored == null) {
                    Iterable items = (List) this.pendingItems.getValue();
                    Function1 mapper = this.itemMapper;
                    // Each pending item is mapped to its name through itemMapper, keeping item
                    // order.
                    ArrayList names = new ArrayList(ComposeHelpersKt.sizeOrDefault(items));

                    for (Object item : items) {
                        names.add(mapper.invoke(item));
                    }

                    // Compared as sets, so order and duplicates do not matter: mapped names [a, b,
                    // a] match previous [b, a]. The pending list then adopts currentNames, and the
                    // callback gets whether that list is empty.
                    if (CollectionStrings.toSet(names).equals(CollectionStrings.toSet(remaining))) {
                        this.pendingItems.setValue(this.currentNames);
                        ((Function1) this.onChangedState.getValue()).invoke(this.currentNames.isEmpty());
                    } else {
                        Set nameSet = CollectionStrings.toSet(names);
                        Iterable previousSet = (Iterable) CollectionStrings.toSet(remaining);
                        Collection excluded;
                        if (previousSet instanceof Collection) {
                            excluded = (Collection) previousSet;
                        } else {
                            excluded = CollectionStrings.toList(previousSet);
                        }

                        // Names that are no longer present in the previous list
                        Set removedNames;
                        // All three branches give the same set of pending names absent from
                        // previousNames. Example: names {a, b, c} against previous {b} give {a,
                        // c}.
                        if (excluded.isEmpty()) {
                            removedNames = CollectionStrings.toSet((Iterable) nameSet);
                        } else if (excluded instanceof Set) {
                            LinkedHashSet filtered = new LinkedHashSet();

                            for (Object name : (Iterable) nameSet) {
                                if (!((Set) excluded).contains(name)) {
                                    filtered.add(name);
                                }
                            }

                            removedNames = filtered;
                        } else {
                            LinkedHashSet filtered = new LinkedHashSet((Collection) nameSet);
                            filtered.removeAll(excluded);
                            removedNames = filtered;
                        }

                        // Storing the snapshot sends later passes to the branch that checks the
                        // stored selection instead of comparing again.
                        this.pendingSelection.setValue(removedNames);
                        this.storedNames.setValue(names);
                        // With a non-empty selection, changedItems gets the names minus that
                        // selection, e.g. [a, b, c] minus {a, c} gives [b]; otherwise it keeps
                        // previousNames.
                        if (!((Set) this.pendingSelection.getValue()).isEmpty()) {
                            remaining = new ArrayList();

                            for (Object name : names) {
                                String nameText = (String) name;
                                if (!((Set) this.pendingSelection.getValue()).contains(nameText)) {
                                    remaining.add(name);
                                }
                            }
                        }

                        this.changedItems.setValue(remaining);
                        // Runs only when no names were new. Items of currentNames whose mapped
                        // name is not yet pending are appended, e.g. pending names [a, b] and
                        // current [a, b, d] append the d item.
                        if (((Set) this.pendingSelection.getValue()).isEmpty()) {
                            List current = (List) this.pendingItems.getValue();
                            ArrayList added = new ArrayList();

                            for (Object item : this.currentNames) {
                                if (!names.contains(mapper.invoke(item))) {
                                    added.add(item);
                                }
                            }

                            this.pendingItems.setValue(CollectionStrings.plus(current, added));
                            ((Function1) this.onChangedState.getValue()).invoke(this.currentNames.isEmpty());
                        }

                        // Bumped once per mismatched comparison, whichever sub-branch ran.
                        this.syncCounter.setIntValue(this.syncCounter.getIntValue() + 1);
                    }
                } else {
                    // With a snapshot present, drag state is reset as soon as any selected name
                    // appears in previousNames; an empty selection resets nothing.
                    Iterable selection = (Iterable) ((Set) this.pendingSelection.getValue());
                    if (!(selection instanceof Collection) || !((Collection) selection).isEmpty()) {
                        Iterator iterator = selection.iterator();

                        while (iterator.hasNext()) {
                            if (remaining.contains((String) iterator.next())) {
                                ReorderableItems.resetDragState(this.currentNames, this.storedNames, this.syncCounter, this.pendingItems, this.changedItems, this.pendingSelection, this.onChangedState);
                                break;
                            }
                        }
                    }
                }
            } else if ((List) this.storedNames.getValue() != null || !this.currentNames.equals(this.pendingItems.getValue())) {
                // On the initial pass, or when not observing, a leftover snapshot is cleared and
                // the stable list takes the live one (an entry deleted or moved shows at once).
                ReorderableItems.resetDragState(this.currentNames, this.storedNames, this.syncCounter, this.pendingItems, this.changedItems, this.pendingSelection, this.onChangedState);
            }

            return Unit.INSTANCE;
        }
    }
}
