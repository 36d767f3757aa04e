/*
 * Packs twelve coroutine bodies into one SuspendLambda, chosen by taskId (0 to 10, with any other
 * value running the byte comparison). invoke calls create to get a fresh instance carrying the
 * same task and captured objects, then runs invokeSuspend with Unit; each body passes result to
 * throwOnFailure before its work. The bodies swap a job into an atomic slot, record a shown
 * update, clear help messages, read media, prune an avatar cache, evict a cache, and resolve font
 * families. They also copy shared content to a cache file, complete an error reporter, resolve an
 * avatar file and compare blobs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * For task 0 this receives the coroutine scope through create; for every other task it holds
     * the primary captured object.
     */
    public Object first;
    /**
     * Second captured object, cast per task in invokeSuspend and create.
     */
    public final Object second;
    public final int taskId;

    /**
     * Used only for task 0; first stays null until create stores the scope.
     */
    public MultiSuspendLambda(CursorAnimationState connectionHolder, Continuation continuation) {
        super(2, continuation);
        this.taskId = 0;
        this.second = connectionHolder;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        Unit unit = Unit.INSTANCE;
        int task = this.taskId;
        switch (task) {
            case 0:
                return ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
            case 1:
                ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 3:
                ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
            case 5:
                ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 7:
                ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
            case 9:
                ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
            default:
                return ((MultiSuspendLambda) create((Continuation) completion, (CoroutineScope) arg)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean installed;
        int task = this.taskId;
        HelpSection contact = HelpSection.Contact;
        CoroutineContext coroutineContext = this.context;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object captured = this.second;
        switch (task) {
            case 0:
                try {
                    DecoderBase.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    CursorAnimationState connectionHolder = (CursorAnimationState) captured;
                    // The old job is taken out and the slot cleared in one atomic step before
                    // launching, so the launched block receives whichever job was installed
                    // before.
                    kotlinx.coroutines.Job previousJob = (kotlinx.coroutines.Job) connectionHolder.jobRef.getAndSet(null);
                    kotlinx.coroutines.Job launched = LayoutUtil.launch(scope, null, new Job(previousJob, connectionHolder, null, 13), 3);
                    // Store the new job only if the slot is still empty
                    while (true) {
                        AtomicReference atomicReference = connectionHolder.jobRef;
                        // True when this job filled the empty slot. A failed swap retries only if
                        // the slot reads null again; if another job is already there, the result
                        // is false.
                        if (atomicReference.compareAndSet(null, launched)) {
                            installed = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        } else {
                            installed = false;
                        }
                        return Boolean.valueOf(installed);
                    }
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            case 1:
                DecoderBase.throwOnFailure(result);
                AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) this.first;
                String updateId = ((AvailableAppUpdate) captured).updateId;
                appUpdateViewModel.getClass();
                // Nothing happens if this id is already the shown one or is no longer the
                // available update; objectsEqual also covers a null available update. Example:
                // with shown a and available b, captured b records b, while captured c does
                // nothing.
                if (!ComposeHelpersKt2.objectsEqual((String) appUpdateViewModel.shownVersionState.getValue(), updateId)) {
                    AvailableAppUpdate availableUpdate = appUpdateViewModel.getAvailableUpdate();
                    if (ComposeHelpersKt2.objectsEqual(availableUpdate != null ? availableUpdate.updateId : null, updateId)) {
                        appUpdateViewModel.setDownloadStatus(updateId);
                        appUpdateViewModel.shownVersionState.setValue(updateId);
                        appUpdateViewModel.lastShownAt = System.currentTimeMillis();
                        SharedPreferences sharedPreferences = appUpdateViewModel.prefs;
                        sharedPreferences.getClass();
                        // apply writes the id and timestamp to memory at once and to disk in the
                        // background.
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("shown", updateId);
                        edit.putLong("shownAt", appUpdateViewModel.lastShownAt);
                        edit.apply();
                    }
                }
                return unit;
            case 2:
                DecoderBase.throwOnFailure(result);
                // Messages are cleared whenever navigation is anywhere other than the Contact help
                // destination.
                if (!ComposeHelpersKt2.objectsEqual(((CacheRepository) this.first).getDestination(), new HelpDestination(contact))) {
                    ((LegalLinkHandler) captured).messages.clear();
                }
                return unit;
            case 3:
                DecoderBase.throwOnFailure(result);
                // Same rule as task 2 with the roles swapped: the destination comes from the bound
                // flow state and the messages belong to first.
                if (!ComposeHelpersKt2.objectsEqual(((ProductDemoFlowState) ((ActionBinding) captured).getValue()).navigation.getDestination(), new HelpDestination(contact))) {
                    ((LegalLinkHandler) this.first).messages.clear();
                }
                return unit;
            case 4:
                DecoderBase.throwOnFailure(result);
                return ((ProfileController) this.first).mediaRepo.readData(((ProductDemoMedia) captured).assetId);
            case 5:
                DecoderBase.throwOnFailure(result);
                LruCacheHolder lruCacheHolder = (LruCacheHolder) this.first;
                // Collects the avatar keys still referenced by any device; devices without a key
                // are skipped.
                Iterable<DeviceRecord> records = ((ProductDemoFlowState) ((ActionBinding) captured).getValue()).snapshot.devices;
                ArrayList storageKeys = new ArrayList();
                for (DeviceRecord deviceRecord : records) {
                    StorageKey storageKey = deviceRecord.avatarKey;
                    if (storageKey != null) {
                        storageKeys.add(storageKey);
                    }
                }
                Set liveKeys = CollectionStrings.toSet(storageKeys);
                lruCacheHolder.getClass();
                LruCache lruCache = lruCacheHolder.cache;
                // LruCache.snapshot returns a copy, so stale keys are gathered from it and removed
                // afterwards without changing the collection being walked. Example: live keys
                // {A,B} and cached keys {A,C} remove only C.
                Iterable cachedKeys = (Iterable) lruCache.snapshot().keySet();
                ArrayList staleKeys = new ArrayList();
                for (Object key : cachedKeys) {
                    if (!liveKeys.contains((StorageKey) key)) {
                        staleKeys.add(key);
                    }
                }
                int size = staleKeys.size();
                while (index < size) {
                    int next = index + 1;
                    lruCache.remove(staleKeys.get(index));
                    index = next;
                }
                return unit;
            case 6:
                DecoderBase.throwOnFailure(result);
                // The cache is evicted unless the current stage is one of these five avatar
                // stages.
                DeviceSetupState[] avatarStates = new DeviceSetupState[5];
                DeviceSetupState saveFailure = DeviceSetupState.AvatarSaveFailure;
                DeviceSetupState restoreFailure = DeviceSetupState.AvatarRestoreFailure;
                avatarStates[0] = DeviceSetupState.Avatar;
                avatarStates[1] = DeviceSetupState.AvatarCrop;
                avatarStates[2] = DeviceSetupState.AvatarReadFailure;
                avatarStates[3] = saveFailure;
                avatarStates[4] = restoreFailure;
                if (!CollectionStrings.contains((Iterable) CommonUtils.asList(avatarStates), ((UiState) ((ActionBinding) captured).getValue()).stage)) {
                    ((CacheEvictor) this.first).evict();
                }
                return unit;
            case 7:
                DecoderBase.throwOnFailure(result);
                FontLoader fontLoader = (FontLoader) this.first;
                fontLoader.getManifest();
                // After getManifest, asks for a font family resolver at weights 400, 500, 600 and
                // 700 for the captured language tag.
                for (Number number : (List<Number>) ComposeHelpersKt.listOfVarargs(new Integer[]{new Integer(400), new Integer(500),
                        new Integer(600), new Integer(700)})) {
                    int weight = number.intValue();
                    fontLoader.getFontFamilyResolver((LanguageTag) captured, weight);
                }
                return unit;
            case 8:
                try {
                    DecoderBase.throwOnFailure(result);
                    Context context = (Context) this.first;
                    // Copy the shared content into a cache file; the file is removed on any failure
                    File file = new File(context.getCacheDir(), "link-media-source-" + UUID.randomUUID() + ".video");
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream((Uri) captured);
                        // A null stream fails here with NullPointerException, which the outer
                        // handler turns into a delete and rethrow.
                        openInputStream.getClass();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                byte[] buffer = new byte[65536];
                                while (true) {
                                    coroutineContext.getClass();
                                    // Cancellation is checked before every 64 KiB read, so a
                                    // cancelled copy stops between chunks and its partial file is
                                    // deleted.
                                    DecoderBase.ensureActive(coroutineContext);
                                    int read = openInputStream.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            } catch (Throwable copyError) {
                                try {
                                    throw copyError;
                                } catch (Throwable rethrown) {
                                    // closeFinally closes the stream while keeping the copy error
                                    // as the one thrown.
                                    BoxLayout.closeFinally(fileOutputStream, copyError);
                                    throw rethrown;
                                }
                            }
                            fileOutputStream.close();
                        } catch (Throwable outputError) {
                            try {
                                throw outputError;
                            } catch (Throwable rethrown) {
                                BoxLayout.closeFinally(openInputStream, outputError);
                                throw rethrown;
                            }
                        }
                        // On success the output closes before the input; the final cancellation
                        // check means a copy finished after cancellation is deleted rather than
                        // returned.
                        openInputStream.close();
                        coroutineContext.getClass();
                        DecoderBase.ensureActive(coroutineContext);
                        return file;
                    } catch (Throwable failure) {
                        file.delete();
                        throw failure;
                    }
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            case 9:
                ErrorReporter errorReporter = (ErrorReporter) this.first;
                DecoderBase.throwOnFailure(result);
                try {
                    // Only Exception is caught and routed to completeWithError; Error subclasses
                    // propagate out of the coroutine.
                    errorReporter.complete(((Function0) captured).invoke());
                } catch (Exception e) {
                    errorReporter.completeWithError(e);
                }
                return unit;
            case 10:
                DecoderBase.throwOnFailure(result);
                ProductFileStore productFileStore = ((ProductRuntime) this.first).getAvatarStore();
                UUID uuid = (UUID) captured;
                productFileStore.getClass();
                // These getClass calls act as null checks, throwing NullPointerException before
                // the file lookup.
                uuid.getClass();
                return ParamsFactory.wrap(productFileStore.avatarFile(uuid));
            default:
                DecoderBase.throwOnFailure(result);
                coroutineContext.getClass();
                DecoderBase.ensureActive(coroutineContext);
                // Cancellation is checked before and after the comparison; Arrays.equals is true
                // when both arrays are null or equal element by element.
                Boolean valueOf = Boolean.valueOf(Arrays.equals(((CachedBlob) this.first).bytes, (byte[]) captured));
                DecoderBase.ensureActive(coroutineContext);
                return valueOf;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Builds a new instance for the same task from this instance's captured objects. Only task
        // 0 keeps value, storing it as first; the other tasks drop it, so their bodies never see
        // the scope.
        int task = this.taskId;
        Object captured = this.second;
        Object first = this.first;
        switch (task) {
            case 0:
                MultiSuspendLambda multiSuspendLambda = new MultiSuspendLambda((CursorAnimationState) captured, continuation);
                multiSuspendLambda.first = value;
                return multiSuspendLambda;
            case 1:
                return new MultiSuspendLambda((AppUpdateViewModel) first, (AvailableAppUpdate) captured, continuation, 1);
            case 2:
                return new MultiSuspendLambda((CacheRepository) first, (LegalLinkHandler) captured, continuation, 2);
            case 3:
                return new MultiSuspendLambda((LegalLinkHandler) first, (ActionBinding) captured, continuation, 3);
            case 4:
                return new MultiSuspendLambda((ProfileController) first, (ProductDemoMedia) captured, continuation, 4);
            case 5:
                return new MultiSuspendLambda((LruCacheHolder) first, (ActionBinding) captured, continuation, 5);
            case 6:
                return new MultiSuspendLambda((CacheEvictor) first, (ActionBinding) captured, continuation, 6);
            case 7:
                return new MultiSuspendLambda((FontLoader) first, (LanguageTag) captured, continuation, 7);
            case 8:
                return new MultiSuspendLambda((Context) first, (Uri) captured, continuation, 8);
            case 9:
                return new MultiSuspendLambda((ErrorReporter) first, (Function0) captured, continuation, 9);
            case 10:
                return new MultiSuspendLambda((ProductRuntime) first, (UUID) captured, continuation, 10);
            default:
                return new MultiSuspendLambda((CachedBlob) first, (byte[]) captured, continuation, 11);
        }
    }

    /**
     * Used by create for tasks 1 to 11, setting first up front instead of through create.
     */
    public MultiSuspendLambda(Object first, Object second, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
