/*
 * Base visitor holding one entries object fixed at construction: a plain Object for mode 1, an
 * ArrayList for any other mode, or a given TrackOutput. search walks a FilterNode tree depth-first
 * for one SearchTarget and adds a record for each node on the path as the recursion unwinds;
 * addRecord appends to entries as an ArrayList. The callback methods throw AbstractMethodError
 * unless overridden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public abstract class TraversalVisitor {
    public final Object entries;

    public TraversalVisitor(int mode) {
        switch (mode) {
            case 1:
                entries = new Object();
                return;
            default:
                entries = new ArrayList<>();
                return;
        }
    }

    public boolean search(final int kind, FilterNode node, Object type) {
        // A node with no children is recorded with the caller's kind and counts as found.
        if (node.children == null) {
            this.addRecord(kind, node, null);
            return true;
        } else {
            for (Object child : node.children) {
                if (child instanceof SearchTarget) {
                    if (child == type) {
                        // Matched by identity. Each enclosing node then adds one more kind-0
                        // record, so a target under a child of node A gives two records.
                        this.addRecord(0, node, child);
                        return true;
                    }
                } else {
                    if (!(child instanceof FilterNode)) {
                        // Any other child ends this node's scan with false after a warning, and
                        // the parent goes on with its next child.
                        Logger.warnValue(child, "Unexpected child source info ");
                        return false;
                    }

                    if (this.search(kind, (FilterNode) child, type)) {
                        this.addRecord(0, node, child);
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public void addRecord(int kind, FilterNode node, Object value) {
        SearchRecord record = new SearchRecord(kind, null, null);
        ((ArrayList) entries).add(record);
    }

    public void onValue(int kind, Object value, FilterNode node, Object extra) {
        // Only a value equal to Markers.EMPTY is recorded.
        if (!Intrinsics.areEqual(value, Markers.EMPTY)) {
            return;
        }
        addRecord(kind, node, null);
    }

    public TraversalVisitor(TrackOutput output) {
        this.entries = output;
    }

    public void onStart(TraversalNode node) { throw new AbstractMethodError(); }

    public void onFinish() { throw new AbstractMethodError(); }

    public void reset() { throw new AbstractMethodError(); }

    public Function1 createHandler(TraversalNode context) { throw new AbstractMethodError(); }

    public void process(Job4 job) { throw new AbstractMethodError(); }
}
