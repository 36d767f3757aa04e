/*
 * Packs five UI bodies into one three-argument function. A constructor stores up to four objects,
 * a flag and a kind, and invoke casts the objects back to the types its branch expects, so a wrong
 * kind or argument order fails with ClassCastException. Each branch reads the Composer and the
 * Integer change bits from the second and third arguments. It then emits content, or only calls
 * composer.V when composer.S returns false. A callback object is built and passed to composer.k0
 * only when a change check on its inputs returns true or composer.N returned the empty marker;
 * otherwise the object from composer.N is used.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

import org.json.JSONObject;

/**
 * Composable content lambda shared by several screens; switchingField selects which body runs.
 */
public final class ComposeSwitchLambda implements Function3 {
    /**
     * 0 selects the tile row, 1 the drag handle, 2 the dialog primary button and 3 the
     * help-language entry; any other value reaches the media-editor button in the default branch.
     */
    public final int switchingField;
    /**
     * Untyped slots whose meaning depends on switchingField: in kind 2, for example, this slot
     * holds the dialog JSON, slot 2 the item list, slot 3 the click callback and slot 4 the action
     * string.
     */
    public final Object value$delegate;
    public final Object value$delegate2;
    public final Object value$delegate3;
    public final Object value$delegate4;
    /**
     * Used by every kind: kind 0 passes it to MarkDrawer, kind 1 to FlagLambda, kind 2 to
     * dialogButton and kind 3 to LanguageHelpContent, and the default branch picks its label and
     * click action with it.
     */
    public final boolean value$delegate5;

    /**
     * Takes the slots in declaration order; no typed constructor sets kind 0 or 1, so those kinds
     * come only from here.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fourth, boolean flag, int kind) {
        this.switchingField = kind;
        this.value$delegate = first;
        this.value$delegate2 = second;
        this.value$delegate3 = third;
        this.value$delegate4 = fourth;
        this.value$delegate5 = flag;
    }

    /**
     * Kind 3 constructor: onDismiss goes to slot 3 while style and layout take slots 1 and 2,
     * which is where case 3 casts them back, so the two must change together.
     */
    public ComposeSwitchLambda(Function0 onDismiss, JSONObject style, JSONObject layout, HelpLanguageState languageState, boolean flag) {
        this.switchingField = 3;
        this.value$delegate3 = onDismiss;
        this.value$delegate = style;
        this.value$delegate2 = layout;
        this.value$delegate4 = languageState;
        this.value$delegate5 = flag;
    }

    /**
     * The first argument is a scope or modifier and kind 3 never reads it; the second is the
     * Composer and the third the Integer change bits, and a null third argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            int kind = this.switchingField;
            ComposeShape nodeFactory = yq0.a0;
            ModifierCompanion modifier = ModifierCompanion.a;
            EmptyMarker empty = ComposerConstants.a;
            // ORed into changed when composer.g returns true for the first argument; 2 is ORed in
            // when it returns false.
            int changedMask = 4;
            boolean flag = this.value$delegate5;
            Unit unit = Unit.INSTANCE;
            boolean off = false;
            Object fourth = this.value$delegate4;
            Object third = this.value$delegate3;
            Object second = this.value$delegate2;
            Object first = this.value$delegate;
            switch (kind) {
                case 0:
                    {
                        // Tile row: title text followed by a drawn mark
                        JSONObject style = (JSONObject) first;
                        JSONObject layout = (JSONObject) second;
                        JSONObject texts = (JSONObject) third;
                        String align = (String) fourth;
                        TileScope scope = (TileScope) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        // The first argument is checked only when changed & 6 is 0, so changed 0
                        // becomes 4 or 2. composer.S then gets false only when the 0x13 bits equal
                        // exactly 18: changed 18 gives false, while 2 or 4 give true.
                        if ((changed & 6) == 0) {
                            changed |= !composer.g(scope) ? 2 : changedMask;
                        }
                        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                            x90 fillWidth = dv2.a;
                            ModifierChain sized = dv2.a(fillWidth, Float.NaN, UiJson.dimension(style, "height"));
                            float inset = UiJson.dimension(layout, "horizontalInset");
                            // getJSONObject throws JSONException if style has no tile object, and
                            // the same holds for title and texts.getString below; the catch
                            // rethrows it unchanged.
                            JSONObject tile = style.getJSONObject("tile");
                            ModifierChain padded = xl.T(sized, inset, UiJson.dimension(tile, "x"));
                            eh verticalAlignment = unnamed.p2.u;
                            qn2 rowPolicy = on2.a(new SpacedAlignedArrangement(8.0F, true, new SpacingAlignment(8)), verticalAlignment, composer, 54);
                            int hashCode = Long.hashCode(composer.T);
                            ApplierHandle locals = composer.m();
                            ModifierChain materialized = DeviceDialogComposablesKt.materializeModifier(composer, padded);
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            lb.U(unnamed.p2.F, composer, rowPolicy);
                            lb.U(unnamed.p2.E, composer, locals);
                            Integer compoundKey = hashCode;
                            lb.U(unnamed.p2.G, composer, compoundKey);
                            lb.R(composer);
                            lb.U(unnamed.p2.D, composer, materialized);
                            JSONObject titleStyle = style.getJSONObject("title");
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            String title = texts.getString("title");
                            // changed << 12 & 0xe000 moves the scope's change bits 2, 4 and 8 to
                            // 0x2000, 0x4000 and 0x8000: changed 4 gives 0x4000.
                            UiJson.StyledText(titleStyle, weight, title, false, scope, TextAlignParser.parse(align), composer, changed << 12 & 0xe000, 8);
                            long markColor = scope.tint(((NativeProductEnvironment) composer.k(ProductUi.environmentLocal)).accentColor());
                            ModifierChain markModifier = dv2.f(modifier, UiJson.dimension(layout, "markSize"));
                            // Uses | rather than ||, so all three change checks run on every pass
                            // instead of stopping at the first true one.
                            boolean invalid = composer.h(flag) | composer.i(layout) | composer.f(markColor);
                            Object remembered = composer.N();
                            // MarkDrawer is rebuilt only when flag, layout or markColor is
                            // reported changed, or when composer.N returned the empty marker; a
                            // new accent colour, for instance, yields a new drawer.
                            if (invalid || remembered == empty) {
                                remembered = new MarkDrawer(flag, layout, markColor);
                                composer.k0(remembered);
                            }
                            fo0.a(markModifier, (Function1) remembered, composer, 0);
                            composer.r(true);
                        } else {
                            composer.V();
                        }
                        return unit;
                    }
                case 1:
                    {
                        // Drag handle box
                        NativeProductEnvironment colors = (NativeProductEnvironment) first;
                        DragState dragState = (DragState) second;
                        Function0 onDragStart = (Function0) third;
                        Function0 onDragEnd = (Function0) fourth;
                        ModifierChain base = (ModifierChain) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        if ((changed & 6) == 0) {
                            changed |= !composer.g(base) ? 2 : changedMask;
                        }
                        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                            boolean invalid = composer.i(colors) | composer.g(dragState) | composer.g(onDragStart) | composer.g(onDragEnd);
                            Object remembered = composer.N();
                            if (invalid || remembered == empty) {
                                remembered = new GestureLambda(colors, dragState, onDragStart, onDragEnd, 4);
                                composer.k0(remembered);
                            }
                            ModifierChain withGesture = wr2.b(base, (Function1) remembered);
                            // Kept apart from the gesture lambda, so a change to flag alone
                            // rebuilds only FlagLambda and leaves the gesture handler as it was.
                            boolean flagChanged = composer.h(flag);
                            Object rememberedFlag = composer.N();
                            if (flagChanged || rememberedFlag == empty) {
                                rememberedFlag = new FlagLambda(2, flag);
                                composer.k0(rememberedFlag);
                            }
                            ModifierChain styled = my0.A(withGesture, (Function1) rememberedFlag);
                            MeasurePolicy boxPolicy = ji.d(unnamed.p2.k, false);
                            int hashCode = Long.hashCode(composer.T);
                            ApplierHandle locals = composer.m();
                            ModifierChain materialized = DeviceDialogComposablesKt.materializeModifier(composer, styled);
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            lb.U(unnamed.p2.F, composer, boxPolicy);
                            lb.U(unnamed.p2.E, composer, locals);
                            Integer compoundKey = hashCode;
                            lb.U(unnamed.p2.G, composer, compoundKey);
                            lb.R(composer);
                            lb.U(unnamed.p2.D, composer, materialized);
                            TextStyles.AssetImage("static-drag.png", dv2.f(modifier, 44.0F), null, null, 0, null, null, 0.0F, null, composer, 54,
                                    508);
                            composer.r(true);
                        } else {
                            composer.V();
                        }
                        return unit;
                    }
                case 2:
                    {
                        // Primary action button of the management dialog
                        JSONObject dialog = (JSONObject) first;
                        List items = (List) second;
                        String action = (String) fourth;
                        Function0 onClick = (Function0) third;
                        ModifierChain base = (ModifierChain) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        if ((changed & 6) == 0) {
                            changed |= !composer.g(base) ? 2 : changedMask;
                        }
                        // off is false, so this is the same test as in the other branches: false
                        // only when the 0x13 bits equal 18.
                        if (composer.S(changed & 1, (changed & 0x13) != 18 ? true : off)) {
                            // items must hold at least two elements and element 1 must be a
                            // JSONObject; a shorter list throws IndexOutOfBoundsException.
                            JSONObject primary = (JSONObject) items.get(1);
                            // changed & 0xe | 0x30 keeps the modifier's change bits and adds 0x30:
                            // changed 4 gives 0x34.
                            ModifierChain tagged = TagModifiers.withTag(base, "management-dialog-primary", composer, changed & 0xe | 0x30);
                            // Only the exact string unbind gives danger; any other action gets
                            // neutralStrong, and a null action throws NullPointerException.
                            String tone = action.equals("unbind") ? "danger" : "neutralStrong";
                            boolean clickChanged = composer.g(onClick);
                            Object remembered = composer.N();
                            // onClick is wrapped in a CallbackLambda, which is rebuilt only when
                            // composer.g(onClick) returns true or composer.N returned the empty
                            // marker.
                            if (clickChanged || remembered == empty) {
                                remembered = new CallbackLambda(3, onClick);
                                composer.k0(remembered);
                            }
                            Function0 wrappedClick = (Function0) remembered;
                            DeviceDialogComposablesKt.dialogButton(dialog, primary, tagged, tone, this.value$delegate5, wrappedClick, composer, 0, 0);
                        } else {
                            composer.V();
                        }
                        return unit;
                    }
                case 3:
                    {
                        // Clickable help-language entry
                        Function0 onDismiss = (Function0) third;
                        JSONObject style = (JSONObject) first;
                        JSONObject layout = (JSONObject) second;
                        HelpLanguageState languageState = (HelpLanguageState) fourth;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        // This branch never reads the first argument, so it has no composer.g step
                        // and tests only the 0x11 bits: false only when they equal 16.
                        if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : off)) {
                            // LanguageHelpContent is constructed on every pass, unlike the cached
                            // callbacks in other branches, and is passed to fo.l0 with a fixed
                            // key.
                            UiJson.ClickableBox(u2.M(modifier, "help-language"), onDismiss, false,
                                    fo.l0(-1927771206, new LanguageHelpContent(style, layout, languageState, flag), composer), composer, 3078, 4);
                        } else {
                            composer.V();
                        }
                        return unit;
                    }
                default:
                    {
                        // Primary button of the media editor
                        ClipRange range = (ClipRange) first;
                        SessionController2 cropController = (SessionController2) second;
                        ImageRequestState session = (ImageRequestState) third;
                        Function0 onClick = (Function0) fourth;
                        ModifierChain base = (ModifierChain) p1;
                        Composer composer = (Composer) p2;
                        int changed = (Integer) p3;
                        if ((changed & 6) == 0) {
                            changed |= !composer.g(base) ? 2 : changedMask;
                        }
                        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                            // The flag chooses one of two fixed labels, and the same flag decides
                            // below whether onClick is replaced.
                            String label = flag ? "\u88c1\u526a\u753b\u9762" : "\u5f00\u59cb\u5904\u7406";
                            ModifierChain tagged = TagModifiers.withTag(base, "media-editor-primary", composer, changed & 0xe | 0x30);
                            // Enabled only when range is ready and not busy and end minus start is
                            // at most 12.00001: start 0 with end 12 passes, end 12.5 fails, and a
                            // negative span also passes.
                            boolean enabled = range.ready && !range.busy && range.end - range.start <= 12.00001;
                            // When flag is true, the caller's onClick is dropped for a CropAction
                            // over cropController and session. It is rebuilt only when either one
                            // is reported changed or composer.N returned the empty marker.
                            if (flag) {
                                // The two branches pass different constants to composer.b0, and
                                // both reach the composer.r(false) call below, so the call
                                // sequence stays the same whichever label shows.
                                composer.b0(437623100);
                                boolean invalid = composer.i(cropController) | composer.g(session);
                                Object remembered = composer.N();
                                if (invalid || remembered == empty) {
                                    remembered = new CropAction(cropController, session, 1);
                                    composer.k0(remembered);
                                }
                                onClick = (Function0) remembered;
                            } else {
                                composer.b0(-124428864);
                            }
                            composer.r(false);
                            TextStyles.ActionButton(label, tagged, false, enabled, false, 48.0F, 0.0F, 0, 0.0F, false, null, null, null, null, false,
                                    0.0F, onClick, composer, 196608, 0, 65492);
                        } else {
                            composer.V();
                        }
                        return unit;
                    }
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves invoke as the same object, without wrapping.
            throw rethrow(e);
        }
    }

    /**
     * Kind 2 constructor: action goes to slot 4 and onClick to slot 3, matching the casts in case
     * 2.
     */
    public ComposeSwitchLambda(JSONObject dialog, List items, String action, boolean flag, Function0 onClick) {
        this.switchingField = 2;
        this.value$delegate = dialog;
        this.value$delegate2 = items;
        this.value$delegate4 = action;
        this.value$delegate5 = flag;
        this.value$delegate3 = onClick;
    }

    /**
     * Kind 4 constructor, handled by the default branch, where flag selects the crop label and the
     * crop action.
     */
    public ComposeSwitchLambda(boolean flag, ClipRange range, SessionController2 cropController, ImageRequestState session, Function0 onClick) {
        this.switchingField = 4;
        this.value$delegate5 = flag;
        this.value$delegate = range;
        this.value$delegate2 = cropController;
        this.value$delegate3 = session;
        this.value$delegate4 = onClick;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged. The
        // declared return type lets callers write throw rethrow(e), but the method never returns.
        throw (T) thrown;
    }
}
