/*
 * Composes one device card inside a BoxWithConstraints scope from values captured by the
 * constructor, choosing between two layouts. When the card is neither stacked nor compact,
 * children are placed at fixed offsets given through fo.c0. These are the name, serial and
 * activity lines, a separator, the device image, a status area, the actions and a more button near
 * the top right. Otherwise a padded column holds either a stacked header followed by details, or
 * one row of image, weighted details and more button. The column then ends with an overlay and the
 * device footer. Both paths emit layout nodes in the same setter order and close every group they
 * open.
 */
package unnamed;

import kotlin.Unit;

public final class DeviceCardComposable implements ff0 {
   public final boolean selected;
   public final boolean wide;
   public final float width;
   public final ModifierChain modifier;
   public final String name;
   public final ImageResource colors;
   public final boolean enabled;
   public final boolean checked;
   public final oe0 onClick;
   public final ProductDeviceCardState device;
   public final oe0 onLongClick;
   public final ModifierChain moreModifier;
   public final oe0 onMore;
   public final boolean dim;
   public final String serial;
   public final String activity;
   public final NativeProductEnvironment strings;

   public DeviceCardComposable(boolean selected, boolean wide, float width, ModifierChain modifier, String name, ImageResource colors,
         boolean enabled, boolean checked, oe0 onClick, ProductDeviceCardState device, oe0 onLongClick, ModifierChain moreModifier,
         oe0 onMore, boolean dim, String serial, String activity, NativeProductEnvironment strings) {
      this.selected = selected;
      this.wide = wide;
      this.width = width;
      this.modifier = modifier;
      this.name = name;
      this.colors = colors;
      this.enabled = enabled;
      this.checked = checked;
      this.onClick = onClick;
      this.device = device;
      this.onLongClick = onLongClick;
      this.moreModifier = moreModifier;
      this.onMore = onMore;
      this.dim = dim;
      this.serial = serial;
      this.activity = activity;
      this.strings = strings;
   }

   @Override
   public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
      u9 setModifier = p2.D;
      u9 setCompositeKeyHash = p2.G;
      u9 setLocals = p2.E;
      u9 setMeasurePolicy = p2.F;
      BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      ArrangementKind rowArrangement = zf.c;
      fh boxAlignment = p2.k;
      eh rowAlignment = p2.t;
      // Bits 1 and 2 of changed describe the scope argument. When both are clear, composer.g
      // decides whether scope changed, setting 4 if so and 2 if not.
      if ((changed & 6) == 0) {
         changed |= composer.g(scope) ? 4 : 2;
      }

      // composer.S decides whether content is emitted. Its second argument is false only when the
      // masked flags equal 18, as with changed = 18. The else branch only calls composer.V.
      if (composer.S(changed & 1, (changed & 0x13) != 18)) {
         boolean selected = this.selected;
         boolean wide = this.wide;
         float width = this.width;
         boolean stacked;
         // A card is stacked only when it is selected and is either wide or has an image width
         // above 96. Selected with width 120 stacks; selected with width 80 does not unless wide.
         if (selected && (wide || width > 96.0F)) {
            stacked = true;
         } else {
            stacked = false;
         }

         // compact is 1 when wide or when the scope's max width is under 310. A wide card is
         // therefore always compact, so only non-wide cards at least 310 wide can reach the
         // absolute layout.
         int compact = !wide && !(scope.getMaxWidth() < 310.0F) ? 0 : 1;
         ModifierChain base = ModifierCompanion.INSTANCE;
         ModifierChain cardModifier = this.modifier;
         String name = this.name;
         ImageResource colors = this.colors;
         boolean enabled = this.enabled;
         boolean checked = this.checked;
         oe0 onClick = this.onClick;
         ProductDeviceCardState device = this.device;
         oe0 onLongClick = this.onLongClick;
         ModifierChain moreModifier = this.moreModifier;
         oe0 onMore = this.onMore;
         boolean dim = this.dim;
         String serial = this.serial;
         String activity = this.activity;
         NativeProductEnvironment strings = this.strings;
         vi boxScope = vi.a;
         ComposeShape nodeFactory = yq0.a0;
         // The absolute layout needs both flags off. For example: not wide, maxWidth 360, and
         // either unselected or an image width of at most 96.
         if (!stacked && compact == 0) {
            // In this method each b0 group key is paired with a later r(false), and each e0 node
            // start with an r(true), in nesting order. Adding or removing a child must keep those
            // pairs balanced.
            composer.b0(1207287617);
            float maxWidth = scope.getMaxWidth();
            // Each layout node is emitted as: measure policy, locals, key hash, modifier.
            ModifierChain outerModifier = dv2.b(dv2.a, 128.0F);
            MeasurePolicy outerPolicy = ji.d(boxAlignment, false);
            // The key hash is read from composer.T before e0 starts the node. It is applied
            // through HashCombiner after the measure policy and locals.
            int outerHash = Long.hashCode(composer.T);
            ApplierHandle outerLocals = composer.m();
            ModifierChain outerMaterialized = DeviceDialogComposablesKt.W(composer, outerModifier);
            composer.e0();
            // composer.S selects between creating the node from nodeFactory and calling n0. The
            // four setters below run in either case.
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.n0();
            }

            lb.U(setMeasurePolicy, composer, outerPolicy);
            lb.U(setLocals, composer, outerLocals);
            HashCombiner.applyCompositeKeyHash(outerHash, composer, setCompositeKeyHash, composer);
            lb.U(setModifier, composer, outerMaterialized);
            // The caller's modifier goes on this inner body node, tagged device-card-body, rather
            // than on the outer box.
            ModifierChain bodyModifier = u2.M(boxScope.b(cardModifier), "device-card-body");
            MeasurePolicy bodyPolicy = ji.d(boxAlignment, false);
            int bodyHash = Long.hashCode(composer.T);
            ApplierHandle bodyLocals = composer.m();
            ModifierChain bodyMaterialized = DeviceDialogComposablesKt.W(composer, bodyModifier);
            composer.e0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.n0();
            }

            lb.U(setMeasurePolicy, composer, bodyPolicy);
            lb.U(setLocals, composer, bodyLocals);
            HashCombiner.applyCompositeKeyHash(bodyHash, composer, setCompositeKeyHash, composer);
            lb.U(setModifier, composer, bodyMaterialized);
            // Text blocks start 96 from the left. The name gets maxWidth - 160 and the lower lines
            // maxWidth - 112, so at maxWidth 360 that is 200 and 248.
            DeviceDialogComposablesKt.TaggedText("name", name, dv2.g(fo.c0(base, 96.0F, 16.0F), maxWidth - 160.0F, 24.0F), 0, composer, 6, 8);
            // The serial line is a fixed prefix followed by the serial string.
            String serialLine = "L1 \u00b7 SN \u00b7 ".concat(serial);
            ModifierChain serialOffset = fo.c0(base, 96.0F, 43.0F);
            float textWidth = maxWidth - 112.0F;
            DeviceDialogComposablesKt.TaggedText("serial", serialLine, dv2.g(serialOffset, textWidth, 18.0F), 0, composer, 6, 8);
            DeviceDialogComposablesKt.TaggedText("activity", activity, dv2.g(fo.c0(base, 96.0F, 68.0F), textWidth, 18.0F), 0, composer, 6, 8);
            // The separator uses textWidth and the separator.default color token looked up from
            // strings, and sits below the activity line at y 93.
            ji.a(DrawingModifiers.background(dv2.g(fo.c0(base, 96.0F, 93.0F), textWidth, 1.0F), DeviceDialogComposablesKt.colorToken(strings, "separator.default"), zf.t), composer, 0);
            // Unselected cards show the battery indicator here, while selected cards show it
            // inside the status row further down. The else branch still opens and closes its own
            // empty group so each branch has a distinct key.
            if (!selected) {
               composer.b0(1235127766);
               DeviceDialogComposablesKt.SecondaryIndicator(device.getBatteryPercent(), dv2.b(fo.c0(base, 95.0F, 98.14687F), 16.0F), 5.0F, composer, 432);
               composer.r(false);
            } else {
               composer.b0(-365620947);
               composer.r(false);
            }

            composer.r(true);
            // The r(true) just above closed the body node, so the image at (16, 16) becomes a
            // child of the outer box and takes the click callback.
            DeviceDialogComposablesKt.DeviceImage(name, colors, enabled, checked, onClick, fo.c0(base, 16.0F, 16.0F), composer, 1572864, 0);
            if (selected) {
               composer.b0(-1254751167);
               // Worked values for statusStart: width 64 gives 16, width 48 gives 24 and width 96
               // gives 0. This branch is selected but neither stacked nor wide, so width is at
               // most 96 and statusStart is never negative.
               float statusStart = (64.0F - width) / 2.0F + 16.0F;
               ModifierChain statusModifier = dv2.g(fo.c0(base, statusStart, 84.0F), maxWidth - statusStart - 16.0F, 44.0F);
               MeasurePolicy statusPolicy = ji.d(p2.n, false);
               int statusHash = Long.hashCode(composer.T);
               ApplierHandle statusLocals = composer.m();
               ModifierChain statusMaterialized = DeviceDialogComposablesKt.W(composer, statusModifier);
               composer.e0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.n0();
               }

               lb.U(setMeasurePolicy, composer, statusPolicy);
               lb.U(setLocals, composer, statusLocals);
               HashCombiner.applyCompositeKeyHash(statusHash, composer, setCompositeKeyHash, composer);
               lb.U(setModifier, composer, statusMaterialized);
               qn2 rowPolicy = on2.a(rowArrangement, rowAlignment, composer, 0);
               int rowHash = Long.hashCode(composer.T);
               ApplierHandle rowLocals = composer.m();
               ModifierChain rowMaterialized = DeviceDialogComposablesKt.W(composer, base);
               composer.e0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.n0();
               }

               lb.U(setMeasurePolicy, composer, rowPolicy);
               lb.U(setLocals, composer, rowLocals);
               HashCombiner.applyCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               lb.U(setModifier, composer, rowMaterialized);
               VerticalBias verticalAlignment = p2.u;
               DeviceDialogComposablesKt.DeviceStatus(device, width, new VerticalAlignElement(verticalAlignment), composer, 0, 0);
               // The spacer is 95 - statusStart - width, clamped at 0. Width 64 gives 95 - 16 - 64
               // = 15; width 96 gives -1, clamped to 0.
               pf0.b(composer, dv2.h(base, Math.max(0.0F, 95.0F - statusStart - width)));
               DeviceDialogComposablesKt.SecondaryIndicator(device.getBatteryPercent(), new VerticalAlignElement(verticalAlignment), 5.0F, composer, 384);
               // These two r(true) calls close the row node and then the status box node, in that
               // order.
               composer.r(true);
               composer.r(true);
               // Actions start at maxWidth - 134 (226 at maxWidth 360) with 118 and 44 passed to
               // dv2.g. The third argument is true only in this selected branch.
               DeviceDialogComposablesKt.DeviceActions(device, dv2.g(fo.c0(base, maxWidth - 134.0F, 84.0F), 118.0F, 44.0F), true, checked, onLongClick, composer, 384);
               composer.r(false);
            } else {
               composer.b0(-1253949972);
               // Unselected cards draw the status at a fixed (20, 94) and pass false to
               // DeviceActions.
               DeviceDialogComposablesKt.DeviceStatus(device, width, fo.c0(base, 20.0F, 94.0F), composer, 384, 0);
               DeviceDialogComposablesKt.DeviceActions(device, dv2.g(fo.c0(base, maxWidth - 134.0F, 84.0F), 118.0F, 44.0F), false, checked, onLongClick, composer, 384);
               composer.r(false);
            }

            // The more button is offset to (maxWidth - 50.5, 3.5) with moreModifier chained after
            // it and 44 as its size argument. Its label is a fixed prefix followed by the device
            // name.
            IconButton.drawIcon("current-more.png", "\u66f4\u591a ".concat(name),
                  u2.M(fo.c0(base, maxWidth - 50.5F, 3.5F).c(moreModifier), "device-card-more"), 44.0F, onMore, false, dim, 400L, composer,
                  12782598, 0);
            // Closes the outer box node, then the 1207287617 group.
            composer.r(true);
            composer.r(false);
         } else {
            composer.b0(1209997885);
            MeasurePolicy outerPolicy = ji.d(boxAlignment, false);
            int outerHash = Long.hashCode(composer.T);
            ApplierHandle outerLocals = composer.m();
            ModifierChain outerMaterialized = DeviceDialogComposablesKt.W(composer, base);
            composer.e0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.n0();
            }

            lb.U(setMeasurePolicy, composer, outerPolicy);
            lb.U(setLocals, composer, outerLocals);
            HashCombiner.applyCompositeKeyHash(outerHash, composer, setCompositeKeyHash, composer);
            lb.U(setModifier, composer, outerMaterialized);
            // Unlike the absolute layout, the body here is its own child with no content passed,
            // carrying the caller's modifier and tag. It is emitted before the column rather than
            // around it.
            ji.a(u2.M(boxScope.b(cardModifier), "device-card-body"), composer, 0);
            // The column gets 16 through xl.S and spaces its children 12 apart.
            ModifierChain columnModifier = xl.S(base, 16.0F);
            dp columnPolicy = cp.a(new SpacedAlignedArrangement(12.0F, true, new SpacingAlignment(8)), p2.v, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            ApplierHandle columnLocals = composer.m();
            ModifierChain columnMaterialized = DeviceDialogComposablesKt.W(composer, columnModifier);
            composer.e0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.n0();
            }

            lb.U(setMeasurePolicy, composer, columnPolicy);
            lb.U(setLocals, composer, columnLocals);
            HashCombiner.applyCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
            lb.U(setModifier, composer, columnMaterialized);
            // Stacked cards put the image and status in an inner column beside the more button,
            // then show the details below. Non-stacked cards keep image, details and button in one
            // row.
            if (stacked) {
               composer.b0(-79202353);
               x90 fillWidth = dv2.a;
               qn2 rowPolicy = on2.a(rowArrangement, rowAlignment, composer, 48);
               int rowHash = Long.hashCode(composer.T);
               ApplierHandle rowLocals = composer.m();
               ModifierChain rowMaterialized = DeviceDialogComposablesKt.W(composer, fillWidth);
               composer.e0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.n0();
               }

               lb.U(setMeasurePolicy, composer, rowPolicy);
               lb.U(setLocals, composer, rowLocals);
               HashCombiner.applyCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               lb.U(setModifier, composer, rowMaterialized);
               HorizontalBias innerAlignment = p2.w;
               dp innerPolicy = cp.a(new SpacedAlignedArrangement(8.0F, true, new SpacingAlignment(8)), innerAlignment, composer, 54);
               int innerHash = Long.hashCode(composer.T);
               ApplierHandle innerLocals = composer.m();
               ModifierChain innerMaterialized = DeviceDialogComposablesKt.W(composer, base);
               composer.e0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.n0();
               }

               lb.U(setMeasurePolicy, composer, innerPolicy);
               lb.U(setLocals, composer, innerLocals);
               HashCombiner.applyCompositeKeyHash(innerHash, composer, setCompositeKeyHash, composer);
               lb.U(setModifier, composer, innerMaterialized);
               DeviceDialogComposablesKt.DeviceImage(name, colors, enabled, checked, onClick, null, composer, 0, 64);
               DeviceDialogComposablesKt.DeviceStatus(device, width, null, composer, 0, 4);
               composer.r(true);
               // The weight-1 spacer fills the remaining row width, pushing the more button to the
               // end.
               pf0.b(composer, new WeightModifier(1.0F, true));
               IconButton.drawIcon("current-more.png", "\u66f4\u591a ".concat(name), moreModifier, 44.0F, onMore, false, dim, 400L, composer, 12782598,
                     0);
               composer.r(true);
               // The stacked variant passes true as the fifth DeviceDetails argument; the row
               // variant passes false.
               DeviceDialogComposablesKt.DeviceDetails(name, serial, activity, null, true, composer, 24576, 8);
               composer.r(false);
            } else {
               composer.b0(-78306453);
               x90 fillWidth = dv2.a;
               qn2 rowPolicy = on2.a(new SpacedAlignedArrangement(16.0F, true, new SpacingAlignment(8)), rowAlignment, composer, 54);
               int rowHash = Long.hashCode(composer.T);
               ApplierHandle rowLocals = composer.m();
               ModifierChain rowMaterialized = DeviceDialogComposablesKt.W(composer, fillWidth);
               composer.e0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.n0();
               }

               lb.U(setMeasurePolicy, composer, rowPolicy);
               lb.U(setLocals, composer, rowLocals);
               HashCombiner.applyCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               lb.U(setModifier, composer, rowMaterialized);
               // Selected cards widen the image to max(64, width), others use 64. Width 50 gives
               // 64 and width 120 gives 120.
               DeviceDialogComposablesKt.DeviceImage(name, colors, enabled, checked, onClick, dv2.h(base, selected ? Math.max(64.0F, width) : 64.0F), composer, 0, 0);
               DeviceDialogComposablesKt.DeviceDetails(name, serial, activity, new WeightModifier(1.0F, true), false, composer, 24576, 0);
               IconButton.drawIcon("current-more.png", "\u66f4\u591a ".concat(name), moreModifier, 44.0F, onMore, false, dim, 400L, composer, 12782598,
                     0);
               composer.r(true);
               composer.r(false);
            }

            // The overlay handler is remembered. A new MenuActionHandler is built only when
            // strings changed or the slot still holds the ComposerConstants.a marker, and k0
            // stores it for later recompositions.
            ModifierChain overlayModifier = dv2.b(dv2.a, 0.0F);
            boolean stringsChanged = composer.i(strings);
            Object handler = composer.N();
            if (stringsChanged || handler == ComposerConstants.a) {
               handler = new MenuActionHandler(strings, 1);
               composer.k0(handler);
            }

            ji.a(my0.u(overlayModifier, (qe0) handler), composer, 0);
            // The footer is told whether the stacked header was used, along with the width,
            // checked state and long-click callback.
            DeviceDialogComposablesKt.DeviceFooter(device, width, stacked, checked, onLongClick, composer, 0);
            // Closes the column node, the outer box node, then the 1209997885 group.
            composer.r(true);
            composer.r(true);
            composer.r(false);
         }
      } else {
         composer.V();
      }

      return Unit.INSTANCE;
   }
}
