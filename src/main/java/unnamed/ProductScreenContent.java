/*
 * Renders one of two Compose UI bodies, chosen by the branch field that each constructor sets.
 * Branch 0 draws a reorderable device list inside box constraints and adds an empty-state text
 * node when the stateHolder number is positive. Branch 1 draws either one saved device's settings
 * screen or the whole home device list, depending on the type of state passed to invoke. Both
 * branches read their inputs from the same untyped holder fields, whose meaning differs per
 * branch. Every rememberedValue read takes the next slot by position, so remember blocks must keep
 * their order and count across recompositions.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Composable content lambda. Branch 0 lays out the reorderable device list with its empty-state
 * label; branch 1 renders either the home list or a single device for the current screen state.
 */
public final class ProductScreenContent implements ComposableFunction {
  /**
   * Set to 0 or 1 by the constructor; invoke switches on it, and any value other than 0 goes to
   * the second body.
   */
  public final int branch;
  /**
   * Holds the device item ArrayList in branch 0 and the Session in branch 1; the holder fields
   * below are likewise cast to a different type per branch.
   */
  public final Object arg0Holder;
  /**
   * The ProductContentPresentation in branch 0, the shared Map in branch 1.
   */
  public final Object arg1Holder;
  /**
   * Read as a Number in branch 0, where a positive value shows the empty-state node, and as a
   * DevicesState in branch 1, where it supplies the saved devices.
   */
  public final zx2 stateHolder;
  /**
   * Supplies resources for the token lookup, the secondary text color and, in branch 1, the
   * language used to format last-sync times.
   */
  public final NativeProductEnvironment appContext;
  /**
   * In branch 0 it is the target of the remembered StateSetter; in branch 1 its value is a Map
   * from a device's localRecordId to its ConnectionEntry.
   */
  public final MutableStateHolder modelState;
  /**
   * The edit-cell ComposableFunction in branch 0; the UiState holder in branch 1.
   */
  public final Object callbackHolder;
  /**
   * The add-device Function2 in branch 0; the holder captured by the order callback in branch 1.
   */
  public final Object viewModelHolder;
  /**
   * The product-list Function1 in branch 0; the selection holder handed to MediaPickRequest in
   * branch 1.
   */
  public final Object eventHolder;

  /**
   * Builds the branch 0 body; the argument order differs from the field order, so each argument is
   * matched to its field by assignment, not by position.
   */
  public ProductScreenContent(NativeProductEnvironment appContext, ArrayList arg0Holder, ProductContentPresentation arg1Holder,
                              ComposableFunction callbackHolder, zx2 stateHolder, MutableStateHolder modelState,
                              Function2 viewModelHolder, Function1 eventHolder) {
    this.branch = 0;
    this.appContext = appContext;
    this.arg0Holder = arg0Holder;
    this.arg1Holder = arg1Holder;
    this.callbackHolder = callbackHolder;
    this.stateHolder = stateHolder;
    this.modelState = modelState;
    this.viewModelHolder = viewModelHolder;
    this.eventHolder = eventHolder;
  }

  /**
   * Builds the branch 1 body; the four MutableStateHolder arguments go to modelState,
   * callbackHolder, viewModelHolder and eventHolder in that order.
   */
  public ProductScreenContent(Session arg0Holder, Map arg1Holder, zx2 stateHolder,
                              NativeProductEnvironment appContext, MutableStateHolder modelState, MutableStateHolder callbackHolder,
                              MutableStateHolder viewModelHolder, MutableStateHolder eventHolder) {
    this.branch = 1;
    this.arg0Holder = arg0Holder;
    this.arg1Holder = arg1Holder;
    this.stateHolder = stateHolder;
    this.appContext = appContext;
    this.modelState = modelState;
    this.callbackHolder = callbackHolder;
    this.viewModelHolder = viewModelHolder;
    this.eventHolder = eventHolder;
  }

  /**
   * In branch 0 the three arguments are the constraints scope, the Composer and a change mask; in
   * branch 1 they are the screen state and the Composer, and the third is ignored. Both paths
   * return Unit.
   */
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (branch) {
      case 0: {
        ConstraintsScope $this$BoxWithConstraints = (ConstraintsScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;

        int changed = $changed;
        ArrayList items = (ArrayList) this.arg0Holder;
        ProductContentPresentation reorderable = (ProductContentPresentation) this.arg1Holder;
        ComposableFunction onEditDevice = (ComposableFunction) this.callbackHolder;
        Function2 onAddDeviceClick = (Function2) this.viewModelHolder;
        Function1 onOpenProductList = (Function1) this.eventHolder;
        // When neither of the two low change bits is set, the scope's change status is queried: 4
        // if it changed, 2 if not.
        if ((changed & 0x6) == 0) {
          changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // Worked case: changed = 2 gives 2 & 0x13 = 2, not 18, so skipCondition is true; changed =
        // 18 gives 18 and false. The body below runs only when shouldSkip returns true for these
        // values; otherwise the group is skipped to its end.
        boolean skipCondition$iv = (changed & 0x13) != 18;
        int mask$iv = changed & 1;
        if ($composer.shouldSkip(mask$iv, skipCondition$iv)) {
          float screenHeight = $this$BoxWithConstraints.getMaxHeight();
          // Leaves 32 units of the maximum height out, so 800 becomes 768; this height feeds the
          // emptiness check, the list content and the empty-state label.
          float effectiveHeight = screenHeight - 32.0F;
          JSONObject contentTokens =
              DialogUtils.tokenGroup(appContext.resources, "static-experience", "tokens", "content");
          // Combines the height, the current screen density and the content token group; its
          // result is used only to set maxHeightOverride below.
          boolean listEmpty = ProductNavigator.isEmptyContent(
              effectiveHeight,
              ((Density) $composer.consume(Locals.densityLocal)).getDensity(),
              contentTokens);
          boolean reorderEnabled = reorderable.reorderEnabled;
          // Created once and then reused from its slot; it takes no inputs, so nothing ever
          // replaces it.
          Object placementRememberKey = $composer.rememberedValue();
          Function1 postPlacementCallback;
          if (placementRememberKey != ComposerSlots.EMPTY) {
            postPlacementCallback = (Function1) placementRememberKey;
          } else {
            postPlacementCallback = new ContentKeyFunction();
            $composer.updateRememberedValue(postPlacementCallback);
          }
          // Stored again whenever the edit callback instance changes, so the list receives the
          // newest callback rather than the first one seen.
          boolean onEditDeviceChanged = $composer.changed(onEditDevice);
          Object onEditDeviceRemembered = $composer.rememberedValue();
          if (onEditDeviceChanged || onEditDeviceRemembered == ComposerSlots.EMPTY) {
            Object newAdapter = onEditDevice;
            $composer.updateRememberedValue(newAdapter);
            onEditDeviceRemembered = newAdapter;
          }
          ComposableFunction reorderCell = (ComposableFunction) onEditDeviceRemembered;
          // 76 when isEmptyContent returns false, null otherwise.
          Float maxHeightOverride = (!listEmpty) ? Float.valueOf(76f) : null;

          // Created once and bound to the modelState present at that first composition; no input
          // comparison replaces it later.
          Object dragTranslationOutput = $composer.rememberedValue();
          Function1 outputConsumer;
          if (dragTranslationOutput != ComposerSlots.EMPTY) {
            outputConsumer = (Function1) dragTranslationOutput;
          } else {
            outputConsumer = new StateSetter(5, modelState);
            $composer.updateRememberedValue(outputConsumer);
          }
          Function1 outputCallback = outputConsumer;

          // Hands the items, the reorder flag, both remembered callbacks and the list content to
          // the animated list; the content lambda is wrapped through
          // Collections2.getOrCreateHandle under a fixed key so the same slot is found on each
          // recomposition.
          ReorderableItems.AnimateItemPlacement(
              items,
              reorderEnabled,
              postPlacementCallback,
              reorderCell,
              SizeModifiers.fillMaxSize,
              16.0F,
              0f,
              maxHeightOverride,
              true,
              16.0F,
              outputCallback,
              Collections2.getOrCreateHandle(
                  1077320599,
                  new DeviceListContent(
                      effectiveHeight, reorderable, items, onAddDeviceClick, onOpenProductList, onEditDevice),
                  $composer),
              $composer,
              807100800,
              438,
              128);

          // The empty-state node appears only for a strictly positive value; zero or a negative
          // value takes the else branch.
          boolean showEmptyState = ((Number) this.stateHolder.getValue()).floatValue() > 0f;
          if (showEmptyState) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // shown and hidden replaces the group instead of mixing slots.
            $composer.startReplaceGroup(-1542914232);
            // The ValueBinding is rebuilt whenever stateHolder changes, keeping the modifier
            // callback tied to the current holder.
            boolean alphaChanged = $composer.changed(this.stateHolder);
            Object alphaRemembered = $composer.rememberedValue();
            if (alphaChanged || alphaRemembered == ComposerSlots.EMPTY) {
              Object alphaModifier = new ValueBinding(this.stateHolder, 0);
              $composer.updateRememberedValue(alphaModifier);
              alphaRemembered = alphaModifier;
            }
            Object alphaRemembered2 = alphaRemembered;

            ModifierChain modChain = AppUiUtils.modifierWithCallback(
                SizeModifiers.fillMaxSize,
                (Function1) alphaRemembered2);

            BoxMeasurePolicy measurer = TransitionDefaults.specFor(DisplayConstants.CENTER, false);
            int hash = Long.hashCode($composer.compoundKeyHash);
            ApplierHandle snapshotValue = $composer.currentLocals();
            ModifierChain modifier = UiOps.materialize(
                $composer,
                modChain);

            // Emits one layout node: a new one while the composer is inserting, otherwise the
            // existing node is reused. The measure policy, locals and key hash are set on it
            // before the node is ended, and the modifier is applied after.
            $composer.startReusableNode();
            if ($composer.inserting) {
              $composer.createNode(ApplierNode.CONSTRUCTOR);
            } else {
              $composer.useNode();
            }
            UiHelpers.rememberOrUpdate(DisplayConstants.SET_MEASURE_POLICY, $composer, measurer);
            UiHelpers.rememberOrUpdate(DisplayConstants.SET_COMPOSITION_LOCAL_MAP, $composer, snapshotValue);

            Integer c = hash;
            UiHelpers.rememberOrUpdate(DisplayConstants.SET_COMPOUND_KEY_HASH, $composer, c);

            UiHelpers.endNode($composer);
            UiHelpers.rememberOrUpdate(DisplayConstants.SET_MODIFIER, $composer, modifier);

            // Shown at the full effective height under the test tag content-manager-empty, as
            // 14-unit, weight-700 text in the secondary color.
            String label = "还没有播放内容";
            ModifierChain tagged = TagModifiers.withTag(
                SizeModifiers.height(ModifierCompanion.INSTANCE, effectiveHeight),
                "content-manager-empty",
                $composer,
                48);
            long textColor = appContext.getSecondary();
            TextStyles.text(label, tagged, 14.0F, 700, textColor, 3, 0.0F, false, false, null, false, 0, 0.0F, null,
                $composer, 3462, 0, 16320);

            // Closes the node group first and then the replace group opened above; reversing the
            // order would unbalance the groups.
            $composer.endGroup(true);
            $composer.endGroup(false);
          } else {

            // The hidden case still opens and closes a group under its own key, so the slot layout
            // stays matched between compositions.
            $composer.startReplaceGroup(-585369389);
            $composer.endGroup(false);
          }
        } else {
          // Reached when shouldSkip returns false; the previous output for this group is kept.
          $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        // Dispatch: a ScopeSpec state renders the home list further below, a Device state renders
        // that device's settings screen, and any other state emits only an empty group.
        DeviceBase uiState = (DeviceBase) p1;
        Composer $composer = (Composer) p2;

        Session runtime = (Session) this.arg0Holder;
        ProductRuntime avatarManager = runtime.avatarManager;
        Map sharedMap = (Map) this.arg1Holder;
        MutableStateHolder uiStateHolder = (MutableStateHolder) this.callbackHolder;
        MutableStateHolder orderHolder = (MutableStateHolder) this.viewModelHolder;
        MutableStateHolder selectionHolder = (MutableStateHolder) this.eventHolder;
        {
          if ((uiState instanceof ScopeSpec) == false) {
            if (uiState instanceof Device) {
              $composer.startReplaceGroup(-919698210);
              // Linear search for the first saved device whose owner id equals the state's
              // deviceId; if none matches, element stays null.
              Iterator iterator = ((DevicesState) this.stateHolder.getValue()).getItems().iterator();

              Object element = null;
              while (iterator.hasNext()) {
                Object item = iterator.next();
                boolean matches = ((SavedDevice) item).owner.id.equals(((Device) uiState).deviceId);
                if (matches) {
                  element = item;
                  break;
                }
              }
              SavedDevice savedDevice = (SavedDevice) element;
              // With no matching device an empty group is emitted under a key distinct from the
              // found case, and nothing is drawn.
              if (savedDevice == null) {
                $composer.startReplaceGroup(-919698211);
                $composer.endGroup(false);
              } else {
                $composer.startReplaceGroup(-919698210);
                // Connection data is keyed by localRecordId, not by owner id; a missing entry
                // yields null facts.
                ConnectionEntry resolvedState =
                    (ConnectionEntry) ((Map) this.modelState.getValue()).get(savedDevice.localRecordId);
                ProductConnectedState connectedState = (resolvedState != null) ? resolvedState.getFacts() : null;
                ImageResource displayAvatar = ProductNavigator.resolveImage(
                    savedDevice, avatarManager, $composer);
                Tab selectedTab = ((Device) uiState).tab;
                ProductFileStore keyStore = avatarManager.getKeyStore();

                Object actions;
                {
                  // Each block below caches one callback in the next slot and rebuilds it when a
                  // listed input changed instance or the slot is empty. Most key on runtime and
                  // savedDevice; this one keys on runtime and uiState. Keep the blocks in this
                  // order, because slots are read by position.
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(uiState);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    actions = new ActionFunction2(4, runtime, uiState);
                    $composer.updateRememberedValue(actions);
                    value = actions;
                  }
                  actions = value;
                }
                Object openSettingsAction;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    openSettingsAction = new DeviceClickHandler(runtime, savedDevice, 0);
                    $composer.updateRememberedValue(openSettingsAction);
                    value = openSettingsAction;
                  }
                  openSettingsAction = value;
                }
                Object settingsActionValue;
                {
                  boolean combined = $composer.changedInstance(runtime);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    settingsActionValue = new ViewModelFunctionReference(1, runtime, Session.class, "settings",
                        "settings(Lcom/pethesya/link/product/ProductSettingIntent;)V", 0, 0, 9);
                    $composer.updateRememberedValue(settingsActionValue);
                    value = settingsActionValue;
                  }
                  settingsActionValue = value;
                }
                Object forgetAction;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    forgetAction = new DeviceClickHandler(runtime, savedDevice, 1);
                    $composer.updateRememberedValue(forgetAction);
                    value = forgetAction;
                  }
                  forgetAction = value;
                }
                Object connectedChangedAction;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    connectedChangedAction = new DeviceActionCallback(runtime, savedDevice, 2);
                    $composer.updateRememberedValue(connectedChangedAction);
                    value = connectedChangedAction;
                  }
                  connectedChangedAction = value;
                }
                Object openActionChannel;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    openActionChannel = new DeviceActionCallback(runtime, savedDevice, 3);
                    $composer.updateRememberedValue(openActionChannel);
                    value = openActionChannel;
                  }
                  openActionChannel = value;
                }
                Object selectActionValue;
                {
                  // Uses changed rather than changedInstance on the selection holder, together
                  // with runtime.
                  boolean combined = $composer.changed(selectionHolder) | $composer.changedInstance(runtime);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    selectActionValue = new MediaPickRequest(runtime, selectionHolder);
                    $composer.updateRememberedValue(selectActionValue);
                    value = selectActionValue;
                  }
                  selectActionValue = value;
                }
                Object syncSettingsAction;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    syncSettingsAction = new DeviceActionCallback(runtime, savedDevice, 4);
                    $composer.updateRememberedValue(syncSettingsAction);
                    value = syncSettingsAction;
                  }
                  syncSettingsAction = value;
                }
                Object runtimeStateChangedAction;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    runtimeStateChangedAction = new DeviceActionCallback(runtime, savedDevice, 5);
                    $composer.updateRememberedValue(runtimeStateChangedAction);
                    value = runtimeStateChangedAction;
                  }
                  runtimeStateChangedAction = value;
                }
                Object productChangedAction;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    productChangedAction = new DeviceActionCallback(runtime, savedDevice, 6);
                    $composer.updateRememberedValue(productChangedAction);
                    value = productChangedAction;
                  }
                  productChangedAction = value;
                }
                Object replayRemoteStateValue;
                {
                  // Depends on runtime only, like the settings reference above.
                  boolean combined = $composer.changedInstance(runtime);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    replayRemoteStateValue = new ActionRunnable(runtime, 13);
                    $composer.updateRememberedValue(replayRemoteStateValue);
                    value = replayRemoteStateValue;
                  }
                  replayRemoteStateValue = value;
                }
                Object openDiagnosticsAction;
                {
                  boolean combined = $composer.changedInstance(runtime) | $composer.changedInstance(savedDevice);
                  Object value = $composer.rememberedValue();
                  if (combined || value == ComposerSlots.EMPTY) {
                    openDiagnosticsAction = new DeviceActionCallback(runtime, savedDevice, 1);
                    $composer.updateRememberedValue(openDiagnosticsAction);
                    value = openDiagnosticsAction;
                  }
                  openDiagnosticsAction = value;
                }

                // Bundles the twelve cached callbacks; the first four are cast to Function1 and
                // the rest to Function0, so each cast must match what its class implements.
                Object actionsBundle = new ProductLiveDeviceActions(
                    (Function1) actions,
                    (Function1) openSettingsAction,
                    (Function1) settingsActionValue,
                    (Function1) forgetAction,
                    (Function0) connectedChangedAction,
                    (Function0) openActionChannel,
                    (Function0) selectActionValue,
                    (Function0) syncSettingsAction,
                    (Function0) runtimeStateChangedAction,
                    (Function0) productChangedAction,
                    (Function0) replayRemoteStateValue,
                    (Function0) openDiagnosticsAction);

                // Read afresh from the UiState on each composition.
                Integer pendingPair = ((UiState) uiStateHolder.getValue()).softOff;
                // True only when an entry exists, its state is non-null and canWake is set.
                boolean retryPairing = (resolvedState != null) && resolvedState.getState() != null
                    && resolvedState.getState().canWake;

                // The screen content passed last gets its own fixed handle key and receives the
                // device, its facts, the full entry, the avatar and the runtime.
                SettingsKt.settingsContent(
                    savedDevice, connectedState, selectedTab, keyStore,
                    (ProductLiveDeviceActions) actionsBundle,
                    pendingPair, retryPairing,
                    Collections2.getOrCreateHandle(
                        -1684987173,
                        new DeviceScreenContent(savedDevice, connectedState, resolvedState, displayAvatar, runtime),
                        $composer),
                    $composer, 12582912);
                // Closes the found-device group; the next endGroup closes the outer Device group.
                $composer.endGroup(false);
              }
              $composer.endGroup(false);
              return Unit.INSTANCE;
            }
            else {
              // For states that are neither ScopeSpec nor Device, an empty group is emitted and
              // nothing is drawn.
              $composer.startReplaceGroup(247478221);
              $composer.endGroup(false);
              return Unit.INSTANCE;
            }
          }

          // Outer group for the home list, closed at the very end; the inner group wraps only the
          // per-device loop.
          $composer.startReplaceGroup(-921456375);
          $composer.startReplaceGroup(247371008);
          Iterable homeItems = ((DevicesState) this.stateHolder.getValue()).getItems();
          // Capacity comes from Collections2.sizeOrDefault; the list gets one ProductLiveHomeItem
          // per saved device, in DevicesState order.
          ArrayList items = new ArrayList<>(Collections2.sizeOrDefault(homeItems));
          Iterator homeItemIterator = homeItems.iterator();
          while (homeItemIterator.hasNext()) {
            Object next = homeItemIterator.next();
            SavedDevice savedDevice = (SavedDevice) next;
            // Keyed by localRecordId, so any slots used inside the loop stay with their device
            // when the list order changes.
            $composer.startKeyedGroup(1414514017, savedDevice.localRecordId);

            ConnectionEntry lookup = (ConnectionEntry) ((Map) this.modelState.getValue()).get(savedDevice.localRecordId);
            ProductConnectedState connectedState = (lookup != null) ? lookup.getFacts() : null;

            boolean awaitingForget = savedDevice.awaitingSystemForget;
            // Pairing is allowed only while the entry's state reports connecting.
            boolean pairAllowed = lookup != null && lookup.getState() != null && lookup.getState().connecting;
            // A connection counts as active when the facts are fully ready or, failing that, when
            // the state holds a non-null softOff session.
            boolean hasActiveConnection = connectedState != null && connectedState.isFullyReady();
            if (hasActiveConnection == false) {
              PendingSession softOff = lookup != null && lookup.getState() != null
                  ? lookup.getState().softOff
                  : null;
              hasActiveConnection = (softOff != null);
            }
            // Configuration comes from the facts first and falls back to the state's configuration
            // when the facts or their configuration are null.
            ChannelState2 configuration = (connectedState != null) ? connectedState.configuration : null;
            boolean hasConfig = configuration != null;
            if (hasConfig == false && lookup != null && lookup.getState() != null) {
              configuration = lookup.getState().configuration;
            }
            // The send flow shows only when the resolved configuration has power equal to 2; a
            // null configuration gives false.
            boolean showSendFlow = configuration != null && configuration.power == 2;

            Double progress = (connectedState != null) ? connectedState.syncProgress : null;

            Integer battery = savedDevice.getBatteryLevel();

            boolean operationRunning = (connectedState != null) &&
                connectedState.operation != null;

            Object itemModel = new ProductDeviceCardState(
                awaitingForget,
                pairAllowed,
                hasActiveConnection,
                showSendFlow,
                progress,
                battery,
                operationRunning);

            LanguageTag itemLanguage = appContext.language;
            Instant lastSync = savedDevice.lastSync;
            String lastSyncLabel;
            // A device that has never synced gets a null label, which is passed to describeSync
            // unchanged.
            if (lastSync == null) {
              lastSyncLabel = null;
            } else {
              // Both this conversion and LocalDate.now use the system default zone, so "today" is
              // judged in one zone. A sync from today at 14:05 formats as 14:05; one from an
              // earlier day gets an unpadded month/day prefix before the time.
              ZonedDateTime zonedDateTime = lastSync.atZone(ZoneId.systemDefault());

              String pattern;
              if (ComposeHelpersKt2.objectsEqual(zonedDateTime.toLocalDate(), LocalDate.now())) {
                pattern = "HH:mm";
              } else {
                pattern = "M/d HH:mm";
              }

              String languageTag = itemLanguage.tag;
              // The formatter takes the app's language tag as its locale.
              Locale locale = Locale.forLanguageTag(languageTag);
              lastSyncLabel = zonedDateTime.format(DateTimeFormatter.ofPattern(pattern, locale));
            }
            String homeSyncText = ((ProductDeviceCardState) itemModel).describeSync(lastSyncLabel);

            ImageResource popupImage = ProductNavigator.resolveImage(savedDevice, avatarManager, $composer);
            Object liveHomeItem = new ProductLiveHomeItem(savedDevice, (ProductDeviceCardState) itemModel, homeSyncText, popupImage);
            // Ends the keyed group before the item is added, so groups balance within each
            // iteration.
            $composer.endGroup(false);
            items.add(liveHomeItem);
          }
          $composer.endGroup(false);

          // Managing is only allowed when nothing is busy, no overlay is open and no device runs an operation.
          boolean canManage;
          {
            boolean noHandledState = ((UiState) uiStateHolder.getValue()).busy
                || ((UiState) uiStateHolder.getValue()).stage != null;
            if (noHandledState) {
              canManage = false;
            } else {
              // With no connection entries the loop never runs and managing stays allowed; the
              // first entry with a running operation stops the scan.
              Iterable allDevices = (Iterable) ((Map) this.modelState.getValue()).values();
              boolean empty = true;
              Iterator cursor = allDevices.iterator();
              while (cursor.hasNext()) {
                Object deviceEntry = cursor.next();
                ConnectionEntry entry = (ConnectionEntry) deviceEntry;
                if ((entry.getFacts() != null ? entry.getFacts().operation : null) != null) {
                  empty = false;
                  break;
                }
              }
              canManage = empty;
            }
          }

          UiState homeUiState = (UiState) uiStateHolder.getValue();
          SavedDevice expanded = homeUiState.device;
          UUID expandedId;
          if (expanded == null) {
            expandedId = null;
          } else {
            // An expanded device's id is passed on only while the stage is DeviceSetupState.Menu;
            // any other stage, or no device, gives null.
            boolean expandedMatchesActive = ((UiState) uiStateHolder.getValue()).stage == DeviceSetupState.Menu;
            expandedId = expandedMatchesActive ? expanded.localRecordId : null;
          }
          Object addAction;
          {
            // As in the device screen, each remembered callback below takes the next slot by
            // position and is rebuilt when runtime, or sharedMap where listed, changes instance or
            // the slot is empty.
            boolean combined = $composer.changedInstance(runtime);
            Object value = $composer.rememberedValue();
            if (combined || value == ComposerSlots.EMPTY) {
              addAction = new ModalActionTask(0, runtime, Session.class, "beginAdd", "beginAdd()V", 0, 0, 14);
              $composer.updateRememberedValue(addAction);
              value = addAction;
            }
            addAction = value;
          }
          Object openDeviceCallback;
          {
            boolean combined = $composer.changedInstance(runtime);
            Object value = $composer.rememberedValue();
            if (combined || value == ComposerSlots.EMPTY) {
              // Two separate references to openDevice, differing only in their last argument,
              // occupy two consecutive slots; both are rebuilt on a runtime change.
              openDeviceCallback = new ViewModelFunctionReference(1, runtime, Session.class, "openDevice",
                  "openDevice(Lcom/pethesya/link/product/ProductSavedDevice;)V", 0, 0, 10);
              $composer.updateRememberedValue(openDeviceCallback);
              value = openDeviceCallback;
            }
            openDeviceCallback = value;
          }
          Object openDeviceCallbackAdapted;
          {
            boolean combined = $composer.changedInstance(runtime);
            Object value = $composer.rememberedValue();
            if (combined || value == ComposerSlots.EMPTY) {
              openDeviceCallbackAdapted = new ViewModelFunctionReference(1, runtime, Session.class, "openDevice",
                  "openDevice(Lcom/pethesya/link/product/ProductSavedDevice;)V", 0, 0, 11);
              $composer.updateRememberedValue(openDeviceCallbackAdapted);
              value = openDeviceCallbackAdapted;
            }
            openDeviceCallbackAdapted = value;
          }
          Object orderCallback;
          {
            boolean combined = $composer.changedInstance(sharedMap) | $composer.changedInstance(runtime);
            Object value = $composer.rememberedValue();
            if (combined || value == ComposerSlots.EMPTY) {
              // Captures orderHolder as well, but only sharedMap and runtime are compared.
              orderCallback = new LambdaDispatcher2(sharedMap, runtime, orderHolder, 21);
              $composer.updateRememberedValue(orderCallback);
              value = orderCallback;
            }
            orderCallback = value;
          }
          Object deviceByIdResolver;
          {
            boolean combined = $composer.changedInstance(runtime);
            Object value = $composer.rememberedValue();
            if (combined || value == ComposerSlots.EMPTY) {
              deviceByIdResolver = new LiveContentHandler(runtime, 0);
              $composer.updateRememberedValue(deviceByIdResolver);
              value = deviceByIdResolver;
            }
            deviceByIdResolver = value;
          }
          Object reorderHandler;
          {
            boolean combined = $composer.changedInstance(runtime);
            Object value = $composer.rememberedValue();
            if (combined || value == ComposerSlots.EMPTY) {
              // Bound to the runtime's avatarManager and its two-list reorderHome method; rebuilt
              // when the runtime instance changes.
              reorderHandler = new StateActionFunction(2, avatarManager, ProductRuntime.class, "reorderHome",
                  "reorderHome(Ljava/util/List;Ljava/util/List;)V", 0, 0, 2);
              $composer.updateRememberedValue(reorderHandler);
              value = reorderHandler;
            }
            reorderHandler = value;
          }
          Object regionMapHandler;
          {
            boolean combined = $composer.changedInstance(sharedMap);
            Object value = $composer.rememberedValue();
            if (combined || value == ComposerSlots.EMPTY) {
              regionMapHandler = new MapBinding(sharedMap, 1);
              $composer.updateRememberedValue(regionMapHandler);
              value = regionMapHandler;
            }
            regionMapHandler = value;
          }
          // Receives the built items, the manage flag, the expanded id and the cached callbacks,
          // each cast to the function arity the list expects.
          MpegTables.HomeDeviceList(
              items,
              canManage,
              expandedId,
              (Function0) addAction,
              (Function1) openDeviceCallback,
              (Function1) openDeviceCallbackAdapted,
              (Function1) orderCallback,
              (Function1) deviceByIdResolver,
              (Function2) reorderHandler,
              (Function2) regionMapHandler,
              $composer,
              0);
          // Closes the outer home-list group opened before the loop.
          $composer.endGroup(false);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
