/*
 * Runs one of seven background jobs as the body of a coroutine, chosen by caseIndex and given
 * payload as input. The jobs are: an HTTPS update check that yields an AvailableAppUpdate,
 * decoding a MediaInput into frames plus a first-frame bitmap, loading demo photos from assets
 * with CRC labels, opening a text classification session, a one-time migration of legacy device
 * records, copying a cached byte array, and reading a video's duration and display size. invoke
 * and create always build a fresh TaskRunner with the same payload and index, and invokeSuspend
 * runs the matching job straight through without suspending. execute runs the task inside
 * coroutineScope and keeps its progress in a ResumeCallState frame.
 */
package unnamed;

import kotlin.Triple;

import kotlin.io.CloseableKt;

import kotlin.collections.IntIterator;

import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two-argument coroutine body (scope, continuation) whose work is picked by caseIndex. An instance
 * also acts as a template: create copies its payload and index into a new instance for each run.
 */
public final class TaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the job: 0 update check, 1 media decode, 2 demo photos, 3 classifier session, 4
    * legacy migration, 5 blob copy. Any other value runs the video metadata job, and create turns
    * any index above 5 into 6.
    */
   public final int caseIndex;
   /**
    * Input for the job, cast per case to Context, MediaInput, FontLoader,
    * TextClassificationCoordinator, Session, CachedBlob or File. If its type does not fit
    * caseIndex, create fails with ClassCastException.
    */
   public final Object payload;

   public TaskRunner(Object payload, Continuation completion, int caseIndex) {
      // Arity 2 matches the Function2 interface, so the coroutine machinery passes a scope and a
      // continuation.
      super(2, completion);
      this.caseIndex = caseIndex;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object scopeValue, Object continuation) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      // These casts throw ClassCastException if the arguments are not a CoroutineScope and a
      // Continuation.
      CoroutineScope scope = (CoroutineScope) scopeValue;
      Continuation completion = (Continuation) continuation;
      switch (caseIndex) {
         case 0:
            return ((TaskRunner) create(completion, scope)).invokeSuspend(unit);
         case 1:
            return ((TaskRunner) create(completion, scope)).invokeSuspend(unit);
         case 2:
            return ((TaskRunner) create(completion, scope)).invokeSuspend(unit);
         case 3:
            return ((TaskRunner) create(completion, scope)).invokeSuspend(unit);
         case 4:
            ((TaskRunner) create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 5:
            return ((TaskRunner) create(completion, scope)).invokeSuspend(unit);
         default:
            return ((TaskRunner) create(completion, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      int caseIndex = this.caseIndex;
      Object payload = this.payload;
      switch (caseIndex) {
         case 0:
            return new TaskRunner((Context) payload, completion, 0);
         case 1:
            return new TaskRunner((MediaInput) payload, completion, 1);
         case 2:
            return new TaskRunner((FontLoader) payload, completion, 2);
         case 3:
            return new TaskRunner((TextClassificationCoordinator) payload, completion, 3);
         case 4:
            return new TaskRunner((Session) payload, completion, 4);
         case 5:
            return new TaskRunner((CachedBlob) payload, completion, 5);
         default:
            // Indices outside 0..5 become 6, so a copy still runs the default job.
            return new TaskRunner((File) payload, completion, 6);
      }
   }

   @Override
   public final Object invokeSuspend(Object value) {
      try {
         int caseIndex = this.caseIndex;
         Object payload = this.payload;
         // Shared across branches: the default job uses heightValue and result while reading the
         // video height, and case 4 returns result after its pending-operation check.
         Integer heightValue = null;
         Object result = null;
         switch (caseIndex) {
            case 0:
               {
                  // In every branch, a failed resume value is rethrown before any work starts.
                  DecoderBase.throwOnFailure(value);
                  // The cast to HttpsURLConnection throws ClassCastException if the connection is
                  // not HTTPS.
                  // A "url" in the app-updates-apk preferences points the check at another server.
                  URLConnection connection = new URL(((Context) payload).getSharedPreferences("app-updates-apk", 0).getString("url", "https://www.acme.example/downloads/android/version.json"))
                     .openConnection();
                  // getClass() forces a NullPointerException if openConnection gave null, before
                  // the cast.
                  connection.getClass();
                  HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                  InputStream inputStream;
                  Throwable failure;
                  headerCheck: {
                     try {
                        // Redirects are not followed, so a 3xx answer fails the status check below
                        // instead of loading a document from somewhere else. Both timeouts are
                        // 7000 ms, and caching is off so each check asks the server again.
                        httpsConnection.setInstanceFollowRedirects(false);
                        httpsConnection.setConnectTimeout(7000);
                        httpsConnection.setReadTimeout(7000);
                        httpsConnection.setUseCaches(false);
                        httpsConnection.setRequestProperty("User-Agent", "Acme-Client");
                        httpsConnection.setRequestProperty("Accept", "application/json");
                        // The body is read only for status 200 with a media type of exactly
                        // application/json, compared after parameters and surrounding whitespace
                        // are stripped. Every other answer falls through to the
                        // IllegalStateException.
                        if (httpsConnection.getResponseCode() == 200) {
                           String mimeType;
                           String contentType = httpsConnection.getContentType();
                           if (contentType != null) {
                              // Trim whitespace around the media type before the ';' parameters
                              String baseType = StringUtil.substringBefore(contentType, ';');
                              int start = 0;
                              int end = baseType.length() - 1;
                              boolean startedMatching = false;
                              // Two-phase scan. start moves past leading whitespace; once a
                              // non-space is found, end moves back over trailing whitespace.
                              // Example: " application/json ; charset=utf-8" gives baseType "
                              // application/json ", start 1 and end at the final 'n', so the
                              // result is "application/json". An all-space string leaves start
                              // past end and yields "".
                              while (start <= end) {
                                 boolean isSpace = ComposeLayout.isWhitespace(baseType.charAt(!startedMatching ? start : end));
                                 if (!startedMatching) {
                                    if (!isSpace) {
                                       startedMatching = true;
                                    } else {
                                       start++;
                                    }
                                 } else {
                                    if (!isSpace) {
                                       break;
                                    }
                                    end--;
                                 }
                              }
                              mimeType = baseType.subSequence(start, end + 1).toString();
                           } else {
                              mimeType = null;
                           }
                           // A missing content type gives a null mimeType, which does not equal
                           // the expected value and so fails the check.
                           if (ComposeViewFactory.objectsEqual(mimeType, "application/json")) {
                              inputStream = httpsConnection.getInputStream();
                              break headerCheck;
                           }
                        }
                        throw new IllegalStateException("Check failed.");
                     } catch (Throwable error) {
                        failure = error;
                        httpsConnection.disconnect();
                        throw failure;
                     }
                  }
                  byte[] bytes;
                  try {
                     // Read at most 8192 bytes; a longer body fails the requirement
                     byte[] buffer = new byte[8193];
                     int total = 0;
                     // read can return fewer bytes than asked, so the loop keeps filling until EOF
                     // (-1) or a full buffer. Example: a 5000-byte body ends with total 5000 and a
                     // 5000-byte array. A 9000-byte body stops at total 8193 and fails.
                     while (total < 8193) {
                        int count = inputStream.read(buffer, total, 8193 - total);
                        if (count < 0) {
                           break;
                        }
                        total += count;
                     }
                     if (total >= 8193) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     // Keeps only the bytes actually read.
                     bytes = Arrays.copyOf(buffer, total);
                  } catch (Throwable error) {
                     // On a read failure the stream is closed with the error attached, then the
                     // connection is disconnected and the error rethrown.
                     try {
                        throw error;
                     } catch (Throwable error2) {
                        try {
                           CloseableKt.closeFinally(inputStream, error);
                           throw error2;
                        } catch (Throwable error3) {
                           failure = error3;
                           httpsConnection.disconnect();
                           throw failure;
                        }
                     }
                  }
                  AvailableAppUpdate update;
                  try {
                     // On success the stream is closed before parsing. The connection stays open
                     // until parsing ends and is disconnected on both outcomes.
                     CloseableKt.closeFinally(inputStream, null);
                     Charset charset = Charsets.UTF_8;
                     String json = new String(bytes, charset);
                     // The body is decoded as UTF-8. A JSON syntax error or a missing key
                     // (getString and get throw JSONException) propagates after the disconnect.
                     JSONObject object = new JSONObject(json);
                     String remotePackage = object.getString("packageName");
                     remotePackage.getClass();
                     String packageName = ((Context) payload).getPackageName();
                     packageName.getClass();
                     String remoteVersion = object.getString("versionName");
                     remoteVersion.getClass();
                     // versionCode and minSdk go through toString before parsing, so both JSON
                     // numbers and numeric strings are accepted; anything else throws
                     // NumberFormatException. The local package name and the device's SDK level go
                     // along with the remote values for buildAvailableUpdate to compare.
                     update = UpdateChecker.buildAvailableUpdate(
                        remotePackage,
                        packageName,
                        remoteVersion,
                        Long.parseLong(object.get("versionCode").toString()),
                        Integer.parseInt(object.get("minSdk").toString()),
                        Build.VERSION.SDK_INT
                     );
                  } catch (Throwable error) {
                     failure = error;
                     httpsConnection.disconnect();
                     throw failure;
                  }
                  httpsConnection.disconnect();
                  return update;
               }
            case 1:
               {
                  DecoderBase.throwOnFailure(value);
                  // A null input yields null rather than an error.
                  MediaInput input = (MediaInput) payload;
                  ColorStop stop;
                  if (input != null) {
                     byte[] bytes = input.readBytes();
                     List list;
                     // Animation input is split into frames; any other kind becomes a one-element
                     // list. list.get(0) therefore needs splitFrames to give at least one frame.
                     if (input.kind == MediaKind.Animation) {
                        list = ArrayUtils.splitFrames(bytes);
                     } else {
                        list = ComposeHelpersKt.singletonListOf(bytes);
                     }
                     // Only the first frame is decoded. decodeByteArray returns null for data it
                     // cannot decode, which leaves the ColorStop with its frames but no
                     // ImageResource.
                     Bitmap bitmap = BitmapFactory.decodeByteArray((byte[]) list.get(0), 0, ((byte[]) list.get(0)).length);
                     stop = new ColorStop(list, bitmap != null ? new ImageResource(bitmap) : null);
                  } else {
                     stop = null;
                  }
                  return stop;
               }
            case 2:
               {
                  DecoderBase.throwOnFailure(value);
                  FontLoader loader = (FontLoader) payload;
                  // Reads the demo manifest from the loader. An empty photos array is logged and
                  // gives null, not an empty list.
                  JSONObject manifest = loader.loadJson("demo-initial-media");
                  JSONArray photos = manifest.getJSONArray("photos");
                  if (photos.length() <= 0) {
                     Logger.info("Check failed.");
                     return null;
                  }
                  // until(0, n) covers indices 0..n-1, and the output list is presized to that
                  // count.
                  IntRange range = LongArrays.until(0, photos.length());
                  int capacity = ComposeHelpersKt.sizeOrDefault(range);
                  ArrayList list = new ArrayList(capacity);
                  Iterator iterator = range.iterator();
                  while (true) {
                     IntIterator it = (IntIterator) iterator;
                     if (!it.hasNext()) {
                        return list;
                     }
                     int index = it.nextInt();
                     String string = photos.getString(index);
                     string.getClass();
                     // Only plain demo photo file names, no path separators
                     if (!string.startsWith("demo-pet-")
                        || !string.endsWith(".jpg")
                        || StringUtil.contains(string, '/')
                        || StringUtil.contains(string, '\\')) {
                        // Any rejected name ends the whole job with null, dropping photos already
                        // loaded. Example: "demo-pet-1.jpg" passes; "demo-pet-a/b.jpg" fails on
                        // the '/'; "demo-pet-1.png" fails on the suffix.
                        Logger.info("Check failed.");
                        return null;
                     }
                     // Names are resolved under the product/ asset folder.
                     InputStream stream = loader.assets.open("product/".concat(string));
                     byte[] bytes;
                     // If reading fails, the stream is closed with the error attached and the
                     // error propagates. On success it is closed right after the read.
                     try {
                        stream.getClass();
                        bytes = DeviceDialogComposablesKt.readAllBytes(stream);
                     } catch (Throwable error) {
                        try {
                           throw error;
                        } finally {
                           CloseableKt.closeFinally(stream, error);
                        }
                     }
                     stream.close();
                     ThrowingAdapter adapter = new ThrowingAdapter(18);
                     // The bytes are validated as MediaKind.Image. Anything thrown here ends the
                     // whole job rather than skipping the photo.
                     MediaInput input = UiHelpers.createValidatedImage(bytes, MediaKind.Image, adapter);
                     // Each photo is labelled with its CRC32 as uppercase hex padded to 8
                     // characters. Example: checksum 0x1A2B3C gives "1a2b3c", then "1A2B3C", then
                     // a string of length 8 from padStart.
                     CRC32 crc = new CRC32();
                     crc.update(bytes);
                     long checksum = crc.getValue();
                     ComposeLayout.checkRadix(16);
                     String hex = Long.toString(checksum, 16);
                     hex.getClass();
                     String upper = hex.toUpperCase(Locale.ROOT);
                     upper.getClass();
                     String padded = StringUtil.padStart(upper, 8);
                     // The loop returns the list only after every name has passed, in manifest
                     // order.
                     list.add(new ProductDemoMediaSource(padded, input));
                  }
               }
            case 3:
               {
                  DecoderBase.throwOnFailure(value);
                  TextClassificationCoordinator coordinator = (TextClassificationCoordinator) payload;
                  Context context = coordinator.context;
                  WidgetType settings = coordinator.settings;
                  TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                  // The setting's ordinal picks the widget type sent to the classifier: 0 gives
                  // "edittext", 1 gives "textview". Any other ordinal goes to
                  // IllegalEnumGuard.fail and the job returns null.
                  int ordinal = settings.ordinal();
                  String contextKind;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        IllegalEnumGuard.fail();
                        return null;
                     }
                     contextKind = "textview";
                  } else {
                     contextKind = "edittext";
                  }
                  String packageName = context.getPackageName();
                  // The session context combines the app's package name with that widget type.
                  TextClassifier classifier = systemService.createTextClassificationSession(
                     new TextClassificationContext.Builder(packageName, contextKind).build()
                  );
                  // The session is stored on the coordinator as well as returned, so both hold the
                  // same instance.
                  coordinator.textClassifier = classifier;
                  return classifier;
               }
            case 4:
               {
                  DecoderBase.throwOnFailure(value);
                  Application application = ((Session) payload).application;
                  // requireNonNull throws if the session has no application.
                  DeviceBondStore store = new DeviceBondStore(Objects.requireNonNull(application));
                  // These casts give the store's fields the roles used below: bindingStore for
                  // credentials, fileStore for firmware manifests and transfer records, tracker
                  // for the stored device record list.
                  BindingStore bindingStore = (BindingStore) store.resolvedSelections;
                  ProductFileStore fileStore = (ProductFileStore) store.logger;
                  Tracker tracker = (Tracker) store.candidates;
                  // Migrate legacy device records only when no records are stored yet
                  if (tracker.readRecords() == null) {
                     // Without a legacy string the migration block is skipped, and only the
                     // pending-operation check at the end runs.
                     String string = store.getPrefs("verified-firmware-devices-v1").getString("devices", null);
                     Empty emptyValue = Empty.INSTANCE;
                     // With a legacy string this block either returns Unit after a verified write,
                     // or zeroes every parsed secret and throws. Control never reaches the check
                     // after it.
                     if (string != null) {
                        JSONArray array = new JSONArray(string);
                        ArrayList list = new ArrayList();
                        Throwable failure;
                        parsePhase: {
                           ArrayList firmwareEntries;
                           Map map;
                           ArrayList updatedDevices;
                           int ownerTotal;
                           int ownerIndex;
                           ArrayList requests;
                           try {
                              int length = array.length();
                              // parseOwner turns each JSON object into a ParsedOwner. A malformed
                              // entry takes the failure path, which still wipes the secrets of
                              // owners parsed before it.
                              for (int index = 0; index < length; index++) {
                                 JSONObject jsonObject = array.getJSONObject(index);
                                 jsonObject.getClass();
                                 list.add(store.parseOwner(jsonObject));
                              }
                              int capacity = ComposeHelpersKt.sizeOrDefault(list);
                              ArrayList ids = new ArrayList(capacity);
                              int idCount = list.size();
                              int idIndex = 0;
                              while (idIndex < idCount) {
                                 Object element = list.get(idIndex);
                                 idIndex++;
                                 ids.add(((ParsedOwner) element).device.owner.id);
                              }
                              // Owner ids must be unique; a set smaller than the list means a
                              // duplicate. Example: ids ["a", "b", "a"] give a set of 2 against 3
                              // entries, so the requirement fails.
                              if (CollectionStrings.toSet(ids).size() != list.size()) {
                                 throw new IllegalArgumentException("Failed requirement.");
                              }
                              int capacity2 = ComposeHelpersKt.sizeOrDefault(list);
                              ArrayList recordIds = new ArrayList(capacity2);
                              int recordCount = list.size();
                              int recordIndex = 0;
                              while (recordIndex < recordCount) {
                                 Object element = list.get(recordIndex);
                                 recordIndex++;
                                 recordIds.add(((ParsedOwner) element).device.localRecordId);
                              }
                              // Local record ids must be unique in the same way.
                              if (CollectionStrings.toSet(recordIds).size() != list.size()) {
                                 throw new IllegalArgumentException("Failed requirement.");
                              }
                              // Loads the pending uploads, the pending unbinds keyed by owner id,
                              // and the pending firmware intents for the parsed owners.
                              firmwareEntries = store.loadPendingUploads(list);
                              map = store.loadPendingUnbinds(list);
                              requests = store.loadPendingFirmware(list);
                              int capacity3 = ComposeHelpersKt.sizeOrDefault(firmwareEntries);
                              ArrayList firmwareIds = new ArrayList(capacity3);
                              int firmwareCount = firmwareEntries.size();
                              int firmwareIndex = 0;
                              while (firmwareIndex < firmwareCount) {
                                 Object element = firmwareEntries.get(firmwareIndex);
                                 firmwareIndex++;
                                 firmwareIds.add(((ProductPendingTransfer) element).identity.id);
                              }
                              // The ids from all three pending kinds are joined and must not
                              // repeat, so a device may have at most one pending legacy operation.
                              // Example: an id that is both an upload and an unbind key makes the
                              // set one smaller than the list, which throws "Conflicting legacy
                              // operations".
                              ArrayList pendingIds = CollectionStrings.plus(firmwareIds, (Iterable) map.keySet());
                              int capacity4 = ComposeHelpersKt.sizeOrDefault(requests);
                              ArrayList transferIds = new ArrayList(capacity4);
                              int transferCount = requests.size();
                              int transferIndex = 0;
                              while (transferIndex < transferCount) {
                                 Object element = requests.get(transferIndex);
                                 transferIndex++;
                                 transferIds.add(((ProductLegacyFirmwareIntent) element).device.id);
                              }
                              ArrayList allIds = CollectionStrings.plus(pendingIds, transferIds);
                              if (CollectionStrings.toSet(allIds).size() != allIds.size()) {
                                 throw new IllegalArgumentException("Conflicting legacy operations");
                              }
                              // Each upload manifest is checked against what is already stored
                              // before anything is written. An equal stored manifest is accepted,
                              // a different one fails, and any transfer record under the same id
                              // fails. Accepting equal records lets a repeated run pass after an
                              // earlier run wrote some of them.
                              int manifestCount = firmwareEntries.size();
                              int manifestIndex = 0;
                              while (manifestIndex < manifestCount) {
                                 Object element = firmwareEntries.get(manifestIndex);
                                 manifestIndex++;
                                 ProductPendingTransfer manifest = (ProductPendingTransfer) element;
                                 ProductPendingTransfer existing = fileStore.readFirmwareManifest(manifest.identity.id);
                                 if (existing != null && !existing.equals(manifest)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                 }
                                 if (fileStore.readTransferRecord(manifest.identity.id) != null) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                 }
                              }
                              // Mirror check for firmware intents: an equal stored transfer record
                              // passes, a different one fails, and a stored manifest under the
                              // same id fails.
                              int requestCount = requests.size();
                              int requestIndex = 0;
                              while (requestIndex < requestCount) {
                                 Object element = requests.get(requestIndex);
                                 requestIndex++;
                                 ProductLegacyFirmwareIntent transfer = (ProductLegacyFirmwareIntent) element;
                                 ProductLegacyFirmwareIntent existingTransfer = fileStore.readTransferRecord(transfer.device.id);
                                 if (existingTransfer != null && !existingTransfer.equals(transfer)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                 }
                                 if (fileStore.readFirmwareManifest(transfer.device.id) != null) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                 }
                              }
                              // The output list is presized to one record per owner and is filled
                              // in owner order by the loop below.
                              int deviceCapacity = ComposeHelpersKt.sizeOrDefault(list);
                              updatedDevices = new ArrayList(deviceCapacity);
                              ownerTotal = list.size();
                              ownerIndex = 0;
                           } catch (Throwable error) {
                              failure = error;
                              break parsePhase;
                           }
                           ownerLoop:
                           while (true) {
                              // Entered once every owner has produced its record. Manifests are
                              // written first, then transfer records, each read back and compared,
                              // and the device record list is written last.
                              if (ownerIndex >= ownerTotal) {
                                 boolean matched;
                                 try {
                                    int firmwareCount = firmwareEntries.size();
                                    int firmwareIndex = 0;
                                    while (firmwareIndex < firmwareCount) {
                                       Object element = firmwareEntries.get(firmwareIndex);
                                       firmwareIndex++;
                                       ProductPendingTransfer manifest = (ProductPendingTransfer) element;
                                       fileStore.writeFirmwareManifest(manifest);
                                       if (!ComposeHelpersKt2.objectsEqual(fileStore.readFirmwareManifest(manifest.identity.id), manifest)) {
                                          throw new IllegalArgumentException("Failed requirement.");
                                       }
                                    }
                                    int requestCount = requests.size();
                                    int requestIndex = 0;
                                    while (requestIndex < requestCount) {
                                       Object element = requests.get(requestIndex);
                                       requestIndex++;
                                       ProductLegacyFirmwareIntent transfer = (ProductLegacyFirmwareIntent) element;
                                       fileStore.writeTransferRecord(transfer);
                                       if (!ComposeHelpersKt2.objectsEqual(fileStore.readTransferRecord(transfer.device.id), transfer)) {
                                          throw new IllegalArgumentException("Failed requirement.");
                                       }
                                    }
                                    tracker.writeRecords(updatedDevices);
                                    // The migration succeeds only if the record list read back
                                    // equals the one written. Otherwise an
                                    // IllegalArgumentException takes the failure path.
                                    matched = ComposeHelpersKt2.objectsEqual(tracker.readRecords(), updatedDevices);
                                 } catch (Throwable error) {
                                    failure = error;
                                    break;
                                 }
                                 if (matched) {
                                    // Wipe the parsed secrets once they are stored
                                    int clearCount = list.size();
                                    int clearIndex = 0;
                                    while (clearIndex < clearCount) {
                                       Object element = list.get(clearIndex);
                                       clearIndex++;
                                       byte[] secretBytes = ((ParsedOwner) element).secret;
                                       if (secretBytes != null) {
                                          Arrays.fill(secretBytes, 0, secretBytes.length, (byte) 0);
                                       }
                                    }
                                    // The migration ends here with Unit; the pending-operation
                                    // check after the block does not run on this path.
                                    Object unit = Unit.INSTANCE;
                                    return unit;
                                 }
                                 try {
                                    throw new IllegalArgumentException("Failed requirement.");
                                 } catch (Throwable error) {
                                    failure = error;
                                 }
                                 break;
                              }
                              ParsedOwner parsed;
                              ApiResponse owner;
                              byte[] secret;
                              SavedDevice device;
                              try {
                                 // ownerIndex advances before the owner is processed, so continue
                                 // ownerLoop moves to the next owner.
                                 Object element = list.get(ownerIndex);
                                 ownerIndex++;
                                 parsed = (ParsedOwner) element;
                                 device = parsed.device;
                                 owner = device.owner;
                                 secret = parsed.secret;
                              } catch (Throwable error) {
                                 failure = error;
                                 break;
                              }
                              keyCheck: {
                                 // Owners without a secret skip this block. Otherwise a stored
                                 // credential must match the owner. With no stored credential the
                                 // secret is written through cipherInto; with one, the exported
                                 // key is compared below.
                                 if (secret != null) {
                                    byte[] bytes;
                                    try {
                                       ApiResponse credential = bindingStore.loadCredential(owner.id);
                                       if (credential != null && !credential.matches(owner)) {
                                          throw new IllegalArgumentException("Failed requirement.");
                                       }
                                       if (credential == null) {
                                          bindingStore.cipherInto(secret, owner, null);
                                          break keyCheck;
                                       }
                                       bytes = bindingStore.exportKey(owner);
                                    } catch (Throwable error) {
                                       failure = error;
                                       break;
                                    }
                                    // An already stored key must match the legacy secret
                                    Throwable pending;
                                    compareBlock: {
                                       // A null export counts as a mismatch and fails.
                                       if (bytes != null) {
                                          boolean equals;
                                          try {
                                             equals = Arrays.equals(bytes, secret);
                                          } catch (Throwable error2) {
                                             pending = error2;
                                             break compareBlock;
                                          }
                                          // On a match the exported copy is zeroed before
                                          // processing continues.
                                          if (equals) {
                                             try {
                                                Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                                                break keyCheck;
                                             } catch (Throwable error2) {
                                                failure = error2;
                                                break;
                                             }
                                          }
                                       }
                                       try {
                                          throw new IllegalArgumentException("Failed requirement.");
                                       } catch (Throwable error2) {
                                          pending = error2;
                                       }
                                    }
                                    // On a mismatch the exported key is also zeroed before the
                                    // pending error is thrown.
                                    if (bytes != null) {
                                       try {
                                          Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                                       } catch (Throwable error2) {
                                          failure = error2;
                                          break;
                                       }
                                    }
                                    try {
                                       throw pending;
                                    } catch (Throwable error2) {
                                       failure = error2;
                                       break;
                                    }
                                 }
                              }
                              Iterator iterator;
                              ArrayList entries;
                              try {
                                 Iterable items = device.playlist;
                                 // A null playlist counts as empty. Only entries whose
                                 // isLegacyType is true are kept for restoring.
                                 if (items == null) {
                                    items = emptyValue;
                                 }
                                 entries = new ArrayList();
                                 iterator = items.iterator();
                              } catch (Throwable error) {
                                 failure = error;
                                 break;
                              }
                              while (true) {
                                 try {
                                    if (!iterator.hasNext()) {
                                       // Restore cached media whose size and CRC still match
                                       int entryCount = entries.size();
                                       int entryIndex = 0;
                                       while (entryIndex < entryCount) {
                                          Object element = entries.get(entryIndex);
                                          entryIndex++;
                                          ProductMediaEntry entry = (ProductMediaEntry) element;
                                          // Each entry's cache file lives under the cache dir at
                                          // verified-content/<owner id>/<entry id>-<crc in
                                          // lowercase hex>.bin and is read with the limit 1835008
                                          // passed to readSafeFile. Example: owner "d1", entry 4
                                          // and crc 0xABCD give "verified-content/d1/4-abcd.bin".
                                          File cacheDir = ((Context) store.context).getCacheDir();
                                          cacheDir.getClass();
                                          String ownerId = owner.id;
                                          int entryId = entry.id;
                                          long expectedCrc = entry.crc;
                                          ComposeLayout.checkRadix(16);
                                          String hexCrc = Long.toString(expectedCrc, 16);
                                          hexCrc.getClass();
                                          byte[] content = DeviceBondStore.readSafeFile(
                                             cacheDir,
                                             "verified-content/" + ownerId + "/" + entryId + "-" + hexCrc + ".bin",
                                             1835008
                                          );
                                          // A missing file, a wrong length or a CRC mismatch skips
                                          // that entry without failing the migration.
                                          if (content != null && content.length == entry.size) {
                                             CRC32 crc = new CRC32();
                                             crc.update(content);
                                             if (crc.getValue() == expectedCrc) {
                                                ((ProductFileStore) store.clock).storeMedia(owner.id, entry, content);
                                             }
                                          }
                                       }
                                       // A present avatar is stored and its UUID goes into the new
                                       // record; otherwise the UUID is null.
                                       byte[] avatarBytes = parsed.avatar;
                                       UUID uuid;
                                       if (avatarBytes != null) {
                                          uuid = ((ProductFileStore) store.fallback).storeAvatar(avatarBytes);
                                       } else {
                                          uuid = null;
                                       }
                                       // Owners without a pending unbind get a plain copy carrying
                                       // the avatar UUID. Owners with one are also flagged and get
                                       // the unbind phase and group.
                                       DeviceAddressGroup group = (DeviceAddressGroup) map.get(owner.id);
                                       SavedDevice updated;
                                       if (group == null) {
                                          updated = SavedDevice.copy(
                                             device, null, null, null, null, null, null, null, false, null,
                                             false, false, null, null, false, uuid, null, 98303
                                          );
                                       } else {
                                          ArrayList addresses = group.addresses;
                                          // Stage ordinals 3 and 4 map to ProductReleased; every
                                          // other stage maps to RequestSent.
                                          int ordinal = group.stage.ordinal();
                                          UnbindPhase phase;
                                          if (ordinal != 3 && ordinal != 4) {
                                             phase = UnbindPhase.RequestSent;
                                          } else {
                                             phase = UnbindPhase.ProductReleased;
                                          }
                                          // The device's own address is kept only if it is among
                                          // the group's addresses; otherwise the group's first
                                          // address is used.
                                          String address = device.address;
                                          if (!addresses.contains(address)) {
                                             address = null;
                                          }
                                          if (address == null) {
                                             address = (String) CollectionStrings.first(addresses);
                                          }
                                          updated = SavedDevice.copy(
                                             device, null, address, null, null, null, null, null, true, phase,
                                             false, false, null, null, false, uuid, group, 31757
                                          );
                                       }
                                       // continue ownerLoop goes to the next owner, or to the
                                       // write phase after the last one.
                                       updatedDevices.add(updated);
                                       continue ownerLoop;
                                    }
                                 } catch (Throwable error) {
                                    failure = error;
                                    break;
                                 }
                                 try {
                                    Object element;
                                    // kept and element are the same object, checked and then
                                    // stored.
                                    Object kept = element = iterator.next();
                                    if (((ProductMediaEntry) element).isLegacyType()) {
                                       entries.add(kept);
                                    }
                                 } catch (Throwable error) {
                                    failure = error;
                                    break;
                                 }
                              }
                              // Reached only from a break inside the playlist loop, which has
                              // already set failure. It leaves the owner loop for the wipe and
                              // rethrow.
                              break;
                           }
                        }
                        // Failure path: the parsed secrets are zeroed before the error is
                        // rethrown, the same as on success.
                        int clearCount = list.size();
                        int clearIndex = 0;
                        while (clearIndex < clearCount) {
                           Object element = list.get(clearIndex);
                           clearIndex++;
                           byte[] secretBytes = ((ParsedOwner) element).secret;
                           if (secretBytes != null) {
                              Arrays.fill(secretBytes, 0, secretBytes.length, (byte) 0);
                           }
                        }
                        throw failure;
                     }
                     // Without legacy data, an empty record list is written only if no pending
                     // upload, unbind or firmware prefs remain. Otherwise throwIllegalArgument is
                     // called.
                     if (store.getPrefs("pending-content-upload-v1").getAll().isEmpty()
                        && store.getPrefs("pending-device-unbind-v1").getAll().isEmpty()
                        && store.getPrefs("pending-firmware-update-v1").getAll().isEmpty()) {
                        tracker.writeRecords(emptyValue);
                     } else {
                        ThrowingAdapter.throwIllegalArgument("Failed requirement.");
                        return result;
                     }
                  }
                  result = Unit.INSTANCE;
                  return result;
               }
            case 5:
               {
                  DecoderBase.throwOnFailure(value);
                  // Returns a copy, so a caller that changes the result does not change the
                  // CachedBlob's array.
                  byte[] source = ((CachedBlob) payload).bytes;
                  return Arrays.copyOf(source, source.length);
               }
            default:
               {
                  DecoderBase.throwOnFailure(value);
                  // The retriever is released on every exit below: after success, or before any
                  // error is rethrown.
                  MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                  String durationText;
                  Throwable failure;
                  try {
                     retriever.setDataSource(((File) payload).getAbsolutePath());
                     // If setDataSource cannot open the file, the error propagates after release.
                     durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                  } catch (Throwable error) {
                     failure = error;
                     retriever.release();
                     throw failure;
                  }
                  Number duration;
                  if (durationText != null) {
                     try {
                        try {
                           // The duration text is used only if NumericText.isNumeric accepts it. A
                           // NumberFormatException while parsing also gives null, and a null
                           // duration ends in IllegalStateException.
                           if (NumericText.isNumeric(durationText)) {
                              duration = Double.parseDouble(durationText);
                           } else {
                              duration = null;
                           }
                        } catch (NumberFormatException error) {
                           duration = null;
                        }
                     } catch (Throwable error) {
                        failure = error;
                        retriever.release();
                        throw failure;
                     }
                  } else {
                     duration = null;
                  }
                  if (duration != null) {
                     Triple info;
                     try {
                        // Converts milliseconds to seconds: "2500" gives 2.5.
                        double durationSeconds = duration.doubleValue() / 1000.0;
                        String rotationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        int rotation;
                        Integer rotationValue;
                        // A missing or non-integer rotation counts as 0, so no swap is made.
                        if (rotationText != null && (rotationValue = StringUtils.parseIntOrNull(rotationText)) != null) {
                           rotation = rotationValue;
                        } else {
                           rotation = 0;
                        }
                        String widthText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        Number widthValue;
                        if (widthText != null) {
                           widthValue = StringUtils.parseIntOrNull(widthText);
                        } else {
                           widthValue = null;
                        }
                        // Width and height are required; a missing or non-integer value throws
                        // IllegalStateException.
                        if (widthValue == null) {
                           throw new IllegalStateException("Required value was null.");
                        }
                        int width = widthValue.intValue();
                        String heightText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        if (heightText != null) {
                           heightValue = StringUtils.parseIntOrNull(heightText);
                           result = heightValue;
                        }
                        // Here result holds heightValue only to test it for null.
                        if (result == null) {
                           throw new IllegalStateException("Required value was null.");
                        }
                        int height = heightValue.intValue();
                        // abs(d) <= MAX_VALUE is false for NaN and infinity, so the duration must
                        // be finite and at least 0.1 seconds, and both sides must be positive.
                        // Example: a 50 ms clip gives 0.05 and fails.
                        if (!(Math.abs(durationSeconds) <= Double.MAX_VALUE) || !(durationSeconds >= 0.1) || width <= 0 || height <= 0) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }
                        Double durationValue = new Double(durationSeconds);
                        // Swap width and height for videos rotated by 90 or 270 degrees
                        int displayWidth = rotation % 180 == 0 ? width : height;
                        Integer displayWidthValue = new Integer(displayWidth);
                        // Example: 1920×1080 with rotation 90 gives 1080 wide and 1920 high;
                        // rotation 180 keeps 1920×1080.
                        int displayHeight = rotation % 180 == 0 ? height : width;
                        Integer displayHeightValue = new Integer(displayHeight);
                        // Result is (duration in seconds, display width, display height).
                        info = new Triple(durationValue, displayWidthValue, displayHeightValue);
                     } catch (Throwable error) {
                        failure = error;
                        retriever.release();
                        throw failure;
                     }
                     retriever.release();
                     return info;
                  }
                  try {
                     // Reached when no usable duration was found. The exception is caught into
                     // failure so that release runs before it is thrown.
                     throw new IllegalStateException("Required value was null.");
                  } catch (Throwable error) {
                     failure = error;
                  }
                  retriever.release();
                  throw failure;
               }
         }
      } catch (Throwable error) {
         // The caught throwable leaves as it is, not wrapped.
         throw rethrow(error);
      }
   }

   /**
    * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
    * unchanged. The method never returns normally; its RuntimeException return type lets callers
    * write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
      throw (T) cause;
   }

   /** Runs this task in a scope of its own and gives its result; the frame keeps the task meanwhile. */
   public final Object execute(Continuation continuation) {
      ResumeCallState frame;
      // A frame handed back on resumption has the sign bit of stateBits set. Subtracting
      // Integer.MIN_VALUE clears that bit and reuses the frame; any other continuation gets a new
      // frame wrapping it.
      if (continuation instanceof ResumeCallState && (((ResumeCallState) continuation).stateBits & Integer.MIN_VALUE) != 0) {
         frame = (ResumeCallState) continuation;
         frame.stateBits -= Integer.MIN_VALUE;
      } else {
         frame = new ResumeCallState(this, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
      }
      Object result = frame.result;
      // State 0 is the first call. State 1 is the resumption after coroutineScope suspended, where
      // only the failure check remains before returning.
      switch (frame.stateBits) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            // The frame holds the task across a suspension and drops it at the end, so the
            // finished frame no longer refers to it.
            frame.task = this;
            frame.stateBits = 1;
            // The state is set to 1 before the call, so a later resumption takes the second
            // branch. coroutineScope runs this task as its block in a child scope.
            result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(frame.task, frame);
            // If the call suspended, the marker goes up to the caller, and the frame re-enters
            // later with the result.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            break;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            break;
         default:
            // Any other state means the frame was resumed before it was started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      frame.task = null;
      return result;
   }
}
