/*
 * Each constructor passes a bound function name and signature to AdaptedFunctionReference and
 * fixes stateIndex. invoke then casts the four generic fields back to the types that constructor
 * received. The permission branch records a request flag in shared preferences before launching.
 * The media branch reads the crop and pan values from the editor, stops playback, and hands a crop
 * job to the avatar task queue.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.util.UUID;

/**
 * One Action for three bound calls, picked by stateIndex. 0 prepares a media render, 1 requests
 * permission or opens settings, and any other value returns ConnectionSession2.isSameConnection. argOne to argFour
 * change type per constructor, so the casts in invoke must match the constructor that set
 * stateIndex.
 */
public final class PermissionLaunchTask extends AdaptedFunctionReference implements Function0 {
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;
    public final Object argFour;
    public final int stateIndex;
    
    /**
     * stateIndex 1: argOne holds the activity launcher and argTwo the runtime, matching the casts
     * in case 1.
     */
    public PermissionLaunchTask(final Session productRuntime, final sx0 activityLauncher, final AnimatedFloat animatedFloat, final Context context) {
        super(0, ProductUtils.class, "advancePermission", "ProductLiveContent$advancePermission(Lcom/pethesya/link/product/platform/ProductAndroidRuntime;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/State;Landroid/content/Context;)V", 0);
        this.stateIndex = 1;
        this.argTwo = productRuntime;
        this.argOne = activityLauncher;
        this.argThree = animatedFloat;
        this.argFour = context;
    }
    
    /**
     * stateIndex 2 falls into the default branch of invoke, which returns the Boolean result of
     * ConnectionSession2.isSameConnection instead of Unit.
     */
    public PermissionLaunchTask(final ConnectionSession2 session, final UUID uuid, final DeviceLink deviceLink, final SavedDevice credential) {
        super(0, ProductUtils.class, "current", "openSaved$current(Lcom/pethesya/link/product/platform/ProductAndroidSavedConnection;Ljava/util/UUID;Lcom/pethesya/link/product/ProductConnectionTransport;Lcom/pethesya/link/product/ProductSavedDevice;)Z", 0);
        this.stateIndex = 2;
        this.argOne = session;
        this.argTwo = uuid;
        this.argThree = deviceLink;
        this.argFour = credential;
    }
    
    /**
     * stateIndex 0: argThree's value must be a ProductLiveMediaEdit or null, because case 0 casts
     * it.
     */
    public PermissionLaunchTask(final ImageRequestState editor, final Session productRuntime, final MutableStateHolder editState, final Context context) {
        super(0, ProductUtils.class, "prepareVideo", "ProductLiveContent$prepareVideo(Lcom/pethesya/link/product/ui/ProductMediaEditor;Lcom/pethesya/link/product/platform/ProductAndroidRuntime;Landroidx/compose/runtime/State;Landroid/content/Context;)V", 0);
        this.stateIndex = 0;
        this.argOne = editor;
        this.argTwo = productRuntime;
        this.argThree = editState;
        this.argFour = context;
    }
    
    @Override
    public final Object invoke() {
        final int stateIndex = this.stateIndex;
        final Unit instance = Unit.INSTANCE;
        final Object argFour = this.argFour;
        final Object argThree = this.argThree;
        final Object argTwo = this.argTwo;
        final Object argOne = this.argOne;
        switch (stateIndex) {
            default: {
                final ConnectionSession2 session = (ConnectionSession2)argOne;
                final UUID uuid = (UUID)argTwo;
                final DeviceLink deviceLink = (DeviceLink)argThree;
                final SavedDevice credential = (SavedDevice)argFour;
                return ConnectionSession2.isSameConnection(session, uuid, deviceLink, credential);
            }
            case 1: {
                final Session productRuntime = (Session)argTwo;
                final sx0 activityLauncher = (sx0)argOne;
                final AnimatedFloat connectionState = (AnimatedFloat)argThree;
                final Context context = (Context)argFour;
                // Only a NotDetermined permission leads to a system request; any other status
                // opens the settings screen through ProductNavigator.openSettings.
                if (((ProductConnectionFacts)connectionState.getValue()).permission == PermissionStatus.NotDetermined) {
                    final SharedPreferences preferences = productRuntime.preferences;
                    preferences.getClass();
                    final SharedPreferences.Editor edit = preferences.edit();
                    // The flag is written with apply, which updates the in-memory preferences at
                    // once and persists them asynchronously, before the permission request is
                    // launched.
                    edit.putBoolean("bluetoothPermissionRequested", true);
                    edit.apply();
                    String[] array;
                    // API 31 and later request the Bluetooth scan and connect runtime permissions;
                    // older releases request fine location instead.
                    if (Build.VERSION.SDK_INT >= 31) {
                        array = new String[] { "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT" };
                    }
                    else {
                        array = new String[] { "android.permission.ACCESS_FINE_LOCATION" };
                    }
                    activityLauncher.launch(array);
                }
                else {
                    ProductNavigator.openSettings(context, productRuntime);
                }
                return instance;
            }
            case 0: {
                final ImageRequestState editor = (ImageRequestState)argOne;
                final Session productRuntime2 = (Session)argTwo;
                final MutableStateHolder editState = (MutableStateHolder)argThree;
                final Context context2 = (Context)argFour;
                final File file = editor.getFile();
                // Nothing happens when the editor has no file or there is no current media edit.
                if (file != null) {
                    final ProductLiveMediaEdit productLiveMediaEdit = (ProductLiveMediaEdit)editState.getValue();
                    if (productLiveMediaEdit != null) {
                        final UUID operation = productLiveMediaEdit.operation;
                        final ProductCropRect size = editor.getTransformState().getCropRect();
                        final double panXValue = editor.panX.current();
                        final double panYValue = editor.panY.current();
                        // Size and pan values are read before the preview stops.
                        editor.source.setShouldPlay(false);
                        // The file, crop rectangle, pan snapshot and context go into a
                        // VideoCropLambda that is queued under the edit's operation UUID.
                        productRuntime2.avatarManager.tasks.apply(operation, new VideoCropLambda(file, size, panXValue, panYValue, context2, null, 1));
                    }
                }
                return instance;
            }
        }
    }
}
