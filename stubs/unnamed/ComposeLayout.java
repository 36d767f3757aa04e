package unnamed;

import kotlin.text.CharsKt;

/** Stand-in for Kotlin's CharsKt under its renamed name: checkRadix, isWhitespace. */
public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }

    public static boolean isWhitespace(char value) {
        return CharsKt.isWhitespace(value);
    }

    public static int requireRadix(int radix) {
        return checkRadix(radix);
    }

    /** clickable(interactionSource, enabled, role, onClick); mask bit 2 leaves enabled at its default, true. The press is shown by the caller's own press state. */
    public static ModifierChain clickable(ModifierChain m, Object interactionSource, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Modifiers.clickable(m, (mask & 4) != 0 || enabled, null, role, onClick);
    }

    /** Marks a removed value in a sparse map. */
    public static final Object REMOVED = new Object();

    /** A popup's position along one axis: at position, kept inside the window where the popup fits. */
    public static int alignWithin(int position, int popupSize, int windowSize, boolean ltr) {
        int max = Math.max(0, windowSize - popupSize);
        return Math.max(0, Math.min(position, max));
    }

    /** A finished job's state as its result: the value, or the CompletedExceptionally it failed with. */
    public static Object unboxState(Object state) {
        return state;
    }

    /** clickable(interactionSource, indication, role, onClick): always enabled (the flag picks the indication). */
    public static ModifierChain createLayout(ModifierChain m, Object interactionSource, boolean indication, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Modifiers.clickable(m, true, null, role, onClick);
    }

    /** The path of group keys from a group of a slot table up to its root (five-int records: key, object key, parent, size, data). */
    public static java.util.ArrayList collectRange(SlotReader reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        for (int current = group; current >= 0; current = reader.groups[current * 5 + 2]) {
            path.add(reader.groups[current * 5]);
        }
        return path;
    }

    /** A content item's thumbnail: its content lambda in a box of the modifier's size. */
    public static void thumbnail(Object item, kotlin.jvm.functions.Function2 content, ModifierChain modifier, Composer composer, int changed) {
        Layouts.layout(composer, modifier, Layouts.box(Alignments.Center, false), content);
    }

    // The app's TextPair, merged under this name (restarted by ComposeActionLambda kind 0).

    /** A title and its value in one row, the value in the accent colour when highlighted; defaults: bit 2 no second text, bit 4 no modifier. */
    public static void TextPair(String text, String secondText, ModifierChain modifier, boolean highlighted, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1873325617);
        String usedSecond = (defaults & 2) != 0 ? null : secondText;
        ModifierChain usedModifier = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        if (composer.shouldExecute(changed & 1, true)) {
            NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
            Layouts.layout(composer, usedModifier, Layouts.row(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, f) -> {
                ProductUi.label(text, ModifierCompanion.INSTANCE, 14.0f, 500, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, (Composer) c, 0, 0, 16352);
                if (usedSecond != null) {
                    ProductUi.label(usedSecond, ModifierCompanion.INSTANCE, 14.0f, 500, highlighted ? environment.accentColor() : environment.secondaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, (Composer) c, 0, 0, 16352);
                }
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeActionLambda(text, secondText, modifier, highlighted, changed, defaults);
        }
    }

    /**
     * A content row's move action (BooleanSearchTask, the app's own step under the holder its caller
     * names): while the list can be reordered and canMove allows it, the item moves by step within
     * the list and onMove takes it with its index before and after. Answers whether it moved.
     */
    public static Boolean moveItem(java.util.ArrayList items, kotlin.jvm.functions.Function0 canMove, ProductContentPresentation presentation,
            kotlin.jvm.functions.Function3 onMove, ProductContentItem item, int step) {
        int from = items.indexOf(item);
        int to = from + step;
        if (!presentation.reorderEnabled || !(Boolean) canMove.invoke() || from < 0 || to < 0 || to >= items.size()) {
            return false;
        }
        onMove.invoke(item, from, to);
        return true;
    }

    /** The demo's content and delete dialogs, the app's own (ComposeRunner), under this merged name. */
    public static void selectionModal(ProductDemoFlowState state, ProfileController controller, kotlin.jvm.functions.Function0 onAdd, Composer composer, int changed) {
        ComposeRunner.selectionModal(state, controller, onAdd, composer, changed);
    }

    public static void detailModal(ProductDemoFlowState state, ProfileController controller, Composer composer, int changed) {
        ComposeRunner.detailModal(state, controller, composer, changed);
    }

    /**
     * The app's help centre host (ModalContentFunction's), under this merged name: while visible,
     * content draws the stack's current destination; a back press, while a destination lies under
     * it, hands the current one to onBack. onOpen is what the destinations' own actions call.
     */
    public static void ModalDialog(CacheRepository stack, kotlin.jvm.functions.Function0 visible, kotlin.jvm.functions.Function1 onOpen,
            kotlin.jvm.functions.Function1 onBack, Object unused1, boolean unused2, Object unused3, Object unused4, ComposableLambda2 content,
            Composer composer, int changed, int defaults) {
        if (!(Boolean) visible.invoke()) {
            return;
        }
        DeviceBase current = stack.current();
        ComposeHelpersKt.NavigationBackHandler(stack.stack.size() > 1, () -> onBack.invoke(current), composer, 0, 0);
        composer.startMovableGroup(-1799527210, current);
        content.invoke(current, composer, 0);
        composer.endMovableGroup();
    }

    // The live content's root (ProductLiveContent, as ModelRefreshLambda hands it its models).

    /**
     * The session's screens (ProductNavigator.render) and, for the current device, its media pages:
     * the upload's source page (UploadPanel: a picture or a clip, through the media editor syncer's
     * pickers, createCropCallback and createPreviewCallback), the media page of the edit the picked
     * media started (MediaUploadBody over the editor and the page's actions cache: crop, trim,
     * processing, preview, upload, recovery) and the avatar sheet (the avatar editor tracker: its
     * photo picker, the crop and its save, the reset).
     */
    public static void render(Session context, AnimationValue repository, sx0 dispatcher, android.content.Context appContext, sx0 scope,
            org.json.JSONObject config, ActionBinding request, kotlin.jvm.functions.Function0 onSuccess, CacheEvictor tracker, ImageRequestState syncer,
            kotlin.jvm.functions.Function0 onError, kotlin.jvm.functions.Function0 onCancel, ActionBinding retryRequest, ProductMediaEditorActions cache,
            AppUpdateViewModel clock, ui refreshState, Composer composer) {
        UiState state = (UiState) FlowStates.collect(context.getState(), composer).getValue();
        MutableState2 edit = FlowStates.collect(context.deps.mediaController.getStateHolder(), composer);
        // The editor's picture and crop are state the page reads.
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) syncer.bitmapState.getValue();
        ProductMediaCrop crop = syncer.getTransformState();
        boolean loading = syncer.isActive();
        SavedDevice device = context.getCurrentConnection();
        DeviceSetupState stage = device == null ? null : state.stage;
        ProductLiveMediaEdit current = (ProductLiveMediaEdit) edit.getValue();
        // The media editor's pickers for the current device: a picture (kind 1) and a clip (kind 0).
        Object actions = composer.rememberedValue();
        if (actions == ComposerConstants.EMPTY) {
            actions = LiveMedia.pickerActions(context);
            composer.updateRememberedValue(actions);
        }
        kotlin.jvm.functions.Function0 pickImage;
        kotlin.jvm.functions.Function0 pickVideo;
        try {
            pickImage = ComposeHelpersKt2.createCropCallback((MediaPickerActions) actions, syncer, composer, 0, 0);
            pickVideo = ComposeHelpersKt2.createPreviewCallback((MediaPickerActions) actions, syncer, composer, 0, 0);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        // The session's watch over the activity's lifecycle (LambdaDispatcher2 kind 19), and the
        // handler (kind 20) told whether a session dialog or media page still shows: once none
        // does, it ends a back to the devices and clears the two editors.
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.k(xv0.a);
        zf3.i(owner, new LambdaDispatcher2(owner, context, tracker, 19), composer);
        boolean shown = state.stage != null;
        kotlin.jvm.functions.Function1 onShown = new LambdaDispatcher2(context, tracker, syncer, 20);
        zf3.n(shown, state.showPairingPrompt, (kotlin.jvm.functions.Function2) (effectScope, continuation) -> onShown.invoke(shown), composer);
        if (stage == DeviceSetupState.Upload) {
            composer.startReplaceGroup(1);
            ComposeHelpersKt2.UploadPanel(new ActionCallback2(context, 0), pickImage, pickVideo, composer, 0);
            composer.endReplaceGroup();
        } else if (stage == DeviceSetupState.Media && current != null && current.presentation.animation && current.presentation.stage == ProcessingPhase.Clip) {
            composer.startReplaceGroup(4);
            context.mediaVisible = true;
            BitstreamUtil.bindPresentation(current.presentation, null, syncer.getSource(), new StateSetterLambda(syncer, 0), new StateDismissAction(syncer, 0),
                    new CloseMediaAction(context, syncer, 0), pickVideo, () -> {
                        LiveMedia.confirm(context, syncer, edit, appContext);
                        return kotlin.Unit.INSTANCE;
                    }, cache, composer, 0);
            composer.endReplaceGroup();
        } else if (stage == DeviceSetupState.Media && current != null) {
            composer.startReplaceGroup(2);
            context.mediaVisible = true;
            boolean video = current.presentation.animation;
            ComposeHelpersKt2.MediaUploadBody(current.presentation, new c42(bitmap, crop, loading), changed -> {
                syncer.transformState.setValue(changed);
                return kotlin.Unit.INSTANCE;
            }, new CloseMediaAction(context, syncer, 0), video ? pickVideo : pickImage, () -> {
                LiveMedia.confirm(context, syncer, edit, appContext);
                return kotlin.Unit.INSTANCE;
            }, cache, composer, 0);
            if (video && current.presentation.stage == ProcessingPhase.Crop) {
                // The video editor's zoom row (ZoomPanEffect) over the clip's crop.
                ProductVideoState zoom = new ProductVideoState();
                zoom.value = crop;
                new ZoomPanEffect(false, syncer.getSource(), new StateSetterLambda(syncer, 1), zoom, 1).h(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(3);
            ProductNavigator.render(context, ColumnScopes.instance, ((com.pethesya.link.MainActivity) appContext).open, composer, 0);
            avatar(context, tracker, state, stage, composer);
            composer.endReplaceGroup();
        }
    }

    /**
     * The current device's avatar dialogs over its page, by the session's stage: the avatar sheet
     * (pick a photo, or restore the default while the device has its own), the picked photo's crop
     * (AvatarPreviewDialog: saved by SaveAvatarAction) and the failures. The photo picker
     * (rememberAvatarPicker) begins the crop for the picked photo (the view model's reference kinds
     * 15 to 18) and loads it into the avatar editor (tracker).
     */
    private static void avatar(Session session, CacheEvictor tracker, UiState state, DeviceSetupState stage, Composer composer) {
        java.util.List<DeviceSetupState> stages = java.util.Arrays.asList(DeviceSetupState.Avatar, DeviceSetupState.AvatarCrop,
                DeviceSetupState.AvatarReadFailure, DeviceSetupState.AvatarSaveFailure, DeviceSetupState.AvatarRestoreFailure);
        boolean open = stages.contains(stage);
        composer.startReplaceGroup(open ? 1 : 2);
        if (open) {
            Object held = composer.rememberedValue();
            if (held == ComposerConstants.EMPTY) {
                held = new AvatarPickerActions(session::getCurrentConnection, new LiveContentHandler(session, 1), new ViewModelFunctionReference(session, 15),
                        new ViewModelFunctionReference(session, 16), new ViewModelFunctionReference(session, 17), new ViewModelFunctionReference(session, 18), () -> {
                            session.onAvatarDialogClosed(false);
                            return kotlin.Unit.INSTANCE;
                        });
                composer.updateRememberedValue(held);
            }
            oe0 pick;
            try {
                pick = ComposeHelpersKt.rememberAvatarPicker((AvatarPickerActions) held, tracker, composer, 0, 0);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            oe0 close = () -> {
                session.onAvatarDialogClosed(false);
                return kotlin.Unit.INSTANCE;
            };
            oe0 crop = () -> new ActionRunnable(session, 5).invoke();
            if (stage == DeviceSetupState.Avatar) {
                SavedDevice device = session.getCurrentConnection();
                ComposeHelpersKt.avatarSheet(device != null && device.avatarIdentity != null, close, pick, new ActionCallback2(session, 14)::invoke, composer, 0);
            } else if (stage == DeviceSetupState.AvatarCrop) {
                ProductMediaCrop frame = (ProductMediaCrop) tracker.frame.getValue();
                c42 photo = new c42((android.graphics.Bitmap) tracker.bitmap.getValue(), frame != null ? frame : FrameExtractor.createScaledFrame(1.0, 1, 1),
                        (Boolean) tracker.loading.getValue() || tracker.bitmap.getValue() == null);
                SaveAvatarAction save = new SaveAvatarAction(tracker, session, 0);
                ComposeHelpersKt.AvatarPreviewDialog(photo, state.avatarSaving, new InfoAction(tracker, 0)::invoke, close, save::invoke, close, composer, 0);
            } else {
                // The failures (RestoreErrorDialog): a photo picked again, the save tried again
                // or back to the crop, the restore tried again (ActionCallback2 18).
                String kind = stage == DeviceSetupState.AvatarReadFailure ? "read" : stage == DeviceSetupState.AvatarSaveFailure ? "save" : "restore";
                oe0 confirm = kind.equals("read") ? pick : kind.equals("save") ? new SaveAvatarAction(tracker, session, 0)::invoke : new ActionCallback2(session, 18)::invoke;
                try {
                    ComposeHelpersKt.RestoreErrorDialog(kind, confirm, kind.equals("save") ? crop : close, composer, 0);
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        composer.endReplaceGroup();
    }

    /** The avatar sheet's save (SaveAvatarAction): the crop of the picked photo becomes the device's avatar. */
    public static void saveAvatar(CacheEvictor editor, Session runtime) {
        LiveMedia.saveAvatar(editor, runtime);
    }

    /** The media page's back (CloseMediaAction): the editor lets its media go and the page closes. */
    public static void closeMedia(Session runtime, ImageRequestState editor) {
        LiveMedia.close(runtime, editor);
    }

    /** Re-reads the Bluetooth and permission status a screen shows, on entry and on each resume. */
    public static void refresh(Session session, android.content.Context context, MutableValue shown) {
        session.refreshBluetoothStatus();
    }
}
