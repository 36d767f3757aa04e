/*
 * Packs the arguments for one of three composable bodies behind a single Function2, and mode picks
 * which body invoke runs. Each constructor stores its arguments in the untyped fields and fixes
 * mode, and invoke casts them back to the types that constructor took. Mode 0 emits a row node
 * directly and adds one or two action texts read from JSON objects. Mode 1 delegates to
 * ActionButtonsRow with two remembered lambdas, and mode 2 calls LayoutUtil.settingSlider. Checked
 * exceptions thrown inside invoke are rethrown without wrapping.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

import org.json.JSONObject;

public final class ComposableContent2 implements Function2 {
    /**
     * Mode 0 is set by the constructor taking three JSON objects, mode 1 by the one taking a
     * String text, and mode 2 by the Integer/List constructor.
     */
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final boolean flag1;
    public final boolean flag2;
    public final Function content;

    /**
     * Selects mode 2, the settingSlider branch of invoke.
     */
    public ComposableContent2(Integer arg1, List arg2, String arg3, Session2 arg4, boolean flag1, boolean flag2, Function1 content, int mode) {
        this.mode = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        try {
            // Each branch casts the fields back to the types its own constructor stored, so a
            // field of another type throws ClassCastException.
            int mode = this.mode;
            boolean fallback = false;
            Unit unit = Unit.INSTANCE;
            Function content = this.content;
            Object arg4 = this.arg4;
            Object arg3 = this.arg3;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (mode) {
                case 0: {
                    JSONObject firstJson = (JSONObject) arg1;
                    JSONObject secondJson = (JSONObject) arg2;
                    Function0 primaryAction = (Function0) arg4;
                    JSONObject thirdJson = (JSONObject) arg3;
                    Function0 secondaryAction = (Function0) content;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // When shouldExecute declines for the given changed bits, nothing is emitted
                    // and skipToGroupEnd below skips the group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        firstJson.getClass();
                        // actionGap from the first JSON becomes the spacing of the arrangement
                        // that the painter is built from.
                        float actionGap = JsonReader.optFloat(firstJson, "actionGap");
                        Painter painter = PainterHelper.rememberPainter(new SpacedAlignedArrangement(actionGap, true, new SpacingAlignment(8)), DisplayConstants.DEFAULT_SIZE, composer, 0);
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        ApplierHandle localMap = composer.currentCompositionLocalMap();
                        ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, ModifierCompanion.INSTANCE);
                        NodeCompanion.INSTANCE.getClass();
                        // A node is created while inserting and reused otherwise. Its painter,
                        // composition local map and key hash are written afterwards, so the node
                        // must exist before these updates.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ApplierNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(DisplayConstants.SET_PAINTER, composer, painter);
                        UiHelpers.rememberOrUpdate(DisplayConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer hashBoxed = hash;
                        UiHelpers.rememberOrUpdate(DisplayConstants.SET_HASH, composer, hashBoxed);
                        UiHelpers.endNode(composer);
                        UiHelpers.rememberOrUpdate(DisplayConstants.SET_MODIFIER, composer, modifier);
                        boolean flag1 = this.flag1;
                        // The two branches open replace groups with distinct keys, so the optional
                        // start text and its empty counterpart keep separate groups.
                        if (flag1) {
                            composer.startReplaceGroup(-1464185264);
                            // The start text comes from key firmware.start of the second JSON and
                            // runs primaryAction. getString throws JSONException when the key is
                            // missing.
                            String text = secondJson.getString("firmware.start");
                            text.getClass();
                            float actionHeight = JsonReader.optFloat(firstJson, "actionHeight");
                            TextStyles.ThemeStaticLocal(text, null, false, flag2, false, actionHeight, 0.0F, 0, 0.0F, false, null, null, null, null, false, 0.0F, primaryAction, composer, 0, 0, 65494);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1464055529);
                            composer.endGroup(false);
                        }
                        // The secondary text is later when the start text is shown and done
                        // otherwise. The negation of flag1 is passed as its third argument.
                        String text = thirdJson.getString(flag1 ? "later" : "done");
                        text.getClass();
                        TextStyles.ThemeStaticLocal(text, null, !flag1, false, false, JsonReader.optFloat(firstJson, "actionHeight"), 0.0F, 0, 0.0F, false, null, null, null, null, false, 0.0F, secondaryAction, composer, 0, 0, 65498);
                        composer.endGroup(true);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }

                case 1: {
                    JSONObject firstJson = (JSONObject) arg1;
                    JSONObject secondJson = (JSONObject) arg2;
                    Function0 primaryAction = (Function0) arg4;
                    String text = (String) arg3;
                    Function0 secondaryAction = (Function0) content;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // fallback is always false here, so the condition equals (changed & 3) != 2,
                    // the same rule as in mode 0.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : fallback)) {
                        // The first slot gets both JSON objects and primaryAction. The second gets
                        // both JSON objects, the text, flag1, flag2 and secondaryAction. Each slot
                        // is wrapped in a remembered handle with a fixed key.
                        DeviceDialogComposablesKt.ActionButtonsRow(
                                ComposeHelpersKt.getOrCreateHandle(1847045271, new ManagementDialogLambda(firstJson, secondJson, primaryAction, 2), composer),
                                ComposeHelpersKt.getOrCreateHandle(-1521167272, new PromptActionContent(firstJson, secondJson, text, this.flag1, flag2, secondaryAction), composer),
                                composer,
                                54);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }

                default: {
                    Integer count = (Integer) arg1;
                    List items = (List) arg2;
                    String label = (String) arg3;
                    Session2 session = (Session2) arg4;
                    Function1 callback = (Function1) content;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // changed is only checked to be a non-null Integer, and the key from
                    // computeKey(385) is passed in its place.
                    int key = ParamsFactory.computeKey(385);
                    LayoutUtil.settingSlider(count, items, label, session, this.flag1, flag2, callback, composer, key);
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, including the checked JSONException from getString, propagates as is.
            throw rethrowUnchecked(throwable);
        }
    }

    public ComposableContent2(JSONObject arg1, JSONObject arg2, Function0 arg4, String arg3, boolean flag1, boolean flag2, Function0 content) {
        this.mode = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.content = content;
    }

    public ComposableContent2(JSONObject arg1, boolean flag1, JSONObject arg2, boolean flag2, Function0 arg4, JSONObject arg3, Function0 content) {
        this.mode = 0;
        this.arg1 = arg1;
        this.flag1 = flag1;
        this.arg2 = arg2;
        this.flag2 = flag2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.content = content;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged, while the return
     * type lets callers write throw rethrowUnchecked(...) in a method that declares no checked
     * exceptions. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
