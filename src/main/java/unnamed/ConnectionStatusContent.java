/*
 * Draws a connection status panel as a Compose-style content lambda: invoke receives the composer
 * and change flags, opens a spaced column node, shows the connection description and then branches
 * on mode. For the sync mode it shows a progress bar and an information card whose first line is
 * stage text picked from the page strings. For other modes it shows the entry named as the target
 * device and, if an activity indicator entry exists, an activity icon and the waiting device. All
 * data comes from the fields fixed at construction, and checked exceptions from the JSON calls are
 * rethrown without wrapping.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ConnectionStatusContent implements Function2 {
    public final JSONObject connectionDescription;
    public final String mode;
    public final DemoSyncPhase connectionState;
    public final Double progress;
    public final Double maxProgress;
    public final FontLoader theme;
    /**
     * Entries are JSONObjects with a "name" string; names are matched by suffix or substring to
     * find the target, waiting and activity indicator entries.
     */
    public final ArrayList deviceList;
    public final JSONObject pageStrings;
    public final String sourceId;
    public final String sourceName;

    public ConnectionStatusContent(
        JSONObject connectionDescription,
        String mode,
        DemoSyncPhase connectionState,
        Double progress,
        Double maxProgress,
        FontLoader theme,
        ArrayList deviceList,
        JSONObject pageStrings,
        String sourceId,
        String sourceName
    ) {
        this.connectionDescription = connectionDescription;
        this.mode = mode;
        this.connectionState = connectionState;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.theme = theme;
        this.deviceList = deviceList;
        this.pageStrings = pageStrings;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    @Override
    public final Object invoke(Object composer0, Object changed) {
        try {
            Composer composer = (Composer) composer0;
            int $dirty = (Integer) changed;
            // The low two bits of the change flags are passed in. When the call returns true the
            // content is emitted; otherwise the whole group is skipped at the end of invoke.
            if (composer.shouldSkip($dirty & 1, ($dirty & 3) != 2)) {
                // This column policy sets a spacing of 16 between children and is applied to the
                // node through KEY_EXTRA below.
                ColumnPolicy painter0 = PainterHelper.rememberColumnPolicy(new SpacedAlignedArrangement(16.0f, true, new SpacingAlignment(8)), DisplayConstants.PADDING, composer, 6);
                int changed3 = Long.hashCode(composer.compositionKey);
                ApplierHandle hadForParent = composer.applierHandle();
                ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                ModifierChain modifier = ComposeUtils.rememberModifierCached(composer, companion4);
                ColorPalette.DEFAULT.getClass();
                // A new node is created while the composer is inserting; on recomposition the
                // existing node is reused instead. The node is closed by the endGroup(true) at the
                // end of the content.
                composer.startNode();
                boolean inserting = composer.inserting;
                ComposeShape nodeFactory = ApplierNode.nodeFactory;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                // These four calls attach the column policy, the applier handle, the composition
                // key hash and the modifier to the node under their display keys.
                ComposeHelpersKt.NoOpFunc(DisplayConstants.KEY_EXTRA, composer, painter0);
                ComposeHelpersKt.NoOpFunc(DisplayConstants.KEY_STYLE, composer, hadForParent);
                HashCombiner.updateAndRecord(changed3, composer, DisplayConstants.KEY_ALIGN, composer);
                ComposeHelpersKt.NoOpFunc(DisplayConstants.KEY_SPACING, composer, modifier);

                ModifierChain targetDeviceKey = TagModifiers.withTag(companion4, "connection-description", composer, 54);
                ComposeHelpersKt2.DrawLabelText(connectionDescription, targetDeviceKey, null, true, 0.0f, 0.0f, 0, null, false, null, composer, 3072, 1012);
                String s = mode;
                // Only the exact mode "sync" takes the progress branch; "reconnect" and any other
                // value show the device details. A null mode would throw NullPointerException
                // here.
                if (!s.equals("sync")) {
                    composer.startGroup(1050548509);
                    ArrayList deviceList = this.deviceList;
                    JSONObject targetDevice = null;
                    // The first entry whose name ends in "/ 目标设备" wins, and later matches are
                    // ignored.
                    for (int index = 0; index < deviceList.size(); index++) {
                        JSONObject candidate = (JSONObject) deviceList.get(index);
                        String string = candidate.getString("name");
                        string.getClass();
                        if (string.endsWith("/ 目标设备")) {
                            targetDevice = candidate;
                            break;
                        }
                    }
                    // Without a target device, an empty group with its own key is emitted in place
                    // of the populated one.
                    if (targetDevice == null) {
                        composer.startGroup(1050608555);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1050608556);
                        // Mode "reconnect" labels the identifier "SN", and the other non-sync
                        // modes use "设备 ID".
                        String labelText = s.equals("reconnect") ? "SN" : "设备 ID";
                        ComposerUtil.connectionTarget(
                            targetDevice,
                            sourceId,
                            sourceName,
                            labelText,
                            composer,
                            0
                        );
                        composer.endGroup(false);
                    }

                    // The activity icon and the waiting device are shown only when an activity indicator entry exists.
                    boolean hasActivityIndicator = false;
                    if (!deviceList.isEmpty()) {
                        for (int index = 0; index < deviceList.size(); index++) {
                            String name = ((JSONObject) deviceList.get(index)).getString("name");
                            name.getClass();
                            if (StringUtil.containsText(name, "活动指示")) {
                                hasActivityIndicator = true;
                                break;
                            }
                        }
                    }
                    if (hasActivityIndicator) {
                        composer.startGroup(1050823882);
                        ColorToken color = SizeModifiers.accent;
                        MeasurePolicy measurePolicy = TransitionDefaults.specFor(DisplayConstants.CENTER, false);
                        int compositeKeyHash = Long.hashCode(composer.compositionKey);
                        ApplierHandle applierHandle2 = composer.applierHandle();
                        ModifierChain modifier2 = ComposeUtils.rememberModifierCached(composer, color);
                        ColorPalette.DEFAULT.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        ComposeHelpersKt.NoOpFunc(DisplayConstants.KEY_EXTRA, composer, measurePolicy);
                        ComposeHelpersKt.NoOpFunc(DisplayConstants.KEY_STYLE, composer, applierHandle2);
                        HashCombiner.updateAndRecord(compositeKeyHash, composer, DisplayConstants.KEY_ALIGN, composer);
                        ComposeHelpersKt.NoOpFunc(DisplayConstants.KEY_SPACING, composer, modifier2);

                        // The icon name is built from the mode: "reconnect" yields
                        // current-connection-reconnect-activity-icon.png, and any other non-sync
                        // mode yields current-connection-rebinding-activity-icon.png.
                        String iconVariant = s.equals("reconnect") ? "reconnect" : "rebinding";
                        String imageKey = HashCombiner.concatThree("current-connection-", iconVariant, "-activity-icon.png");
                        ComposeHelpersKt.AssetImage(imageKey, composer, 0, 0);
                        // Closes the icon's node opened above.
                        composer.endGroup(true);

                        JSONObject waitingDevice = null;
                        // The first entry whose name ends in "/ 等待设备" is the waiting device drawn
                        // below the icon.
                        for (int index = 0; index < deviceList.size(); index++) {
                            JSONObject candidate = (JSONObject) deviceList.get(index);
                            String name2 = candidate.getString("name");
                            name2.getClass();
                            if (name2.endsWith("/ 等待设备")) {
                                waitingDevice = candidate;
                                break;
                            }
                        }
                        // With no waiting device, noElementFound receives the message and invoke
                        // returns null rather than Unit.
                        if (waitingDevice == null) {
                            SpacingAlignment.noElementFound("Collection contains no element matching the predicate.");
                            return null;
                        }

                        ModifierChain targetDeviceKey2 = TagModifiers.withTag(companion4, "connection-waiting", composer, 54);
                        ComposeHelpersKt2.DrawLabelText(waitingDevice, targetDeviceKey2, null, true, 0.0f, 0.0f, 3, null, false, null, composer, 3072, 948);
                        composer.endGroup(false);
                    } else {
                        // When there is no activity indicator, an empty keyed group takes the
                        // place of the icon and the waiting device.
                        composer.startGroup(1051290928);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1049749360);
                    Double progressValue = this.progress;
                    // progress must be set in sync mode; getClass throws NullPointerException when
                    // it is null.
                    progressValue.getClass();
                    double progressPct = progressValue.doubleValue();
                    DemoSyncPhase level = this.connectionState;
                    // The bar is determinate only when a maximum exists and the phase is Complete.
                    // The maximum's value itself is not passed on.
                    boolean determinate = maxProgress != null && level == DemoSyncPhase.Complete;
                    ComposerUtil.syncProgress(level, progressPct, determinate, null, false, null, null, composer, 0, 120);
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // second comparison is not skipped when the first reports a change.
                    boolean skip = composer.changed(theme) | composer.changed(level.ordinal());
                    Object statusItems = composer.nextSlot();
                    // The items are rebuilt when the theme or phase changed, or when the slot is
                    // still empty; otherwise the cached object from the slot is reused.
                    if (skip || statusItems == ComposerConstants.EMPTY) {
                        // Re-parsing the sync-info page from its string gives a separate copy, so
                        // writing the stage text below leaves pageStrings unchanged.
                        JSONObject itemsArray = new JSONObject(pageStrings.getJSONObject("pages").getJSONObject("sync-info").toString());
                        JSONObject firstItem = (JSONObject) CollectionStrings.firstElement(ComposeHelpersKt2.getTextItems(itemsArray));
                        JSONObject pageStringsJson = pageStrings.getJSONObject("runtimeCopy");
                        int ordinal = level.ordinal();
                        // Ordinal 0 picks "syncPreparing", 1 picks "syncContent", and any later
                        // phase picks "syncFinalizing".
                        String copyKey = ordinal != 0 ? ordinal != 1 ? "syncFinalizing" : "syncContent" : "syncPreparing";
                        String stageText = pageStringsJson.getString(copyKey);
                        // Only the first text item's text is replaced; the rest of the card stays
                        // as it is in the page strings.
                        firstItem.put("text", stageText);
                        statusItems = itemsArray;
                        // Stores the rebuilt items in the slot read by nextSlot, so the next pass
                        // can reuse them.
                        composer.updateValue(itemsArray);
                    }

                    ComposeHelpersKt2.InformationCard((JSONObject) statusItems, null, null, false, composer, 0, 14);
                    composer.endGroup(false);
                }
                // Closes the column node opened at the start of the content.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throwable leaves unchanged, for example a JSONException from getString on an
            // entry without "name". The throw only satisfies the compiler, since the helper never
            // returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, and the erased cast does no runtime
        // check, so the checked exception passes through as it is.
        throw (T) thrown;
    }
}
