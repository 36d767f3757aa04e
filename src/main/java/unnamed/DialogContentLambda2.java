/*
 * Builds several pieces of dialog and list UI through one composable function object. caseIndex
 * picks which body invoke runs, and the five Object fields carry that body's inputs, which the
 * case casts back to their real types. Each body first asks composer.shouldRun with the change
 * bits and otherwise calls skipToGroupEnd. Layout nodes are emitted in a fixed sequence: measure
 * policy, key hash, locals and materialized modifier, then startNode, create or reuse, the four
 * setters, the children and end(true). Callbacks are cached in composer slots and rebuilt only
 * when their inputs change or the slot is still empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class DialogContentLambda2 implements ComposableFunction2 {
    /**
     * Chooses the body in invoke: values 0 to 7 have their own cases, and any other value falls to
     * the default case, which renders measured content with an overlay.
     */
    public final int caseIndex;
    /**
     * Captured inputs whose type depends on caseIndex. For example, in case 1 first holds the
     * block list and fourth the string table, while in case 6 first holds the string table and
     * fourth the presentation.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the case 1 body. The arguments are stored out of parameter order, with targetText in
     * second, targetDetail in third, strings in fourth and fields in fifth, which is where case 1
     * reads them back.
     */
    public DialogContentLambda2(ArrayList blocks, JSONObject strings, List fields, String targetText, String targetDetail) {
        caseIndex = 1;
        first = blocks;
        this.fourth = strings;
        this.fifth = fields;
        this.second = targetText;
        this.third = targetDetail;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        try {
            int index = this.caseIndex;
            // Shared values read once for all cases: the modifier companion used as a starting
            // modifier, the node factory, the marker an unused slot returns, and the Unit result.
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            NodeFactory nodeFactory = ApplierNode.CREATOR;
            EmptyMarker empty = ComposerSlots.EMPTY;
            kotlin.Unit done = kotlin.Unit.INSTANCE;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            // Constant false. In cases 4 and 6 the ternary with it reduces to the same (changed &
            // 3) != 2 test that the other cases use.
            boolean never = false;
            switch (index) {
                case 0:
                    {
                        // Delete confirmation: description text, then a card with thumbnail, name and kind
                        NativeProductEnvironment theme = (NativeProductEnvironment) first;
                        String template = (String) second;
                        String label = (String) third;
                        ProductContentItem item = (ProductContentItem) fourth;
                        ComposableFunction2 thumbnailContent = (ComposableFunction2) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        // The first argument is bit 0 of the change mask, and the second is true
                        // unless the low two bits equal 2. For example, changed = 2 passes false,
                        // while 0, 1 or 3 pass true. When shouldRun returns false, the else branch
                        // only calls skipToGroupEnd.
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                            // Outer column with 16 of spacing, aligned to the start, holding the
                            // description text and the item card.
                            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.0F, true, new SpacingAlignment(8));
                            HorizontalAlignment start = DisplayConstants.START;
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, start, composer, 6);
                            // The key hash, locals and modifier are gathered before startNode and
                            // applied to the node right after it is created or reused.
                            int keyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap locals = composer.currentLocals();
                            ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, modifier);
                            composer.startNode();
                            // While the composer is inserting, a new node is made from the
                            // factory; otherwise the node already at this position is reused. The
                            // setters below run on both paths.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // Setters run in the order measure policy, locals, key hash, modifier.
                            // Here the key hash is set directly and followed by syncKeyHash, while
                            // the nested nodes use ComposeUtils.setKeyHash instead.
                            LayoutNodeSetter setMeasurePolicy = DisplayConstants.SET_MEASURE_POLICY;
                            UiKit.set(setMeasurePolicy, composer, columnPolicy);
                            LayoutNodeSetter setLocals = DisplayConstants.SET_LOCALS;
                            UiKit.set(setLocals, composer, locals);
                            Integer keyHashValue = keyHash;
                            LayoutNodeSetter setKeyHash = DisplayConstants.SET_KEY_HASH;
                            UiKit.set(setKeyHash, composer, keyHashValue);
                            UiKit.syncKeyHash(composer);
                            LayoutNodeSetter setModifier = DisplayConstants.SET_MODIFIER;
                            UiKit.set(setModifier, composer, materialized);
                            Translator texts = theme.textFormatter;
                            // Description line: texts.format fills the template with the label and
                            // the item name. It is drawn at size 13 in the theme's secondary text
                            // colour and tagged content-delete-description.
                            TextStyles.text(texts.format(template, label, item.name), TagModifiers.withTag(modifier, "content-delete-description", composer, 54), 13.0F, 0, theme.secondaryTextColor(),
                                    0, 0.0F, true, false, null, false, 0, 0.0F, null, composer, 12583296, 0, 16232);
                            // Card modifier built from the inside out: full width,
                            // control.secondary background with 16 rounding, a height constraint
                            // of 64, 12 padding, then the content-delete-target tag.
                            ModifierChain target = TagModifiers.withTag(LayoutUtil.padding(SizeModifiers.heightIn(BoxLayout.background(SizeModifiers.FILL_MAX_WIDTH, DeviceDialogComposablesKt.color(theme, "control.secondary"), Spacing.rounded(16.0F)), 64.0F,
                                    0.0F, 2), 12.0F), "content-delete-target", composer, 48);
                            // Card row with 12 of spacing between the thumbnail and the text
                            // column, centred vertically.
                            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new SpacingAlignment(8)), DisplayConstants.CENTER_VERTICALLY, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap rowLocals = composer.currentLocals();
                            ModifierChain rowModifier = DeviceDialogComposablesKt.materialize(composer, target);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiKit.set(setMeasurePolicy, composer, rowPolicy);
                            UiKit.set(setLocals, composer, rowLocals);
                            ComposeUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            UiKit.set(setModifier, composer, rowModifier);
                            // Thumbnail sized 44, drawn from the item with the caller's thumbnail
                            // content.
                            ComposeLayout.thumbnail(item, thumbnailContent, SizeModifiers.size(modifier, 44.0F), composer, 384);
                            // Weight 1 gives the text column the row width left over after the
                            // thumbnail.
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(new SpacedAlignedArrangement(4.0F, true, new SpacingAlignment(8)), start, composer, 6);
                            int textKeyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap textLocals = composer.currentLocals();
                            ModifierChain textModifier = DeviceDialogComposablesKt.materialize(composer, weight);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiKit.set(setMeasurePolicy, composer, textColumnPolicy);
                            UiKit.set(setLocals, composer, textLocals);
                            ComposeUtils.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                            UiKit.set(setModifier, composer, textModifier);
                            // Item name at size 13 in weight 700, with the size 11 kind label
                            // below it in the secondary colour.
                            TextStyles.text(item.name, null, 13.0F, 700, 0L, 0, 0.0F, true, false, null, false, 1, 0.0F, null, composer,
                                    12586368, 48, 14194);
                            // The kind label picks one of two fixed strings: the first for
                            // MediaKind.Animation and the second for every other kind.
                            TextStyles.text(item.kind == MediaKind.Animation ? "\u52a8\u753b" : "\u56fe\u7247", null, 11.0F, 0, theme.secondaryTextColor(), 0,
                                    0.0F, false, false, null, false, 0, 0.0F, null, composer, 384, 0, 16362);
                            // The three end(true) calls close the text column, the card row and
                            // the outer column, in the reverse order of their startNode calls.
                            composer.end(true);
                            composer.end(true);
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                case 1:
                    {
                        // Column of the submitted management blocks, one box per block
                        LayoutNodeSetter setModifier = DisplayConstants.SET_MODIFIER;
                        LayoutNodeSetter setKeyHash = DisplayConstants.SET_KEY_HASH;
                        LayoutNodeSetter setLocals = DisplayConstants.SET_LOCALS;
                        LayoutNodeSetter setMeasurePolicy = DisplayConstants.SET_MEASURE_POLICY;
                        // Inputs as stored by the case 1 constructor: the raw blocks, the string
                        // table used to resolve them, the field list and the two target device
                        // texts.
                        ArrayList blocks = (ArrayList) first;
                        JSONObject strings = (JSONObject) fourth;
                        List fields = (List) fifth;
                        String targetText = (String) second;
                        String targetDetail = (String) third;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                            // One column with 16 of spacing, aligned to the start, holding one
                            // full-width box per block.
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedAlignedArrangement(16.0F, true, new SpacingAlignment(8)), DisplayConstants.START, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap locals = composer.currentLocals();
                            ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiKit.set(setMeasurePolicy, composer, columnPolicy);
                            UiKit.set(setLocals, composer, locals);
                            ComposeUtils.setKeyHash(keyHash, composer, setKeyHash, composer);
                            UiKit.set(setModifier, composer, materialized);
                            // A plain group wraps the loop, so the varying number of block boxes
                            // sits inside one group, which end(false) closes after the loop.
                            composer.startGroup(226488116);
                            int size = blocks.size();
                            int position = 0;
                            int cursor = 0;
                            // cursor walks the list while position counts emitted blocks, and both
                            // advance together. position starts at 0 and only grows, so it turns
                            // negative only after int overflow, which goes to throwIndexOverflow.
                            while (cursor < size) {
                                Object element = blocks.get(cursor);
                                cursor++;
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                // Each raw block is resolved against the string table before its
                                // type and name are read.
                                JSONObject block = DeviceDialogComposablesKt.resolveBlock(strings, (JSONObject) element);
                                String tag;
                                // The first block is tagged management-dialog-description. Later
                                // blocks get management-dialog-group- combined by
                                // ComposeUtils.concat with their position, so the third block uses
                                // position 2.
                                if (position == 0) {
                                    tag = "management-dialog-description";
                                } else {
                                    tag = ComposeUtils.concat("management-dialog-group-", position);
                                }
                                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                                ModifierChain tagged = TagModifiers.withTag(fillWidth, tag, composer, 6);
                                // Each block sits in a top-start box that fills the width and
                                // carries the tag.
                                BoxPolicy boxPolicy = StackLayout.measurePolicy(DisplayConstants.TOP_START, false);
                                int boxKeyHash = Long.hashCode(composer.compoundKey);
                                LocalsMap boxLocals = composer.currentLocals();
                                ModifierChain boxModifier = DeviceDialogComposablesKt.materialize(composer, tagged);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiKit.set(setMeasurePolicy, composer, boxPolicy);
                                UiKit.set(setLocals, composer, boxLocals);
                                ComposeUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                                UiKit.set(setModifier, composer, boxModifier);
                                // Blocks of type text are handled first. Other blocks are matched
                                // by marker substrings in their name, tried in a fixed order:
                                // field list, target device, activity icon, then info card. A name
                                // holding two markers goes to the earlier branch.
                                if (Blocks.areEqual(block.getString("type"), "text")) {
                                    // Each branch opens a group with its own key and closes it
                                    // with end(false), so every branch's content stays under a
                                    // distinct group key.
                                    composer.startGroup(-28407294);
                                    String name = block.getString("name");
                                    // "waiting for device" texts use a different style
                                    Blocks.textBlock(block, null, null, true, 0.0F, 0.0F,
                                            StringMatch.contains(name, "\u7b49\u5f85\u8bbe\u5907") ? 3 : 5, null, false, null, composer,
                                            3072, 950);
                                    composer.end(false);
                                } else {
                                    String name = block.getString("name");
                                    if (StringMatch.contains(name, "\u5b57\u6bb5\u5217\u8868")) {
                                        composer.startGroup(-28400030);
                                        // Field list blocks show the field list passed to the case
                                        // 1 constructor.
                                        DeviceDialogComposablesKt.fieldList(block, fields, composer, 0);
                                        composer.end(false);
                                    } else {
                                        String targetName = block.getString("name");
                                        if (StringMatch.contains(targetName, "\u76ee\u6807\u8bbe\u5907")) {
                                            composer.startGroup(-28396729);
                                            // Target device blocks show targetText and
                                            // targetDetail next to the block.
                                            UiKit.targetDevice(block, targetText, targetDetail, composer, 0);
                                            composer.end(false);
                                        } else {
                                            String activityName = block.getString("name");
                                            if (StringMatch.contains(activityName, "\u6d3b\u52a8\u6307\u793a")) {
                                                composer.startGroup(-28393120);
                                                // Activity blocks nest a full-width centred box that
                                                // holds a fixed image. Its end(true) closes that box
                                                // before end(false) closes the branch group.
                                                BoxPolicy centerPolicy = StackLayout.measurePolicy(DisplayConstants.CENTER, false);
                                                int centerKeyHash = Long.hashCode(composer.compoundKey);
                                                LocalsMap centerLocals = composer.currentLocals();
                                                ModifierChain centerModifier = DeviceDialogComposablesKt.materialize(composer, fillWidth);
                                                composer.startNode();
                                                if (composer.inserting) {
                                                    composer.createNode(nodeFactory);
                                                } else {
                                                    composer.useNode();
                                                }
                                                UiKit.set(setMeasurePolicy, composer, centerPolicy);
                                                UiKit.set(setLocals, composer, centerLocals);
                                                ComposeUtils.setKeyHash(centerKeyHash, composer, setKeyHash, composer);
                                                UiKit.set(setModifier, composer, centerModifier);
                                                UiKit.image("current-management-dialog-activity-icon.png", composer, 6, 0);
                                                composer.end(true);
                                                composer.end(false);
                                            } else {
                                                String cardName = block.getString("name");
                                                // A name that matches none of the markers opens and
                                                // closes an empty group, passes the name and the
                                                // message to SpacingAlignment.fail, and makes invoke
                                                // return null.
                                                if (!StringMatch.contains(cardName, "\u4fe1\u606f\u5361")) {
                                                    composer.startGroup(-28383099);
                                                    composer.end(false);
                                                    SpacingAlignment.fail(block.getString("name"),
                                                            "Unknown submitted management block: ");
                                                    return null;
                                                }
                                                composer.startGroup(-28384969);
                                                Blocks.infoCard(block, null, null, false, composer, 0, 14);
                                                composer.end(false);
                                            }
                                        }
                                    }
                                }
                                // Closes this block's box node, after which position moves on to
                                // the next index.
                                composer.end(true);
                                position = nextPosition;
                            }
                            // end(false) closes the loop group and end(true) closes the column
                            // node.
                            composer.end(false);
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                case 2:
                    {
                        // Case 2 draws one selectable block. Its inputs come from the constructor
                        // that takes the selected list and the key.
                        JSONObject block = (JSONObject) first;
                        String tag = (String) second;
                        List selected = (List) fourth;
                        Function0 onClick = (Function0) fifth;
                        String key = (String) third;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                            // Tags the base modifier with the caller's tag through
                            // BoxLayout.tagged.
                            ModifierChain tagged = BoxLayout.tagged(modifier, tag);
                            // The block is selected when any selected item carries this key
                            boolean isSelected = false;
                            // For example, with selected items keyed a and b and key b, the loop
                            // stops at the second item with isSelected true. An empty list leaves
                            // isSelected false without iterating.
                            if (!selected.isEmpty()) {
                                Iterator iterator = selected.iterator();
                                while (iterator.hasNext()) {
                                    if (Blocks.areEqual(((KeyedItem) iterator.next()).key, key)) {
                                        isSelected = true;
                                        break;
                                    }
                                }
                            }
                            // Draws the block with the computed selection and the caller's click
                            // handler.
                            UiKit.block(block, tagged, isSelected, null, onClick, composer, 0, 8);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                case 3:
                    {
                        ListSource source = (ListSource) first;
                        ListHost host = (ListHost) second;
                        Function1 onOpen = (Function1) third;
                        ListController controller = (ListController) fourth;
                        Function1 onSelect = (Function1) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                            // With a source, the list screen is built inside a group. With no
                            // source, an empty group with a different key is emitted instead.
                            if (source != null) {
                                composer.startGroup(377856310);
                                // The movable group is keyed by source, so the remembered scroll
                                // state and the slots below belong to that source object.
                                composer.startMovableGroup(-1234562242, source);
                                ListScroll scrollState = ListScroll.remember(composer, 0);
                                // observed collects source.updates, and contentKey is the key of
                                // the listing in the latest ListState.
                                ValueState observed = FlowStates.collect(source.updates, composer);
                                ContentKey contentKey = ((ListState) observed.getValue()).listing.key();
                                // The effect lambda is rebuilt when observed or the scroll state
                                // changes, or when the slot is still empty. The | is used instead
                                // of || so both changed calls always run.
                                boolean effectChanged = composer.changed(observed) | composer.changedInstance(scrollState);
                                Object effect = composer.nextSlot();
                                if (effectChanged || effect == empty) {
                                    effect = new EffectLambda(scrollState, observed, null, 3);
                                    composer.updateSlot(effect);
                                }
                                // Re-run the effect whenever the listing's key changes
                                Effects.launched((ComposableFunction2) effect, composer, contentKey);
                                // The select action captures the controller and onSelect and is
                                // rebuilt when either of them changes.
                                boolean selectChanged = composer.changedInstance(controller) | composer.changed(onSelect);
                                Object select = composer.nextSlot();
                                if (selectChanged || select == empty) {
                                    select = new SelectLambda(controller, onSelect, 0);
                                    composer.updateSlot(select);
                                }
                                Function0 selectAction = (Function0) select;
                                // The item content has no inputs, so it is created only while the
                                // slot is empty.
                                Object itemContent = composer.nextSlot();
                                if (itemContent == empty) {
                                    itemContent = new u9(27);
                                    composer.updateSlot(itemContent);
                                }
                                ComposableFunction2 itemFunction = (ComposableFunction2) itemContent;
                                // The scroll-to callback captures the scroll state and is rebuilt
                                // when that instance changes.
                                boolean scrollChanged = composer.changedInstance(scrollState);
                                Object scrollTo = composer.nextSlot();
                                if (scrollChanged || scrollTo == empty) {
                                    scrollTo = new IndexedLambda(29, scrollState);
                                    composer.updateSlot(scrollTo);
                                }
                                // The screen receives the cached callbacks, the current scroll
                                // position and the controller's settings.
                                ListScreen.content(source, host, onOpen, selectAction, itemFunction, (Function1) scrollTo, scrollState.position, controller.settings, composer, 1572864);
                                // Closes the movable group first, then the outer group.
                                composer.end(false);
                                composer.end(false);
                            } else {
                                composer.startGroup(384031510);
                                composer.end(false);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                case 4:
                    {
                        // Case 4 draws one list entry as a selectable row. The row is checked when
                        // the state's selected ids contain the entry id, and its icon is looked up
                        // for this source through the image cache.
                        ListEntry entry = (ListEntry) first;
                        ListState state = (ListState) second;
                        ListSource source = (ListSource) third;
                        ImageCache images = (ImageCache) fourth;
                        ComposableFunction2 onToggle = (ComposableFunction2) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : never)) {
                            String title = entry.title;
                            boolean contains = state.selectedIds.contains(entry.id);
                            IconSource icon = CollectionUtils.entryIcon(entry, source.id, images, composer);
                            // The toggle lambda captures onToggle and the entry and is rebuilt
                            // when either of them changes.
                            boolean toggleChanged = composer.changed(onToggle) | composer.changedInstance(entry);
                            Object toggle = composer.nextSlot();
                            if (toggleChanged || toggle == empty) {
                                toggle = new EntryLambda(onToggle, entry, 3);
                                composer.updateSlot(toggle);
                            }
                            Chips.selectableRow(title, contains, icon, (Function0) toggle, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                case 5:
                    {
                        MediaEntry entry = (MediaEntry) first;
                        EntrySelection selection = (EntrySelection) second;
                        NowPlaying playback = (NowPlaying) third;
                        IconSource icon = (IconSource) fourth;
                        EntryActions actions = (EntryActions) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                            String displayName = entry.displayName();
                            ActiveItem active;
                            Highlight highlight;
                            // The highlight comes from the active item of the current playback. A
                            // null playback or a null active item gives no highlight.
                            if (playback != null && (active = playback.active) != null) {
                                highlight = active.highlight;
                            } else {
                                highlight = null;
                            }
                            int highlighted = highlight != null ? 1 : 0;
                            // Only an idle entry can be marked: either highlighted or matching the current selection
                            boolean marked;
                            // For example, a highlighted entry that is still loading is not
                            // marked. An idle entry whose key equals selection.key is also not
                            // marked when the selection has no target, or when its target ref is
                            // null.
                            if (entry.error == null && !entry.loading && entry.pending == null) {
                                if (highlighted == 0) {
                                    if (selection == null || !Blocks.areEqual(selection.key, entry.key)) {
                                        marked = false;
                                    } else {
                                        SelectionTarget target = selection.target;
                                        if (target == null) {
                                            marked = false;
                                        } else {
                                            MediaRef ref = target.ref;
                                            if (ref == null || !entry.source.matches(ref)) {
                                                marked = false;
                                            } else {
                                                marked = true;
                                            }
                                        }
                                    }
                                } else {
                                    marked = true;
                                }
                            } else {
                                marked = false;
                            }
                            // The click lambda captures the entry and the actions and is rebuilt
                            // when either instance changes.
                            boolean clickChanged = composer.changedInstance(actions) | composer.changedInstance(entry);
                            Object click = composer.nextSlot();
                            if (clickChanged || click == empty) {
                                click = new MediaEntryLambda(entry, actions);
                                composer.updateSlot(click);
                            }
                            Chips.selectableRow(displayName, marked, icon, (Function0) click, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                case 6:
                    {
                        // Recovery buttons: the primary action and cancel, disabled while busy
                        JSONObject strings = (JSONObject) first;
                        String prefix = (String) second;
                        // busy mirrors the presentation's retrying flag and disables both buttons
                        // while it is set.
                        boolean busy = ((ProductMediaPresentation) fourth).retrying;
                        String kind = (String) third;
                        ProductMediaEditorActions actions = (ProductMediaEditorActions) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2 ? true : never)) {
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new SpacingAlignment(8)), DisplayConstants.START, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap locals = composer.currentLocals();
                            ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiKit.set(DisplayConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                            UiKit.set(DisplayConstants.SET_LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            UiKit.set(DisplayConstants.SET_KEY_HASH, composer, keyHashValue);
                            UiKit.syncKeyHash(composer);
                            UiKit.set(DisplayConstants.SET_MODIFIER, composer, materialized);
                            // The primary label is read from the string table under the prefix
                            // plus .action, so prefix restore gives restore.action. A missing key
                            // makes getString throw JSONException, which is passed on unchanged.
                            String action = strings.getString(prefix.concat(".action"));
                            ModifierChain primaryTag = TagModifiers.withTag(modifier, "media-recovery-primary", composer, 54);
                            boolean enabled = !busy;
                            Function0 onPrimary;
                            // Kinds directory and space use recoverToDirectory; any other kind
                            // uses recover.
                            if (CollectionUtils.listOf(new String[]{"directory", "space"}).contains(kind)) {
                                onPrimary = actions.recoverToDirectory;
                            } else {
                                onPrimary = actions.recover;
                            }
                            TextStyles.button(action, primaryTag, false, enabled, false, 48.0F, 0.0F, 0, 0.0F, false, null, null, null, null,
                                    false, 0.0F, onPrimary, composer, 196608, 0, 65492);
                            // The cancel button reads its label from the cancel key and calls
                            // cancelRecovery.
                            String cancel = strings.getString("cancel");
                            TextStyles.button(cancel, TagModifiers.withTag(modifier, "media-recovery-cancel", composer, 54), false, !busy, false, 48.0F, 0.0F,
                                    0, 0.0F, false, null, null, null, null, false, 0.0F, actions.cancelRecovery, composer, 196992, 0, 65488);
                            // Closes the column that holds the two recovery buttons.
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                case 7:
                    {
                        // Case 7 chooses the dialog's buttons based on the presentation's stage.
                        ProductMediaPresentation presentation = (ProductMediaPresentation) first;
                        ProductMediaEditorActions actions = (ProductMediaEditorActions) second;
                        Function0 onDismiss = (Function0) third;
                        c42 target = (c42) fourth;
                        Function0 onConfirm = (Function0) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                            // While processing, only one button with a fixed label is shown, and
                            // it calls actions.adjust. Other stages show a button row instead.
                            if (presentation.stage == ProcessingPhase.Processing) {
                                composer.startGroup(235073185);
                                TextStyles.button("\u53d6\u6d88\u5904\u7406", null, false, false, false, 48.0F, 0.0F, 0, 0.0F,
                                        false, null, null, null, null, false, 0.0F, actions.adjust, composer, 196998, 0, 65498);
                                composer.end(false);
                            } else {
                                composer.startGroup(235076850);
                                // The row gets two composable lambdas. The first wraps a
                                // ManagementDialogLambda over presentation, actions and onDismiss.
                                // The second wraps a ConfirmActionContent over presentation,
                                // target, onConfirm and actions.
                                DeviceDialogComposablesKt.buttonRow(CollectionUtils.composableLambda(379867142, new ManagementDialogLambda(presentation, actions, onDismiss, 3), composer),
                                        CollectionUtils.composableLambda(1432903909, new ConfirmActionContent(presentation, target, onConfirm, actions, 5), composer), composer, 54);
                                composer.end(false);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
                default:
                    {
                        ModifierChain base = (ModifierChain) first;
                        SizeHolder sizeHolder = (SizeHolder) second;
                        ContentSlot content = (ContentSlot) third;
                        OverlaySlot overlay = (OverlaySlot) fourth;
                        Function0 onDismiss = (Function0) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                            // The size callback wraps sizeHolder and is created only while the
                            // slot is empty, so one instance serves later recompositions.
                            Object sizeCallback = composer.nextSlot();
                            if (sizeCallback == empty) {
                                sizeCallback = new SizeCallbackLambda(17, sizeHolder);
                                composer.updateSlot(sizeCallback);
                            }
                            // onSizeChanged attaches the callback to the base modifier, so size
                            // changes of the box below reach sizeHolder.
                            ModifierChain measured = Effects.onSizeChanged(base, (Function1) sizeCallback);
                            BoxPolicy boxPolicy = StackLayout.measurePolicy(DisplayConstants.TOP_START, true);
                            int keyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap locals = composer.currentLocals();
                            ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, measured);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiKit.set(DisplayConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                            UiKit.set(DisplayConstants.SET_LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            UiKit.set(DisplayConstants.SET_KEY_HASH, composer, keyHashValue);
                            UiKit.syncKeyHash(composer);
                            UiKit.set(DisplayConstants.SET_MODIFIER, composer, materialized);
                            // The content renders first, then the overlay with onDismiss, both
                            // inside the same box.
                            content.render(composer, 0);
                            overlay.show(onDismiss, composer, 6);
                            composer.end(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return done;
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException from org.json, leaves invoke
            // through rethrow as the same throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the five inputs in argument order with an explicit caseIndex, for bodies that have no
     * dedicated constructor.
     */
    public DialogContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds case 6, storing prefix in second, kind in third and presentation in fourth, which is
     * where the recovery buttons read them.
     */
    public DialogContentLambda2(JSONObject strings, String prefix, ProductMediaPresentation presentation, String kind, ProductMediaEditorActions actions) {
        caseIndex = 6;
        first = strings;
        this.second = prefix;
        this.fourth = presentation;
        this.third = kind;
        this.fifth = actions;
    }

    /**
     * Builds case 2, with key stored in third and selected in fourth, matching the reads in case
     * 2.
     */
    public DialogContentLambda2(JSONObject block, String tag, List selected, Function0 onClick, String key) {
        caseIndex = 2;
        first = block;
        this.second = tag;
        this.fourth = selected;
        this.fifth = onClick;
        this.third = key;
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T means no checked exception has to be declared. The
        // RuntimeException return type lets call sites write throw rethrow(thrown), so that path
        // visibly ends.
        throw (T) thrown;
    }
}
