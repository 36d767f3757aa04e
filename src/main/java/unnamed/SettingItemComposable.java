/*
 * Emits one settings entry inside a BoxWithConstraints scope and picks a side-by-side row or a
 * stacked column from the scope's maximum width. The variant field, fixed by which constructor
 * ran, selects one of two layouts. Variant 0 places a bold, tagged label box next to a
 * ContentLambda; variant 1 places a settingTitle beside or above a settingControl fed by a
 * Function0. Both follow one composer protocol: record whether the scope changed, skip when
 * allowed, or else open a replace group, emit nested layout nodes and close every node and group
 * in reverse order.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SettingItemComposable implements Function3 {
   /**
    * 0 for the ContentLambda constructor and 1 for the Function0 one; invoke switches on it and
    * casts content to match.
    */
   public final int variant;
   /**
    * Width reserved for the label or title; it is also part of the fit test against the scope's
    * maximum width.
    */
   public final float labelWidth;
   public final float controlWidth;
   public final Function content;
   public final String label;
   /**
    * In variant 0 it forces the stacked column and changes its padding and spacing; in variant 1
    * it is only passed on to settingControl.
    */
   public final boolean isCompact;

   public SettingItemComposable(float labelWidth, float controlWidth, String label, boolean isCompact, Function0 content) {
      this.variant = 1;
      this.labelWidth = labelWidth;
      this.controlWidth = controlWidth;
      this.label = label;
      this.isCompact = isCompact;
      this.content = content;
   }

   public SettingItemComposable(boolean isCompact, float labelWidth, float controlWidth, String label, ContentLambda content) {
      this.variant = 0;
      this.isCompact = isCompact;
      this.labelWidth = labelWidth;
      this.controlWidth = controlWidth;
      this.label = label;
      this.content = content;
   }

   /**
    * Receives the constraints scope, the composer and the changed bit mask, and returns Unit on
    * every path.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
      Function content = this.content;
      boolean isCompact = this.isCompact;
      float controlWidth = this.controlWidth;
      float labelWidth = this.labelWidth;
      switch (variant) {
         case 0: {
            NodeSetter setModifier = DisplayConstants.SET_MODIFIER;
            NodeSetter setKeyHash = DisplayConstants.SET_COMPOSITE_KEY_HASH;
            NodeSetter setLocalMap = DisplayConstants.SET_LOCAL_MAP;
            NodeSetter setMeasurePolicy = DisplayConstants.SET_MEASURE_POLICY;
            ContentLambda contentLambda = (ContentLambda) content;
            BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Integer zero = 0;
            scope.getClass();
            // When bits 2 and 4 are both clear, the scope's change state is worked out here: 4 if
            // the composer saw it change, 2 if not.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            // The body runs unless bits 0, 1 and 4 of the mask equal 18, that is bit 0 clear with
            // bits 1 and 4 set; bit 0 is also passed separately.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               String label = this.label;
               // A row is used only when not compact and labelWidth + 12 + controlWidth fits, with
               // an equal width still counting as a fit. Example: 120 and 200 need 332, so a
               // maxWidth of 320 falls to the column branch.
               if (!isCompact && !(scope.getMaxWidth() < labelWidth + 12.0F + controlWidth)) {
                  // Label and content side by side in a row
                  composer.startReplaceGroup(1448915736);
                  // Full width with a minimum height of 68; NaN leaves the minimum width
                  // unspecified.
                  ModifierChain rowModifier = SizeModifiers.defaultMinSize(SizeModifiers.FILL_MAX_WIDTH, Float.NaN, 68.0F);
                  // Children are spaced 12 apart and centred vertically, the same 12 used in the
                  // fit test.
                  RowPolicy rowPolicy = ImageLoaders.rowMeasurePolicy(new SpacedAlignedArrangement(12.0F, true, new SpacingAlignment(8)), DisplayConstants.CENTER_VERTICALLY, composer, 54);
                  int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                  ModifierChain rowMaterialized = ModifierMaterializer.materializeModifier(composer, rowModifier);
                  ComposeNodeCompanion.instance.getClass();
                  // Each node follows one order. Start a reusable node, then create it while
                  // inserting or reuse the existing one. Record measure policy, local map, key
                  // hash and modifier before emitting children, and close the node with end(true).
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.updateAndRecord(setMeasurePolicy, composer, rowPolicy);
                  ComposeUtils.updateAndRecord(setLocalMap, composer, rowLocalMap);
                  ComposeUtils.updateAndRecord(rowKeyHash, composer, setKeyHash, composer);
                  ComposeUtils.updateAndRecord(setModifier, composer, rowMaterialized);
                  // The label box has the fixed labelWidth and centres its text at the start.
                  ModifierChain labelBoxModifier = SizeModifiers.width(modifier, labelWidth);
                  BoxAlignment centerStart = DisplayConstants.CENTER_START;
                  MeasurePolicy labelBoxPolicy = BoxPolicies.boxMeasurePolicy(centerStart, false);
                  int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap labelLocalMap = composer.currentLocalMap();
                  ModifierChain labelMaterialized = ModifierMaterializer.materializeModifier(composer, labelBoxModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.updateAndRecord(setMeasurePolicy, composer, labelBoxPolicy);
                  ComposeUtils.updateAndRecord(setLocalMap, composer, labelLocalMap);
                  ComposeUtils.updateAndRecord(labelKeyHash, composer, setKeyHash, composer);
                  ComposeUtils.updateAndRecord(setModifier, composer, labelMaterialized);
                  // The label is drawn at size 13 with weight 700 and tagged setting-label-
                  // followed by its text, so labels with different texts get different tags; a
                  // null label throws in concat.
                  TextStyles.text(label, TagModifiers.withTag(modifier, "setting-label-".concat(label), composer, 6), 13.0F, 700, 0L, 0, 0.0F, false,
                          false, null, false, 0, 0.0F, null, composer, 3456, 0, 16368);
                  composer.end(true);
                  // The content box takes weight 1, filling whatever width the label box leaves.
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  MeasurePolicy contentBoxPolicy = BoxPolicies.boxMeasurePolicy(centerStart, false);
                  int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap contentLocalMap = composer.currentLocalMap();
                  ModifierChain contentMaterialized = ModifierMaterializer.materializeModifier(composer, weight);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.updateAndRecord(setMeasurePolicy, composer, contentBoxPolicy);
                  ComposeUtils.updateAndRecord(setLocalMap, composer, contentLocalMap);
                  ComposeUtils.updateAndRecord(contentKeyHash, composer, setKeyHash, composer);
                  ComposeUtils.updateAndRecord(setModifier, composer, contentMaterialized);
                  contentLambda.invoke(composer, zero);
                  // Closes the row, then the replace group with end(false), mirroring the order in
                  // which they were opened.
                  composer.end(true);
                  composer.end(true);
                  composer.end(false);
               } else {
                  // Label above the content in a column
                  composer.startReplaceGroup(1966324134);
                  // Compact columns get LayoutUtil.padding with 0 and 12; the others get a minimum
                  // height of 68, matching the row.
                  ModifierChain columnModifier = SizeModifiers.FILL_MAX_WIDTH.then(isCompact ? LayoutUtil.padding(modifier, 0.0F, 12.0F, 1) : SizeModifiers.heightIn(modifier, 68.0F, 0.0F, 2));
                  // Gap between label and content: 12 when compact, 8 otherwise.
                  float spacing = isCompact ? 12.0F : 8.0F;
                  ColumnMeasurePolicy columnPolicy = PainterHelper.columnMeasurePolicy(new SpacedAlignedArrangement(spacing, true, new SpacingAlignment(8)), DisplayConstants.ALIGN_START, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                  ModifierChain columnMaterialized = ModifierMaterializer.materializeModifier(composer, columnModifier);
                  ComposeNodeCompanion.instance.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.updateAndRecord(setMeasurePolicy, composer, columnPolicy);
                  ComposeUtils.updateAndRecord(setLocalMap, composer, columnLocalMap);
                  ComposeUtils.updateAndRecord(columnKeyHash, composer, setKeyHash, composer);
                  ComposeUtils.updateAndRecord(setModifier, composer, columnMaterialized);
                  TextStyles.text(label, TagModifiers.withTag(modifier, "setting-label-".concat(label), composer, 6), 13.0F, 700, 0L, 0, 0.0F, false,
                          false, null, false, 0, 0.0F, null, composer, 3456, 0, 16368);
                  // Label and content go straight into the column with no wrapping boxes, so only
                  // the column node closes here.
                  contentLambda.invoke(composer, zero);
                  composer.end(true);
                  composer.end(false);
               }
            } else {
               // A skipped pass keeps the nodes emitted last time.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            NodeSetter setModifier = DisplayConstants.SET_MODIFIER;
            NodeSetter setKeyHash = DisplayConstants.SET_COMPOSITE_KEY_HASH;
            NodeSetter setLocalMap = DisplayConstants.SET_LOCAL_MAP;
            NodeSetter setMeasurePolicy = DisplayConstants.SET_MEASURE_POLICY;
            Function0 supplier = (Function0) content;
            BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // Variant 1 needs labelWidth + controlWidth + 16. Example: 120 and 200 need 336, so
               // a maxWidth of 336 still fits because the test is <=.
               float requiredWidth = labelWidth + controlWidth + 16.0F;
               float maxWidth = scope.getMaxWidth();
               String label = this.label;
               if (requiredWidth <= maxWidth) {
                  // Title and control fit in one row
                  composer.startReplaceGroup(-863239529);
                  // The row spans the full width and is at least 48 high.
                  ModifierChain rowModifier = SizeModifiers.defaultMinSize(SizeModifiers.FILL_MAX_WIDTH, Float.NaN, 48.0F);
                  VerticalBias centerVertically = DisplayConstants.CENTER_VERTICALLY;
                  RowPolicy rowPolicy = ImageLoaders.rowMeasurePolicy(ArrangementKind.Start, centerVertically, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                  ModifierChain rowMaterialized = ModifierMaterializer.materializeModifier(composer, rowModifier);
                  ComposeNodeCompanion.instance.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.updateAndRecord(setMeasurePolicy, composer, rowPolicy);
                  ComposeUtils.updateAndRecord(setLocalMap, composer, rowLocalMap);
                  ComposeUtils.updateAndRecord(rowKeyHash, composer, setKeyHash, composer);
                  ComposeUtils.updateAndRecord(setModifier, composer, rowMaterialized);
                  LayoutUtil.settingTitle(label, null, composer, 0, 2);
                  // The spacer takes all leftover width but never less than 16, pushing the
                  // control to the end; this is the 16 counted in the fit test.
                  ChecksKt.spacer(composer, SizeModifiers.widthIn(new WeightModifier(1.0F, true), 16.0F, 0.0F, 2));
                  // settingControl gets the compact flag, controlWidth and the supplier unchanged
                  // in both layouts.
                  LayoutUtil.settingControl(isCompact, controlWidth, supplier, composer, 0);
                  composer.end(true);
                  composer.end(false);
               } else {
                  // Control placed below the title
                  composer.startReplaceGroup(-862905752);
                  FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                  // Title and control stack with a gap of 4, aligned to the start.
                  ColumnMeasurePolicy columnPolicy = PainterHelper.columnMeasurePolicy(new SpacedAlignedArrangement(4.0F, true, new SpacingAlignment(8)), DisplayConstants.ALIGN_START, composer, 6);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap columnLocalMap = composer.currentLocalMap();
                  ModifierChain columnMaterialized = ModifierMaterializer.materializeModifier(composer, fillMaxWidth);
                  ComposeNodeCompanion.instance.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.updateAndRecord(setMeasurePolicy, composer, columnPolicy);
                  ComposeUtils.updateAndRecord(setLocalMap, composer, columnLocalMap);
                  ComposeUtils.updateAndRecord(columnKeyHash, composer, setKeyHash, composer);
                  ComposeUtils.updateAndRecord(setModifier, composer, columnMaterialized);
                  LayoutUtil.settingTitle(label, null, composer, 0, 2);
                  // The control sits in a full-width box anchored top-start beneath the title.
                  MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(DisplayConstants.TOP_START, false);
                  int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap boxLocalMap = composer.currentLocalMap();
                  ModifierChain boxMaterialized = ModifierMaterializer.materializeModifier(composer, fillMaxWidth);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.updateAndRecord(setMeasurePolicy, composer, boxPolicy);
                  ComposeUtils.updateAndRecord(setLocalMap, composer, boxLocalMap);
                  ComposeUtils.updateAndRecord(boxKeyHash, composer, setKeyHash, composer);
                  ComposeUtils.updateAndRecord(setModifier, composer, boxMaterialized);
                  LayoutUtil.settingControl(isCompact, controlWidth, supplier, composer, 0);
                  // Closes the box, the column and then the replace group, the reverse of how they
                  // were opened.
                  composer.end(true);
                  composer.end(true);
                  composer.end(false);
               }
            } else {
               // Reuses the previous output when the composer allows skipping.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
