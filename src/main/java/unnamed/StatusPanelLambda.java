/*
 * Holds the body of a composable function and runs one of two UIs, chosen by variant. Variant 0
 * switches on the tab ordinal and, inside composer groups, builds remembered action lambdas bound
 * to the profile controller or device record. It then passes them, with flags derived from the
 * demo flow state, to an overview, preview or status panel. Variant 1 reinterprets the same fields
 * and forwards them as method references to CommonUtils.SyncStatusList. Both return Unit, except
 * when an unexpected tab ordinal reaches the unreachable guard.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Called by the composer as invoke(composer, changed flags); the constructor used fixes variant
 * and therefore how each Object field is cast.
 */
public final class StatusPanelLambda implements Function2 {

    // Selects which of the two captured bodies runs in invoke
    public final int variant;

    // The captured values are shared by both variants; the names follow variant 0
    public final Object tab;

    public final Object settings;

    public final Object device;

    /**
     * Kept as Function0 in both variants and passed on without a cast, unlike the Object fields.
     */
    public final Function0 onAction;

    public final Object demoState;

    public final Object profile;

    /**
     * Cast to Function2 in variant 0 and to Function1 in variant 1.
     */
    public final Function callback;

    public final Object cache;

    /**
     * Read as targetState in variant 0 and passed as the plain boolean argument of SyncStatusList
     * in variant 1.
     */
    public final boolean selected;

    /**
     * Variant 0 constructor; note the cross-wiring: the Function0 supplier goes to onAction and
     * suspendFunction2 to callback, matching the casts in case 0.
     */
    public StatusPanelLambda(Tab tab, ProductDeviceSettings productDeviceSettings, DeviceRecord deviceRecord, ProductDemoFlowState productDemoFlowState, boolean z3, ProfileController profileController, Function2 suspendFunction2, Function0 supplier, LruCacheHolder lruCacheHolder) {
        this.variant = 0;
        this.tab = tab;
        this.settings = productDeviceSettings;
        this.device = deviceRecord;
        this.demoState = productDemoFlowState;
        this.selected = z3;
        this.profile = profileController;
        this.callback = suspendFunction2;
        this.onAction = supplier;
        this.cache = lruCacheHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Stays Unit on every path except the unreachable-ordinal branch.
        Unit result = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Tab tab = (Tab) this.tab;
                ProductDeviceSettings productDeviceSettings = (ProductDeviceSettings) this.settings;
                DeviceRecord deviceRecord = (DeviceRecord) this.device;
                // Read once because branches 0 and 2 test the target against several demo-state
                // collections.
                ProductDemoTarget productDemoTarget = deviceRecord.target;
                ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState) this.demoState;
                ProfileController profileController = (ProfileController) this.profile;
                Function2 handler = (Function2) this.callback;
                LruCacheHolder lruCacheHolder = (LruCacheHolder) this.cache;
                Composer instructionEmitter = (Composer) obj;
                // obj2 must be a boxed Integer or the unboxing cast fails.
                int changed = (Integer) obj2;
                // Example: with changed = 2, (2 & 3) != 2 is false, so the composer may skip; it
                // then takes the else branch and calls skipToGroupEnd instead of rebuilding the
                // panel.
                if (instructionEmitter.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int ordinal = tab.ordinal();
                    boolean targetState = this.selected;
                    // rememberedValue returns this sentinel for a slot never written, so each
                    // remember block below builds its value on first composition.
                    EmptyMarker brushFactory = ComposerConstants.empty;
                    // Ordinal 0 leads to the overview panel, 1 to the preview panel and 2 to the
                    // status panels; any other ordinal reaches the unreachable guard.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                instructionEmitter.startGroup(-1041369253);
                                // Built before the devicePageSoftOff check, so both sub-branches
                                // get the same content and the lambda keeps the same slot position
                                // whichever path runs.
                                ComposableLambda2 content = ComposeHelpersKt.composableLambda(1037365297, new DialogContentLambda3(deviceRecord, productDemoFlowState, profileController, lruCacheHolder, handler, 4), instructionEmitter);
                                // In soft-off mode only the compact panel is shown; otherwise the
                                // full status panel with its four actions.
                                if (productDemoFlowState.devicePageSoftOff) {
                                    instructionEmitter.startGroup(-449223042);
                                    // Example: target connected and busy false but with an entry
                                    // in sync gives ready = false; all three conditions must hold.
                                    boolean ready = productDemoFlowState.connected.contains(productDemoTarget) && !productDemoFlowState.busy && !productDemoFlowState.sync.containsKey(productDemoTarget);
                                    boolean changed1 = instructionEmitter.changedInstance(profileController);
                                    Object remembered = instructionEmitter.rememberedValue();
                                    // The wrapper is rebuilt only when profileController is a
                                    // different instance or the slot is still empty; otherwise the
                                    // stored one is reused.
                                    if (changed1 || remembered == brushFactory) {
                                        remembered = new ProfileActionInvoker(profileController, 8);
                                        instructionEmitter.updateRememberedValue(remembered);
                                    }
                                    BitstreamUtil.compactPanel(ready, (Function0) remembered, content, instructionEmitter, 384);
                                    instructionEmitter.endGroup(false);
                                } else {
                                    instructionEmitter.startGroup(-449216626);
                                    String str = deviceRecord.name;
                                    // The version shown depends on whether the target is in
                                    // updatedFirmware.
                                    String version = productDemoFlowState.updatedFirmware.contains(productDemoTarget) ? "1.0.5" : "1.0.4";
                                    boolean changed1 = instructionEmitter.changedInstance(profileController);
                                    Object remembered = instructionEmitter.rememberedValue();
                                    if (changed1 || remembered == brushFactory) {
                                        remembered = new ProfileActionInvoker(profileController, 9);
                                        instructionEmitter.updateRememberedValue(remembered);
                                    }
                                    Function0 supplier = (Function0) remembered;
                                    // The non-short-circuit | makes both change checks run every
                                    // time, so the composer records both values in order even when
                                    // the first already reports a change.
                                    boolean changed2 = instructionEmitter.changed(handler) | instructionEmitter.changedInstance(deviceRecord);
                                    Object remembered2 = instructionEmitter.rememberedValue();
                                    if (changed2 || remembered2 == brushFactory) {
                                        remembered2 = new DeviceActionLambda(handler, deviceRecord, 0);
                                        instructionEmitter.updateRememberedValue(remembered2);
                                    }
                                    Function0 supplier2 = (Function0) remembered2;
                                    boolean changed3 = instructionEmitter.changedInstance(profileController);
                                    Object remembered3 = instructionEmitter.rememberedValue();
                                    if (changed3 || remembered3 == brushFactory) {
                                        remembered3 = new ProfileActionInvoker(profileController, 10);
                                        instructionEmitter.updateRememberedValue(remembered3);
                                    }
                                    Function0 supplier3 = (Function0) remembered3;
                                    boolean changed4 = instructionEmitter.changedInstance(profileController);
                                    Object remembered4 = instructionEmitter.rememberedValue();
                                    if (changed4 || remembered4 == brushFactory) {
                                        remembered4 = new ProfileActionInvoker(profileController, 11);
                                        instructionEmitter.updateRememberedValue(remembered4);
                                    }
                                    Function0 supplier4 = (Function0) remembered4;
                                    // Receives the fixed status texts, selected as targetState,
                                    // onAction and the four remembered suppliers in a fixed order;
                                    // keep the remember blocks in this order, since slots are
                                    // matched by position.
                                    BitstreamUtil.statusPanel(str, version, "已开机", "屏幕与灯光工作中", targetState, this.onAction, supplier, supplier2, supplier3, supplier4, content, instructionEmitter, 3456, 6);
                                    instructionEmitter.endGroup(false);
                                }
                                // Closes the outer group opened for ordinal 2 after whichever
                                // inner group ran.
                                instructionEmitter.endGroup(false);
                            } else {
                                // An empty group is still opened and closed before the guard, so
                                // the group structure stays balanced if the guard returns.
                                instructionEmitter.startGroup(-449284414);
                                instructionEmitter.endGroup(false);
                                IllegalEnumGuard.unreachable();
                                // Reached only if the guard returns; the caller then gets null
                                // instead of Unit.
                                result = null;
                            }
                        } else {
                            instructionEmitter.startGroup(-449251780);
                            // Passed to the preview panel as its soft-off state.
                            boolean active = productDemoFlowState.devicePageSoftOff;
                            boolean changed1 = instructionEmitter.changedInstance(profileController);
                            Object remembered = instructionEmitter.rememberedValue();
                            if (changed1 || remembered == brushFactory) {
                                // Each wrapper gets a different integer tag, so the slots hold
                                // distinct objects even though all are keyed on the same
                                // controller.
                                remembered = new ProfileActionInvoker(profileController, 12);
                                instructionEmitter.updateRememberedValue(remembered);
                            }
                            Function0 supplier = (Function0) remembered;
                            boolean changed2 = instructionEmitter.changedInstance(profileController);
                            Object remembered2 = instructionEmitter.rememberedValue();
                            if (changed2 || remembered2 == brushFactory) {
                                remembered2 = new ProfileCallbackLambda(profileController, 8);
                                instructionEmitter.updateRememberedValue(remembered2);
                            }
                            Function1 callback = (Function1) remembered2;
                            boolean changed3 = instructionEmitter.changedInstance(profileController);
                            Object remembered3 = instructionEmitter.rememberedValue();
                            if (changed3 || remembered3 == brushFactory) {
                                remembered3 = new ProfileCallbackLambda(profileController, 9);
                                instructionEmitter.updateRememberedValue(remembered3);
                            }
                            Function1 callback2 = (Function1) remembered3;
                            boolean changed4 = instructionEmitter.changedInstance(profileController);
                            Object remembered4 = instructionEmitter.rememberedValue();
                            if (changed4 || remembered4 == brushFactory) {
                                remembered4 = new ProfileCallbackLambda(profileController, 3);
                                instructionEmitter.updateRememberedValue(remembered4);
                            }
                            Function1 callback3 = (Function1) remembered4;
                            boolean changed5 = instructionEmitter.changedInstance(profileController);
                            Object remembered5 = instructionEmitter.rememberedValue();
                            if (changed5 || remembered5 == brushFactory) {
                                remembered5 = new ProfileCallbackLambda(profileController, 4);
                                instructionEmitter.updateRememberedValue(remembered5);
                            }
                            // Receives the settings, selected, the soft-off flag, one supplier and
                            // four callbacks, with the last callback read straight from its slot.
                            ModeControlUi.previewPanel(productDeviceSettings, targetState, active, supplier, callback, callback2, callback3, (Function1) remembered5, false, instructionEmitter, 0, 768);
                            instructionEmitter.endGroup(false);
                        }
                    } else {
                        instructionEmitter.startGroup(-449284445);
                        // Number of media entries on the device record, shown by the overview
                        // panel.
                        int count = deviceRecord.media.size();
                        // Example: settings not soft-off, no sync entry for the target, but a
                        // lastSync entry present gives canSync = true; removing the lastSync entry
                        // makes it false.
                        boolean canSync = !productDeviceSettings.softOff && !productDemoFlowState.sync.containsKey(productDemoTarget) && productDemoFlowState.lastSync.containsKey(productDemoTarget);
                        boolean active = productDemoFlowState.devicePageSoftOff;
                        // The demo state decides whether this record can still be selected within
                        // its limit.
                        boolean canSelect = productDemoFlowState.canSelectWithinLimit(deviceRecord);
                        boolean changed1 = instructionEmitter.changedInstance(profileController);
                        Object remembered = instructionEmitter.rememberedValue();
                        if (changed1 || remembered == brushFactory) {
                            remembered = new ProfileActionInvoker(profileController, 7);
                            instructionEmitter.updateRememberedValue(remembered);
                        }
                        Function0 supplier = (Function0) remembered;
                        boolean changed2 = instructionEmitter.changedInstance(profileController);
                        Object remembered2 = instructionEmitter.rememberedValue();
                        if (changed2 || remembered2 == brushFactory) {
                            remembered2 = new ProfileCallbackLambda(profileController, 5);
                            instructionEmitter.updateRememberedValue(remembered2);
                        }
                        Function1 callback = (Function1) remembered2;
                        boolean changed3 = instructionEmitter.changedInstance(profileController);
                        Object remembered3 = instructionEmitter.rememberedValue();
                        if (changed3 || remembered3 == brushFactory) {
                            remembered3 = new ProfileCallbackLambda(profileController, 6);
                            instructionEmitter.updateRememberedValue(remembered3);
                        }
                        Function1 callback2 = (Function1) remembered3;
                        boolean changed4 = instructionEmitter.changedInstance(profileController);
                        Object remembered4 = instructionEmitter.rememberedValue();
                        if (changed4 || remembered4 == brushFactory) {
                            remembered4 = new ProfileCallbackLambda(profileController, 7);
                            instructionEmitter.updateRememberedValue(remembered4);
                        }
                        Function1 callback3 = (Function1) remembered4;
                        // Keyed on both handler and deviceRecord; the two DeviceActionLambda slots
                        // share these keys but differ by their tag, 1 or 2.
                        boolean changed5 = instructionEmitter.changed(handler) | instructionEmitter.changedInstance(deviceRecord);
                        Object remembered5 = instructionEmitter.rememberedValue();
                        if (changed5 || remembered5 == brushFactory) {
                            remembered5 = new DeviceActionLambda(handler, deviceRecord, 1);
                            instructionEmitter.updateRememberedValue(remembered5);
                        }
                        Function0 supplier2 = (Function0) remembered5;
                        boolean changed6 = instructionEmitter.changed(handler) | instructionEmitter.changedInstance(deviceRecord);
                        Object remembered6 = instructionEmitter.rememberedValue();
                        if (changed6 || remembered6 == brushFactory) {
                            remembered6 = new DeviceActionLambda(handler, deviceRecord, 2);
                            instructionEmitter.updateRememberedValue(remembered6);
                        }
                        // The overview panel also gets a trailing content lambda built from the
                        // device record and controller.
                        BitstreamUtil.overviewPanel(productDeviceSettings, count, canSync, targetState, active, canSelect, supplier, callback, callback2, callback3, supplier2, (Function0) remembered6, false, false, false, ComposeHelpersKt.composableLambda(-1385805319, new ContentLambda3(19, deviceRecord, profileController), instructionEmitter), instructionEmitter, 0, 28672);
                        instructionEmitter.endGroup(false);
                    }
                } else {
                    // Leaves the existing group contents as they are; result stays Unit.
                    instructionEmitter.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Variant 1 reads the same fields as different types; since variant is final and
                // set by the constructor that filled them, these casts match what was stored.
                SavedDevice savedDevice = (SavedDevice) this.tab;
                ProductConnectedState productConnectedState = (ProductConnectedState) this.settings;
                ProductFileStore productFileStore = (ProductFileStore) this.device;
                Function0 supplier = (Function0) this.demoState;
                Function3 triFunction = (Function3) this.profile;
                Function1 callback = (Function1) this.callback;
                Function0 supplier2 = (Function0) this.cache;
                Composer instructionEmitter3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangedFlags.update(1);
                // Each captured function is wrapped in a method reference before being handed to
                // SyncStatusList.
                CommonUtils.SyncStatusList(savedDevice, productConnectedState, productFileStore, this.onAction::invoke, supplier::invoke, triFunction::invoke, callback::invoke, supplier2::invoke, this.selected, instructionEmitter3, flags);
                return result;
            }
        }
    }

    /**
     * Variant 1 constructor: supplier is stored in demoState, triFunction in profile and supplier2
     * in cache, matching the casts in the default branch.
     */
    public StatusPanelLambda(SavedDevice savedDevice, ProductConnectedState productConnectedState, ProductFileStore productFileStore, Function0 onAction, Function0 supplier, Function3 triFunction, Function1 callback, Function0 supplier2, boolean z3, int tag) {
        this.variant = 1;
        this.tab = savedDevice;
        this.settings = productConnectedState;
        this.device = productFileStore;
        this.onAction = onAction;
        this.demoState = supplier;
        this.profile = triFunction;
        this.callback = callback;
        this.cache = supplier2;
        this.selected = z3;
    }
}
