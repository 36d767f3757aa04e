/*
 * Provides Compose-style building blocks that all draw on one shared theme environment.
 * ProvideNativeTheme remembers a NativeProductEnvironment and places it in ThemeLocal. StyledText,
 * ActionButton, StyledSection and gradientBackground read it back and fetch JSON design tokens
 * through its FontLoader. ActionButton resolves role colours with colorFor, animates press
 * feedback and renders its label through StyledSection, which localizes text and hands it to
 * basicText; textStyle builds a text style from tokens without a composer. Every composable starts
 * its group, folds per-parameter change bits into a flag word, runs or skips the body, then
 * registers a recomposer with the same arguments, and the small methods and fields near the end
 * are aliases that forward to these.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.collections.IntIterator;

import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function1;

import android.graphics.ColorMatrixColorFilter;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * serves purely as a holder for these functions and locals.
 */
public abstract class TextStyles {
    /**
     * Read back with a cast to NativeProductEnvironment by StyledText, ActionButton, StyledSection
     * and gradientBackground, so anything provided under this local must be of that type or those
     * casts fail.
     */
    public static final LogTag ThemeLocal;
    /**
     * No method in this class reads this local; it is reachable under the aliases TypographyLocal,
     * localInset and bottomInset.
     */
    public static final LogTag ContentLocal;
    /**
     * ActionButton unboxes this local to a primitive boolean, so a provided value must be a
     * non-null Boolean.
     */
    public static final StaticCompositionLocal ThemeStaticLocal;
    public static final StaticCompositionLocal ContentStaticLocal;

    static {
        // Each of the four locals is built from its own DefaultValueFactory. The two LogTag locals
        // and the two StaticCompositionLocal locals are separate objects even where their aliases
        // below suggest a pairing.
        DefaultValueFactory themeFactory = new DefaultValueFactory(13);
        ThemeLocal = new LogTag(themeFactory);
        DefaultValueFactory contentFactory = new DefaultValueFactory(14);
        ContentLocal = new LogTag(contentFactory);
        DefaultValueFactory themeStaticFactory = new DefaultValueFactory(15);
        ThemeStaticLocal = new StaticCompositionLocal(themeStaticFactory);
        DefaultValueFactory contentStaticFactory = new DefaultValueFactory(16);
        ContentStaticLocal = new StaticCompositionLocal(contentStaticFactory);
    }

    /**
     * Remembers one NativeProductEnvironment per combination of loader, language and isDark. It
     * also remembers a density object rebuilt from the current density value. Both are provided to
     * content, and the whole body is skipped when no parameter slot reports a change.
     */
    public static final void ProvideNativeTheme(FontLoader loader, LanguageTag language, boolean isDark, Function2 content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1947031687);
        // Each parameter owns a 3-bit slot in the flag word, starting at bit 1 for the first; the
        // lower bit of a slot means unchanged and the next bit means changed. Here loader fills
        // bits 1–3 (2 or 4), language bits 4–6 (16 or 32) and isDark bits 7–9 (128 or 256);
        // content's slot in bits 10–12 comes only from the caller's changedFlags.
        int changed = (composer.changedInstance(loader) ? 4 : 2) | changedFlags
                | (composer.changedInt(language.ordinal()) ? 32 : 16) | (composer.changedBoolean(isDark) ? 256 : 128);

        // 0x493 keeps bit 0 plus the lower bit of the four slots. The result equals 1170 (0x492)
        // only when bit 0 is clear and all four slots read unchanged, so any changed slot or a set
        // bit 0 makes the second argument true.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            // The remembered environment is rebuilt when loader differs by equality, or when the
            // language or isDark slot holds its changed value (32 and 256 respectively).
            boolean invalid = composer.changed(loader) | (changed & 0x70) == 32 | (changed & 0x380) == 256;
            Object env = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // A slot still holding ComposerConstants.EMPTY means nothing has been remembered at
            // this position yet, as on the first composition, so the environment is created in
            // that case as well.
            if (invalid || env == empty) {
                env = new NativeProductEnvironment(loader, language, isDark);
                composer.updateRememberedValue(env);
            }
            NativeProductEnvironment theme = (NativeProductEnvironment) env;
            LogTag density = Locals.localDensity;
            // The ambient density number is read and passed to changedFloat, so the replacement
            // density below is rebuilt whenever that number changes.
            float densityValue = ((Density) composer.consume(density)).density();
            boolean densityChanged = composer.changedFloat(densityValue);
            Object densityObj = composer.rememberedValue();
            if (densityChanged || densityObj == empty) {
                // The replacement keeps the ambient density value and pairs it with a fixed 1.0F
                // second argument. This object is what content sees under Locals.localDensity.
                densityObj = new DensityValue(densityValue, 1.0F);
                composer.updateRememberedValue(densityObj);
            }
            // Both values are provided together, so content and everything below it read this
            // theme from ThemeLocal and the replacement density from the density local.
            ProvidedValue[] values = new ProvidedValue[2];
            Density fixedDensity = (Density) densityObj;
            values[0] = ThemeLocal.provides(theme);
            values[1] = density.provides(fixedDensity);

            // content is wrapped in a lambda keyed 43437113 and runs inside provideValues, which
            // is what places it under the two provided values.
            BoxLayout.provideValues(values,
                    ComposeHelpersKt.lambda(43437113, new ContentWrapper(content, 4), composer),
                    composer, 56);
        } else {
            // On a skip, neither the environment nor the density is recomputed and the group's
            // previous output is kept.
            composer.skipToGroupEnd();
        }

        // When endRestartGroup returns a record, its block is set to a recomposer that holds the
        // original arguments and the caller's changedFlags, not the computed word, so a restart
        // repeats the same comparisons.
        ScopeUpdateRecord block = composer.endRestartGroup();
        if (block != null) {
            block.block = new ThemedContainerRecomposer(loader, language, isDark, content, changedFlags);
        }
    }

    /**
     * Shows the image that the theme's FontLoader returns for source and size, placed in a layout
     * node and optionally recoloured by a tint, brightness or overlay filter. The image is held in
     * a remembered state, and that same state object is handed to the task of a launched effect
     * keyed on loader, source and size.
     */
    public static final void StyledText(String source, ModifierChain modifier, String description, BrushFactory brushFactory, int size, ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changedFlags, int defaultFlags) {
        BiasPoint center = DisplayConstants.CENTER;
        composer.startRestartGroup(-1797987001);
        int changed;
        // If the caller already set either bit of source's slot, that knowledge is reused;
        // otherwise the composer compares source with its remembered value. The same pattern
        // repeats for each parameter below.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(source) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }
        // Bit n of defaultFlags marks parameter n as omitted: 4 is description (index 2), 8 is
        // brushFactory, 0x10 is size, and so on up to 0x100 for overlay. source and modifier have
        // no default bit.
        int defaultDescription = defaultFlags & 4;
        if (defaultDescription != 0) {
            // An omitted parameter gets both low bits of its slot (0x180 for bits 7–9). The skip
            // test below counts that as unchanged, since the value will be the same default every
            // time.
            changed |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            changed |= composer.changed(description) ? 256 : 128;
        }
        int defaultBrush = defaultFlags & 8;
        if (defaultBrush != 0) {
            changed |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            changed |= composer.changed(brushFactory) ? 2048 : 1024;
        }
        int defaultSize = defaultFlags & 0x10;
        if (defaultSize != 0) {
            changed |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changed |= composer.changedInt(size) ? 16384 : 8192;
        }
        int defaultTint = defaultFlags & 0x20;
        if (defaultTint != 0) {
            changed |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            changed |= composer.changed(tint) ? 131072 : 65536;
        }
        int defaultAlignment = defaultFlags & 0x40;
        if (defaultAlignment != 0) {
            changed |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            changed |= composer.changed(alignment) ? 1048576 : 524288;
        }
        int defaultBrightness = defaultFlags & 0x80;
        if (defaultBrightness != 0) {
            changed |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            changed |= composer.changedFloat(brightness) ? 8388608 : 4194304;
        }
        int defaultOverlay = defaultFlags & 0x100;
        if (defaultOverlay != 0) {
            changed |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            changed |= composer.changed(overlay) ? 67108864 : 33554432;
        }

        // 0x2492493 covers bit 0 and the lower bit of nine slots, source through overlay. The
        // second argument is false only when the masked word equals 0x2492492, that is, when every
        // slot reads unchanged or defaulted.
        if (composer.shouldExecute(changed & 1, (changed & 0x2492493) != 38347922)) {
            // Defaults are substituted only on the running path; on a skip the parameters keep the
            // caller's values, but nothing reads them there.
            if (defaultDescription != 0) {
                description = null;
            }
            if (defaultBrush != 0) {
                brushFactory = BrushDefaults.DefaultBrush;
            }
            if (defaultSize != 0) {
                size = 512;
            }
            if (defaultTint != 0) {
                tint = null;
            }
            if (defaultAlignment != 0) {
                alignment = center;
            }
            if (defaultBrightness != 0) {
                brightness = 0.0F;
            }
            if (defaultOverlay != 0) {
                overlay = null;
            }

            // The loader comes from the environment in ThemeLocal. StyledText must therefore be
            // composed under a provider of a NativeProductEnvironment, such as ProvideNativeTheme,
            // for this cast to succeed.
            FontLoader resources = ((NativeProductEnvironment) composer.consume(ThemeLocal)).loader;
            // 4 in bits 1–3 and 16384 (bit 14) in bits 13–15 are the changed values of the source
            // and size slots. A defaulted size (0x6000) never reads as changed.
            boolean sourceChanged = (changed & 0xe) == 4;
            boolean sizeChanged = (changed & 0xe000) == 16384;
            boolean changed1 = sizeChanged | (composer.changed(resources) | sourceChanged);
            Object imageState = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The state starts with the result of a direct loadImage call and survives
            // recompositions. It is replaced by a fresh load only when the loader, source or size
            // changes.
            if (changed1 || imageState == empty) {
                imageState = CharClass.mutableStateOf(resources.loadImage(source, size));
                composer.updateRememberedValue(imageState);
            }
            ActionBinding image = (ActionBinding) imageState;
            Integer boxedSize = size;
            // The task is rebuilt when the image state object, the loader instance, source or size
            // changes, so it always refers to the state that is read below.
            boolean changed2 = composer.changed(image) | composer.changedInstance(resources) | sourceChanged | sizeChanged;
            Object loadTask = composer.rememberedValue();
            if (changed2 || loadTask == empty) {
                loadTask = new TextStyleLoader(resources, source, size, image, null);
                composer.updateRememberedValue(loadTask);
            }
            // loader, source and the size boxed to an Integer are passed as keys, together with
            // the remembered task cast to Function2.
            JsonReader.launchedEffect(resources, source, boxedSize, (Function2) loadTask, composer);

            // The measure policy, composite key hash and current applier handle are gathered
            // before the node group opens, because the update calls inside it write them to the
            // node.
            MeasurePolicy measurePolicy = TransitionDefaults.specFor(center, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ApplierHandle applier = composer.applier();
            ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, modifier);

            // inserting is true when this position is being composed for the first time, and a new
            // node is created then; on later passes the existing node is reused.
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ApplierNode.FACTORY);
            } else {
                composer.useNode();
            }
            UiHelpers.update(DisplayConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            UiHelpers.update(DisplayConstants.SET_LOCAL_MAP, composer, applier);
            UiHelpers.update(DisplayConstants.SET_COMPOSITE_HASH, composer, Integer.valueOf(hash));
            UiHelpers.endNode(composer);
            UiHelpers.update(DisplayConstants.SET_MODIFIER, composer, materialized);

            // font is null until the state holds an image. The node and its modifier are emitted
            // either way, so only the drawing depends on the load.
            ImageResource font = (ImageResource) image.getValue();
            if (font == null) {
                // The two branches use distinct group keys and each opens and closes a group.
                // Switching between the empty and loaded cases therefore replaces only this group.
                composer.startReplaceableGroup(-824435005);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-824435004);
                ModifierChain imageModifier = ModifierFactory.INSTANCE.wrapClipped(ModifierCompanion.EMPTY);
                ColorFilterValue filter;
                // A tint takes precedence, and brightness and overlay are then ignored.
                if (tint != null) {
                    filter = new TintFilter(5, tint.value);
                } else if (brightness == 0.0F && overlay == null) {
                    filter = null;
                } else {
                    // Adds the overlay color (or a uniform brightness) to each channel
                    float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, (overlay != null ? ColorValue.red(overlay.value) : brightness) * 255.0F,
                            0.0F, 1.0F, 0.0F, 0.0F, (overlay != null ? ColorValue.green(overlay.value) : brightness) * 255.0F,
                            0.0F, 0.0F, 1.0F, 0.0F, (overlay != null ? ColorValue.blue(overlay.value) : brightness) * 255.0F,
                            0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                    // The offsets in the fifth column are in 0–255 units, hence the ×255. With
                    // brightness 0.2 and no overlay, each of red, green and blue gains 51 while
                    // alpha is untouched; when an overlay is present it supplies per-channel
                    // offsets and brightness is ignored. The raw matrix is also stored on the
                    // filter.
                    MatrixFilter matrixFilter = new MatrixFilter(new ColorMatrixColorFilter(matrix));
                    matrixFilter.matrix = matrix;
                    filter = matrixFilter;
                }

                // The image call's flag word is built by moving slots to its argument positions.
                // description moves from bits 7–9 to 4–6 (position 1), alignment from 19–21 to
                // 10–12 (position 3), and brushFactory from 10–12 to 13–15 (position 4); 160 is
                // passed as given.
                ScreenKit.image(font, description, imageModifier, alignment, brushFactory, filter, composer,
                        (changed >> 3) & 0x70 | (changed >> 9) & 0x1c00 | (changed << 3) & 0xe000, 160);

                composer.endGroup(false);
            }

            // Closes the node group opened by startNodeGroup, with true here unlike the false used
            // for the replaceable groups.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord block = composer.endRestartGroup();
        if (block != null) {
            // The recomposer receives the parameters after defaults were applied, together with
            // the original defaultFlags, so a restart substitutes the same defaults again.
            block.block = new StyledTextRecomposer(source, modifier, description, brushFactory, size, tint, alignment, brightness, overlay, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws a full-width, token-styled button. Role colours come from colorFor and animate over a
     * motion-token duration, and press feedback drives the outer scale, label scale, highlight and
     * text brightness; the label is rendered through StyledSection. Its seventeen parameters need
     * two change words: changedFlags covers label through emphasis and changedFlags1 covers role
     * through onClick.
     */
    public static final void ActionButton(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        // The token getters declare JSONException. The catch passes any throwable to sneakyThrow,
        // which rethrows it unchanged without a throws clause.
        try {
            composer.startRestartGroup(-2077341630);
            int changed;
            if ((changedFlags & 6) == 0) {
                changed = (composer.changed(label) ? 4 : 2) | changedFlags;
            } else {
                changed = changedFlags;
            }
            // Bit n of defaultFlags again marks parameter n as omitted: 2 is modifier, 4 is
            // primary, and so on up to 0x8000 for contentHeight. label and onClick have no default
            // bit.
            int defaultModifier = defaultFlags & 2;
            if (defaultModifier != 0) {
                changed |= 0x30;
            } else if ((changedFlags & 0x30) == 0) {
                changed |= composer.changed(modifier) ? 32 : 16;
            }
            int defaultPrimary = defaultFlags & 4;
            if (defaultPrimary != 0) {
                changed |= 0x180;
            } else if ((changedFlags & 0x180) == 0) {
                changed |= composer.changedBoolean(primary) ? 256 : 128;
            }
            int defaultEnabled = defaultFlags & 8;
            if (defaultEnabled != 0) {
                changed |= 0xc00;
            } else if ((changedFlags & 0xc00) == 0) {
                changed |= composer.changedBoolean(enabled) ? 2048 : 1024;
            }
            int defaultDim = defaultFlags & 0x10;
            if (defaultDim != 0) {
                changed |= 0x6000;
            } else if ((changedFlags & 0x6000) == 0) {
                changed |= composer.changedBoolean(dimWhenDisabled) ? 16384 : 8192;
            }
            int defaultHeight = defaultFlags & 0x20;
            if (defaultHeight != 0) {
                changed |= 0x30000;
            } else if ((changedFlags & 0x30000) == 0) {
                changed |= composer.changedFloat(height) ? 131072 : 65536;
            }
            int defaultFontSize = defaultFlags & 0x40;
            if (defaultFontSize != 0) {
                changed |= 0x180000;
            } else if ((changedFlags & 0x180000) == 0) {
                changed |= composer.changedFloat(fontSize) ? 1048576 : 524288;
            }
            int defaultWeight = defaultFlags & 0x80;
            if (defaultWeight != 0) {
                changed |= 0xc00000;
            } else if ((changedFlags & 0xc00000) == 0) {
                changed |= composer.changedInt(weight) ? 8388608 : 4194304;
            }
            int defaultLineHeight = defaultFlags & 0x100;
            if (defaultLineHeight != 0) {
                changed |= 0x6000000;
            } else if ((changedFlags & 0x6000000) == 0) {
                changed |= composer.changedFloat(lineHeight) ? 67108864 : 33554432;
            }
            int defaultEmphasis = defaultFlags & 0x200;
            if (defaultEmphasis != 0) {
                changed |= 0x30000000;
            } else if ((changedFlags & 0x30000000) == 0) {
                changed |= composer.changedBoolean(emphasis) ? 536870912 : 268435456;
            }
            // Parameters from role onward start again at bit 1 of the second word. role uses bits
            // 1–3, fillOverride bits 4–6, and so on to onClick in bits 19–21.
            int defaultRole = defaultFlags & 0x400;
            int changed1;
            if (defaultRole != 0) {
                changed1 = changedFlags1 | 6;
            } else if ((changedFlags1 & 6) == 0) {
                changed1 = changedFlags1 | (composer.changed(role) ? 4 : 2);
            } else {
                changed1 = changedFlags1;
            }
            int defaultFill = defaultFlags & 0x800;
            if (defaultFill != 0) {
                changed1 |= 0x30;
            } else if ((changedFlags1 & 0x30) == 0) {
                changed1 |= composer.changed(fillOverride) ? 32 : 16;
            }
            int defaultBorder = defaultFlags & 0x1000;
            if (defaultBorder != 0) {
                changed1 |= 0x180;
            } else if ((changedFlags1 & 0x180) == 0) {
                changed1 |= composer.changed(borderOverride) ? 256 : 128;
            }
            int defaultForeground = defaultFlags & 0x2000;
            if (defaultForeground != 0) {
                changed1 |= 0xc00;
            } else if ((changedFlags1 & 0xc00) == 0) {
                changed1 |= composer.changed(foregroundOverride) ? 2048 : 1024;
            }
            int defaultHighlight = defaultFlags & 0x4000;
            if (defaultHighlight != 0) {
                changed1 |= 0x6000;
            } else if ((changedFlags1 & 0x6000) == 0) {
                changed1 |= composer.changedBoolean(highlightText) ? 16384 : 8192;
            }
            int defaultContentHeight = defaultFlags & 0x8000;
            if (defaultContentHeight != 0) {
                changed1 |= 0x30000;
            } else if ((changedFlags1 & 0x30000) == 0) {
                changed1 |= composer.changedFloat(contentHeight) ? 131072 : 65536;
            }
            // Because onClick has no default bit, it is always compared by instance unless the
            // caller already set its slot.
            if ((changedFlags1 & 0x180000) == 0) {
                changed1 |= composer.changedInstance(onClick) ? 1048576 : 524288;
            }

            // The first mask checks bit 0 and ten slots, and the second checks seven slots
            // (306783378 is 0x12492492, 599186 is 0x92492). The second argument is false only when
            // both words show every slot unchanged or defaulted.
            if (composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378 || (changed1 & 0x92493) != 599186)) {
                // base also starts the label's modifier further down, independently of the
                // caller's modifier.
                ModifierChain base = ModifierCompanion.EMPTY;
                if (defaultModifier != 0) {
                    modifier = base;
                }
                if (defaultPrimary != 0) {
                    primary = true;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultDim != 0) {
                    dimWhenDisabled = true;
                }
                if (defaultHeight != 0) {
                    height = 56.0F;
                }
                if (defaultFontSize != 0) {
                    fontSize = 14.0F;
                }
                if (defaultWeight != 0) {
                    weight = 700;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = 1.2F;
                }
                if (defaultEmphasis != 0) {
                    emphasis = false;
                }
                if (defaultRole != 0) {
                    role = null;
                }
                if (defaultFill != 0) {
                    fillOverride = null;
                }
                if (defaultBorder != 0) {
                    borderOverride = null;
                }
                if (defaultForeground != 0) {
                    foregroundOverride = null;
                }
                if (defaultHighlight != 0) {
                    highlightText = false;
                }
                if (defaultContentHeight != 0) {
                    contentHeight = 0.0F;
                }

                // env supplies both the token loader and the reduceMotion setting that every
                // duration below depends on.
                NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(ThemeLocal);
                // This value only feeds the click handler built further down, and it is part of
                // that handler's key.
                boolean isEnglish = (Boolean) composer.consume(ThemeStaticLocal);
                ShapeSpec shape = new ShapeSpec(null);

                // The remembered press state drives the press-feedback modifier and the outer
                // scale directly. Combined with enabled, it also drives the colours and the other
                // animations.
                PressState finalClickState = DecoderBase.rememberState(composer);
                Object finalInteractionTracker = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // A value already in this slot is used as the emitter; otherwise createInteraction
                // supplies one.
                EventEmitter emitter = (EventEmitter) (finalInteractionTracker == empty
                        ? ScreenKit.createInteraction(composer) : finalInteractionTracker);
                // A disabled button never counts as pressed for colours, label scale, highlight or
                // text brightness.
                boolean isPressed = finalClickState.isPressed() && enabled;

                FontLoader assets = env.loader;
                boolean reduceMotion = env.reduceMotion;
                // actionPress supplies damping, stiffness, scale, labelScale and highlightAlpha,
                // all read through optFloat below.
                JSONObject pressEffects = assets.tokens("surface-continuity").getJSONObject("actionPress");

                String finalRole;
                // Without an explicit role, the primary flag picks between the primary and
                // secondary roles under base-tokens controlRoles.
                if (role == null) {
                    finalRole = primary ? "primary" : "secondary";
                } else {
                    finalRole = role;
                }
                JSONObject roles = ComposeUtils.resolveObject(assets, "base-tokens", "controlRoles", finalRole);

                // A disabled button keeps its normal look when dimWhenDisabled is false. For
                // example, enabled false with dimWhenDisabled false gives lookEnabled true, and
                // since isPressed is then false the branch below is normal.
                boolean lookEnabled = enabled || !dimWhenDisabled;
                // Exactly one of the role's disabled, pressed or normal objects is used, and
                // getJSONObject throws if the role lacks that key.
                String branch = !lookEnabled ? "disabled" : (isPressed ? "pressed" : "normal");
                JSONObject roleDef = roles.getJSONObject(branch);

                // The standard curve is four numbers read in order into the easing, which the
                // colour and highlight animations share.
                JSONArray curveArray = assets.tokens("base-motion").getJSONObject("curves").getJSONArray("standard");
                EasingCurve easing = new EasingCurve(
                        (float) curveArray.getDouble(0),
                        (float) curveArray.getDouble(1),
                        (float) curveArray.getDouble(2),
                        (float) curveArray.getDouble(3)
                );

                // With reduceMotion the duration is 0. Otherwise pressColor applies while pressed
                // and releaseColor while released, so pressing and releasing can run at different
                // speeds.
                int colorDuration = reduceMotion ? 0 : (int) assets.number("base-motion", "durations.".concat(isPressed ? "pressColor" : "releaseColor"));

                // Each animation sits in its own replaceable group with a fixed key, so its
                // remembered state stays at a stable position; keepAlive is called on each value
                // inside its group.
                composer.startReplaceableGroup(834566540);
                AnimatedFloat fillColor = AnimationHelper.animateColor(
                        colorFor(lookEnabled, fillOverride, borderOverride, isPressed, highlightText, foregroundOverride, roles, roleDef, "fill"),
                        new PainterCacheKey(colorDuration, easing), "action-fill", composer);
                VisualStyles.keepAlive(new Object[]{fillColor}, composer, 0);
                composer.endGroup(false);

                composer.startReplaceableGroup(834571788);
                AnimatedFloat borderColor = AnimationHelper.animateColor(
                        colorFor(lookEnabled, fillOverride, borderOverride, isPressed, highlightText, foregroundOverride, roles, roleDef, "border"),
                        new PainterCacheKey(colorDuration, easing), "action-border", composer);
                VisualStyles.keepAlive(new Object[]{borderColor}, composer, 0);
                composer.endGroup(false);

                composer.startReplaceableGroup(834577228);
                AnimatedFloat textColor = AnimationHelper.animateColor(
                        colorFor(lookEnabled, fillOverride, borderOverride, isPressed, highlightText, foregroundOverride, roles, roleDef, "foreground"),
                        new PainterCacheKey(colorDuration, easing), "action-text", composer);
                VisualStyles.keepAlive(new Object[]{textColor}, composer, 0);
                composer.endGroup(false);

                // The first argument is damping / (2·√stiffness); with damping 20 and stiffness
                // 400 it is 20 / 40 = 0.5. Stiffness itself is the second argument.
                Dispatcher springSpec = ParamsFactory.spring(
                        JsonReader.optFloat(pressEffects, "damping") / (2.0F * (float) Math.sqrt(JsonReader.optFloat(pressEffects, "stiffness"))),
                        JsonReader.optFloat(pressEffects, "stiffness"), null, composer, 0, 4);

                composer.startReplaceableGroup(834586156);
                // The outer scale uses the raw press state rather than isPressed, so it follows
                // presses even while enabled is false.
                float targetScale = finalClickState.isPressed() ? JsonReader.optFloat(pressEffects, "scale") : 1.0F;
                AnimatedFloat outerScale = AnimatedFloatFactory.animate(targetScale, springSpec, "action-outer", composer, 3072);
                VisualStyles.keepAlive(new Object[]{outerScale}, composer, 0);
                composer.endGroup(false);

                composer.startReplaceableGroup(834592044);
                // labelScale is divided by scale because the label's layer sits inside the node
                // whose chain carries the outer scale. With scale 0.96 and labelScale 0.98 the
                // ratio is about 1.0208, and 0.96 × 1.0208 ≈ 0.98 overall.
                float labelScaleRatio = isPressed ? JsonReader.optFloat(pressEffects, "labelScale") / JsonReader.optFloat(pressEffects, "scale") : 1.0F;
                AnimatedFloat labelScale = AnimatedFloatFactory.animate(labelScaleRatio, springSpec, "action-label", composer, 3072);
                VisualStyles.keepAlive(new Object[]{labelScale}, composer, 0);
                composer.endGroup(false);

                composer.startReplaceableGroup(834598252);
                // The highlight uses the colour duration and easing rather than the spring, so
                // with reduceMotion it changes in zero time.
                float highlightAlpha = isPressed ? JsonReader.optFloat(pressEffects, "highlightAlpha") : 0.0F;
                AnimatedFloat highlight = AnimatedFloatFactory.animate(highlightAlpha, new PainterCacheKey(colorDuration, easing), "action-light", composer, 3072);
                VisualStyles.keepAlive(new Object[]{highlight}, composer, 0);
                composer.endGroup(false);

                composer.startReplaceableGroup(834608396);
                // The label is brightened only when the button is pressed, highlightText is set
                // and motion is not reduced; otherwise the target is 0.
                float foregroundBrightness = isPressed && highlightText && !reduceMotion ? assets.number("surface-continuity", "textPress.highlightBrightness") : 0.0F;
                AnimatedFloat textForegroundBrightness = AnimatedFloatFactory.animate(foregroundBrightness, springSpec, "action-foreground-light", composer, 3072);
                VisualStyles.keepAlive(new Object[]{textForegroundBrightness}, composer, 0);
                composer.endGroup(false);

                // The order of the chain matters. It runs: the caller's modifier, full width and
                // the fixed height, press feedback, enabled alpha, click handling, the scaled
                // layer, clipping to the shape, background and border, and last the highlight
                // drawn over everything.
                ModifierChain chain = DecoderBase.withPressFeedback(
                        SizeModifiers.constrain(modifier.then(SizeModifiers.fillMaxWidth), Float.NaN, height),
                        finalClickState, false, composer, 0, 2);
                // Shifting by 6 moves lineHeight's slot from bits 25–27 to bits 19–21, which is
                // where StyledSection expects its lineHeight slot.
                int shiftedChanged = changed >> 6;
                chain = DecoderBase.alphaForEnabled(chain, enabled, composer);

                ActionConfig config = new ActionConfig(0);
                // The click handler is rebuilt when the static boolean changes or when onClick's
                // slot (bits 19–21 of the second word) holds its changed value 1048576.
                boolean clickChanged = composer.changedBoolean(isEnglish) | (changed1 & 0x380000) == 1048576;
                Object existingOnClick = composer.rememberedValue();
                if (clickChanged || existingOnClick == empty) {
                    existingOnClick = new PressHandler(isEnglish, onClick, 12);
                    composer.updateRememberedValue(existingOnClick);
                }
                chain = ComposeLayout.clickable(chain, emitter, enabled, config, (Function0) existingOnClick, 8);

                // The outer layer action is keyed on the environment instance and the outer-scale
                // animation. It is built with true, where the label's layer below uses enabled.
                boolean scaleChanged = composer.changedInstance(env) | composer.changed(outerScale);
                Object onGloballyPositioned = composer.rememberedValue();
                if (scaleChanged || onGloballyPositioned == empty) {
                    onGloballyPositioned = new LabelScaleAction(env, true, outerScale, 10);
                    composer.updateRememberedValue(onGloballyPositioned);
                }
                // The same ShapeSpec(null) is used for clipping and for the border, so both follow
                // one outline.
                chain = DeviceDialogComposablesKt.clipTo(AppUiUtils.layer(chain, (Function1) onGloballyPositioned), shape);

                long fill;
                // A disabled button takes the target colour directly instead of the animated
                // value, so the change appears at once. Enabled buttons use the animated fill.
                if (!enabled) {
                    fill = colorFor(lookEnabled, fillOverride, borderOverride, isPressed, highlightText, foregroundOverride, roles, roleDef, "fill");
                } else {
                    fill = ((ColorValue) fillColor.getValue()).value;
                }
                // The border width is the base-tokens borders.default number, and the border
                // colour follows the same enabled rule as the fill.
                chain = DrawingModifiers.border(BoxLayout.background(chain, fill, Shapes.PLAIN), assets.number("base-tokens", "borders.default"),
                        !enabled ? colorFor(lookEnabled, fillOverride, borderOverride, isPressed, highlightText, foregroundOverride, roles, roleDef, "border")
                                : ((ColorValue) borderColor.getValue()).value,
                        shape);

                boolean highlightChanged = composer.changed(highlight);
                Object brightnessAlpha = composer.rememberedValue();
                // The drawer is keyed on the highlight animation object. drawOver adds it after
                // the background and border, so it paints on top of them.
                if (highlightChanged || brightnessAlpha == empty) {
                    brightnessAlpha = new AlphaDrawer(highlight, 6);
                    composer.updateRememberedValue(brightnessAlpha);
                }
                chain = AppUiUtils.drawOver(chain, (Function1) brightnessAlpha);

                MeasurePolicy measurePolicy = TransitionDefaults.specFor(DisplayConstants.CENTER, false);
                int hash = Long.hashCode(composer.compositeKeyHash);
                ApplierHandle applier = composer.applier();
                ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, chain);

                composer.startNodeGroup();
                if (composer.inserting) {
                    composer.createNode(ApplierNode.FACTORY);
                } else {
                    composer.useNode();
                }

                UiHelpers.update(DisplayConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                UiHelpers.update(DisplayConstants.SET_LOCAL_MAP, composer, applier);
                UiHelpers.update(DisplayConstants.SET_COMPOSITE_HASH, composer, Integer.valueOf(hash));
                UiHelpers.endNode(composer);
                UiHelpers.update(DisplayConstants.SET_MODIFIER, composer, materialized);

                // A font scale of 1.35 or more counts as large text and adds the accessibility
                // insets from englishTypography; below that, both insets are 0.
                boolean isLargeText = ((Density) composer.consume(Locals.localDensity)).fontScale() >= 1.35F;

                JSONObject englishTypography = assets.tokens("localization").getJSONObject("englishTypography");
                float horizontalInset = isLargeText ? JsonReader.optFloat(englishTypography, "accessibilityActionHorizontalInset") : 0.0F;
                float verticalInset = isLargeText ? JsonReader.optFloat(englishTypography, "accessibilityActionVerticalInset") : 0.0F;

                // The label's modifier starts from the empty base rather than the caller's
                // modifier, which is already on the button node. Its height comes from
                // contentHeight.
                ModifierChain contentModifier = SizeModifiers.constrain(LayoutUtil.padding(base, horizontalInset, verticalInset), Float.NaN, contentHeight);

                // 0x1c00 is enabled's slot and 2048 its changed value, so toggling enabled
                // rebuilds the label layer, as does a new env or label-scale animation.
                boolean labelChanged = (changed & 0x1c00) == 2048 | composer.changedInstance(env) | composer.changed(labelScale);
                Object textLabelScale = composer.rememberedValue();
                if (labelChanged || textLabelScale == empty) {
                    textLabelScale = new LabelScaleAction(env, enabled, labelScale, 4);
                    composer.updateRememberedValue(textLabelScale);
                }
                contentModifier = AppUiUtils.layer(contentModifier, (Function1) textLabelScale);

                long textFgColor;
                // Disabled text uses the target colour directly. Enabled text adds the animated
                // brightness to the red, green and blue of the animated colour.
                if (!enabled) {
                    textFgColor = colorFor(lookEnabled, fillOverride, borderOverride, isPressed, highlightText, foregroundOverride, roles, roleDef, "foreground");
                } else {
                    float brightness = ((Number) textForegroundBrightness.getValue()).floatValue();
                    long fgColor = ((ColorValue) textColor.getValue()).value;
                    float red = ColorValue.red(fgColor) + brightness;
                    // Each channel is capped at 1.0; a red of 0.9 plus brightness 0.2 gives 1.1,
                    // which becomes 1.0. Alpha is copied from the animated colour.
                    float r = red > 1.0F ? 1.0F : red;
                    float green = ColorValue.green(fgColor) + brightness;
                    float g = green > 1.0F ? 1.0F : green;
                    float blue = ColorValue.blue(fgColor) + brightness;
                    float b = blue > 1.0F ? 1.0F : blue;
                    textFgColor = JsonReader.colorOf(r, g, b, ColorValue.alpha(fgColor), 16);
                }

                int shiftedForText = changed >> 12;

                // Slots are moved to StyledSection's argument positions. label stays in bits 1–3,
                // fontSize and weight move from bits 19–24 to 7–12, lineHeight arrives through
                // shiftedChanged, and emphasis moves from bits 28–30 into the second word. 15232
                // marks verbatim, alternateCase, language, maxLines, textScale and variant as
                // defaulted, so the 0 for maxLines becomes Integer.MAX_VALUE and 0.0F for
                // textScale becomes 1.0F, while textAlign 3 is passed explicitly.
                StyledSection(label, contentModifier, fontSize, weight, textFgColor, 3, lineHeight, false, false, null,
                        emphasis, 0, 0.0F, null, composer,
                        changed & 0xe | shiftedForText & 0x380 | shiftedForText & 0x1c00 | shiftedChanged & 0x380000,
                        changed >> 27 & 0xe, 15232);

                composer.endGroup(true);
            } else {
                composer.skipToGroupEnd();
            }

            ScopeUpdateRecord block = composer.endRestartGroup();
            if (block != null) {
                // The restart record holds the parameters after defaults were applied, both
                // original change words and defaultFlags.
                block.block = new TransitionLambda(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, changedFlags, changedFlags1, defaultFlags);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolves a role color; explicit overrides win while the button looks enabled
    public static final long colorFor(boolean lookEnabled, ColorValue fillOverride, ColorValue borderOverride, boolean pressed, boolean highlightText, ColorValue foregroundOverride, JSONObject roles, JSONObject roleDef, String targetProp) throws JSONException {
        // Overrides are considered only while lookEnabled is true, so a dimmed disabled button
        // always takes its colour from roleDef.
        if (lookEnabled) {
            ColorValue override;
            if (targetProp.equals("fill")) {
                // While pressed, a fill or border override is dropped so that the pressed colour
                // from roleDef shows instead.
                override = pressed ? null : fillOverride;
            } else if (targetProp.equals("border")) {
                override = pressed ? null : borderOverride;
            } else if (pressed && !highlightText) {
                override = null;
            } else {
                long value;
                if (foregroundOverride != null) {
                    value = foregroundOverride.value;
                } else {
                    JSONObject stateColors = roles.getJSONObject("normal");
                    value = JsonReader.readColor(stateColors, "foreground");
                }
                override = new ColorValue(value);
            }
            if (override != null) {
                return override.value;
            }
        }
        // JSONObject.isNull is true for a missing key as well as for JSON null, so an absent
        // colour yields ColorValue.UNSPECIFIED rather than an exception.
        if (roleDef.isNull(targetProp)) {
            return ColorValue.UNSPECIFIED;
        }
        return JsonReader.readColor(roleDef, targetProp);
    }

    /**
     * Localizes text through the theme's localizer unless verbatim is set, fills in defaults (some
     * of them from the theme), and hands everything to basicText. Its fourteen parameters use two
     * change words: text through language in changedFlags, and emphasis through variant in
     * changedFlags1.
     */
    public static final void StyledSection(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        composer.startRestartGroup(453379670);

        int changed;
        if ((changedFlags & 6) == 0) {
            changed = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }

        int defaultModifier = defaultFlags & 2;
        if (defaultModifier != 0) {
            changed |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            changed |= composer.changed(modifier) ? 32 : 16;
        }

        // fontSize has no default bit, so it is always compared unless the caller already set its
        // slot.
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changedFloat(fontSize) ? 256 : 128;
        }

        int defaultWeight = defaultFlags & 8;
        if (defaultWeight != 0) {
            changed |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            changed |= composer.changedInt(weight) ? 2048 : 1024;
        }

        if ((changedFlags & 0x6000) == 0) {
            // color and textAlign have defaults computed inside the function. When defaulted, they
            // are marked unchanged (8192 and 65536) for the skip test, and their slots are later
            // cleared to zero.
            changed |= (defaultFlags & 0x10) == 0 && composer.changedLong(color) ? 16384 : 8192;
        }

        if ((changedFlags & 0x30000) == 0) {
            changed |= (defaultFlags & 0x20) == 0 && composer.changedInt(textAlign) ? 131072 : 65536;
        }

        int defaultLineHeight = defaultFlags & 0x40;
        if (defaultLineHeight != 0) {
            changed |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            changed |= composer.changedFloat(lineHeight) ? 1048576 : 524288;
        }

        int defaultVerbatim = defaultFlags & 0x80;
        if (defaultVerbatim != 0) {
            changed |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            changed |= composer.changedBoolean(verbatim) ? 8388608 : 4194304;
        }

        int defaultAlternate = defaultFlags & 0x100;
        if (defaultAlternate != 0) {
            changed |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            changed |= composer.changedBoolean(alternateCase) ? 67108864 : 33554432;
        }

        int defaultLanguage = defaultFlags & 0x200;
        if (defaultLanguage != 0) {
            changed |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            // A null language is compared as -1, which differs from every ordinal, so switching
            // between null and a language reads as a change.
            changed |= composer.changedInt(language == null ? -1 : language.ordinal()) ? 536870912 : 268435456;
        }

        int defaultEmphasis = defaultFlags & 0x400;
        int changed1;
        if (defaultEmphasis != 0) {
            changed1 = changedFlags1 | 6;
        } else if ((changedFlags1 & 6) == 0) {
            changed1 = changedFlags1 | (composer.changedBoolean(emphasis) ? 4 : 2);
        } else {
            changed1 = changedFlags1;
        }

        int defaultMaxLines = defaultFlags & 0x800;
        if (defaultMaxLines != 0) {
            changed1 |= 0x30;
        } else if ((changedFlags1 & 0x30) == 0) {
            changed1 |= composer.changedInt(maxLines) ? 32 : 16;
        }

        int defaultScale = defaultFlags & 0x1000;
        if (defaultScale != 0) {
            changed1 |= 0x180;
        } else if ((changedFlags1 & 0x180) == 0) {
            changed1 |= composer.changedFloat(textScale) ? 256 : 128;
        }

        int defaultVariant = defaultFlags & 0x2000;
        if (defaultVariant != 0) {
            changed1 |= 0xc00;
        } else if ((changedFlags1 & 0xc00) == 0) {
            changed1 |= composer.changed(variant) ? 2048 : 1024;
        }

        // The second argument is false only when bit 0 is clear and all ten slots of the first
        // word and four of the second read unchanged or defaulted.
        if (composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378 || (changed1 & 0x493) != 1170)) {
            // Defaults are evaluated between startDefaults and endDefaults so that the composer
            // treats them as one group.
            composer.startDefaults();
            LogTag themeLocal = ThemeLocal;
            // When the caller sets bit 0 and the composer reports defaults as still valid, the
            // defaults group is skipped and the parameters keep the passed values. The slots of a
            // defaulted color or textAlign are cleared on this path too.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    changed &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    changed &= ~0x70000;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = ModifierCompanion.EMPTY;
                }
                if (defaultWeight != 0) {
                    weight = 400;
                }
                if ((defaultFlags & 0x10) != 0) {
                    // The default colour is the theme's foreground, read from the composition, so
                    // its slot is cleared rather than claiming a constant value.
                    color = ((NativeProductEnvironment) composer.consume(themeLocal)).getForeground();
                    changed &= ~0xe000;
                }
                if ((defaultFlags & 0x20) != 0) {
                    changed &= ~0x70000;
                    textAlign = 5;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = 1.2F;
                }
                if (defaultVerbatim != 0) {
                    verbatim = false;
                }
                if (defaultAlternate != 0) {
                    alternateCase = false;
                }
                if (defaultLanguage != 0) {
                    language = null;
                }
                if (defaultEmphasis != 0) {
                    emphasis = false;
                }
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (defaultScale != 0) {
                    textScale = 1.0F;
                }
                if (defaultVariant != 0) {
                    variant = null;
                }
            }
            composer.endDefaults();

            // The theme is read again after the defaults block, so localization uses the current
            // environment.
            NativeProductEnvironment theme = (NativeProductEnvironment) composer.consume(themeLocal);

            // verbatim wins over alternateCase, so with both true the text passes unchanged.
            // Otherwise alternateCase selects localizeAlternate and the plain case uses localize.
            String textContent = verbatim ? text : alternateCase ? theme.localizer.localizeAlternate(text) : theme.localizer.localize(text);

            // textContent is derived, so text's slot (bits 1–3) is dropped, and the verbatim slot
            // is not forwarded. The rest move to basicText's order: lineHeight from bits 19–21 to
            // 16–18, textAlign from 16–18 to 19–21, language from 28–30 to 22–24, emphasis from
            // the second word into 28–30, and maxLines, textScale and variant shifted into bits
            // 1–9 of the second word.
            ComposeHelpersKt.basicText(textContent, modifier, fontSize, weight, color, lineHeight, textAlign, language,
                    alternateCase, emphasis, maxLines, textScale, variant, composer,
                    changed & 0xfff0 | changed >> 3 & 0x70000 | changed << 3 & 0x380000 | changed >> 6 & 0x1c00000
                            | changed & 0xe000000 | changed1 << 27 & 0x70000000,
                    changed1 >> 3 & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord block = composer.endRestartGroup();
        if (block != null) {
            block.block = new StyledSectionRecomposer(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, changedFlags, changedFlags1, defaultFlags);
        }
    }

    /**
     * Returns the modifier with a background drawn from a token gradient: the brand gradient when
     * bit 0 of flags is clear, the home gradient when it is set. Each token stop becomes a
     * ColorStop of offset and parsed colour, kept in token order.
     */
    public static final ModifierChain gradientBackground(ModifierChain chainModifier, Composer composer, int flags) {
        try {
            boolean brand = (flags & 1) == 0;
            LogTag themeLocal = ThemeLocal;

            JSONArray stops;
            if (brand) {
                // Each gradient source is read inside its own replaceable group with a distinct
                // key, so switching sources does not shift the slots that follow.
                composer.startReplaceableGroup(-1232192784);
                stops = ((NativeProductEnvironment) composer.consume(themeLocal)).loader.tokens("base-tokens")
                        .getJSONObject("gradients")
                        .getJSONObject("background.brand.l")
                        .getJSONArray("stops");
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1232189008);
                stops = ((NativeProductEnvironment) composer.consume(themeLocal)).loader.tokens("home-tokens")
                        .getJSONObject("background")
                        .getJSONArray("stops");
                composer.endGroup(false);
            }

            // The list is presized from the range that rangeOf gives for 0 and the stop count, and
            // the loop walks that range's indices.
            IntRange range = RangeFactory.rangeOf(0, stops.length());
            ArrayList mappedStops = new ArrayList(ComposeHelpersKt.sizeOrDefault(range));
            Iterator it = range.iterator();

            while (it.hasNext()) {
                int index = ((IntIterator) it).nextInt();
                ColorStop stop;
                if (brand) {
                    // Brand stops are [offset, color] pairs
                    JSONArray stopPair = stops.getJSONArray(index);
                    // The offset is narrowed to float and boxed for the ColorStop, and the second
                    // element is read as a string and parsed by RangeFactory.parseColor.
                    Float offset = (float) stopPair.getDouble(0);
                    long colorVal = RangeFactory.parseColor(stopPair.getString(1));
                    stop = new ColorStop(offset, new ColorValue(colorVal));
                } else {
                    // Home stops are objects with offset and color keys rather than pairs. A stop
                    // missing either key makes getDouble or getString throw JSONException, which
                    // sneakyThrow rethrows.
                    JSONObject stopObj = stops.getJSONObject(index);
                    Float offset = (float) stopObj.getDouble("offset");
                    long colorVal = RangeFactory.parseColor(stopObj.getString("color"));
                    stop = new ColorStop(offset, new ColorValue(colorVal));
                }
                mappedStops.add(stop);
            }

            ColorStop[] stopArray = (ColorStop[]) mappedStops.toArray(new ColorStop[0]);

            // The draw action is remembered and rebuilt whenever changedInstance reports the stop
            // array as different.
            boolean changed = composer.changedInstance(stopArray);
            Object existingBinding = composer.rememberedValue();
            if (changed || existingBinding == ComposerConstants.EMPTY) {
                existingBinding = new StopsHolder(14, stopArray);
                composer.updateRememberedValue(existingBinding);
            }

            return AppUiUtils.drawBackground(chainModifier, (Function1) existingBinding);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds no UI itself; it only appends an ActionButtonsLambda holding isEnabled and builder to
     * the chain through composedWith.
     */
    public static ModifierChain withAction(ModifierChain chainModifier, boolean isEnabled, Function0 builder) {
        return DeviceDialogComposablesKt.composedWith(chainModifier, new ActionButtonsLambda(isEnabled, builder, 4));
    }

    /**
     * Builds a text style without a composer. English text at a whole-number size may be swapped
     * for a token size, English weights are remapped, a font family is chosen for the language and
     * weight, and the line height is rounded so its pixel height is whole.
     */
    public static final ImageSource textStyle(NativeProductEnvironment env, float fontSize, int weight, long color, float lineHeight, LanguageTag overrideLanguage, float density) {
        try {
            LanguageTag activeLang = env.language;
            FontLoader loader = env.loader;

            JSONObject typography = loader.tokens("localization").getJSONObject("englishTypography");
            // A size counts as whole when it is within 0.01 of its rounding. 14.004 gives key "14"
            // and may be replaced, while 14.5 is left alone.
            boolean isIntegerSize = Math.abs(fontSize - AppUiUtils.round(fontSize)) < 0.01F;
            String sizeKey = String.valueOf(AppUiUtils.round(fontSize));

            if (activeLang == LanguageTag.English && isIntegerSize) {
                JSONObject readingSizes = typography.getJSONObject("readingSizes");
                JSONObject standardSizes = typography.getJSONObject("sizes");

                // Weights of 400 or less prefer readingSizes. A heavier weight, or a key missing
                // from readingSizes, falls back to sizes, and if neither has the key the size
                // stays as given.
                if (weight <= 400 && readingSizes.has(sizeKey)) {
                    fontSize = JsonReader.optFloat(readingSizes, sizeKey);
                } else if (standardSizes.has(sizeKey)) {
                    fontSize = JsonReader.optFloat(standardSizes, sizeKey);
                }
            }

            if (activeLang == LanguageTag.English) {
                JSONObject weights = typography.getJSONObject("weights");
                // optInt returns the given weight when the key is absent, so an unmapped English
                // weight passes through unchanged. The remapped weight is the one used for both
                // the font family and FontWeight.
                weight = weights.optInt(String.valueOf(weight), weight);
            }

            PrimaryMetrics manifestMetrics = loader.getManifest();
            // overrideLanguage only changes the font family; the size and weight lookups above
            // still follow the environment's language.
            LanguageTag fontLanguage = overrideLanguage != null ? overrideLanguage : activeLang;
            KeyHolder2 matchingFamily = loader.getFontFamily(fontLanguage, weight);

            long adjustedFontSize = ArrayUtils.packSp(fontSize, 4294967296L);
            FontWeight fontWeight = new FontWeight(weight);
            // The larger of the requested multiplier and the manifest's is rounded up to whole
            // device pixels. For lineHeight 1.2, manifest 1.1, fontSize 14 and density 2.625: 16.8
            // × 2.625 = 44.1, ceil gives 45, and 45 / 2.625 ≈ 17.14. A density of 0 gives 0/0,
            // which is NaN.
            long finalLineHeight = ArrayUtils.packSp((float) Math.ceil(Math.max(lineHeight, manifestMetrics.getLineHeight()) * fontSize * density) / density, 4294967296L);
            float ascent = manifestMetrics.ascent;
            // trim is the ascent's share of ascent plus descent; ascent 0.8 and descent 0.2 give
            // 0.8. It passes through requireRatio before becoming the line-height style's first
            // argument.
            float trim = ascent / (manifestMetrics.descent + ascent);
            RatioChecks.requireRatio(trim);

            LineHeightStyle lineHeightStyle = new LineHeightStyle(trim, 0, 0);
            TextDecorationState decorationState = new TextDecorationState();
            TextDecorationHolder textDecoration = new TextDecorationHolder(decorationState);

            return new ImageSource(color, adjustedFontSize, fontWeight, matchingFamily, 0L, 0, finalLineHeight,
                    textDecoration, lineHeightStyle, 15073240);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** textStyleWithDefaults under the name a caller gives it. */
    public static ImageSource textStyle(NativeProductEnvironment env, float fontSize, int weight, long color, float lineHeight, float density, int defaultFlags) {
        return textStyleWithDefaults(env, fontSize, weight, color, lineHeight, density, defaultFlags);
    }

    /**
     * Applies the default bits: 4 takes the theme foreground for color, 8 sets lineHeight to 1.2
     * and 32 sets density to 1.0. fontSize and weight have no default bits, and no language
     * override is passed.
     */
    public static ImageSource textStyleWithDefaults(NativeProductEnvironment env, float fontSize, int weight, long color, float lineHeight, float density, int defaultFlags) {
        long finalColor = (defaultFlags & 4) != 0 ? env.getForeground() : color;
        float finalLineHeight = (defaultFlags & 8) != 0 ? 1.2f : lineHeight;
        float finalDensity = (defaultFlags & 32) != 0 ? 1.0f : density;
        return textStyle(env, fontSize, weight, finalColor, finalLineHeight, null, finalDensity);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is.
        // Declaring a RuntimeException return lets callers write throw sneakyThrow(t), which tells
        // the compiler the catch block ends there.
        throw (T) thrown;
    }

    // The locals and composables under the names the callers use.
    public static final LogTag LocalEnvironment = ThemeLocal;
    /**
     * Static initializers run in textual order, so these aliases read the locals only after the
     * static block above has set them; placed above that block, they would capture null. Each
     * alias is the same instance as its target, so a value provided under one name is seen under
     * every other.
     */
    public static final LogTag TypographyLocal = ContentLocal;
    public static final StaticCompositionLocal TypographyStaticLocal = ContentStaticLocal;
    public static final LogTag localInset = ContentLocal;
    public static final StaticCompositionLocal LocalBusy = ThemeStaticLocal;
    public static final LogTag theme = ThemeLocal;
    public static final StaticCompositionLocal staticMode = ThemeStaticLocal;
    public static final LogTag bottomInset = ContentLocal;
    public static final StaticCompositionLocal active = ContentStaticLocal;

    /**
     * Forwards every argument, flags included, to StyledText and opens no group of its own, so the
     * restart record is the one StyledText registers.
     */
    public static void AssetImage(String source, ModifierChain modifier, String description, BrushFactory contentScale, int size, ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changedFlags, int defaultFlags) {
        StyledText(source, modifier, description, contentScale, size, tint, alignment, brightness, overlay, composer, changedFlags, defaultFlags);
    }

    public static void JsonText(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, composer, changedFlags, changedFlags1, defaultFlags);
    }

    /**
     * Overloads the image StyledText by parameter types; this one forwards to StyledSection, so
     * the argument list decides between text and image.
     */
    public static void StyledText(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void text(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void styledText(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void renderText(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void ActionDialog(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void DialogIcon(String source, ModifierChain modifier, String description, BrushFactory contentScale, int size, ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changedFlags, int defaultFlags) {
        StyledText(source, modifier, description, contentScale, size, tint, alignment, brightness, overlay, composer, changedFlags, defaultFlags);
    }

    public static ModifierChain styledModifier(ModifierChain modifier, boolean enabled, Function0 onClick) {
        return withAction(modifier, enabled, onClick);
    }

    public static void drawTitle(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void image(String source, ModifierChain modifier, String description, BrushFactory contentScale, int size, ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changedFlags, int defaultFlags) {
        StyledText(source, modifier, description, contentScale, size, tint, alignment, brightness, overlay, composer, changedFlags, defaultFlags);
    }

    public static void assetImage(String source, ModifierChain modifier, String description, BrushFactory contentScale, int size, ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changedFlags, int defaultFlags) {
        StyledText(source, modifier, description, contentScale, size, tint, alignment, brightness, overlay, composer, changedFlags, defaultFlags);
    }

    /**
     * Shares its name with the TypographyLocal field, which Java allows because fields and methods
     * live in separate namespaces. Despite the name, it forwards to the image StyledText.
     */
    public static void TypographyLocal(String source, ModifierChain modifier, String description, BrushFactory contentScale, int size, ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changedFlags, int defaultFlags) {
        StyledText(source, modifier, description, contentScale, size, tint, alignment, brightness, overlay, composer, changedFlags, defaultFlags);
    }

    public static void button(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void actionButton(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void tokenButton(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void ActionLabel(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changedFlags, changedFlags1, defaultFlags);
    }

    public static void TextRow(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changedFlags, changedFlags1, defaultFlags);
    }

    /**
     * Shares its name with the ThemeStaticLocal field but draws a button, forwarding everything to
     * ActionButton.
     */
    public static void ThemeStaticLocal(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changedFlags, changedFlags1, defaultFlags);
    }

    /**
     * Behaves exactly like the seven-argument textStyle overload, since both forward to
     * textStyleWithDefaults.
     */
    public static ImageSource buildTextStyle(NativeProductEnvironment env, float fontSize, int weight, long color, float lineHeight, float density, int defaultFlags) {
        return textStyleWithDefaults(env, fontSize, weight, color, lineHeight, density, defaultFlags);
    }

    public static ModifierChain tapTarget(ModifierChain chainModifier, boolean isEnabled, Function0 builder) {
        return withAction(chainModifier, isEnabled, builder);
    }

    /** A tab's content colour: the primary text's when selected, else the secondary text's. */
    public static final TabPalette palette = new TabPalette();

    /**
     * Holds no state. palette is the only instance created here, and select builds a new
     * ProvidedValue on every call.
     */
    public static final class TabPalette {
        public ProvidedValue select(boolean selected) {
            // The 32-bit colour literal is shifted into the upper half of the long before being
            // wrapped in ColorValue, then provided under the content-colour local.
            return ColorLocals.CONTENT_COLOR.provides(new ColorValue((selected ? 0xFF1D2939L : 0xFF667085L) << 32));
        }
    }
}
