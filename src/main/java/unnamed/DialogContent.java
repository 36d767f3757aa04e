/*
 * Composable body for a dialog placed inside BoxWithConstraints. It derives a dialog width, a
 * height cap and a content height from the box constraints and theme tokens, then chains surface,
 * click, test-tag and fading modifiers. A click handler and a DialogLayoutElement are each cached
 * in the composer's remembered slots and rebuilt only when their inputs change. The element is
 * then launched as the content under the chained modifier, and render has an empty body.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class DialogContent implements Function3 {
    public final NativeProductEnvironment theme;
    public final String title;
    public final DataHolder modifier;
    public final JSONObject config;
    public final boolean dismissible;
    public final float dialogWidth;
    public final oe0 primaryAction;
    public final String message;
    public final ef0 leadingIcon;
    public final ef0 trailingIcon;
    public final boolean fullScreen;
    public final Float elevation;
    public final float cornerRadius;
    public final float maxHeight;
    public final boolean scrollable;
    public final ComposableLambda2 shape;
    public final DataHolder background;

    public DialogContent(NativeProductEnvironment theme, String title, DataHolder modifier, JSONObject config, boolean dismissible, float dialogWidth, oe0 primaryAction, String message, ef0 leadingIcon, ef0 trailingIcon, boolean fullScreen, Float elevation, float cornerRadius, float maxHeight, boolean scrollable, ComposableLambda2 shape, DataHolder background) {
        this.theme = theme;
        this.title = title;
        this.modifier = modifier;
        this.config = config;
        this.dismissible = dismissible;
        this.dialogWidth = dialogWidth;
        this.primaryAction = primaryAction;
        this.message = message;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.fullScreen = fullScreen;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.maxHeight = maxHeight;
        this.scrollable = scrollable;
        this.shape = shape;
        this.background = background;
    }

    @Override
    public final Object invoke(Object object, Object composerArg, Object changedArg) {
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) object;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the caller has supplied neither scope-change bit (4 or 2), they are computed here:
        // 4 if the scope changed since the last composition, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal exactly 18; when
        // shouldExecute returns false, the composer skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            NativeProductEnvironment theme = this.theme;
            // Width is the box's max width less twice the dialog margin, with a floor of 248. With
            // a max width of 360 and a margin of 24 it is 312; with 280 it would be 232, which
            // becomes 248, wider than the box.
            float width = scope.getMaxWidth() - theme.resources.getFloatValue("surface-tokens", "dialog.horizontalMargin") * 2.0F;
            if (width < 248.0F) {
                width = 248.0F;
            }
            // The height cap leaves 32 out of the box height, with a floor of 1, so a 20-high box
            // gives 1 instead of -12.
            float heightLimit = scope.getMaxHeight() - 32.0F;
            if (heightLimit < 1.0F) {
                heightLimit = 1.0F;
            }
            // Height left for the content once the fade edges are taken off.
            float contentHeight = heightLimit - theme.resources.getFloatValue("surface-continuity", "homeListFadeLength") * 2.0F;
            // Floored at 1 like the cap: a cap of 100 with a fade length of 60 gives -20, which
            // becomes 1.
            if (contentHeight < 1.0F) {
                contentHeight = 1.0F;
            }
            // Width is fixed, and height may range from 0 up to the cap; the corner radius comes
            // from the dialog.radius token.
            ModifierChain surface = DeviceDialogComposablesKt.surface(SizeModifiers.heightInDefault(SizeModifiers.width(ModifierCompanion.instance, width), 0.0F, heightLimit, 1), theme.resources.getFloatValue("surface-tokens", "dialog.radius"), null, null, "dialog", composer, 196608, 14);
            boolean themeChanged = composer.changedInstance(theme);
            String title = this.title;
            // The click handler is rebuilt when the theme instance or the title changes, or when
            // the slot still holds the empty marker on first composition.
            boolean clickInvalid = themeChanged | composer.changed(title);
            Object onClick = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (clickInvalid || onClick == empty) {
                onClick = new AvatarChangeFunction(theme, title, 0);
                composer.updateRememberedValue(onClick);
            }
            ModifierChain tagged = TagModifiers.testTag(ClickableModifier.clickable(surface, (Function1) onClick), "surface-dialog", composer, 48);
            ModifierChain faded = UiHelpers.createFadingModifier(tagged, this.modifier, false, Float.valueOf(0.0F), null, composer, 3072, 10);
            // Every value the element captures is checked here, including the two derived heights.
            // The non-short-circuit | makes every changed() call run in the same order each time.
            // A value added to DialogLayoutElement must also be added here, or a stale element
            // would be reused.
            boolean contentInvalid = composer.changed(heightLimit)
                    | composer.changedInstance(config)
                    | composer.changed(dismissible)
                    | composer.changed(dialogWidth)
                    | composer.changed(primaryAction)
                    | composer.changed(title)
                    | composer.changed(message)
                    | composer.changed(leadingIcon)
                    | composer.changed(trailingIcon)
                    | composer.changed(fullScreen)
                    | composer.changed(elevation)
                    | composer.changed(cornerRadius)
                    | composer.changed(maxHeight)
                    | composer.changed(contentHeight)
                    | composer.changed(scrollable)
                    | composer.changed(shape)
                    | composer.changed(background)
                    | composer.changedInstance(theme);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                // Arguments follow the element's own parameter order, not this class's field
                // order: cornerRadius comes after scrollable, and title and message come after it.
                DialogLayoutElement element = new DialogLayoutElement(heightLimit, config, dismissible, dialogWidth, primaryAction, leadingIcon, trailingIcon, fullScreen, elevation, maxHeight, scrollable, cornerRadius, title, message, contentHeight, background, shape, theme);
                composer.updateRememberedValue(element);
                content = element;
            }
            // Content starts under the faded chain, so the surface sizing, click and tag modifiers
            // wrap it.
            CoroutineLauncher.launchContent(faded, (Function2) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The dialog that ContentLambda4's kind 2 restarts (no constructor call builds that kind); the
     * first commit holds no body for it.
     */
    public static void render(boolean expanded, ModifierChain modifier, boolean animate, DialogState state, Composer composer, int changed) {
    }
}
