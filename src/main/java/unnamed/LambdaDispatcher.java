/*
 * Packs many unrelated small callbacks into one Function0 class. The kind field selects the body
 * in invoke, and first and second carry the two captured values, cast to whatever that body
 * expects. A kind paired with arguments of the wrong types fails with ClassCastException when
 * invoked. Bodies include forwarding a key event, refreshing accessibility bounds after a drag,
 * filling holders, locating an object in a slot table, building the visible window of lazy items,
 * and pruning a cache.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntProgression;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

// Runs one of several small callback bodies, selected by kind.
public final class LambdaDispatcher implements Function0 {
   /**
    * Values 0 to 28 have their own case; any other value takes the default, which treats first as
    * an Object array and second as a Set.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public LambdaDispatcher(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Kind 0 hands the dispatcher and key event to the static dispatchKey and returns its
            // result unchanged.
            return KeyDispatcher.dispatchKey((KeyDispatcher) this.first, (KeyEvent) this.second);
         case 1: {
            DragState dragState = (DragState) this.first;
            AccessibilityBridge bridge = (AccessibilityBridge) this.second;
            // Kind 1 compares the current start and end values of a drag with the last ones
            // recorded, and updates accessibility state only when something moved.
            ValueSource xRange = dragState.startX;
            ValueSource yRange = dragState.startY;
            Float lastX = dragState.lastX;
            Float lastY = dragState.lastY;
            // A delta stays 0 when either the value source or the last recorded value is missing,
            // so a first call with no recorded positions only records them.
            float deltaX = 0.0F;
            float deltaY = 0.0F;
            if (xRange != null && lastX != null) {
                // Example: the source now yields 120 and lastX is 100, so deltaX is 20, which
                // triggers the refresh below.
                deltaX = ((Number) xRange.value.invoke()).floatValue() - lastX.floatValue();
            }

            if (yRange != null && lastY != null) {
                deltaY = ((Number) yRange.value.invoke()).floatValue() - lastY.floatValue();
            }

            if (deltaX != 0.0F || deltaY != 0.0F) {
                // Maps the drag's pointer id to the node key used for the final lookup after the
                // bounds refresh.
                int nodeId = bridge.indexOf(dragState.pointerId);

                // The start and end handles each recompute their screen bounds from their current
                // node entries. An IllegalStateException is swallowed separately for each, so one
                // failing handle does not stop the other or the invalidation.
                NodeEntry startEntry = (NodeEntry) bridge.getNodes().get(bridge.startId);
                if (startEntry != null) {
                    try {
                        NodeHandle startHandle = bridge.startHandle;
                        if (startHandle != null) {
                            Rect bounds = bridge.boundsOf(startEntry);
                            startHandle.info.setBoundsInScreen(bounds);
                        }
                    } catch (IllegalStateException ignored) {
                    }
                }

                NodeEntry endEntry = (NodeEntry) bridge.getNodes().get(bridge.endId);
                if (endEntry != null) {
                    try {
                        NodeHandle endHandle = bridge.endHandle;
                        if (endHandle != null) {
                            Rect bounds = bridge.boundsOf(endEntry);
                            endHandle.info.setBoundsInScreen(bounds);
                        }
                    } catch (IllegalStateException ignored) {
                    }
                }

                // The host view is invalidated whenever a delta is non-zero, even if no entry is
                // found for the dragged node.
                bridge.host.invalidate();

                // Animated values are set only when the node has a descriptor with an attached
                // applier node, and only that node is then reported as changed.
                NodeEntry entry = (NodeEntry) bridge.getNodes().get(nodeId);
                if (entry != null) {
                    NodeDescriptor descriptor = entry.info;
                    if (descriptor != null) {
                        ApplierNode applierNode = descriptor.node;
                        if (applierNode != null) {
                           if (xRange != null) {
                              bridge.startAnim.setValue(nodeId, xRange);
                           }

                           if (yRange != null) {
                              bridge.endAnim.setValue(nodeId, yRange);
                           }

                           bridge.notifyChanged(applierNode);
                        }
                    }
                }
            }

            // The recorded positions are refreshed on every call, moved or not, so the next call
            // measures its deltas from here.
            if (xRange != null) {
                dragState.lastX = (Float) xRange.value.invoke();
            }

            if (yRange != null) {
                dragState.lastY = (Float) yRange.value.invoke();
            }

            return Unit.INSTANCE;
         }
         case 2: {
             ValueHolder2 holder = (ValueHolder2) this.first;
             // Kind 2 evaluates the supplier now and stores its result; kind 4 below stores the
             // supplier itself instead.
             holder.value = ((Function0) this.second).invoke();
             return Unit.INSTANCE;
         }
         case 3: {
             Job4 job = (Job4) this.first;
             // Kind 3 resumes the job with second as the value.
             job.resume(this.second);
             return Unit.INSTANCE;
         }
         case 4: {
             SupplierHolder holder = (SupplierHolder) this.first;
             holder.supplier = (Function0) this.second;
             return Unit.INSTANCE;
         }
         case 5: {
             ContentPainter painter = (ContentPainter) this.first;
             DrawScope scope = (DrawScope) this.second;
             // Kind 5 rebuilds the painter's pending outline from the current canvas size, layout
             // direction and draw scope.
             painter.pendingPainter = painter.alignment.createOutline(scope.canvasScope.getSize(), scope.getLayoutDirection(), scope);
             return Unit.INSTANCE;
         }
         case 6: {
             FrameConfig cfg = (FrameConfig) this.first;
             MutableStateHolder holder = (MutableStateHolder) this.second;
             // Kind 6 writes the new config only when its range or its extra differs from the held
             // one, so an equal config causes no state write.
             if (!TextRangeUtils.same(cfg.range, ((FrameConfig) holder.getValue()).range)
                     || !ComposeHelpersKt2.objectsEqual(cfg.extra, ((FrameConfig) holder.getValue()).extra)) {
                holder.setValue(cfg);
             }
             return Unit.INSTANCE;
         }
         case 7: {
             Function0 provider = (Function0) this.first;
             LayoutNode node = (LayoutNode) this.second;
             // Kind 7 prefers a non-null predicate from the provider. Otherwise it returns a char
             // class built from the node's packed position, or null when the node is not visible.
             if (provider != null) {
                FilterPredicate pred = (FilterPredicate) provider.invoke();
                if (pred != null) {
                   return pred;
                }
             }

             node = node.getLayoutState().visible ? node : null;
             return node == null ? null : CharClass.of(0L, UiHelpers.packRawBits(node.position));
         }
         case 8: {
             Subscriber sub = (Subscriber) this.first;
             EventRecord record = (EventRecord) this.second;
             // Kind 8 registers the record with the subscriber's observers.
             sub.observers.register(record);
             return Unit.INSTANCE;
         }
         case 9: {
             // Kind 9 looks for second in the composer's slot table and returns the group path
             // leading to it, together with the composer's changed flag.
             SlotComposer composer = ((ComposerHolder) this.first).composer;
             SlotTable table = composer.slotTable;
             SlotReader reader = table.openReader();

             // Find the first group whose key, or one of whose slots, is the target object.
             SlotLocation hit = null;
             try {
                 search:
                 for (int group = 0; group < table.groupsSize; group++) {
                     if (reader.hasObjectKey(group)) {
                         Object key = reader.objectKeyAt(group);
                         TaggedValue tag = key instanceof TaggedValue ? (TaggedValue) key : null;
                         // Matching is by reference, either on the value itself or on the key of a
                         // TaggedValue wrapping it.
                         if (key == this.second || (tag != null ? tag.key : null) == this.second) {
                             hit = new SlotLocation(group, null);
                             // This break sits outside the slot loop, so it ends the group scan
                             // too.
                             break;
                         }
                     }

                     int[] groups = reader.groups;
                     int dataStart = GroupOffsets.dataIndexOf(group, groups);
                     int nextGroup = group + 1;
                     // Each group takes five ints in groups, and the fifth int of the next group's
                     // record marks where this group's slots end; the last group runs to dataEnd.
                     // Example: dataStart 10 and a next value of 13 give three slots.
                     int slotCount = (nextGroup < reader.groupCount ? groups[nextGroup * 5 + 4] : reader.dataEnd) - dataStart;

                     for (int slot = 0; slot < slotCount; slot++) {
                         Object value = reader.slotAt(group, slot);
                         TaggedValue tag = value instanceof TaggedValue ? (TaggedValue) value : null;
                         if (value == this.second || (tag != null ? tag.key : null) == this.second) {
                             hit = new SlotLocation(group, slot);
                             break search;
                         }
                     }
                 }
             } finally {
                 // The reader is closed in finally, so a failing lookup still releases it; a
                 // second reader is opened afterwards to collect the path.
                 reader.close();
             }

             List groupPath;
             if (hit != null) {
                int targetGroup = hit.group;
                Integer targetSlot = hit.slot;
                SlotReader reader2 = table.openReader();

                ArrayList collected;
                try {
                    collected = ComposeLayout.collectRange(reader2, targetGroup, targetSlot);
                } finally {
                   reader2.close();
                }

                // The path inside the table is followed by the composer's parent groups; with no
                // hit, the path is empty.
                groupPath = CollectionStrings.plus(collected, composer.getParentGroups());
             } else {
                groupPath = Empty.list;
             }

             return new GroupResult(groupPath, composer.changed);
         }
         case 10: {
             // Kind 10 measures the stream the supplier produces and wraps the packed long result.
             long packed = Codec.asLong(((ResultProvider2) this.first).measure((MediaStream) ((Function0) this.second).invoke()));
             return new LongValue(packed);
         }
         case 11: {
             TextMenuEntry entry = (TextMenuEntry) this.first;
             MenuAction action = (MenuAction) this.second;
             // Kind 11 appends the action to the entry's action list.
             entry.actions.add(action);
             return Unit.INSTANCE;
         }
         // Kinds 12 and 14 convert a string or float source with the DEFAULT fallback and store
         // the result in the holder.
         case 12:
             ((ValueHolder2) this.first).value = BitstreamUtil.convert((StringSource) this.second, Fallback.DEFAULT);
             return Unit.INSTANCE;
         case 13: {
             ValueHolder2 holder = (ValueHolder2) this.first;
             FocusProperties next = (FocusProperties) this.second;
             // Kind 13 stores the focus properties' converted value in the holder.
             holder.value = next.toValue();
             return Unit.INSTANCE;
         }
         case 14:
             ((ValueHolder2) this.first).value = BitstreamUtil.convert((FloatSource) this.second, Fallback.DEFAULT);
             return Unit.INSTANCE;
         case 15: {
             SlotComposer composer = (SlotComposer) this.first;
             Placement group = (Placement) this.second;
             // Kind 15 registers the placement's start, length and tag with the composer, passing
             // true as the last argument.
             composer.registerRange(group.start, group.length, group.tag, true);
             return Unit.INSTANCE;
         }
         case 16: {
            ModifierList ml = (ModifierList) this.first;
            BaseModifierNode modifierNode = (BaseModifierNode) this.second;
            // Kind 16 adds the modifier node to the list.
            ml.add(modifierNode);
            return Unit.INSTANCE;
         }
         case 17: {
             ApplierNode applierNode = (ApplierNode) this.first;
             ValueHolder2 holder = (ValueHolder2) this.second;
             // Kind 17 walks the modifier chain only when the head's aggregate mask has bit 8 set,
             // starting at tail and following next to visit each node carrying that bit.
             if ((((BaseModifierNode) applierNode.modifiers.head).aggregateMask & 8) != 0) {
               for (BaseModifierNode node = (TailNode) applierNode.modifiers.tail; node != null; node = node.next) {
                  if ((node.kindSet & 8) != 0) {
                     BaseModifierNode current = node;
                     MutableVector stack = null;

                     // Each matching node is explored depth-first through its delegates, with a
                     // stack created only when some node has more than one matching child.
                     while (current != null) {
                        // A semantics source may replace the holder's config with a fresh one
                        // marked needsMeasure, may mark needsLayout on the current config, and
                        // then applies itself to whatever config the holder holds.
                        if (current instanceof SemanticsSource) {
                           SemanticsSource modifier = (SemanticsSource) current;
                           if (modifier.providesParentData()) {
                              SemanticsConfig parentData = new SemanticsConfig();
                              holder.value = parentData;
                              parentData.needsMeasure = true;
                           }

                           if (modifier.invalidatesLayout()) {
                              ((SemanticsConfig) holder.value).needsLayout = true;
                           }

                           modifier.applyTo((SemanticsConfig) holder.value);
                        } else if ((current.kindSet & 8) != 0 && current instanceof BaseModifierNode) {
                           BaseModifierNode delegating = (BaseModifierNode) current;
                           BaseModifierNode child = delegating.delegate;
                           int matches = 0;

                           for (; child != null; child = child.nextSibling) {
                              if ((child.kindSet & 8) != 0) {
                                  ++matches;
                                 // The first matching child becomes current. On a second match,
                                 // that first child and the new child are both pushed and current
                                 // is cleared; every later match is pushed too, so the stack holds
                                 // them all.
                                 if (matches == 1) {
                                    current = child;
                                 } else {
                                    if (stack == null) {
                                       BaseModifierNode[] items = new BaseModifierNode[16];
                                       stack = new MutableVector(items);
                                    }

                                    if (current != null) {
                                       stack.push(current);
                                       current = null;
                                    }

                                    stack.push(child);
                                 }
                              }
                           }

                           // With exactly one matching child, the walk continues straight into it
                           // without touching the stack.
                           if (matches == 1) {
                              continue;
                           }
                        }

                        // Otherwise the next node is taken from the stack through lastNodeOrNull,
                        // and the inner walk ends when that yields null.
                        current = DeviceDialogComposablesKt.lastNodeOrNull(stack);
                     }
                  }
               }
             }

             return Unit.INSTANCE;
         }
         case 18: {
             SnapshotState state = (SnapshotState) this.first;
             LazyItemProvider itemList = (LazyItemProvider) this.second;
             // Kind 18 builds the items for the visible window of the lazy list from the current
             // snapshot and the window's index range.
             ListSnapshot snapshot = (ListSnapshot) state.getValue();
             IntProgression range = (IntRange) ((StateRef) itemList.window.state).getValue();
             ChunkedList chunked = new ChunkedList();
             ChunkedList source = snapshot.list;
             int rangeStart = range.getFirst();
             // A negative window start is reported through Checks.argument before any indexing.
             if (rangeStart < 0) {
                Checks.argument("negative nearestRange.first");
             }

             // The window end is clamped to the list's last index. Example: window 5..20 over a
             // list of 12 gives indices 5 to 11, so seven slots.
             int rangeEnd = Math.min(range.getLast(), source.index - 1);
             // An empty window, for instance one starting past the list end, yields an empty chunk
             // whose index is 0.
             if (rangeEnd < rangeStart) {
               chunked.data = EmptyBuilders.EMPTY;
               chunked.values = new Object[0];
               chunked.index = 0;
             } else {
                int count = rangeEnd - rangeStart + 1;
                chunked.values = new Object[count];
                chunked.index = rangeStart;
                KeyIndexBuilder builder = new KeyIndexBuilder(count);
                MutableVector intervals = (MutableVector) source.data;
                // Both ends are bounds-checked against the list size before the intervals are
                // read.
                if (rangeStart < 0 || rangeStart >= source.index) {
                   Checks.indexOutOfBounds("Index " + rangeStart + ", size " + source.index);
                }

                if (rangeEnd < 0 || rangeEnd >= source.index) {
                   Checks.indexOutOfBounds("Index " + rangeEnd + ", size " + source.index);
                }

                if (rangeEnd < rangeStart) {
                   Checks.rangeError("toIndex (" + rangeEnd + ") should be not smaller than fromIndex (" + rangeStart + ")");
                }

                // Finds the interval containing the window start, then steps through consecutive
                // intervals while their start is not past the window end.
                int intervalIndex = IntervalSearch.paramsIndexFor(rangeStart, intervals);
                int intervalStart = ((IndexRange) intervals.content[intervalIndex]).startIndex;

                while (intervalStart <= rangeEnd) {
                   IndexRange interval = (IndexRange) intervals.content[intervalIndex];
                   Function1 factory = (Function1) interval.source.factory;
                   int offset = interval.startIndex;
                   // Each interval contributes its overlap with the window. Example: an interval
                   // starting at 8 with size 10 and window 5..11 gives indices 8 to 11.
                   int from = Math.max(rangeStart, offset);
                   int until = Math.min(rangeEnd, interval.size + offset - 1);
                  if (from <= until) {
                     int i = from;

                     while (true) {
                         Object item = null;
                        if (factory != null) {
                           // The factory receives the index local to the interval; a missing
                           // factory or a null item falls back to a DefaultItem holding the global
                           // index.
                           item = factory.invoke(i - offset);
                        }

                        if (item == null) {
                           item = new DefaultItem(i);
                        }

                        // The item goes into the key index builder and into values, which is
                        // offset by the window start, so global index i lands at i minus
                        // rangeStart.
                        builder.set(i, item);
                        ((Object[]) chunked.values)[i - chunked.index] = item;
                        if (i == until) {
                           break;
                        }

                        ++i;
                     }
                  }

                  // Intervals are treated as contiguous spans: the next interval is taken to start
                  // where this one ends.
                  intervalStart += interval.size;
                  ++intervalIndex;
               }

               chunked.data = builder;
             }

            return new ItemState(itemList, snapshot, chunked);
         }
         case 19: {
            Registry reg = (Registry) this.first;
            Observer obs = (Observer) this.second;
            EmptyMap em = EmptyMap.INSTANCE;
            // Kind 19 creates a subscription for the observer on the registry with an empty map.
            return new Subscription(reg, em, obs);
         }
         case 20: {
            Function1 callback = (Function1) this.first;
            ProductCandidateItem item = (ProductCandidateItem) this.second;
            // Kind 20 passes the candidate item's key to the callback.
            callback.invoke(item.key);
            return Unit.INSTANCE;
         }
          case 21: {
             CropHolder holder = (CropHolder) this.first;
             ProductMediaCrop crop = (ProductMediaCrop) this.second;
             // Kind 21 stores the crop in the holder.
             holder.crop = crop;
             return Unit.INSTANCE;
          }
          case 22: {
             Function2 handler = (Function2) this.first;
             ProductMediaCrop crop = (ProductMediaCrop) this.second;
             if (handler != null) {
                // Kind 22 sends the crop under the media-crop key as x, y, side, scale and both
                // offsets joined by commas, and does nothing when there is no handler.
                handler.invoke("media-crop", crop.x + "," + crop.y + "," + crop.side + "," + crop.scale + "," + crop.offsetX + "," + crop.offsetY);
             }
             return Unit.INSTANCE;
          }
         case 23: {
            Function1 callback = (Function1) this.first;
            ResourceKey key = (ResourceKey) this.second;
            // Kind 23 passes the resource key to the callback.
            callback.invoke(key);
            return Unit.INSTANCE;
         }
         case 24: {
            Function0 action = (Function0) this.first;
            MutableStateHolder showHolder = (MutableStateHolder) this.second;
            // Kind 24 runs the action only while the held flag is true; the flag is unboxed, so a
            // null value fails.
            boolean show = ((Boolean) showHolder.getValue()).booleanValue();
            if (show) {
                action.invoke();
            }
            return Unit.INSTANCE;
         }
         case 25: {
             FractionSource fractionSource = (FractionSource) this.second;
             // Kind 25 uses first only as a null test. With null it returns the fraction squared;
             // otherwise it returns one minus the squared complement. Example: fraction 0.5 gives
             // 0.25 for a null first and 0.75 otherwise.
             if (this.first == null) {
                float free = fractionSource.fraction();
                return fractionSource.fraction() * free;
             } else {
                float blocker = 1.0F - fractionSource.fraction();
                return 1.0F - (1.0F - fractionSource.fraction()) * blocker;
             }
         }
          case 26: {
             Function1 callback = (Function1) this.first;
             FocusRequester requester = (FocusRequester) this.second;
             // Kind 26 passes an empty string to the callback, then calls searchChildren on the
             // requester.
             callback.invoke("");
             FocusRequester.searchChildren(requester);
             return Unit.INSTANCE;
          }
         case 27: {
            ComposeCache cache = (ComposeCache) this.first;
            DeviceBase base = (DeviceBase) this.second;
            LinkedHashMap entries = cache.entriesByKey;

            // Keep only the given key and the pinned ones.
            Iterator iterator = entries.keySet().iterator();
            // Removing through the iterator is what makes it possible to delete keys while walking
            // the key set.
            while (iterator.hasNext()) {
                DeviceBase identifier = (DeviceBase) iterator.next();
                if (!identifier.equals(base) && !ToggleDefaults.pinned.contains(identifier)) {
                    iterator.remove();
                }
            }

            // retainAll on the key-set view removes pending entries whose key no longer has a
            // cache entry.
            cache.pendingByKey.keySet().retainAll(entries.keySet());
            return Unit.INSTANCE;
         }
         case 28: {
            ScopeSpec spec = (ScopeSpec) this.first;
            ResourceKey[] out = (ResourceKey[]) this.second;
            // Kind 28 writes the spec's key into the first slot of the output array and leaves the
            // array untouched when spec is null.
            if (spec != null) {
               out[0] = spec.key;
            }
            return Unit.INSTANCE;
         }
         default: {
            // Any other kind walks the array. Animation values are read through getValue and not
            // added to the set; every other value, null included, is added.
            Object[] values = (Object[]) this.first;
            Set set = (Set) this.second;
            int length = values.length;

            for (int index = 0; index < length; ++index) {
                Object value = values[index];
                if (value instanceof AnimationValue) {
                    ((AnimationValue) value).getValue();
                } else {
                   set.add(value);
                }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
