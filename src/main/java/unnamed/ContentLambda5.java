/*
 * A two-argument callback whose id, chosen at construction, selects one of fourteen branches over
 * three captured objects named first, second and third. Most branches take a Composer and an
 * Integer of change flags. Some of them emit a layout node, a box or a column, whose policy,
 * locals, key hash and modifier are set in a fixed order before children are composed. Others only
 * forward the captured objects to another composable with freshly built flags. Branch 12 instead
 * takes two Floats and pushes a scroll delta, and any throwable, including checked JSON errors,
 * escapes unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The casts applied to first, second and third differ per id, so an instance built with one id
 * must carry the values that branch expects, or invoke fails with a ClassCastException.
 */
public final class ContentLambda5 implements Function2 {
    /**
     * Branch selector read once per invoke; ids 0 to 12 have their own case and any other value
     * falls through to the sheet branch.
     */
    public final int id;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Always builds the id 11 variant; the parameter order matches the casts in that case, where
     * first is read as ComposeCache, second as the layout state and third as DeviceBase.
     */
    public ContentLambda5(ActionBinding second, ComposeCache first, DeviceBase third) {
        id = 11;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The whole switch is wrapped so that getString and other calls throwing checked
        // exceptions can pass through invoke, whose signature declares none.
        try {
            int id = this.id;
            // These values serve several branches: the bare modifier is the base for the column
            // branches, the node factory is used when a node is first inserted, and empty is the
            // sentinel that rememberedValue returns while a slot holds nothing yet.
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            NodeFactory nodeFactory = ApplierNode.NODE_CONSTRUCTOR;
            EmptyMarker empty = ComposerConstants.EMPTY;
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 0:
                    {
                        TouchTarget target = (TouchTarget) first;
                        ValueState blocked = (ActionBinding) second;
                        ComposableLambda2 content = (ComposableLambda2) third;
                        Composer composer = (Composer) arg0;
                        int flags = (Integer) arg1;
                        // The group body runs when shouldExecute allows; its second argument is
                        // false only when the two low flag bits are exactly 2, so flags 2 gives
                        // false while flags 0 or 3 gives true.
                        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                            SizeModifier fill = SizeModifiers.FILL;
                            // The click callback is rebuilt only when target is a different
                            // instance or the slot is still empty, so repeated compositions with
                            // the same target reuse one FlowSourceLambda.
                            boolean changed = composer.changedInstance(target);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new FlowSourceLambda(target, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ModifierChain clickModifier = AppUiUtils.modifierWithCallback(fill, (Function1) remembered);
                            // While not blocked, pointer input is swallowed by a non-interactive surface
                            ModifierChain boxModifier = !((Boolean) blocked.getValue()).booleanValue()
                                    ? n03.a(ModifierCallbacks.withCallback(clickModifier, new ReadTask(6)), unit,
                                            PointerAwaitHandler.DEFAULT)
                                    : clickModifier;
                            // Box policy with the shared alignment; this branch passes false where
                            // the id 2 branch passes true.
                            LayoutPolicy policy = BoxPolicies.policyFor(ComponentDefinition.ALIGNMENT, false);
                            // The composer's long key hash is folded to an int with Long.hashCode
                            // before it is stored on the node.
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            LocalValueMap locals = composer.currentCompositionLocalMap();
                            ModifierChain materialized = UiFactory.wrapModifier(composer, boxModifier);
                            // A node is created only while the composer is inserting new content;
                            // on recomposition the existing node is reused and only its properties
                            // are refreshed below.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // Policy, locals and key hash are applied first, endUpdate closes that
                            // step, and only then is the materialized modifier set; every
                            // node-emitting branch in this class keeps this order.
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_POLICY, composer, policy);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_KEY_HASH, composer, keyHash);
                            UiHelpers.endUpdate(composer);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_MODIFIER, composer, materialized);
                            // Children are composed between startNode and endGroup, so content
                            // becomes the box's child subtree; it is given flags 0.
                            content.invoke(composer, 0);
                            composer.endGroup(true);
                        } else {
                            // When the body is not needed, the group's previous output is kept by
                            // skipping to its end.
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 1:
                    {
                        // Three JSON keys are built from prefix, so a prefix of "a" reads
                        // "a.description", "a.card" and "a.body"; getString throws JSONException
                        // for a missing key, and sneakyThrow passes it to the caller.
                        JSONObject object = (JSONObject) first;
                        String prefix = (String) second;
                        NativeProductEnvironment context = (NativeProductEnvironment) third;
                        Composer composer = (Composer) arg0;
                        int flags = (Integer) arg1;
                        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                            // Column with spacing 16 and a SpacingAlignment of 8, aligned by the
                            // shared cross alignment; it holds the description text and the card
                            // emitted below.
                            ColumnPolicy column = ColumnPolicies.columnPolicy(new SpacedAlignedArrangement(16.0F, true, new SpacingAlignment(8)),
                                    ComponentDefinition.CROSS_ALIGNMENT, composer, 6);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            LocalValueMap locals = composer.currentCompositionLocalMap();
                            ModifierChain materialized = UiFactory.wrapModifier(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_POLICY, composer, column);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_KEY_HASH, composer, keyHash);
                            UiHelpers.endUpdate(composer);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_MODIFIER, composer, materialized);
                            String string = object.getString(prefix.concat(".description"));
                            // getClass only forces a NullPointerException if the read produced
                            // null; the same check follows each read below.
                            string.getClass();
                            // Description line at size 13, coloured with the environment's text
                            // colour.
                            TextStyles.text(string, SizeModifiers.DEFAULT, 13.0F, 0, context.textColor(), 0, 0.0F, false, false,
                                    null, false, 0, 0.0F, null, composer, 432, 0, 16360);
                            String card = object.getString(prefix.concat(".card"));
                            card.getClass();
                            String body = object.getString(prefix.concat(".body"));
                            body.getClass();
                            // The card receives the card and body strings read under the same
                            // prefix.
                            CardBlocks.card(card, body, true, null, composer, 0, 0);
                            composer.endGroup(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 2:
                    {
                        ModifierChain baseModifier = (ModifierChain) first;
                        ActionBinding binding = (ActionBinding) second;
                        ComposableLambda2 content = (ComposableLambda2) third;
                        Composer composer = (Composer) arg0;
                        int flags = (Integer) arg1;
                        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                            // StateSetter is created only while the slot is empty, with no change
                            // key, so the binding captured on first composition stays in the
                            // callback across recompositions.
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new StateSetter(0, binding);
                                composer.updateRememberedValue(remembered);
                            }
                            // The remembered callback is attached to the caller's base modifier,
                            // and the result becomes the box's modifier.
                            ModifierChain callbackModifier = ComposeEffects.withCallback(baseModifier, (Function1) remembered);
                            LayoutPolicy policy = BoxPolicies.policyFor(ComponentDefinition.ALIGNMENT, true);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            LocalValueMap locals = composer.currentCompositionLocalMap();
                            ModifierChain materialized = UiFactory.wrapModifier(composer, callbackModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_POLICY, composer, policy);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_KEY_HASH, composer, keyHash);
                            UiHelpers.endUpdate(composer);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_MODIFIER, composer, materialized);
                            content.invoke(composer, 0);
                            composer.endGroup(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 3:
                    {
                        ActionStateHolder holder = (ActionStateHolder) first;
                        MediaCropSpec spec = (MediaCropSpec) second;
                        ComposableLambda2 content = (ComposableLambda2) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        Locals.content(holder, spec, content, composer, ChangedFlags.update(1));
                        return unit;
                    }
                case 4:
                    {
                        ModifierChain itemModifier = (ModifierChain) first;
                        ProductBindingItem item = (ProductBindingItem) second;
                        ComposableLambda2 content = (ComposableLambda2) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        // Same forwarding pattern, with 385 as the seed passed to
                        // ChangedFlags.update.
                        ProductPresenter.present(itemModifier, item, content, composer, ChangedFlags.update(385));
                        return unit;
                    }
                case 5:
                    {
                        String text = (String) first;
                        Function0 onConfirm = (Function0) second;
                        Function0 onDismiss = (Function0) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        LambdaFactory.promptRow(text, onConfirm, onDismiss, composer, ChangedFlags.update(7));
                        return unit;
                    }
                case 6:
                    {
                        JSONObject object = (JSONObject) first;
                        JSONObject object1 = (JSONObject) second;
                        Function0 onChange = (Function0) third;
                        Composer composer = (Composer) arg0;
                        int flags = (Integer) arg1;
                        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                            JSONObject textObject;
                            // For a node whose type is "rectangle" the text settings come from a
                            // fixed child key of the second object; for any other type they come
                            // from the first child of the node itself. A missing key makes the
                            // read throw.
                            if (JsonHelpers.areEqual(object.getString("type"), "rectangle")) {
                                textObject = JsonHelpers.getObject(object1, "\u91cd\u65b0\u7ed1\u5b9a / \u4e3b\u64cd\u4f5c / \u6587\u5b57");
                            } else {
                                textObject = (JSONObject) CollectionHelpers.first(JsonHelpers.children(object));
                            }
                            String string = textObject.getString("text");
                            string.getClass();
                            // Height is read from the outer node, while font size, weight and line
                            // height come from the selected text object.
                            float height = ComposeEffects.jsonFloat(object, "height");
                            float fontSize = ComposeEffects.jsonFloat(textObject, "fontSize");
                            int fontWeight = textObject.getInt("fontWeight");
                            float lineHeight = ComposeEffects.jsonFloat(textObject, "lineHeight");
                            // Unlike the instance checks in other branches, this one uses changed
                            // on onChange; the DelegatingInvoker wrapper is rebuilt when that
                            // check reports a change or the slot is empty.
                            boolean changed = composer.changed(onChange);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new DelegatingInvoker(1, onChange);
                                composer.updateRememberedValue(remembered);
                            }
                            TextStyles.ActionDialog(string, null, true, true, false, height, fontSize, fontWeight, lineHeight, true,
                                    null, null, null, null, false, 0.0F, (Function0) remembered, composer, 805306752, 0, 64530);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 7:
                    {
                        ProductContentPresentation presentation = (ProductContentPresentation) first;
                        NativeProductEnvironment context = (NativeProductEnvironment) second;
                        ArrayList list = (ArrayList) third;
                        Composer composer = (Composer) arg0;
                        int flags = (Integer) arg1;
                        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                            // Same column layout as id 1; here it holds a hint line and a count
                            // line.
                            ColumnPolicy column = ColumnPolicies.columnPolicy(new SpacedAlignedArrangement(16.0F, true, new SpacingAlignment(8)),
                                    ComponentDefinition.CROSS_ALIGNMENT, composer, 6);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            LocalValueMap locals = composer.currentCompositionLocalMap();
                            ModifierChain materialized = UiFactory.wrapModifier(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_POLICY, composer, column);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_LOCALS, composer, locals);
                            Integer keyHash = hashCode;
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_KEY_HASH, composer, keyHash);
                            UiHelpers.endUpdate(composer);
                            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_MODIFIER, composer, materialized);
                            // The hint text depends only on presentation.editable, with one fixed
                            // string for each state; each line's modifier carries its own tag,
                            // content-manager-hint or content-manager-count.
                            TextStyles.text(!presentation.editable
                                    ? "\u4ec5\u4f9b\u67e5\u770b\uff0c\u5f53\u524d\u65e0\u6cd5\u4fee\u6539\u5185\u5bb9"
                                    : "\u957f\u6309\u5361\u7247\u8c03\u6574\u987a\u5e8f\uff0c\u677e\u624b\u540e\u81ea\u52a8\u540c\u6b65",
                                    TagModifiers.withTag(modifier, "content-manager-hint", composer, 54), 12.0F, 0, context.textColor(), 0,
                                    0.0F, false, false, null, false, 0, 0.0F, null, composer, 384, 0, 16360);
                            // The count line is set at size 12 with weight 700, while the hint
                            // line above passes weight 0.
                            String status = presentation.countLabel;
                            // A non-null countLabel replaces the count line. Otherwise the line
                            // starts with the list size, so three items give "3 " followed by the
                            // fixed separator and a synced or last-synced label chosen by
                            // presentation.synchronised.
                            TextStyles.text(status == null
                                    ? list.size() + " \u9879 \u00b7 "
                                    + (presentation.synchronised ? "\u5df2\u540c\u6b65" : "\u4e0a\u6b21\u540c\u6b65") : status,
                                    TagModifiers.withTag(modifier, "content-manager-count", composer, 54), 12.0F, 700,
                                    context.textColor(), 0, 0.0F, false, false, null, false, 0, 0.0F, null, composer, 3456, 0,
                                    16352);
                            composer.endGroup(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 8:
                    {
                        Session session = (Session) first;
                        RenderScope scope = (RenderScope) second;
                        Function1 callback = (Function1) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        // Forwarded unchanged to ProductNavigator.render with flags rebuilt from
                        // 1; cases 9 and 10 forward the same way to buttonBar and commonDialog.
                        ProductNavigator.render(session, scope, callback, composer, ChangedFlags.update(1));
                        return unit;
                    }
                case 9:
                    {
                        Function0 firstAction = (Function0) first;
                        Function0 secondAction = (Function0) second;
                        Function0 thirdAction = (Function0) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        JsonHelpers.buttonBar(firstAction, secondAction, thirdAction, composer, ChangedFlags.update(1));
                        return unit;
                    }
                case 10:
                    {
                        JSONObject object = (JSONObject) first;
                        JSONObject object1 = (JSONObject) second;
                        ProductConnectionFacts facts = (ProductConnectionFacts) third;
                        Composer composer = (Composer) arg0;
                        ((Integer) arg1).getClass();
                        UiFactory.commonDialog(object, object1, facts, composer, ChangedFlags.update(1));
                        return unit;
                    }
                case 11:
                    {
                        ValueState layoutState = (ActionBinding) second;
                        ComposeCache container = (ComposeCache) first;
                        DeviceBase device = (DeviceBase) third;
                        Composer composer = (Composer) arg0;
                        int flags = (Integer) arg1;
                        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                            // The layout is read from the state each time this group runs, and the
                            // panel content lambda captures that layout together with the device
                            // it holds.
                            PanelLayout value = (PanelLayout) layoutState.getValue();
                            DeviceBase layoutDevice = value.device;
                            // The panel is keyed by the string form of the captured device, which
                            // can differ from the layout's own device, and its content is wrapped
                            // by rememberLambda under a fixed integer key.
                            container.host.showPanel(device.toString(),
                                    ComposableLambdas.rememberLambda(-263433975, new PanelContentLambda(value, layoutDevice, 1), composer),
                                    composer, 48);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 12:
                    {
                        FloatHolder holder = (FloatHolder) first;
                        ChannelSender sender = (ChannelSender) second;
                        Cursor cursor = (Cursor) third;
                        // Here both arguments are Floats: arg0 is the target position and
                        // holder.value tracks how much has already been applied; arg1 is only
                        // unboxed.
                        float floatValue = (Float) arg0;
                        ((Float) arg1).getClass();
                        // Only the gap between target and applied value is dispatched. Example:
                        // holder.value 10 and target 25 give a delta of 15; if the scroll logic
                        // consumes 12, holder.value becomes 22 and the next call with 25
                        // dispatches 3.
                        long offset = sender.toOffset(sender.reverseIfNeeded(floatValue - holder.value));
                        ChannelSender logic = cursor.logic;
                        // reverseIfNeeded is applied on the way out and again on the way back, so
                        // the consumed amount is in the same direction as the target before it is
                        // added.
                        float consumed = sender.reverseIfNeeded(sender.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1)));
                        holder.value += consumed;
                        return unit;
                    }
                default:
                    {
                        SheetController controller = (SheetController) first;
                        SheetContent sheetContent = (SheetContent) second;
                        ComposableLambda2 content = (ComposableLambda2) third;
                        Composer composer = (Composer) arg0;
                        int flags = (Integer) arg1;
                        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                            // Two SheetEffect instances, variants 0 and 1, are launched as
                            // separate effects keyed on the same sheetState; each is rebuilt when
                            // the controller instance changes.
                            SheetState sheetState = controller.sheetState;
                            boolean changed = composer.changedInstance(controller);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SheetEffect(controller, null, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeEffects.launchedEffect((Function2) remembered, composer, sheetState);
                            boolean changedAgain = composer.changedInstance(controller);
                            Object rememberedSecond = composer.rememberedValue();
                            if (changedAgain || rememberedSecond == empty) {
                                rememberedSecond = new SheetEffect(controller, null, 1);
                                composer.updateRememberedValue(rememberedSecond);
                            }
                            ComposeEffects.launchedEffect((Function2) rememberedSecond, composer, sheetState);
                            // The sheet content is composed after both effects are registered,
                            // with content passed through and flags 0.
                            sheetContent.content(sheetState, content, composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor: stores the three captured values and the caller's id with no check, so
     * an id outside 0 to 12 selects the sheet branch.
     */
    public ContentLambda5(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the four-argument constructor; the extra int is ignored.
     */
    public ContentLambda5(Object first, Object second, Object third, int unused, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unwrapped;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) even though
        // it never returns.
        throw (T) thrown;
    }
}
