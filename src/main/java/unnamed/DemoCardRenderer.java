/*
 * Renders one demo device card in a list. For the given DeviceRecord it looks up the card's UI
 * state, tags a modifier with a key built from the target's ordinal, formats the last-sync time,
 * and builds the menu, primary, secondary, two profile and long-press callbacks. Each callback is
 * taken from composer.N() and is rebuilt, then passed to composer.k0, only when its inputs are
 * flagged as changed or the slot holds the ComposerConstants.a marker. Everything then goes to
 * DeviceCardContent in a single call.
 */
package unnamed;

import kotlin.Unit;

import android.text.format.DateFormat;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DemoCardRenderer implements RenderFunction {
   public final ProductDemoFlowState cardState;
   public final NativeProductEnvironment theme;
   public final ProfileController cardShape;
   public final LruCacheHolder textStyle;
   public final qe0 onPrimaryClick;
   public final qe0 onSecondaryClick;
   public final ef0 onLongPress;

   public DemoCardRenderer(qe0 onPrimaryClick, qe0 onSecondaryClick, ef0 onLongPress, NativeProductEnvironment theme, LruCacheHolder textStyle, ProfileController cardShape, ProductDemoFlowState cardState) {
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.onLongPress = onLongPress;
      this.theme = theme;
      this.textStyle = textStyle;
      this.cardShape = cardShape;
      this.cardState = cardState;
   }

   @Override
   public final Object render(Object item, Integer index, Boolean dragging, Object provider, Composer composer, Integer changed) {
      DeviceRecord entry = (DeviceRecord) item;
      int gridSlot = index;
      boolean showDragHandle = dragging;
      oe0 lazyItemProvider = (oe0) provider;
      int dirty = changed;
      ProductDemoFlowState state = this.cardState;
      ProductDeviceCardState model = state.getDeviceUiState(entry);
      String title = entry.name;
      ProductDemoTarget target = entry.target;
      String deviceId = target.hexId();
      // Each target ordinal yields its own key, so two records that share a target also share a
      // key.
      String stableKey = "demo-card-".concat(Outline.formatLong(10, target.ordinal));
      ModifierChain tagged = TagModifiers.withTag(ModifierCompanion.INSTANCE, stableKey, composer, 6);
      NativeProductEnvironment theme = this.theme;
      boolean stateChanged = composer.i(theme) | composer.i(state);
      // Bits 10-12 of changed are XORed with 0xc00, and every provider check below reuses the
      // result. changed 0x800 gives 0x400, too small to consult composer.g, yet (dirty & 0xc00) ==
      // 2048 still marks the provider as changed. changed 0 gives 0xc00, so composer.g decides.
      int providerFlags = dirty & 0x1c00 ^ 0xc00;
      boolean providerChanged;
      if ((providerFlags <= 2048 || !composer.g(lazyItemProvider)) && (dirty & 0xc00) != 2048) {
         providerChanged = false;
      } else {
         providerChanged = true;
      }
      // The slot uses the same scheme on bits 4-6: changed 0x20 gives 0x10, so composer.e is
      // skipped, but (dirty & 0x30) == 32 marks the slot as changed.
      boolean slotChanged = stateChanged | providerChanged | ((dirty & 0x70 ^ 0x30) > 32 && composer.e(gridSlot) || (dirty & 0x30) == 32);
      ProfileController cardShape = this.cardShape;
      boolean menuInvalid = slotChanged | composer.i(cardShape);
      Object menuAction = composer.N();
      EmptyMarker empty = ComposerConstants.a;
      // The menu callback depends on theme, state, provider, slot and cardShape, so a change to
      // any one of them rebuilds it.
      if (menuInvalid || menuAction == empty) {
         menuAction = new DeviceMenuCallback(gridSlot, 0, theme, state, lazyItemProvider, cardShape);
         composer.k0(menuAction);
      }
      ModifierChain cardModifier = wr2.b(tagged, (kotlin.jvm.functions.Function1) menuAction);

      // Last sync shown as "today"/"yesterday" or a localized month-day, followed by the time
      Instant lastSync = (Instant) state.lastSync.get(target);
      String syncTime;
      if (lastSync != null) {
         String languageTag = theme.language.languageTag;
         // The sync time and today both use the device's default zone, so the day labels follow
         // local calendar dates.
         ZoneId zone = ZoneId.systemDefault();
         ZonedDateTime time = lastSync.atZone(zone);
         LocalDate today = LocalDate.now(zone);
         LocalDate day = time.toLocalDate();
         String dayLabel;
         if (fo0.C(day, today)) {
            dayLabel = "\u4eca\u5929 ";
         } else if (fo0.C(day, today.minusDays(1L))) {
            dayLabel = "\u6628\u5929 ";
         } else {
            Locale locale = Locale.forLanguageTag(languageTag);
            // Android chooses the month-day order and wording for the locale, and the language tag
            // comes from theme.
            String pattern = DateFormat.getBestDateTimePattern(locale, "MMMd");
            Locale formatLocale = Locale.forLanguageTag(languageTag);
            dayLabel = DateTimeFormatter.ofPattern(pattern, formatLocale).format(time) + " ";
         }
         // The time is always 24-hour "HH:mm" in Locale.ROOT whatever the language, for example
         // 09:05, so only the day part is localized.
         syncTime = StringUtil.concat(dayLabel, DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT).format(time));
      } else {
         // When no sync has been recorded for this target, describeSync receives null.
         syncTime = null;
      }
      String syncText = model.describeSync(syncTime);
      boolean connecting = state.connectingTargets.contains(target);
      ImageResource bmp = ComposeHelpersKt.resolveCachedBitmap(entry, cardShape.mediaRepo, this.textStyle, composer);
      boolean menuOpen;
      // The menu shows as open only on the card whose target is the state's current target, and
      // only while the modal is Menu.
      if (fo0.C(state.target, target) && state.modal == DemoModal.Menu) {
         menuOpen = true;
      } else {
         menuOpen = false;
      }

      boolean primaryProviderChanged = providerFlags > 2048 && composer.g(lazyItemProvider) || (dirty & 0xc00) == 2048;
      qe0 onPrimaryClick = this.onPrimaryClick;
      boolean primaryInvalid = primaryProviderChanged | composer.g(onPrimaryClick) | composer.i(entry);
      Object primaryAction = composer.N();
      if (primaryInvalid || primaryAction == empty) {
         // The trailing 0 here and the 1 in the secondary callback are the only difference between
         // the two, and ConditionalAction2 below is split the same way.
         primaryAction = new ConditionalCallback(lazyItemProvider, onPrimaryClick, entry, 0);
         composer.k0(primaryAction);
      }
      oe0 onPrimary = (oe0) primaryAction;

      boolean profilePrimaryInvalid = (providerFlags > 2048 && composer.g(lazyItemProvider) || (dirty & 0xc00) == 2048) | composer.i(cardShape) | composer.i(entry);
      Object profilePrimaryAction = composer.N();
      if (profilePrimaryInvalid || profilePrimaryAction == empty) {
         profilePrimaryAction = new ConditionalAction2(lazyItemProvider, cardShape, entry, 0);
         composer.k0(profilePrimaryAction);
      }
      oe0 onProfilePrimary = (oe0) profilePrimaryAction;

      boolean secondaryProviderChanged;
      if ((providerFlags <= 2048 || !composer.g(lazyItemProvider)) && (dirty & 0xc00) != 2048) {
         secondaryProviderChanged = false;
      } else {
         secondaryProviderChanged = true;
      }
      qe0 onSecondaryClick = this.onSecondaryClick;
      boolean secondaryInvalid = secondaryProviderChanged | composer.g(onSecondaryClick) | composer.i(entry);
      Object secondaryAction = composer.N();
      if (secondaryInvalid || secondaryAction == empty) {
         secondaryAction = new ConditionalCallback(lazyItemProvider, onSecondaryClick, entry, 1);
         composer.k0(secondaryAction);
      }
      oe0 onSecondary = (oe0) secondaryAction;

      boolean profileSecondaryInvalid = (providerFlags > 2048 && composer.g(lazyItemProvider) || (dirty & 0xc00) == 2048) | composer.i(cardShape) | composer.i(entry);
      Object profileSecondaryAction = composer.N();
      if (profileSecondaryInvalid || profileSecondaryAction == empty) {
         profileSecondaryAction = new ConditionalAction2(lazyItemProvider, cardShape, entry, 1);
         composer.k0(profileSecondaryAction);
      }
      oe0 onProfileSecondary = (oe0) profileSecondaryAction;

      ef0 onLongPress = this.onLongPress;
      // There is no provider check here, so only the long-press handler and the entry decide
      // whether this callback is rebuilt.
      boolean longPressInvalid = composer.g(onLongPress) | composer.i(entry);
      Object longPressAction = composer.N();
      if (longPressInvalid || longPressAction == empty) {
         longPressAction = new DispatchLambda(25, onLongPress, entry);
         composer.k0(longPressAction);
      }

      // The flags argument moves bits 7-9 of changed (mask 0x380) to bits 28-30, since 0x380 << 21
      // is 0x70000000.
      DeviceDialogComposablesKt.DeviceCardContent(title, deviceId, model, cardModifier, syncText, bmp, connecting, onPrimary, showDragHandle, onProfilePrimary, onSecondary, onProfileSecondary, menuOpen, (kotlin.jvm.functions.Function1) longPressAction, composer, dirty << 21 & 0x70000000);
      return Unit.INSTANCE;
   }
}
