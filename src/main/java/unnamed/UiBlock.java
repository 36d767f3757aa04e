/*
 * Packs eleven numbered callbacks of three arguments, plus a default, into one Function3;
 * caseIndex picks the callback, and each casts payload and context to its own types. Cases 0 to 4
 * and 7 to 9 are composable bodies that take a scope or modifier, a Composer and change flags;
 * they skip when the composer allows it and otherwise emit UI. Case 5 reorders media for a
 * controller, case 6 measures a child and reports alignment lines, case 10 builds a modifier from
 * an animated value, and the default sets a font span on text. Any throwable from a case reaches
 * the caller unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UiBlock implements Function3 {
   /**
    * Selects the branch of invoke; any value other than 0 to 10 falls to the default font-span
    * case.
    */
   public final int caseIndex;
   /**
    * The two captured values of a case, for example the controller and the device record in case
    * 5; their types are fixed only by the casts in invoke.
    */
   public final Object payload;
   public final Object context;

   /**
    * Fixes case 7, an action button with context as its label and payload as its callback; the
    * argument order is context then payload, the reverse of the three-argument constructor.
    */
   public UiBlock(String context, Function0 payload) {
      this.caseIndex = 7;
      this.context = context;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      try {
         int which = this.caseIndex;
         ComposeShape nodeConstructor = ApplierNode.nodeConstructor;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         EmptyMarker empty = ComposerConstants.EMPTY;
         Unit unit = Unit.INSTANCE;
         Object context = this.context;
         Object payload = this.payload;
         // Starts at 0 and is reused as the loop index in case 5, as the constant false in the
         // skip tests of cases 3 and 9, and as the default font style.
         int counter = 0;
         switch (which) {
            case 0: {
               JSONObject style = (JSONObject) payload;
               String status = (String) context;
               RenderScope scope = (RenderScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               // getClass() is called only to throw NullPointerException early for a null
               // argument; the same pattern recurs below.
               scope.getClass();
               // The second argument is false only when bit 0x10 of flags is set and bit 0x01 is
               // clear: flags 16 gives false, so shouldExecute may skip, while 17 or 0 gives true.
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  ModifierChain boxModifier = SizeModifiers.height(SizeModifiers.fill, JsonReader.getFloat(style, "height"));
                  MeasurePolicy policy = BoxPolicies.boxPolicy(DisplayConstants.boxAlignment, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap locals = composer.currentLocalMap();
                  ModifierChain materialized = DeviceDialogComposablesKt.rememberModifierCached(composer, boxModifier);
                  ColorPalette.COMPANION.getClass();
                  // startReusableNode opens a group closed by endGroup(true) below; while
                  // inserting, the node is created, otherwise the existing one is reused, and then
                  // the measure policy, locals, key hash and modifier are set on it in this order.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_MEASURE_POLICY, composer, policy);
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_LOCAL_MAP, composer, locals);
                  Integer hashValue = keyHash;
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_KEY_HASH, composer, hashValue);
                  UiHelpers.applyNode(composer);
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_MODIFIER, composer, materialized);
                  // Each branch opens a replace group with its own key and closes it with
                  // endGroup(false), so switching between the finding icon and the image replaces
                  // the content instead of reusing it.
                  if (status.equals("finding")) {
                     composer.startReplaceGroup(354453394);
                     UiHelpers.AddFindingIcon(null, composer, 0, 1);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1896772737);
                     // Builds the asset name from the status and maps permission-denied to
                     // permission: status idle gives current-add-idle-icon.png, and
                     // permission-denied gives current-add-permission-icon.png.
                     TextStyles.image(ComposeUtils.concat("current-add-", status.equals("permission-denied") ? "permission" : status,
                           "-icon.png"), SizeModifiers.squareSize(modifier, 32.0F), null, null, 0, null, null, 0.0F, null, composer, 48,
                           508);
                     composer.endGroup(false);
                  }
                  composer.endGroup(true);
               } else {
                  // Taken when shouldExecute allows skipping; the output already emitted for this
                  // group stays as is.
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 1: {
               NativeProductEnvironment environment = (NativeProductEnvironment) payload;
               ImageResource avatar = (ImageResource) context;
               LayoutState layout = (LayoutState) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               layout.getClass();
               // When the caller left the layout's change bits (0x6) unset, they are filled in: 4
               // if the layout changed, 2 if not.
               if ((flags & 6) == 0) {
                  flags |= composer.changed(layout) ? 4 : 2;
               }
               // With bit 0x10 set and the layout unchanged, flags is 18 and the test gives false,
               // allowing a skip; a changed layout makes flags 20, 20 & 0x13 is 16, and the body
               // runs.
               if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                  // Avatar tokens come from the current-assets, tokens, avatar path of the
                  // environment's resources.
                  JSONObject avatarStyle = ComposeUtils.resolveObject(environment.resources, "current-assets", "tokens", "avatar");
                  BrushFactory scale = BrushFactory.CROP;
                  // A given avatar is cropped to fill the area inside the layout's insets and
                  // clipped to the default shape.
                  if (avatar != null) {
                     composer.startReplaceGroup(-1608407923);
                     ScreenKit.image(avatar, null, DeviceDialogComposablesKt.clip(SizeModifiers.fillMax.then(JsonReader.insetsPadding(layout, false)), ShapeDefaults.DEFAULT), null, scale, null, composer, 24624, 232);
                     composer.endGroup(false);
                  } else {
                     // Without an avatar, the default avatar image is drawn over a background
                     // colored by the first stop, with a border whose width, color and opacity
                     // come from the tokens.
                     composer.startReplaceGroup(-1608402267);
                     ModifierChain filled = SizeModifiers.fillMax.then(JsonReader.insetsPadding(layout, false));
                     CornerShape shape = ShapeDefaults.DEFAULT;
                     ModifierChain clipped = DeviceDialogComposablesKt.clip(filled, shape);
                     JSONObject firstStop = avatarStyle.getJSONArray("stops").getJSONObject(0);
                     firstStop.getClass();
                     ModifierChain background = DrawingModifiers.background(modifier, JsonReader.getColor(firstStop, "color"), LayoutDefaults.backgroundShape);
                     float borderWidth = JsonReader.getFloat(avatarStyle, "borderWidth");
                     long borderColor = JsonReader.getColor(avatarStyle, "borderColor");
                     TextStyles.image("current-l1-default-avatar.png",
                           clipped.then(DrawingModifiers.border(background, borderWidth, ColorValue.withOpacity(JsonReader.getFloat(avatarStyle, "borderOpacity"), borderColor), shape)), null, scale,
                           512, null, null, 0.0F, null, composer, 27648, 484);
                     composer.endGroup(false);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 2: {
               Function0 content = (Function0) payload;
               Density density = (Density) context;
               ConstraintsScope scope = (ConstraintsScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               if ((flags & 6) == 0) {
                  flags |= composer.changed(scope) ? 4 : 2;
               }
               if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                  float maxWidth = scope.getMaxWidth();
                  // Remembered values are read from slots in call order, so the sequence of
                  // rememberedValue calls in this case must stay the same across compositions.
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new FloatState(0.0F);
                     composer.updateRememberedValue(remembered);
                  }
                  // measured starts at 0, so the first composition decides the fit from maxWidth
                  // and inset alone; this same state is handed to PositionCallback below.
                  FloatState measured = (FloatState) remembered;
                  float inset = ((Number) composer.consume(TextStyles.localInset)).floatValue();
                  boolean fits;
                  // The column fits when at least 24 is left after the inset and the measured
                  // size: maxWidth 400, inset 32 and measured 340 leave 28, so fits is true.
                  if (maxWidth - inset - measured.getFloat() >= 24.0F) {
                     fits = true;
                  } else {
                     fits = false;
                  }
                  DataHolder scroll = AppUiUtils.rememberCarouselState(composer);
                  Object rememberedArrangement = composer.rememberedValue();
                  if (rememberedArrangement == empty) {
                     // Created once and kept: a spaced arrangement aligned by a vertical bias of
                     // about -0.14, used only when the content fits.
                     VerticalBias bias = new VerticalBias(-0.13999999F);
                     ActionAdapter alignment = new ActionAdapter(1, bias);
                     SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(0.0F, false, alignment);
                     composer.updateRememberedValue(spacing);
                     rememberedArrangement = spacing;
                  }
                  SampleDecoder arrangement = (SampleDecoder) rememberedArrangement;
                  ColorToken fill = SizeModifiers.fill;
                  boolean scrollable = !fits;
                  // When the content fits, the fading modifier gets no scrolling and an amount of
                  // 0 and the inset goes to the padding; otherwise the fading modifier scrolls
                  // with the carousel state and gets the inset.
                  ModifierChain columnModifier = Modifiers.padding(SizeModifiers.widthIn(UiHelpers.createFadingModifier(fill, scroll, scrollable, fits ? 0.0F : inset, null, composer, 6, 8), maxWidth, 0.0F, 2),
                        0.0F, 24.0F, 0.0F, fits ? inset : 0.0F, 5);
                  // Content that does not fit uses LayoutDefaults.arrangement instead of the
                  // remembered biased one.
                  ColumnLayoutPolicy policy = PainterHelper.columnPolicy(!fits ? LayoutDefaults.arrangement : arrangement, DisplayConstants.columnAlignment, composer, 48);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap locals = composer.currentLocalMap();
                  ModifierChain materialized = DeviceDialogComposablesKt.rememberModifierCached(composer, columnModifier);
                  ColorPalette.COMPANION.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_MEASURE_POLICY, composer, policy);
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_LOCAL_MAP, composer, locals);
                  Integer hashValue = keyHash;
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_KEY_HASH, composer, hashValue);
                  UiHelpers.applyNode(composer);
                  UiHelpers.rememberOrUpdate(DisplayConstants.SET_MODIFIER, composer, materialized);
                  boolean changed = composer.changed(density);
                  Object callback = composer.rememberedValue();
                  // The callback is rebuilt when density changes, so it always holds the current
                  // density together with the measured state.
                  if (changed || callback == empty) {
                     callback = new PositionCallback(density, measured, 1);
                     composer.updateRememberedValue(callback);
                  }
                  JsonReader.content(content, Modifiers.onGloballyPositioned(modifier, (Function1) callback), composer, 0);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 3: {
               VideoScrubber scrubber = (VideoScrubber) payload;
               ProductVideoState videoState = (ProductVideoState) context;
               ContentScope scope = (ContentScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               // counter is still 0 here, so this is the same skip test as in case 0.
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : counter != 0)) {
                  ArrayUtils.showScrubber(scrubber, SizeModifiers.fillMax, videoState.value, composer, 48, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 4: {
               Function1 builder = (Function1) payload;
               RenderTarget target = (RenderTarget) context;
               RenderScope scope = (RenderScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  // The collector is created once; clearing its items before the builder runs
                  // keeps entries from an earlier composition from piling up.
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new ItemCollector();
                     composer.updateRememberedValue(remembered);
                  }
                  ItemCollector collector = (ItemCollector) remembered;
                  collector.items.clear();
                  builder.invoke(collector);
                  collector.render(target, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 5: {
               ProfileController controller = (ProfileController) payload;
               DeviceRecord record = (DeviceRecord) context;
               ProductContentItem moved = (ProductContentItem) first;
               int target = (Integer) second;
               List items = (List) third;
               moved.getClass();
               items.getClass();
               // Works on a copy so the caller's list is left as it was.
               ArrayList reordered = new ArrayList<>(items);
               int from = reordered.indexOf(moved);
               // Nothing happens when the item is absent or the target is out of range. Example:
               // items A, B, C with C moved to 0 removes C from index 2 and inserts it first,
               // giving C, A, B.
               if (from >= 0 && target >= 0 && target < reordered.size()) {
                  reordered.add(target, reordered.remove(from));
                  int capacity = ComposeHelpersKt.sizeOrDefault(reordered);
                  ArrayList matched = new ArrayList<>(capacity);
                  int size = reordered.size();
                  int position = 0;
                  // Maps each item, in the new order, to the record's media entry whose id matches
                  // its key.
                  while (position < size) {
                     Object element = reordered.get(position);
                     position++;
                     ProductContentItem item = (ProductContentItem) element;
                     Iterator iterator = record.media.iterator();
                     Object candidate;
                     // Find the media entry whose unsigned id matches the item's id.
                     do {
                        if (!iterator.hasNext()) {
                           candidate = null;
                           break;
                        }
                        candidate = iterator.next();
                     } while (!ComposeHelpersKt2.objectsEqual(Long.toUnsignedString(((ProductDemoMedia) candidate).mediaId.sequence), item.key));
                     ProductDemoMedia media = (ProductDemoMedia) candidate;
                     if (media == null) {
                        // One unmatched item ends the whole reorder, so a partial list is never
                        // passed on.
                        return unit;
                     }
                     matched.add(media);
                  }
                  int entryCapacity = ComposeHelpersKt.sizeOrDefault(matched);
                  ArrayList entries = new ArrayList<>(entryCapacity);
                  int matchedSize = matched.size();
                  // counter is still 0 here and serves as the index of this loop.
                  while (counter < matchedSize) {
                     Object element = matched.get(counter);
                     counter++;
                     entries.add(((ProductDemoMedia) element).mediaId);
                  }
                  controller.getClass();
                  DeviceRecord selected = controller.getState().findTargetItem();
                  // The new order is applied only when a target item exists, the content modal is
                  // open, no media edit is pending and the item can be selected.
                  if (selected == null || controller.getState().modal != DemoModal.Content || controller.getState().mediaEdit != null || !controller.getState().canSelect(selected)) {
                     return unit;
                  }
                  // The work goes to the controller as a DispatchRunnable holding the selected
                  // record and the media ids in their new order.
                  controller.runSafely(new DispatchRunnable(controller, selected, entries, 18));
               }
               return unit;
            }
            case 6: {
               ScalingTextView[] views = (ScalingTextView[]) payload;
               String sample = (String) context;
               MeasureScope scope = (MeasureScope) first;
               Measurer measurable = (Measurer) second;
               PackedConstraints constraints = (PackedConstraints) third;
               scope.getClass();
               measurable.getClass();
               // The child is measured once with the incoming constraints, and the layout takes
               // the child's own width and height.
               Measurable2 placeable = measurable.measure(constraints.value);
               // The view is read from the array at measure time, so it may still be null, and
               // then no lines are reported.
               ScalingTextView view = views[0];
               Map lines = new LinkedHashMap<>();
               if (view != null) {
                  lines.put(AlignmentKey.FirstBaseline, view.getBaseline());
               }
               if (view != null && sample != null) {
                  Rect bounds = new Rect();
                  view.getPaint().getTextBounds(sample, 0, sample.length(), bounds);
                  AlignmentKey centerLine = ComposeHelpersKt.emptyWrapper;
                  float baseline = view.getBaseline();
                  // The center line is the midpoint of the sample's text bounds, shifted by the
                  // baseline: bounds top -20 and bottom 0 with baseline 30 give -10 + 30 = 20.
                  lines.put(centerLine, AppUiUtils.roundFloatToInt((bounds.top + bounds.bottom) / 2.0F + baseline));
               }
               return scope.layout(placeable.width, placeable.height, lines, new CallbackDispatcher(placeable, 6));
            }
            case 7: {
               String label = (String) context;
               Function0 onChange = (Function0) payload;
               ModifierChain textModifier = (ModifierChain) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               textModifier.getClass();
               // Fills in the modifier's change bits when the caller left them unset, as in case
               // 1.
               if ((flags & 6) == 0) {
                  flags |= composer.changed(textModifier) ? 4 : 2;
               }
               if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                  // flags << 3 & 0x70 moves the modifier's change bits into the slot of
                  // ActionButton's second parameter, and the result is OR'd with the fixed bits
                  // 0x30180; flags 4 gives 0x301A0.
                  TextStyles.ActionButton(label, textModifier, false, false, false, 48.0F, 0.0F, 0, 0.0F, false, null, null, null, null,
                        false, 0.0F, onChange, composer, flags << 3 & 0x70 | 0x30180, 0, 65496);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 8: {
               JSONArray entries = (JSONArray) payload;
               Function1 onSelect = (Function1) context;
               RenderScope scope = (RenderScope) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               scope.getClass();
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  int length = entries.length();
                  // Each entry gets its own box node, opened by startReusableNode and closed by
                  // endGroup(true) at the end of the loop body.
                  for (int position = 0; position < length; position++) {
                     JSONObject entry = entries.getJSONObject(position);
                     MeasurePolicy policy = BoxPolicies.boxPolicy(DisplayConstants.itemAlignment, false);
                     int keyHash = Long.hashCode(composer.compoundKeyHash);
                     LocalMap locals = composer.currentLocalMap();
                     ModifierChain materialized = DeviceDialogComposablesKt.rememberModifierCached(composer, modifier);
                     ColorPalette.COMPANION.getClass();
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                     } else {
                        composer.useNode();
                     }
                     UiHelpers.rememberOrUpdate(DisplayConstants.SET_MEASURE_POLICY, composer, policy);
                     UiHelpers.rememberOrUpdate(DisplayConstants.SET_LOCAL_MAP, composer, locals);
                     Integer hashValue = keyHash;
                     UiHelpers.rememberOrUpdate(DisplayConstants.SET_KEY_HASH, composer, hashValue);
                     UiHelpers.applyNode(composer);
                     UiHelpers.rememberOrUpdate(DisplayConstants.SET_MODIFIER, composer, materialized);
                     entry.getClass();
                     boolean changed = composer.changed(onSelect) | composer.changedInstance(entry);
                     Object handler = composer.rememberedValue();
                     // The handler is rebuilt when onSelect or the entry changes, so a click
                     // always uses both current values.
                     if (changed || handler == empty) {
                        handler = new AuthoredHelpRouter(onSelect, entry, 2);
                        composer.updateRememberedValue(handler);
                     }
                     JsonReader.item(entry, (Function0) handler, composer, 0);
                     // Each entry after the first gets a spacer of 56 after its item inside the
                     // box; the first entry opens an empty group with another key instead.
                     if (position > 0) {
                        composer.startReplaceGroup(2097910583);
                        JsonReader.spacer(56.0F, 0.0F, composer, 6, 2);
                     } else {
                        composer.startReplaceGroup(610741699);
                     }
                     composer.endGroup(false);
                     composer.endGroup(true);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 9: {
               JSONObject style = (JSONObject) payload;
               LayoutState layout = (LayoutState) context;
               ModifierChain chevronModifier = (ModifierChain) first;
               Composer composer = (Composer) second;
               int flags = (Integer) third;
               chevronModifier.getClass();
               if ((flags & 6) == 0) {
                  flags |= composer.changed(chevronModifier) ? 4 : 2;
               }
               // counter is still 0, so this is the usual skip test with bit 0x13 masked.
               if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : counter != 0)) {
                  style.getClass();
                  // The chevron takes its width and height from the style and its alpha from the
                  // layout.
                  TextStyles.image("current-help-chevron.png",
                        SizeModifiers.size(chevronModifier, JsonReader.getFloat(style, "width"), JsonReader.getFloat(style, "height")), null, null, 80, null,
                        null, layout.alpha, null, composer, 24582, 364);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 10: {
               Function0 target = (Function0) payload;
               Function1 modifierFactory = (Function1) context;
               ModifierChain incoming = (ModifierChain) first;
               Composer composer = (Composer) second;
               ((Integer) third).getClass();
               // Unlike the other cases, this one returns the modifier built by modifierFactory
               // instead of Unit, and its whole body sits in one replace group closed by
               // endGroup(false).
               composer.startReplaceGroup(759876635);
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  // The result of CharClass.rememberUpdated(target) is computed only on the first
                  // composition and then reused.
                  remembered = CharClass.rememberUpdated(target);
                  composer.updateRememberedValue(remembered);
               }
               AnimationValue current = (AnimationValue) remembered;
               Object rememberedAnimation = composer.rememberedValue();
               if (rememberedAnimation == empty) {
                  // The animation is created once, starting from the current value and using the
                  // converter and threshold from Dispatchers2.
                  long initial = ((DurationWrapper) current.getValue()).value;
                  DurationWrapper start = new DurationWrapper(initial);
                  TwoWayConverter spec = Dispatchers2.spec;
                  long threshold = Dispatchers2.threshold;
                  DurationWrapper limit = new DurationWrapper(threshold);
                  rememberedAnimation = new AnimatedFloat(start, spec, limit, 8);
                  composer.updateRememberedValue(rememberedAnimation);
               }
               AnimatedFloat animation = (AnimatedFloat) rememberedAnimation;
               boolean changed = composer.changedInstance(animation);
               Object effect = composer.rememberedValue();
               // The effect is rebuilt when the animation instance changes, and it is launched
               // with Unit as its key.
               if (changed || effect == empty) {
                  effect = new AvatarUpdateJob(current, animation, null, 20);
                  composer.updateRememberedValue(effect);
               }
               JsonReader.launchEffect((Function2) effect, composer, unit);
               AnimationValue state = animation;
               boolean stateChanged = composer.changed(state);
               Object reader = composer.rememberedValue();
               if (stateChanged || reader == empty) {
                  reader = new ReadLambda(state, 0);
                  composer.updateRememberedValue(reader);
               }
               // modifierFactory receives a reader lambda over the animation, not the current
               // value itself.
               ModifierChain result = (ModifierChain) modifierFactory.invoke((Function0) reader);
               composer.endGroup(false);
               return result;
            }
            default: {
               Spannable spannable = (Spannable) payload;
               TextContext text = (TextContext) context;
               SpanFontStyle style = (SpanFontStyle) first;
               int start = (Integer) second;
               int end = (Integer) third;
               KeyHolder2 family = style.fontFamily;
               FontWeight weight = style.fontWeight;
               // A missing weight defaults to NORMAL, a missing style to 0 and a missing synthesis
               // to 65535.
               FontWeight resolvedWeight = weight == null ? FontWeight.NORMAL : weight;
               IntWrapper fontStyle = style.fontStyle;
               int styleValue = fontStyle != null ? fontStyle.value : counter;
               IntWrapper synthesis = style.fontSynthesis;
               int synthesisValue = synthesis != null ? synthesis.value : 65535;
               FontResolverState fonts = text.fontState;
               TypefaceValue resolved = ((FontResolver) fonts.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
               Typeface typeface;
               if (!(resolved instanceof TypefaceValue)) {
                  TypefaceHolder previous = fonts.lastResult;
                  Object value = (fonts.lastResult = new TypefaceHolder(resolved, previous)).value;
                  value.getClass();
                  typeface = (Typeface) value;
               } else {
                  Object value = resolved.value;
                  value.getClass();
                  typeface = (Typeface) value;
               }
               // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted right at start or
               // end does not take the font.
               spannable.setSpan(new FontSpan(1, typeface), start, end, 33);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw only ends the path for the compiler, and the
         // original throwable, checked or not, reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * General constructor: caseIndex 0 to 10 picks a case, and any other value picks the font-span
    * case.
    */
   public UiBlock(int caseIndex, Object payload, Object context) {
      this.caseIndex = caseIndex;
      this.payload = payload;
      this.context = context;
   }

   // Rethrows any throwable unchanged, checked or not.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
