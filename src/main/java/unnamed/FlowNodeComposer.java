/*
 * Renders one of several UI pieces, or reacts to a snapshot change, depending on the variant
 * number chosen at construction. Constructors store up to four objects in the generic fields first
 * to fourth, and invoke casts them to the types its variant's branch expects. Most branches gate
 * their work on composer.shouldExecute and otherwise call skipGroup. Several branches build a
 * layout node in a fixed order: startNode, then createNode or useNode, then the remembered policy,
 * applier and hash, finishRemember, and the modifier. They then emit their children and close the
 * node with endGroup(true). The other branches hand the stored objects to a single helper with
 * flags from ParamsFactory.flagsFor(1), and any exception escapes unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * A two-argument function whose behavior is fixed per instance by variant; every branch of invoke
 * returns Unit.INSTANCE, so callers can use it wherever a composable lambda or a two-argument
 * callback returning Unit is expected.
 */
public final class FlowNodeComposer implements Function2 {

    // Selects which of the composable bodies in invoke() runs.
    public final int variant;
    /**
     * Untyped slots whose meaning depends on variant and on the constructor that filled them. The
     * info-line constructor puts the modifier in first and the label in second, while the
     * action-list constructor puts the state string in second. A branch that casts a slot to the
     * wrong type fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // Always builds the info-line variant; the trailing int is not used.
    public FlowNodeComposer(String label, String value, ModifierChain modifier, Function0 onClick, int ignored) {
        this.variant = 14;
        this.second = label;
        this.third = value;
        this.first = modifier;
        this.fourth = onClick;
    }

    /**
     * Stores the four objects in order with any variant; the caller must pick objects whose types
     * match that variant's casts in invoke, since nothing here checks them.
     */
    public FlowNodeComposer(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Video form: the state goes to first and the title to second, which is where variant 15 and
     * the default branch read them; the fifth int is not stored.
     */
    public FlowNodeComposer(String title, ProductVideoState videoState, VideoScrubber scrubber, Function content, int ignored, int variant) {
        this.variant = variant;
        this.second = title;
        this.first = videoState;
        this.third = scrubber;
        this.fourth = content;
    }

    /**
     * Same storage as the five-argument generic constructor, but the variant is the second
     * parameter and the leading int is not stored.
     */
    public FlowNodeComposer(int ignored, int variant, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always builds variant 5. The two actions go to third and fourth and the state string to
     * second, the slots that branch reads them from.
     */
    public FlowNodeComposer(ArrayList actions, Function0 primaryAction, Function0 secondaryAction, String state) {
        this.variant = 5;
        this.first = actions;
        this.third = primaryAction;
        this.fourth = secondaryAction;
        this.second = state;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // A Throwable from any branch is caught and rethrown as the same object. This covers
        // JSONException from getString or getJSONObject on a missing key.
        try {
            switch (this.variant) {
                // Column of flow nodes with 16 spacing, built from a JSON list. Nodes of type
                // "text" become labels. Other nodes are matched by name against fixed escaped
                // strings to pick an information card, a status box, an activity indicator or a
                // target-device card, and unmatched names are reported.
                case 0: {
                    NodeSetter modifierKey = DisplayConstants.MODIFIER_KEY;
                    NodeSetter hashKey = DisplayConstants.HASH_KEY;
                    NodeSetter contextKey = DisplayConstants.CONTEXT_KEY;
                    NodeSetter painterKey = DisplayConstants.PAINTER_KEY;
                    ArrayList nodes = (ArrayList) this.first;
                    String targetTitle = (String) this.second;
                    String targetSubtitle = (String) this.third;
                    String statusText = (String) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    BoxAlignment alignment = DisplayConstants.CENTER;
                    // The two arguments come from the low bit of flags and from whether the two
                    // low bits differ from 2; when execution is refused, skipGroup keeps the
                    // earlier output instead.
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        // Layout policy from a spaced arrangement of 16 with alignment argument 8;
                        // variants 4, 5 and 7 make the same call with 12, and variant 10 with 16.
                        Painter painter = PainterHelper.rememberPainter(new SpacedAlignedArrangement(16.0f, true, new SpacingAlignment(8)), DisplayConstants.DEFAULT_SIZE, composer, 6);
                        // The hash of the composer's composite key is stored on the node under
                        // HASH_KEY below, so each node records where in the composition it was
                        // created.
                        int hashCode = Long.hashCode(composer.compositeKey);
                        ApplierHandle applier = composer.getApplier();
                        ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, ModifierCompanion.INSTANCE);
                        ColorPalette.INSTANCE.getClass();
                        // The node must be started before it is either created (when the composer
                        // is inserting for the first time) or reused. The rememberOrUpdate calls
                        // after it write to whichever node was chosen.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ApplierNode.SHAPE);
                        } else {
                            composer.useNode();
                        }
                        // Order kept by every node built in this class: policy, applier and hash,
                        // then finishRemember, then the modifier.
                        UiHelpers.rememberOrUpdate(painterKey, composer, painter);
                        UiHelpers.rememberOrUpdate(contextKey, composer, applier);
                        UiHelpers.rememberOrUpdate(hashKey, composer, hashCode);
                        UiHelpers.finishRemember(composer);
                        UiHelpers.rememberOrUpdate(modifierKey, composer, modifier);
                        // This group wraps the whole loop and is closed by the first
                        // endGroup(false) after it, before endGroup(true) closes the column node.
                        composer.startGroup(-1459610228);
                        Iterator it = nodes.iterator();
                        while (it.hasNext()) {
                            JSONObject node = (JSONObject) it.next();
                            // The type check runs before any name check, so a text node is always
                            // drawn as a label whatever its name.
                            if (ComposeHelpersKt2.objectsEqual(node.getString("type"), "text")) {
                                composer.startGroup(-1362426842);
                                String name = node.getString("name");
                                // The seventh argument is 3 when the name matches the first
                                // escaped string and 5 otherwise, so any other text node is passed
                                // 5.
                                ComposeHelpersKt2.DrawLabelText(node, null, null, true, 0.0f, 0.0f, StringUtil.matches(name, "\u7b49\u5f85\u8bbe\u5907") ? 3 : 5, null, false, null, composer, 3072, 950);
                                composer.endGroup(false);
                            } else {
                                String name = node.getString("name");
                                name.getClass();
                                // Each branch opens its own group with a distinct fixed key, so
                                // switching a node from one kind to another replaces its content
                                // instead of reusing it.
                                if (StringUtil.matches(name, "\u4fe1\u606f\u5361")) {
                                    composer.startGroup(-1362419997);
                                    ComposeHelpersKt2.InformationCard(node, null, null, false, composer, 0, 14);
                                    composer.endGroup(false);
                                } else if (ComposeHelpersKt2.objectsEqual(node.getString("name"), "\u53cd\u9988 / \u72b6\u6001\u6807\u5fd7")) {
                                    composer.startGroup(-1362416408);
                                    // Centered box node built with the same start, create-or-use
                                    // and remember sequence as the column. The endGroup(true)
                                    // below closes the box, and the endGroup(false) closes the
                                    // branch group.
                                    ColorToken colorToken = SizeModifiers.DEFAULT;
                                    MeasurePolicy measurePolicy = TransitionDefaults.specFor(alignment, false);
                                    int boxHashCode = Long.hashCode(composer.compositeKey);
                                    ApplierHandle boxApplier = composer.getApplier();
                                    ModifierChain boxModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, colorToken);
                                    ColorPalette.INSTANCE.getClass();
                                    composer.startNode();
                                    if (composer.inserting) {
                                        composer.createNode(ApplierNode.SHAPE);
                                    } else {
                                        composer.useNode();
                                    }
                                    UiHelpers.rememberOrUpdate(painterKey, composer, measurePolicy);
                                    UiHelpers.rememberOrUpdate(contextKey, composer, boxApplier);
                                    UiHelpers.rememberOrUpdate(hashKey, composer, boxHashCode);
                                    UiHelpers.finishRemember(composer);
                                    UiHelpers.rememberOrUpdate(modifierKey, composer, boxModifier);
                                    // The card width is read from the node's "width" dimension.
                                    // The content lambda captures the node and statusText and is
                                    // obtained through getOrCreateHandle with a fixed key.
                                    ComposeHelpersKt2.SettingsCard(node, SizeModifiers.withWidth(ModifierCompanion.INSTANCE, JsonReader.getDimension(node, "width")), ComposeHelpersKt.getOrCreateHandle(-2014334606, new UiBlock(0, node, statusText), composer), composer, 384, 0);
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                } else {
                                    String activityName = node.getString("name");
                                    activityName.getClass();
                                    // Activity-indicator branch: a centered box holding
                                    // AddFindingIcon, closed by the same two endGroup calls as the
                                    // status box.
                                    if (StringUtil.matches(activityName, "\u6d3b\u52a8\u6307\u793a")) {
                                        composer.startGroup(-1362387529);
                                        ColorToken colorToken = SizeModifiers.DEFAULT;
                                        MeasurePolicy measurePolicy = TransitionDefaults.specFor(alignment, false);
                                        int boxHashCode = Long.hashCode(composer.compositeKey);
                                        ApplierHandle boxApplier = composer.getApplier();
                                        ModifierChain boxModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, colorToken);
                                        ColorPalette.INSTANCE.getClass();
                                        composer.startNode();
                                        if (composer.inserting) {
                                            composer.createNode(ApplierNode.SHAPE);
                                        } else {
                                            composer.useNode();
                                        }
                                        UiHelpers.rememberOrUpdate(painterKey, composer, measurePolicy);
                                        UiHelpers.rememberOrUpdate(contextKey, composer, boxApplier);
                                        UiHelpers.rememberOrUpdate(hashKey, composer, boxHashCode);
                                        UiHelpers.finishRemember(composer);
                                        UiHelpers.rememberOrUpdate(modifierKey, composer, boxModifier);
                                        UiHelpers.AddFindingIcon(null, composer, 0, 1);
                                        composer.endGroup(true);
                                        composer.endGroup(false);
                                    } else {
                                        String targetName = node.getString("name");
                                        targetName.getClass();
                                        // Target-device branch: the ellipse card gets the node
                                        // plus the strings stored in second and third.
                                        if (StringUtil.matches(targetName, "\u76ee\u6807\u8bbe\u5907")) {
                                            composer.startGroup(-1362381065);
                                            UiHelpers.EllipseCard(node, targetTitle, targetSubtitle, composer, 0);
                                            composer.endGroup(false);
                                        } else {
                                            // A name matching no branch still opens and closes an
                                            // empty group. It then reports the name with the given
                                            // prefix and moves on to the next node in the list.
                                            composer.startGroup(-1362377713);
                                            composer.endGroup(false);
                                            SpacingAlignment.reportUnmapped(node.getString("name"), "Unmapped submitted add-flow node: ");
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // Closes the loop group; the next call closes the column node opened
                        // before the loop.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Media panel chosen by the ordinal of the presentation's stage. Ordinal 2 shows
                // upload progress and 3 shows a preview. Every other ordinal shows a column with a
                // hint or error text, the crop canvas and a second hint.
                case 1: {
                    ProductMediaPresentation productMediaPresentation = (ProductMediaPresentation) this.first;
                    NativeProductEnvironment nativeProductEnvironment = (NativeProductEnvironment) this.second;
                    c42 modifier2 = (c42) this.third;
                    Function1 callback = (Function1) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        ProcessingPhase processingPhase = productMediaPresentation.stage;
                        String failure = productMediaPresentation.failure;
                        // The choice depends on the stage enum's declaration order, so reordering
                        // its constants changes which panel appears for a stage.
                        int ordinal = processingPhase.ordinal();
                        if (ordinal == 2) {
                            composer.startGroup(1766875850);
                            ComposeHelpersKt2.UploadProgressPanel(productMediaPresentation.progress, composer, 0);
                            composer.endGroup(false);
                        } else if (ordinal != 3) {
                            composer.startGroup(1766878481);
                            Painter painter = PainterHelper.rememberPainter(new SpacedAlignedArrangement(16.0f, true, new SpacingAlignment(8)), DisplayConstants.DEFAULT_SIZE, composer, 6);
                            int hashCode = Long.hashCode(composer.compositeKey);
                            ApplierHandle applier = composer.getApplier();
                            ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, ModifierCompanion.INSTANCE);
                            ColorPalette.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(ApplierNode.SHAPE);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.rememberOrUpdate(DisplayConstants.PAINTER_KEY, composer, painter);
                            UiHelpers.rememberOrUpdate(DisplayConstants.CONTEXT_KEY, composer, applier);
                            UiHelpers.rememberOrUpdate(DisplayConstants.HASH_KEY, composer, hashCode);
                            UiHelpers.finishRemember(composer);
                            UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_KEY, composer, modifier);
                            // With no failure, a fixed escaped hint is shown in the environment's
                            // secondary color. Otherwise the failure text is shown in the
                            // "control.danger" color token.
                            String message = failure == null
                                    ? "\u5355\u6307\u8c03\u6574\u9009\u6846\uff0c\u53cc\u6307\u5c45\u4e2d\u7f29\u653e\u6216\u79fb\u52a8\u753b\u9762\u3002"
                                    : failure;
                            ColorToken colorToken = SizeModifiers.DEFAULT;
                            TextStyles.StyledText(message, colorToken, 12.0f, 0, failure == null ? nativeProductEnvironment.getSecondary() : DeviceDialogComposablesKt.colorToken(nativeProductEnvironment, "control.danger"), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 432, 0, 16360);
                            Bitmap bitmap = modifier2.a;
                            // The third argument is true only when bitmap a is non-null and c is
                            // false; a null bitmap always gives false. The Function1 is passed as
                            // a bound method reference to its invoke.
                            ComposeHelpersKt.MediaCropCanvas(bitmap, modifier2.b, bitmap != null && !modifier2.c, callback::invoke, null, null, composer, 0, 48);
                            // Second hint, at size 11 and weight 500, colored from a token looked
                            // up in "base-tokens"; a missing token depends on lookup's own
                            // handling.
                            TextStyles.StyledText("\u8bf7\u5c06\u91cd\u8981\u5185\u5bb9\u653e\u5728\u5706\u5708\u5185\u3002", colorToken, 11.0f, 500, nativeProductEnvironment.resources.lookup("base-tokens", "resolvedPenpotTokens.reference.icon.secondary.value"), 3, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 3510, 0, 16320);
                            // Closes the column node, then the branch group opened for the non-2,
                            // non-3 case.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1766873470);
                            ComposeHelpersKt2.MediaPreviewSection(productMediaPresentation, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Top-left box whose modifier reports its global position through a remembered
                // StateSetter bound to actionBinding. It shows the given composable lambda as
                // content, then the collector's Content fed by a remembered ValueGetter.
                case 2: {
                    ModifierChain modifierChain = (ModifierChain) this.first;
                    ActionBinding actionBinding = (ActionBinding) this.second;
                    ComposableLambda2 composableLambdaImpl = (ComposableLambda2) this.third;
                    ReactiveCollector reactiveCollector = (ReactiveCollector) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        // The setter is made once, when the slot still holds EMPTY, and the stored
                        // one is reused afterwards. No changed check guards it, so a new
                        // actionBinding does not replace it.
                        Object rememberedSetter = composer.rememberedValue();
                        if (rememberedSetter == ComposerConstants.EMPTY) {
                            rememberedSetter = new StateSetter(1, actionBinding);
                            composer.updateValue(rememberedSetter);
                        }
                        ModifierChain clickableModifier = Modifiers.onGloballyPositioned(modifierChain, (Function1) rememberedSetter);
                        // Unlike the column branches, this node's policy comes from specFor with
                        // TOP_LEFT and true, so the children are stacked in a box.
                        MeasurePolicy measurePolicy = TransitionDefaults.specFor(DisplayConstants.TOP_LEFT, true);
                        int hashCode = Long.hashCode(composer.compositeKey);
                        ApplierHandle applier = composer.getApplier();
                        ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, clickableModifier);
                        ColorPalette.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ApplierNode.SHAPE);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(DisplayConstants.PAINTER_KEY, composer, measurePolicy);
                        UiHelpers.rememberOrUpdate(DisplayConstants.CONTEXT_KEY, composer, applier);
                        UiHelpers.rememberOrUpdate(DisplayConstants.HASH_KEY, composer, hashCode);
                        UiHelpers.finishRemember(composer);
                        UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_KEY, composer, modifier);
                        // The content lambda is called with flags 0 inside the box node, so its
                        // output becomes children of that node.
                        composableLambdaImpl.invoke(composer, 0);
                        // Remembered slots are read by position, so this getter slot must stay
                        // after the setter slot on every run, or each read would return the
                        // other's value.
                        Object rememberedGetter = composer.rememberedValue();
                        if (rememberedGetter == ComposerConstants.EMPTY) {
                            rememberedGetter = new ValueGetter(1, actionBinding);
                            composer.updateValue(rememberedGetter);
                        }
                        reactiveCollector.Content((Function0) rememberedGetter, composer, 6);
                        // Closes the box node; this branch opens no extra group of its own.
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Direct delegation: the incoming flags are cast and null-checked but not used,
                // and the helper gets flagsFor(1) instead.
                case 3: {
                    Function0 supplier = (Function0) this.first;
                    ModifierChain modifierChain = (ModifierChain) this.second;
                    SpacingSpec spacingSpec = (SpacingSpec) this.third;
                    ScrollConfig scrollConfig = (ScrollConfig) this.fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ArrayUtils.renderGroup(supplier, modifierChain, spacingSpec, scrollConfig, composer, ParamsFactory.flagsFor(1));
                    return Unit.INSTANCE;
                }
                // Column of candidate cards with 12 spacing. Each card's style and click handler
                // depend on whether its key equals selectedKey.
                case 4: {
                    List candidates = (List) this.first;
                    String selectedKey = (String) this.second;
                    JSONObject styles = (JSONObject) this.third;
                    Function1 callback = (Function1) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        Painter painter = PainterHelper.rememberPainter(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), DisplayConstants.DEFAULT_SIZE, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKey);
                        ApplierHandle applier = composer.getApplier();
                        ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, ModifierCompanion.INSTANCE);
                        ColorPalette.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ApplierNode.SHAPE);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(DisplayConstants.PAINTER_KEY, composer, painter);
                        UiHelpers.rememberOrUpdate(DisplayConstants.CONTEXT_KEY, composer, applier);
                        UiHelpers.rememberOrUpdate(DisplayConstants.HASH_KEY, composer, hashCode);
                        UiHelpers.finishRemember(composer);
                        UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_KEY, composer, modifier);
                        composer.startGroup(-398977380);
                        Iterator it = candidates.iterator();
                        while (it.hasNext()) {
                            ProductCandidateItem productCandidateItem = (ProductCandidateItem) it.next();
                            // A data group keyed by the candidate key keeps each card's remembered
                            // handler with its item when the list is reordered.
                            composer.startDataGroup(-930179411, productCandidateItem.key);
                            boolean selected = ComposeHelpersKt2.objectsEqual(productCandidateItem.key, selectedKey);
                            // For example, the item whose key equals selectedKey reads
                            // "candidate-selected" and every other item reads "candidate-idle".
                            // getJSONObject throws if styles lacks that entry.
                            JSONObject style = styles.getJSONObject(selected ? "candidate-selected" : "candidate-idle");
                            // The single | evaluates both changed calls every time, unlike ||. The
                            // handler is rebuilt when the callback or the item changes, or when
                            // the slot is still EMPTY.
                            boolean changed = composer.changed(callback) | composer.changed(productCandidateItem);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                                rememberedValue = new LambdaDispatcher(20, callback, productCandidateItem);
                                composer.updateValue(rememberedValue);
                            }
                            UiHelpers.CardPressable(style, productCandidateItem, selected, (Function0) rememberedValue, composer, 0);
                            // Closes the per-candidate data group; after the loop, the loop group
                            // and then the column node are closed.
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Column of action blocks with 12 spacing. The first action is wired to
                // primaryAction and every later one to secondaryAction.
                case 5: {
                    ArrayList actions = (ArrayList) this.first;
                    Function0 primaryAction = (Function0) this.third;
                    Function0 secondaryAction = (Function0) this.fourth;
                    String state = (String) this.second;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        Painter painter = PainterHelper.rememberPainter(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), DisplayConstants.DEFAULT_SIZE, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKey);
                        ApplierHandle applier = composer.getApplier();
                        ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, ModifierCompanion.INSTANCE);
                        ColorPalette.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ApplierNode.SHAPE);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(DisplayConstants.PAINTER_KEY, composer, painter);
                        UiHelpers.rememberOrUpdate(DisplayConstants.CONTEXT_KEY, composer, applier);
                        UiHelpers.rememberOrUpdate(DisplayConstants.HASH_KEY, composer, hashCode);
                        UiHelpers.finishRemember(composer);
                        UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_KEY, composer, modifier);
                        composer.startGroup(2045039448);
                        Iterator it = actions.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // The index turns negative only after the int overflows past
                            // Integer.MAX_VALUE items. throwIndexOverflow then runs, and the throw
                            // after it ends the loop if that call returns.
                            if (index < 0) {
                                ComposeHelpersKt.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject action = (JSONObject) next;
                            // With three actions and a null secondaryAction, items 1 and 2 are
                            // shown disabled while item 0 follows primaryAction.
                            Function0 handlerAction = index == 0 ? primaryAction : secondaryAction;
                            boolean enabled = handlerAction != null;
                            // Only index 0 can get the fixed escaped label, and only when state is
                            // "permission-denied". state is dereferenced only at index 0, so it
                            // must be non-null whenever actions is non-empty.
                            String actionLabel = (index == 0 && state.equals("permission-denied")) ? "\u524d\u5f80\u8bbe\u7f6e" : null;
                            boolean changed = composer.changed(handlerAction);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                                // The invoker wraps the chosen action, which may be null for a
                                // disabled block. It is rebuilt only when that action changes or
                                // the slot is empty.
                                rememberedValue = new DelegatingInvoker(0, handlerAction);
                                composer.updateValue(rememberedValue);
                            }
                            UiHelpers.SurfaceBlock(action, null, enabled, actionLabel, (Function0) rememberedValue, composer, 0, 2);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Direct delegation to connectionTarget with the section, key, title and detail;
                // the incoming flags are not used.
                case 6: {
                    JSONObject section = (JSONObject) this.first;
                    String sectionKey = (String) this.second;
                    String title = (String) this.third;
                    String detail = (String) this.fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposerUtil.connectionTarget(section, sectionKey, title, detail, composer, ParamsFactory.flagsFor(1));
                    return Unit.INSTANCE;
                }
                // Column of two action labels with 12 spacing. The first takes its text from
                // prefix + ".action" and runs onAction, and the second takes "close" and runs
                // onClose.
                case 7: {
                    JSONObject texts = (JSONObject) this.first;
                    String prefix = (String) this.second;
                    Function0 onAction = (Function0) this.third;
                    Function0 onClose = (Function0) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        Painter painter = PainterHelper.rememberPainter(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), DisplayConstants.DEFAULT_SIZE, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKey);
                        ApplierHandle applier = composer.getApplier();
                        ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, ModifierCompanion.INSTANCE);
                        ColorPalette.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ApplierNode.SHAPE);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(DisplayConstants.PAINTER_KEY, composer, painter);
                        UiHelpers.rememberOrUpdate(DisplayConstants.CONTEXT_KEY, composer, applier);
                        UiHelpers.rememberOrUpdate(DisplayConstants.HASH_KEY, composer, hashCode);
                        UiHelpers.finishRemember(composer);
                        UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_KEY, composer, modifier);
                        // For a prefix "x" the key read is "x.action"; getString throws if texts
                        // has no such entry, and the exception leaves invoke unchecked.
                        String actionText = texts.getString(prefix.concat(".action"));
                        TextStyles.ActionLabel(actionText, null, false, false, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onAction, composer, 196608, 0, 65502);
                        TextStyles.ActionLabel(texts.getString("close"), null, false, false, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onClose, composer, 196992, 0, 65498);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Direct delegation that renders the article list for the page with the given
                // styles and callback.
                case 8: {
                    JSONObject page = (JSONObject) this.first;
                    List articles = (List) this.second;
                    JSONObject styles = (JSONObject) this.third;
                    Function1 callback = (Function1) this.fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    ComposeHelpersKt2.FaqArticleList(page, articles, styles, callback, composer, ParamsFactory.flagsFor(1));
                    return Unit.INSTANCE;
                }
                // The list is drawn directly under the execute gate, without a node of its own.
                case 9: {
                    SavedDevice savedDevice = (SavedDevice) this.first;
                    List items = (List) this.second;
                    ChannelState2 channelState = (ChannelState2) this.third;
                    ProductFileStore productFileStore = (ProductFileStore) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        // A null channelState gives a channel mode of 3; otherwise its channelMode
                        // field is passed.
                        AppUiUtils.renderItemList(savedDevice, items, channelState != null ? channelState.channelMode : 3, productFileStore, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Column with 16 spacing holding a description from prefix + ".description" in the
                // secondary color, followed by an information card for the stored JSON card.
                case 10: {
                    JSONObject texts = (JSONObject) this.first;
                    String prefix = (String) this.second;
                    NativeProductEnvironment nativeProductEnvironment = (NativeProductEnvironment) this.third;
                    JSONObject card = (JSONObject) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        Painter painter = PainterHelper.rememberPainter(new SpacedAlignedArrangement(16.0f, true, new SpacingAlignment(8)), DisplayConstants.DEFAULT_SIZE, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKey);
                        ApplierHandle applier = composer.getApplier();
                        ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, ModifierCompanion.INSTANCE);
                        ColorPalette.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ApplierNode.SHAPE);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(DisplayConstants.PAINTER_KEY, composer, painter);
                        UiHelpers.rememberOrUpdate(DisplayConstants.CONTEXT_KEY, composer, applier);
                        UiHelpers.rememberOrUpdate(DisplayConstants.HASH_KEY, composer, hashCode);
                        UiHelpers.finishRemember(composer);
                        UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_KEY, composer, modifier);
                        TextStyles.StyledText(texts.getString(prefix.concat(".description")), null, 13.0f, 0, nativeProductEnvironment.getSecondary(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 384, 0, 16362);
                        ComposeHelpersKt2.InformationCard(card, null, null, false, composer, 0, 14);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Binds a resource key to a remembered handler built from the bound scope and the
                // callback.
                case 11: {
                    ScopeSpec scopeSpec = (ScopeSpec) this.first;
                    ResourceKey[] resourceKeys = (ResourceKey[]) this.second;
                    ScopeSpec boundScope = (ScopeSpec) this.third;
                    Function1 callback = (Function1) this.fourth;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                        ResourceKey resourceKey;
                        // The key is scopeSpec.key when scopeSpec and its key are both non-null,
                        // and otherwise resourceKeys[0]. An empty array then throws
                        // ArrayIndexOutOfBoundsException.
                        if (scopeSpec == null || (resourceKey = scopeSpec.key) == null) {
                            resourceKey = resourceKeys[0];
                        }
                        // The scope is compared by instance and the callback with changed. Either
                        // change, or an empty slot, rebuilds the handler.
                        boolean changed = composer.changedInstance(boundScope) | composer.changed(callback);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerConstants.EMPTY) {
                            rememberedValue = new ActionFunction2(10, boundScope, callback);
                            composer.updateValue(rememberedValue);
                        }
                        AppUiUtils.bindResource(resourceKey, (Function1) rememberedValue, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
                // Not composable: it posts the task to the handler when a change touches anything
                // other than the scroll controller. The shared AtomicBoolean limits that to one
                // post while the flag stays true.
                case 12: {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                    Handler handler = (Handler) this.second;
                    ActionTask actionTask = (ActionTask) this.third;
                    ScrollController scrollController = (ScrollController) this.fourth;
                    Set set = (Set) firstArg;
                    androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) secondArg;
                    set.getClass();
                    snapshot.getClass();
                    // Posts the task once as soon as any changed object other than the controller is reported.
                    if (!(set instanceof Collection) || !((Collection) set).isEmpty()) {
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            // The comparison is by reference, so a set holding only the controller
                            // posts nothing.
                            if (it.next() != scrollController) {
                                // compareAndSet lets only the first caller that finds the flag
                                // false post the task. The loop stops at the first non-controller
                                // object whether or not it posted.
                                if (atomicBoolean.compareAndSet(false, true)) {
                                    handler.post(actionTask);
                                }
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Direct delegation to the scrubber bar; the third slot is cast to Function2 and
                // handed over unchanged.
                case 13: {
                    ProductVideoState productVideoState = (ProductVideoState) this.first;
                    VideoScrubber videoScrubber = (VideoScrubber) this.second;
                    Function2 suspendFunction2 = (Function2) this.third;
                    ModifierChain modifierChain = (ModifierChain) this.fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    BitstreamUtil.VideoScrubberBar(productVideoState, videoScrubber, suspendFunction2, modifierChain, composer, ParamsFactory.flagsFor(1));
                    return Unit.INSTANCE;
                }
                // Info-line delegation matching the first constructor: the label is read from
                // second, the value from third, the modifier from first and the click action from
                // fourth.
                case 14: {
                    String label = (String) this.second;
                    String value = (String) this.third;
                    ModifierChain modifierChain = (ModifierChain) this.first;
                    Function0 supplier = (Function0) this.fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    BitstreamUtil.InfoLine(label, value, modifierChain, supplier, composer, ParamsFactory.flagsFor(1));
                    return Unit.INSTANCE;
                }
                // Video-track delegation; here the fourth slot is a Function1, unlike the default
                // branch, which casts it to Function2.
                case 15: {
                    String title = (String) this.second;
                    ProductVideoState productVideoState = (ProductVideoState) this.first;
                    VideoScrubber videoScrubber = (VideoScrubber) this.third;
                    Function1 callback = (Function1) this.fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    BitstreamUtil.VideoTrack(title, productVideoState, videoScrubber, callback, composer, ParamsFactory.flagsFor(1));
                    return Unit.INSTANCE;
                }
                // Any variant not listed above, 16 for example, draws the video controls, so an
                // unexpected variant still casts the slots as video types.
                default: {
                    String title = (String) this.second;
                    ProductVideoState productVideoState = (ProductVideoState) this.first;
                    VideoScrubber videoScrubber = (VideoScrubber) this.third;
                    Function2 suspendFunction2 = (Function2) this.fourth;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    BitstreamUtil.VideoControls(title, productVideoState, videoScrubber, suspendFunction2, composer, ParamsFactory.flagsFor(1));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets this path
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the caught object itself propagates.
        throw (T) thrown;
    }
}
