package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

/** Layout helpers and the light settings' composables the minifier merged under this name, as their callers use them. */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain padding(ModifierChain m, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, 0);
    }

    /** padding(all). */
    public static ModifierChain padding(ModifierChain m, float all) {
        return Modifiers.padding(m, all);
    }

    /** Compose's Updater set. */
    public static void setNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Follows the key hash setter; every value went through setNode, so nothing is left to apply. */
    public static void applyPending(Composer composer) {
    }

    /** An integer size (packed ints) as a float size (packed floats). */
    public static long toSize(long intSize) {
        return ComposeHelpers.toSize(intSize);
    }

    /** A size of two dp values packed as floats, width high. */
    public static long packDpSize(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    /** A size of two floats packed, width high. */
    public static long packSize(float width, float height) {
        return packDpSize(width, height);
    }

    public static ModifierChain padding(ModifierChain m, float horizontal, float vertical, int mask) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask. */
    public static ModifierChain paddingOf(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    /** launch(scope, context, block) with Kotlin's default mask (bit 1: default context). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    /** How long an option that was just chosen keeps its pressed look (a Session2's deadline). */
    private static final long CHOSEN_MS = 600L;

    /** The settings panels' session: the option just chosen (by key) until its deadline passes. */
    public static Session2 rememberSession(Composer composer) {
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new Session2(scope, CHOSEN_MS);
            composer.updateRememberedValue(stored);
        }
        return (Session2) stored;
    }

    /** A panel's title in the theme's text colour. */
    public static void label(String text, ModifierChain modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1402317151);
        ModifierChain applied = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
        TextStyles.StyledSection(text, applied, 17.0F, 700, 0L, 0, 0.0F, false, false, null, false, 0, 0.0F, null, composer, 0, 0, 0x3ff0);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                label(text, modifier, (Composer) c, Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** A settings panel: the card's fill, border and corners (surface-continuity's card) around content, padded by padding (default 0). */
    public static void Surface(ModifierChain modifier, float padding, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1276816918);
        ModifierChain applied = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        float inset = (defaults & 2) != 0 ? 0.0F : padding;
        FontLoader tokens = ((NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal)).resources;
        JSONObject card = tokens.tokens("surface-continuity").optJSONObject("card");
        RoundedShape shape = Shapes.rounded(JsonReader.getFloat(card, "radius"));
        ModifierChain surface = DrawingModifiers.border(DrawingModifiers.background(applied.then(SizeModifiers.fillMaxWidth), JsonReader.colorValue(card, "fill"), shape),
                JsonReader.getFloat(card, "borderWidth"), JsonReader.colorValue(card, "border"), shape);
        Layouts.layout(composer, Modifiers.padding(surface, inset), ColumnPolicies.column(Arrangements.defaultVertical, Alignments.Start, composer, 0), content);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                Surface(modifier, padding, content, (Composer) c, Composer.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A small secondary button under a panel (the light panel's reset, tagged light-preview-reset),
     * enabled while the device is connected.
     */
    public static void Chip(int changed, Function0 onClick, Composer composer, String label, boolean enabled) {
        composer.startRestartGroup(-1331693010);
        ModifierChain modifier = Modifiers.testTag(Modifiers.padding(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F), "light-preview-reset");
        TextStyles.ActionButton(label, modifier, false, enabled, true, 36.0F, 13.0F, 600, 0.0F, false, null, null, null, null, false, 0.0F, onClick,
                composer, 0, 0, 0x100 | 0x200 | 0x400 | 0x800 | 0x1000 | 0x2000 | 0x4000 | 0x8000);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                Chip(Composer.updateChangedFlags(changed | 1), onClick, (Composer) c, label, enabled);
                return Unit.INSTANCE;
            };
        }
    }

    /** The line between a panel's sections (the separator colour). */
    public static void divider(Composer composer, int changed) {
        composer.startRestartGroup(1870321540);
        FontLoader tokens = ((NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal)).resources;
        Layouts.spacer(composer, DrawingModifiers.background(Modifiers.height(Modifiers.FILL_MAX_WIDTH, 1.0F),
                tokens.color("base-tokens", "colors.separator.default"), Shapes.RECTANGLE));
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                divider((Composer) c, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The colours of a control role ("primary", "secondary") in one of its states ("normal", "pressed", "disabled"). */
    static JSONObject roleColors(FontLoader tokens, String role, String state) {
        return tokens.tokens("base-tokens").optJSONObject("controlRoles").optJSONObject(role).optJSONObject(state);
    }

    static long roleColor(JSONObject colors, String key, long fallback) {
        return colors.isNull(key) ? fallback : JsonTokens.parseColor(colors.optString(key));
    }

    /**
     * A choice of a settings panel: the primary role's colours when selected, the secondary's
     * otherwise, the pressed colours while it is the session's option just chosen and the
     * disabled ones when not enabled; height (default 44) and corner radius (default 12), its
     * content (a composable of the composer) in the middle. A tap on an option not yet selected,
     * while enabled and not locked, chooses it. Every caller leaves unused1 and unused2 at their
     * defaults (false, null).
     */
    public static void selectableOption(boolean selected, String key, Session2 session, ModifierChain modifier, boolean enabled, boolean locked, boolean unused1,
            float height, float radius, Function0 unused2, Function0 onClick, ComposableLambda2 content, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1699576681);
        float optionHeight = (defaults & 0x80) != 0 ? 44.0F : height;
        float cornerRadius = (defaults & 0x100) != 0 ? 12.0F : radius;
        FontLoader tokens = ((NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal)).resources;
        String state = !enabled ? "disabled" : key.equals(session.stateHolder.getValue()) ? "pressed" : "normal";
        JSONObject colors = roleColors(tokens, selected ? "primary" : "secondary", state);
        RoundedShape shape = Shapes.rounded(cornerRadius);
        long fill = roleColor(colors, "fill", 0L);
        ModifierChain surface = DrawingModifiers.background(Modifiers.height(modifier, optionHeight), fill, shape);
        if (!colors.isNull("border")) {
            surface = DrawingModifiers.border(surface, 1.0F, roleColor(colors, "border", fill), shape);
        }
        ProducerGate choose = new ProducerGate(selected, () -> enabled && !locked, session, key, onClick);
        surface = Modifiers.clickable(surface, enabled, null, null, choose);
        Layouts.layout(composer, surface, Layouts.box(Alignments.Center, false), content);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldDecorator(selected, key, session, modifier, enabled, locked, unused1, height, radius, unused2, onClick, content,
                    changed, changed1, defaults);
        }
    }

    /** selectableOption under the name the light panel calls it by. */
    public static void selectableSwatch(boolean selected, String key, Session2 session, ModifierChain modifier, boolean enabled, boolean locked, boolean unused1,
            float height, float radius, Function0 unused2, Function0 onClick, ComposableLambda2 content, Composer composer, int changed, int changed1, int defaults) {
        selectableOption(selected, key, session, modifier, enabled, locked, unused1, height, radius, unused2, onClick, content, composer, changed, changed1, defaults);
    }

    /**
     * A level control: one step per value of levels (shown as a percentage), the current value's
     * step selected. A tap on step n (from 1) hands n to onChange. tag names the control and, with
     * "-n", each step.
     */
    public static void settingSlider(Integer value, List levels, String tag, Session2 session, boolean enabled, boolean locked, Function1 onChange,
            Composer composer, int changed) {
        composer.startRestartGroup(385);
        int current = value == null ? 0 : levels.indexOf(value) + 1;
        FontLoader tokens = ((NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal)).resources;
        ModifierChain row = Modifiers.testTag(Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 0.0F, 14.0F, 0.0F, 14.0F), tag);
        Layouts.layout(composer, row, RowPolicies.row(new SpacedAlignedArrangement(6.0F, true, new SpacingAlignment(8)), Alignments.CenterVertically, composer, 0),
                (c, f) -> {
                    Composer inner = (Composer) c;
                    for (int step = 1; step <= levels.size(); step++) {
                        int level = step;
                        boolean selected = level == current;
                        String text = levels.get(level - 1) + "%";
                        long foreground = roleColor(roleColors(tokens, selected ? "primary" : "secondary", enabled ? "normal" : "disabled"), "foreground", 0L);
                        inner.startMovableGroup(-1170350045, level);
                        ComposableLambda2 label = ComposableLambda2.remember(-1170350046, true, (Function2) (lc, lf) -> {
                            TextStyles.StyledSection(text, ModifierCompanion.INSTANCE, 13.0F, 600, foreground, 0, 0.0F, true, false, null, false, 1, 0.0F, null,
                                    (Composer) lc, 0, 0, 0x3762);
                            return Unit.INSTANCE;
                        }, inner);
                        selectableOption(selected, tag + "-" + level, session, Modifiers.testTag(Modifiers.weight(ModifierCompanion.INSTANCE, 1.0F, true), tag + "-" + level),
                                enabled, locked, false, 36.0F, 8.0F, null, () -> onChange.invoke(level), label, inner, 0, 0, 0x240);
                        inner.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                });
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                settingSlider(value, levels, tag, session, enabled, locked, onChange, (Composer) c, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** Compose's blend mode as the platform's; both number the modes in the same order, SrcOver for others. */
    public static android.graphics.BlendMode toBlendMode(int blendMode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.BlendMode.SRC_OVER;
    }

    /** absolutePadding(left, top, right, bottom) with Kotlin's default mask. */
    public static ModifierChain absolutePadding(ModifierChain m, float left, float top, float right, float bottom, int mask) {
        return Modifiers.absolutePadding(m, (mask & 1) != 0 ? 0.0F : left, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : right,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Compose foundation's LazyLayout: here a box over the item provider's content. Its items come
     * from a provider that no screen of this program hands in, so it lays out what the provider composes.
     */
    public static void lazyLayout(ContentController controller, ModifierChain modifier, kotlin.jvm.functions.Function0 itemProvider, Composer composer, int changed) {
        Layouts.layout(composer, modifier, Layouts.box(Alignments.TopStart, false), null);
    }

    /** offset(x, y). */
    public static ModifierChain offset(ModifierChain m, float x, float y) {
        return Modifiers.offset(m, x, y);
    }

    /** padding(horizontal, vertical) with Kotlin's default mask. */
    public static ModifierChain paddingSymmetric(ModifierChain m, float horizontal, float vertical, int mask) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask. */
    public static ModifierChain padding(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }

    /**
     * The device's display settings (its carousel interval, screen brightness and, where the
     * device reports one, its picture's rotation) in a settings panel, as the light panel: its
     * choices take taps while enabled and not locked. The card's content is BrightnessCarouselContent;
     *.
     */
    public static void deviceSettingsPanel(ProductDeviceSettings settings, boolean enabled, boolean locked, Function1 onInterval, Function1 onBrightness,
            Function1 onRotation, boolean rotation, Composer composer, int changed) {
        composer.startRestartGroup(-1126053914);
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        Session2 session = rememberSession(composer);
        boolean compact = ((Density) composer.consume(LocalValues.DensityLocal)).getFontScale() >= 1.35F;
        float angle = settings != null && settings.rotation != null ? settings.rotation : 0.0F;
        Surface(TagModifiers.withTag(ModifierCompanion.INSTANCE, "device-settings-panel", composer, 54), 0.0F,
                ComposeHelpersKt.composableLambda(-1126053913, new BrightnessCarouselContent(settings, session, enabled, locked, onBrightness,
                        rotation, angle, compact, environment, onInterval, onRotation), composer), composer, 384, 2);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConnectionCheckLambda(settings, enabled, locked, onInterval, onBrightness, onRotation, rotation, changed);
        }
    }

    /** A titled part of a settings panel: its title beside its content of the given width, or above it when compact. */
    public static void titledSection(String title, float value, boolean compact, float width, ComposableLambda2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1126053912);
        ModifierChain section = Modifiers.padding(Modifiers.FILL_MAX_WIDTH, 0.0F, 14.0F, 0.0F, 14.0F);
        Layouts.layout(composer, section, compact ? Layouts.column(new SpacedAlignedArrangement(8.0F, true, new SpacingAlignment(8)), Alignments.Start)
                : Layouts.row(new SpacedAlignedArrangement(8.0F, true, new SpacingAlignment(8)), Alignments.CenterVertically), (c, f) -> {
                    Composer inner = (Composer) c;
                    TextStyles.text(title, compact ? ModifierCompanion.INSTANCE : Modifiers.weight(ModifierCompanion.INSTANCE, 1.0F, true), 13.0F, 700, 0L, 0,
                            0.0F, false, false, null, false, 0, 0.0F, null, inner, 0, 0, 16370);
                    Layouts.layout(inner, compact ? Modifiers.FILL_MAX_WIDTH : Modifiers.width(ModifierCompanion.INSTANCE, width), Layouts.box(Alignments.Center, false), content);
                    return Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }

    /** A settings item's title (modifier defaults to none with defaults bit 2), in the theme's text colour. */
    public static void settingTitle(String title, ModifierChain modifier, Composer composer, int changed, int defaults) {
        ModifierChain applied = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        TextStyles.text(title, applied, 16.0F, 500, 0L, 0, 0.0F, false, false, null, false, 0, 0.0F, null, composer, 0, 0, 16370);
    }

    /**
     * A settings item's control: a chevron of the given width in the secondary role's colours, which
     * runs onClick while enabled and shows the disabled colours otherwise.
     */
    public static void settingControl(boolean enabled, float width, Function0 onClick, Composer composer, int changed) {
        FontLoader tokens = ((NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal)).resources;
        JSONObject colors = roleColors(tokens, "secondary", enabled ? "normal" : "disabled");
        RoundedShape shape = Shapes.rounded(12.0F);
        long foreground = roleColor(colors, "foreground", 0L);
        ModifierChain control = Modifiers.clickable(DrawingModifiers.background(Modifiers.height(Modifiers.width(ModifierCompanion.INSTANCE, width), 36.0F),
                roleColor(colors, "fill", 0L), shape), enabled, null, null, onClick);
        Layouts.layout(composer, control, Layouts.box(Alignments.Center, false), (c, f) -> {
            TextStyles.text("\u203a", ModifierCompanion.INSTANCE, 18.0F, 700, foreground, 0, 0.0F, true, false, null, false, 1, 0.0F, null, (Composer) c, 0, 0, 0x3762);
            return Unit.INSTANCE;
        });
    }

    /**
     * A settings item of the device page (the first commit's SettingItemComposable, kind 1, in a
     * BoxWithConstraints): its title and its control in a row when they fit, else the control
     * below; tag names the item, and a tap on it runs onClick while enabled.
     */
    public static void settingItem(String title, String tag, boolean enabled, Function0 onClick, Composer composer) {
        composer.startMovableGroup(-1126053911, tag);
        float titleWidth = DialogMotionKt.measureWidth(title, 16.0F, 500, composer, 0, 0);
        ModifierChain item = TagModifiers.withTag(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, enabled, null, null, onClick), tag, composer, 0);
        ComposeHelpersKt.SettingsRow(item, null, ComposableLambda2.remember(-1126053910, true, new SettingItemComposable(titleWidth, 36.0F, title, enabled, onClick), composer),
                composer, 0, 2);
        composer.endMovableGroup();
    }

    /** The brand row's leading part: the brand's name from the layout data, {@code spacing} before the trailing part. */
    public static void leadingContent(float spacing, org.json.JSONObject json, ModifierChain modifier, Composer composer) {
        ModifierChain tagged = Modifiers.testTag(Modifiers.padding(modifier, 0.0f, 0.0f, spacing, 0.0f), "brand-leading");
        NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        ComposeHelpersKt.basicText(json.optString("brandName"), tagged, 16.0F, 500, env.textColor(), 1.4F, 5,
                null, false, false, 1, 1.0F, null, composer, 0, 0);
    }

    /** The brand row's trailing part: the brand link, {@code width} by {@code height}, which runs {@code onClick}. */
    public static void trailingContent(float gap, org.json.JSONObject json, float height, float width, NativeProductEnvironment environment,
                                       float padding, Function0 onClick, ModifierChain modifier, Composer composer) {
        ModifierChain sized = Modifiers.size(Modifiers.padding(modifier, gap, padding, 0.0f, padding), width, height);
        ComposeHelpersKt.basicText(json.optString("brandLink"), Modifiers.testTag(Modifiers.clickable(sized, onClick), "brand-trailing"), 14.0F, 400,
                environment.secondaryTextColor(), 1.4F, 5, environment.language, false, false, 1, 1.0F, null, composer, 0, 0);
    }
}
