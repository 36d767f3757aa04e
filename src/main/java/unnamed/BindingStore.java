/*
 * Holds many unrelated roles in one class: three untyped slots, first, second and third, mean
 * something different for each constructor or constructor kind, and methods cast them to what
 * their own role expects. The largest roles work together around one paired product. One keeps
 * binding intents as a versioned JSON journal in an AtomicFile, and its read-modify-write cycles
 * run under the static bindingLock. Another stores per-owner secrets as AES-GCM envelopes under an
 * Android Keystore key, checking the user's lock state before reading, writing or deleting. A
 * third tracks one owner's firmware manifest or transfer record in an observable state cell that
 * validateCommit and commitSecret advance. Other roles pick a media extractor by sniffing, emit
 * timed samples and cues, match emoji sequences against a trie, run startup initializers in
 * dependency order, report lazy-list window indices and forward draw-state fields to a
 * CanvasDrawScope.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.os.UserManager;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;
import android.util.Base64;
import android.util.SparseArray;

import com.pethesya.link.android.R;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several interfaces whose methods each read only the slots their own constructor
 * fills, so calling a method on an instance built for another role can fail with a
 * ClassCastException or NullPointerException.
 */
public final class BindingStore implements nq2, KeyCodec, go2, uz2, Registration {
    /**
     * Set once by getInstance; volatile so a thread that sees it non-null also sees the finished
     * instance.
     */
    public static volatile BindingStore instance;
    /**
     * Monitor for getInstance's second null check only.
     */
    public static final Object LOCK = new Object();
    public static final qv0 TYPE_TWO_ACTION = new qv0(2, -9223372036854775807L);
    public static final qv0 TYPE_THREE_ACTION = new qv0(3, -9223372036854775807L);
    /**
     * Static, so all binding-journal instances share it: getBindingIntent, removeIntent,
     * removeBinding and updateIntent each read and rewrite the file inside it, so two concurrent
     * read-modify-write cycles cannot drop each other's changes.
     */
    public static final Object bindingLock = new Object();
    /**
     * Role-dependent slots; the constructors below show what each holds, and methods cast them
     * without checking.
     */
    public Object first;
    public Object second;
    public Object third;

    /** The draw context role: the CanvasDrawScope whose parameters it reads and writes. */
    public CanvasDrawScope drawScope;
    public TaggedHolder transform;

    /** As an audio output's stream event holder: the output, its handler and the callback registered. */
    public Object audioOutput;
    public android.os.Handler handler;
    public Object callback;
    public Object j;

    /**
     * Size and duration are the same long, drawState.size: getSize, getDuration and G all read it,
     * and setSize and setDuration both write it.
     */
    public long getSize() {
        return getDuration();
    }

    public void setSize(long size) {
        setDuration(size);
    }

    /** As a draw context: the size a transform block restores when it ends. */
    public long beginBatch() {
        return getSize();
    }

    /**
     * getCanvas, getCanvasWriter and u are interchangeable; all three return drawState.canvas
     * through getListener.
     */
    public CanvasWriter getCanvas() {
        return getListener();
    }

    public CanvasWriter getCanvasWriter() {
        return getListener();
    }

    /**
     * Returns the draw state's density, the field setBindingSource writes.
     */
    public Density x() {
        return getBindingSource();
    }

    /**
     * Returns the draw state's layout direction, the field setPlayer writes.
     */
    public LayoutDirection C() {
        return getLayoutDirection();
    }

    public CanvasWriter u() {
        return getListener();
    }

    public long G() {
        return getDuration();
    }

    /**
     * Kind-selected constructor; any kind not listed leaves first and second null and only creates
     * the object in third that getLocales synchronizes on.
     */
    public BindingStore(int i) {
        switch (i) {
            // Three node holders for the event-routing role: dispatchEvent adds to them, and
            // hasAnyIntent and isEventSelectable query their sorted sets.
            case 9:
                first = new TaggedHolder(13);
                second = new TaggedHolder(13);
                third = new TaggedHolder(13);
                break;
            // Keyed list store for removeFromCache, which also needs second and third filled
            // afterwards.
            case 12:
                first = new KeyedListStore();
                break;
            // second starts as the empty codec set shared by removeMediaCodec and
            // attachLoudnessController; third stays null until a loudness controller is attached.
            case 14: {
                MappingFunction defaultListener = MappingFunction.DEFAULT;
                second = new HashSet();
                first = defaultListener;
                break;
            }
            // A fresh random session id with no owner and no stored files. setOwnerId must run
            // before applySession, whose first requirement compares second with the given non-null
            // id and cannot match while second is null.
            case 20: {
                UUID randomUUID = UUID.randomUUID();
                randomUUID.getClass();
                first = randomUUID;
                third = EmptyMap.INSTANCE;
                break;
            }
            // first starts as an AtomicReference to an empty map, and second is the monitor
            // writeIntentsFor holds while replacing that map.
            case 24:
                first = new AtomicReference(MapsKt.emptyMap());
                second = new Object();
                break;
            // Weak-keyed maps drop an entry once its key is otherwise unreachable, so keys held
            // here are not kept alive by these maps.
            case 26:
                first = new WeakHashMap();
                second = new WeakHashMap();
                third = new WeakHashMap();
                break;
            default:
                third = new MediaCodecFactory(24);
                break;
        }
    }

    /**
     * Lazy process-wide instance built with kind 0, the startup-initializer role: application
     * context in third, an empty discovered-class set in second and an empty result map in first.
     * The outer check skips locking once the instance exists; the inner check stops two racing
     * threads from both constructing one.
     */
    public static BindingStore getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BindingStore(context, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Compares two entry lists pairwise in order. Lists of different length are unequal, and two
     * empty lists are equal. Paired entries must agree on id, slot, size and an activity value;
     * when activeCode is present it replaces the boolean active flag.
     */
    public static boolean sameIntentList(List list, List otherList) {
        if (list.size() == otherList.size()) {
            // Pairs element i of one list with element i of the other; the sizes already match, so
            // no element is left unpaired.
            ArrayList zipPairs = CollectionStrings.zipPairs(list, otherList);
            if (!zipPairs.isEmpty()) {
                int size = zipPairs.size();
                int i = 0;
                while (i < size) {
                    Object obj = zipPairs.get(i);
                    i++;
                    ColorStop pair = (ColorStop) obj;
                    ProductMediaEntry entry = (ProductMediaEntry) pair.i;
                    ProductMediaEntry otherEntry = (ProductMediaEntry) pair.j;
                    if (entry.id != otherEntry.id || entry.slot != otherEntry.slot || entry.size != otherEntry.size) {
                        return false;
                    }
                    Integer activeCode = entry.activeCode;
                    // Example: activeCode null with active true gives 1; activeCode 0 with active
                    // true gives 0, which does not match an entry whose activeCode is null and
                    // whose active is true.
                    int active = activeCode != null ? activeCode.intValue() : entry.active ? 1 : 0;
                    Number otherActive = otherEntry.activeCode;
                    if (otherActive == null) {
                        otherActive = otherEntry.active ? 1 : 0;
                    }
                    if (active != otherActive.intValue()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Builds one intent from its three required keys; a missing key makes getString, getJSONObject
     * or getBoolean throw JSONException, and validate then checks the assembled intent.
     */
    public static PairingIntent parseIntent(JSONObject jsonObject) throws JSONException {
        String address = jsonObject.getString("address");
        address.getClass();
        JSONObject identityJson = jsonObject.getJSONObject("publicIdentity");
        identityJson.getClass();
        ApiResponse publicIdentity = ParamsFactory.identityFromJson(identityJson);
        boolean claimAccepted = jsonObject.getBoolean("claimAccepted");
        PairingIntent pairingIntent = new PairingIntent(address, publicIdentity, claimAccepted);
        pairingIntent.validate();
        return pairingIntent;
    }

    /**
     * Index of the last visible item plus h, capped at the last valid index; -1 when nothing is
     * visible. Example: last item a = 8, h = 2 and window count 10 give 10, capped to 9. The sum
     * is taken in long, so a large h cannot wrap before the cap.
     */
    public int getCurrentWindowIndex() {
        if (getLayoutInfo().a.isEmpty()) {
            return -1;
        }
        long index = (long) ((LazyItemInfo) CollectionStrings.lastItem(getLayoutInfo().a)).a + getLayoutInfo().h;
        long lastIndex = getWindowCount() - 1L;
        if (index > lastIndex) {
            index = lastIndex;
        }
        return (int) index;
    }

    public LayoutDirection getLayoutDirection() {
        return drawScope.drawState.layoutDirection;
    }

    /**
     * second must hold the layout info before any window method runs; while it is null this throws
     * the uninitialized-property exception rather than returning null.
     */
    public rs1 getLayoutInfo() {
        rs1 layoutInfo = (rs1) second;
        if (layoutInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    /**
     * Absolute value of the last item's l plus b and c minus g; 0 when nothing is visible.
     * Example: l = 950, b = 100, c = 0 and g = 1000 give 50.
     */
    public int getLastWindowOffset() {
        if (getLayoutInfo().a.isEmpty()) {
            return 0;
        }
        return Math.abs(((LazyItemInfo) CollectionStrings.lastItem(getLayoutInfo().a)).l + getLayoutInfo().b + getLayoutInfo().c - getLayoutInfo().g);
    }

    /**
     * Only a negative l - f counts, and its magnitude is returned; a positive value gives 0.
     * Example: l = 20 and f = 50 give -30, so 30; l = 60 gives 10, so 0.
     */
    public int getFirstWindowOffset() {
        if (getLayoutInfo().a.isEmpty()) {
            return 0;
        }
        int offset = ((LazyItemInfo) CollectionStrings.firstItem(getLayoutInfo().a)).l + -getLayoutInfo().f;
        return Math.abs(offset <= 0 ? offset : 0);
    }

    public long getDuration() {
        return drawScope.drawState.size;
    }

    /**
     * The count comes from first's b(), boxed as a Number.
     */
    public int getWindowCount() {
        return ((Number) ((us1) first).b()).intValue();
    }

    /**
     * Caches the glyph check in the two low bits of metadata.hint: 0 means not checked yet, 1
     * means no glyph and 2 means the font has one, while bit 4 keeps its value. Example: hint 4
     * with a glyph present becomes 6, and 6 & 3 = 2 returns true. Only the first call for an entry
     * asks the font.
     */
    public boolean hasGlyphForRange(CharSequence charSequence, int start, int end, CodepointTable metadata) {
        if ((metadata.hint & 3) == 0) {
            ly glyphChecker = (ly) third;
            wx0 item = metadata.resolveTable();
            int offset = item.a(8);
            if (offset != 0) {
                ((ByteBuffer) item.l).getShort(offset + item.i);
            }
            glyphChecker.getClass();
            ThreadLocal threadLocal = ly.b;
            // One StringBuilder per thread, made on first use and cleared before each check, so
            // concurrent callers never share a buffer and no buffer is allocated per call.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            // Copies chars start through end - 1; an empty range passes an empty string to
            // hasGlyph.
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            boolean hasGlyph = glyphChecker.a.hasGlyph(sb.toString());
            int kept = metadata.hint & 4;
            metadata.hint = hasGlyph ? kept | 2 : kept | 1;
        }
        return (metadata.hint & 3) == 2;
    }

    /**
     * Wraps the reader at position and stores it in third on every call, so getCurrentPosition
     * follows the latest input. Once an extractor has been chosen the call ends here and f(output)
     * is not repeated. With exactly one candidate, that candidate is taken without sniffing;
     * otherwise candidates are tried in order and the first whose b accepts the input wins.
     */
    public void selectExtractor(DataReader dataReader, Uri uri, Map map, long position, long length, n90 output) throws v83 {
        gy input = new gy(dataReader, position, length);
        third = input;
        if ((l90) second != null) {
            return;
        }
        l90[] extractors = ((o90) first).g(uri, map);
        int count = extractors.length;
        al0 emptyList = dl0.j;
        Checks.require(count >= 0);
        // Collects what each rejecting candidate reports through d(), for the exception thrown
        // when none matches.
        zk0 failures = new zk0(count);
        if (extractors.length != 1) {
            for (l90 extractor : extractors) {
                boolean positionKept;
                try {
                    // After each attempt pd0.y is given whether a candidate was chosen or the read
                    // position is back at position, and input.n is reset to 0 so the next
                    // candidate starts with that counter cleared.
                    if (extractor.b(input)) {
                        second = extractor;
                        input.n = 0;
                        break;
                    }
                    failures.c(extractor.d());
                    positionKept = (l90) second != null || input.l == position;
                } catch (EOFException e) {
                    // Running out of data while sniffing counts as a rejection, and the loop moves
                    // on to the next candidate.
                    positionKept = (l90) second != null || input.l == position;
                } catch (Throwable th) {
                    // Any other throwable still gets the position check and the counter reset, and
                    // is then rethrown unchanged.
                    pd0.y((l90) second != null || input.l == position);
                    input.n = 0;
                    throw sneakyThrow(th);
                }
                pd0.y(positionKept);
                input.n = 0;
            }
            // With no match, the message lists every candidate mapped through MappingFunction(16)
            // and joined with ", ", and the collected failures go into the v83 exception.
            if ((l90) second == null) {
                bd0 joiner = new bd0(", ");
                Iterator it = pf0.O(dl0.k(extractors), new MappingFunction(16)).iterator();
                StringBuilder sb = new StringBuilder();
                joiner.b(sb, it);
                String message = "None of the available extractors (" + sb.toString() + ") could read the stream.";
                uri.getClass();
                List failureList = failures.f();
                throw new v83(message, failureList);
            }
        } else {
            second = extractors[0];
        }
        ((l90) second).f(output);
    }

    public boolean isExtractorSet() {
        return second != null;
    }

    /**
     * False only when all three holders' sorted sets are empty.
     */
    public boolean hasAnyIntent() {
        return (((SortedNodeSet) ((TaggedHolder) first).target).isEmpty() && ((SortedNodeSet) ((TaggedHolder) third).target).isEmpty() && ((SortedNodeSet) ((TaggedHolder) second).target).isEmpty()) ? false : true;
    }

    /**
     * Walks up the parent chain: true as soon as a level's current value differs from the value
     * its third captured at construction. A level whose value is unchanged defers to its parent,
     * and a chain that runs out gives false.
     */
    public boolean isAllowedAccess() {
        if (((zx2) first).getValue() != third) {
            return true;
        }
        BindingStore parent = (BindingStore) second;
        return parent != null && parent.isAllowedAccess();
    }

    /**
     * Returns the key stored under alias second in the Android Keystore. When none exists, one is
     * created only if create is true and the credential directory holds no .json or .json.bak
     * file; otherwise the Unavailable requirement fails. Within this class readers pass false, so
     * only cipherInto can bring a new key into being.
     */
    public SecretKey getOrCreateSecretKey(boolean create) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        File directory = (File) first;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore provider is loaded with a null parameter; it has no file or
        // password.
        keyStore.load(null);
        String alias = (String) second;
        Key key = keyStore.getKey(alias, null);
        if (key instanceof SecretKey) {
            return (SecretKey) key;
        }
        ErrorCode unavailable = ErrorCode.Unavailable;
        if (create) {
            if (directory.exists()) {
                File[] listFiles = directory.listFiles();
                // listFiles returns null when the directory cannot be listed, and that is reported
                // as an IOException instead of being read as an empty directory.
                if (listFiles == null) {
                    Checks.throwIOException("Credential directory unavailable");
                    return null;
                }
                // Stored credentials without their key cannot be read, so no new key is made for them
                for (File file : listFiles) {
                    String name = file.getName();
                    name.getClass();
                    if (!name.endsWith(".json")) {
                        String backupName = file.getName();
                        backupName.getClass();
                        if (!backupName.endsWith(".json.bak")) {
                            continue;
                        }
                    }
                    Checks.require(false, unavailable);
                    return null;
                }
            }
            // Purpose 3 is encrypt plus decrypt (1 | 2). GCM with no padding, a 256-bit AES key
            // and randomized encryption required means callers cannot supply their own IV when
            // encrypting, so the provider picks it.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true);
            builder.setUserAuthenticationRequired(false);
            builder.getClass();
            // Requiring an unlocked device is only available from API 35; on older devices the key
            // is made without that restriction.
            if (Build.VERSION.SDK_INT >= 35) {
                builder.setUnlockedDeviceRequired(true);
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(builder.build());
            SecretKey generateKey = keyGenerator.generateKey();
            generateKey.getClass();
            return generateKey;
        }
        Checks.require(false, unavailable);
        return null;
    }

    /**
     * With a selected address, returns the intent stored for it or null. Without one, returns the
     * only stored intent or null for an empty journal, and throws when there is more than one,
     * because no single intent can be chosen.
     */
    public PairingIntent getBindingIntent() {
        PairingIntent pairingIntent;
        synchronized (bindingLock) {
            List list = readIntents();
            String address = (String) second;
            Object found = null;
            if (address != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((PairingIntent) next).address.equals((String) second)) {
                        found = next;
                        break;
                    }
                }
                pairingIntent = (PairingIntent) found;
            } else if (list.size() > 1) {
                throw new IllegalArgumentException("Select a peripheral before reading its binding intent");
            } else {
                if (list.size() == 1) {
                    found = list.get(0);
                }
                pairingIntent = (PairingIntent) found;
            }
        }
        return pairingIntent;
    }

    /**
     * Records the activity's layout info under the lock and returns early if it equals what is
     * already stored, so repeated equal updates notify nobody. Registrations are notified after
     * the lock is released, each on its own executor through a WindowLayoutRunnable, and only
     * those registered for this activity are updated.
     */
    public void setActivityState(Activity activity, te3 layoutInfo) {
        WeakHashMap weakHashMap = (WeakHashMap) third;
        activity.getClass();
        ReentrantLock reentrantLock = (ReentrantLock) second;
        reentrantLock.lock();
        try {
            if (layoutInfo.equals((te3) weakHashMap.get(activity))) {
                return;
            }
            weakHashMap.put(activity, layoutInfo);
        } finally {
            reentrantLock.unlock();
        }
        Iterator it = ((nu2) ((TypedWrapper) first).target).b.iterator();
        it.getClass();
        while (it.hasNext()) {
            mu2 registration = (mu2) it.next();
            if (!registration.a.equals(activity)) {
                continue;
            }
            registration.d = layoutInfo;
            registration.b.execute(new WindowLayoutRunnable(22, registration, layoutInfo));
        }
    }

    /**
     * Scans the text once from start to end, feeding each code point to a trie matcher. Action 1
     * abandons the attempt and restarts one code point after where it began; action 2 consumes the
     * code point and stays in the sequence; action 3 reports the match ending at position. At most
     * maxMatches matches are reported, and a false return from the callback stops the scan. The
     * callback's a() gives the result.
     */
    public Object matchEmojiSequence(CharSequence charSequence, int start, int end, int maxMatches, boolean replaceAll, q60 callback) {
        s60 matcher = new s60((y11) ((zd) second).k);
        int codePoint = Character.codePointAt(charSequence, start);
        int matches = 0;
        boolean keepGoing = true;
        int position = start;
        scan:
        while (true) {
            // Each pass of the outer loop starts a new candidate sequence at the current position.
            int sequenceStart = position;
            while (position < end && matches < maxMatches && keepGoing) {
                SparseArray children = matcher.c.a;
                y11 node = children == null ? null : (y11) children.get(codePoint);
                int action;
                // Outside a sequence, a child for the code point starts one with length f = 1; no
                // child resets the matcher and gives action 1.
                if (matcher.a != 2) {
                    if (node == null) {
                        matcher.a();
                        action = 1;
                    } else {
                        matcher.a = 2;
                        matcher.c = node;
                        matcher.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    matcher.c = node;
                    matcher.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    matcher.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    y11 current = matcher.c;
                    if (current.b != null) {
                        if (matcher.f == 1) {
                            if (!matcher.b()) {
                                matcher.a();
                                action = 1;
                            } else {
                                matcher.d = matcher.c;
                                matcher.a();
                                action = 3;
                            }
                        } else {
                            matcher.d = current;
                            matcher.a();
                            action = 3;
                        }
                    } else {
                        matcher.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                // Keeps the last code point fed in for the matcher's own checks.
                matcher.e = codePoint;
                if (action == 1) {
                    // Restarts at the code point after sequenceStart, not at position, so
                    // characters inside a failed attempt are scanned again as possible starts.
                    position = Character.charCount(Character.codePointAt(charSequence, sequenceStart)) + sequenceStart;
                    if (position < end) {
                        codePoint = Character.codePointAt(charSequence, position);
                    }
                    continue scan;
                }
                if (action == 2) {
                    position = Character.charCount(codePoint) + position;
                    if (position < end) {
                        codePoint = Character.codePointAt(charSequence, position);
                    }
                    continue;
                }
                // Unless replaceAll is set, a sequence the font can already draw is skipped and
                // does not count toward maxMatches.
                if (!replaceAll && hasGlyphForRange(charSequence, sequenceStart, position, matcher.d.b)) {
                    continue scan;
                }
                keepGoing = callback.j(charSequence, sequenceStart, position, matcher.d.b);
                matches++;
                continue scan;
            }
            // Reports a sequence still open at end of input under the same rules as action 3: a
            // node with b, more than one code point or matcher.b() true, the limit not reached,
            // the scan not stopped, and no font glyph unless replaceAll is set. The callback's
            // return value is ignored here.
            if (matcher.a == 2 && matcher.c.b != null && (matcher.f > 1 || matcher.b()) && matches < maxMatches && keepGoing && (replaceAll || !hasGlyphForRange(charSequence, sequenceStart, position, matcher.c.b))) {
                callback.j(charSequence, sequenceStart, position, matcher.c.b);
            }
            return callback.a();
        }
    }

    /**
     * Reads the binding journal. A missing file gives z60.i. Version 1 holds a single intent at
     * the top level, version 2 an "intents" array, and any other version throws. Addresses
     * and identity ids must each be unique across the list, or the requirement fails.
     */
    public List readIntents() {
        try {
            // readBytes yields null for a missing journal, which falls through to the empty list
            // below.
            byte[] bytes = ParamsFactory.readBytes((AtomicFile) third);
            if (bytes != null) {
                JSONObject jsonObject = new JSONObject(new String(bytes, um.a));
                int version = jsonObject.getInt("version");
                List intents;
                if (version == 1) {
                    // A version 1 file is read as a one-element list; writeIntents only writes
                    // version 2, so the next write upgrades the file.
                    intents = Collections.singletonList(parseIntent(jsonObject));
                } else if (version == 2) {
                    JSONArray jsonArray = jsonObject.getJSONArray("intents");
                    // Indices 0 up to length - 1; the ArrayList is presized to the range's size.
                    nn0 range = Ranges.until(0, jsonArray.length());
                    ArrayList parsed = new ArrayList(CollectionsKt.A(range));
                    intents = parsed;
                    Iterator it = range.iterator();
                    while (true) {
                        on0 rangeIterator = (on0) it;
                        if (!rangeIterator.k) {
                            break;
                        }
                        JSONObject item = jsonArray.getJSONObject(rangeIterator.nextInt());
                        item.getClass();
                        parsed.add(parseIntent(item));
                    }
                } else {
                    Logger.warn("Unknown binding journal version");
                    throw new IllegalStateException("Unknown binding journal version");
                }
                ArrayList addresses = new ArrayList(CollectionsKt.A(intents));
                Iterator it = intents.iterator();
                while (it.hasNext()) {
                    addresses.add(((PairingIntent) it.next()).address);
                }
                // Example: two intents with the same address give a set of 1 against a list of 2,
                // so the requirement fails even when their identities differ.
                if (CollectionStrings.toSetFrom(addresses).size() == intents.size()) {
                    ArrayList identityIds = new ArrayList(CollectionsKt.A(intents));
                    Iterator it2 = intents.iterator();
                    while (it2.hasNext()) {
                        identityIds.add(((PairingIntent) it2.next()).publicIdentity.id);
                    }
                    if (CollectionStrings.toSetFrom(identityIds).size() == intents.size()) {
                        return intents;
                    }
                }
                Checks.throwIllegalArgument("Failed requirement.");
                return null;
            }
            return z60.i;
        } catch (Throwable th) {
            // Checked JSON and IO exceptions leave unchanged and undeclared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Decrypts the credential envelope for id str and hands the JSON plaintext to parser; returns
     * null when no file exists. The key is fetched with create false, so a read never makes a key.
     */
    public Object readEncrypted(qe0 parser, String str) {
        try {
            ensureUserUnlocked();
            byte[] stored = ParamsFactory.readBytes(getCredentialFile(str));
            if (stored == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(new String(stored, um.a));
            // Only envelope version 1 is accepted; Base64 flag 2 is NO_WRAP, the same flag
            // cipherInto encodes with.
            if (jsonObject.getInt("version") == 1) {
                byte[] iv = Base64.decode(jsonObject.getString("iv"), 2);
                byte[] ciphertext = Base64.decode(jsonObject.getString("ciphertext"), 2);
                // The IV must be 12 bytes and the ciphertext at least 16, the length of the
                // 128-bit tag GCM appends, so even an empty plaintext passes this check.
                if (iv.length == 12 && ciphertext.length >= 16) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is DECRYPT_MODE. The additional data must equal what was used when
                    // encrypting, so an envelope copied into another id's file fails the tag check
                    // in doFinal.
                    cipher.init(2, getOrCreateSecretKey(false), new GCMParameterSpec(128, iv));
                    cipher.updateAAD(buildAdditionalData(str));
                    byte[] plaintext = cipher.doFinal(ciphertext);
                    Object result;
                    // The decrypted bytes are zeroed whether parsing succeeds or throws.
                    try {
                        result = parser.a(new JSONObject(new String(Objects.requireNonNull(plaintext), um.a)));
                    } catch (Throwable th) {
                        plaintext.getClass();
                        Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
                        throw th;
                    }
                    Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
                    return result;
                }
                Checks.throwIllegalArgument("Failed requirement.");
                return null;
            }
            Checks.throwIllegalArgument("Failed requirement.");
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Checks a reported entry list against the pending manifest. The owner must be first's id or
     * IdentityMismatch fails. Returns false unless the state is ready with no transfer, and true
     * when there is no manifest. For an uncommitted manifest of the same device, entries are
     * cleared and the state replaced when the list equals the manifest entries, or when its head
     * is a new complete entry matching the manifest's slot, size and active flag followed by
     * exactly those entries.
     */
    public boolean validateCommit(ProductOwnerContext productOwnerContext, List list) {
        productOwnerContext.getClass();
        list.getClass();
        ApiResponse owner = productOwnerContext.owner;
        String ownerId = owner.id;
        String expectedId = (String) first;
        Checks.ensure(ownerId.equals(expectedId), ErrorCode.IdentityMismatch);
        cy2 stateCell = (cy2) third;
        if (((CredentialState) stateCell.getValue()).ready && ((CredentialState) stateCell.getValue()).transfer == null) {
            ProductPendingTransfer firmwareManifest = ((CredentialState) stateCell.getValue()).manifest;
            if (firmwareManifest == null) {
                return true;
            }
            List entries = firmwareManifest.entries;
            if (firmwareManifest.device.isSameAs(owner) && firmwareManifest.committedAt == null) {
                // firstOrNull gives null for an empty list, which skips straight to the whole-list
                // comparison.
                ProductMediaEntry head = (ProductMediaEntry) CollectionStrings.firstOrNull(list);
                matched:
                {
                    mismatch:
                    {
                        // Breaking out of mismatch means the head's id is already among the
                        // manifest entries, so it is not a new entry and only an exact match of
                        // the whole list can pass.
                        if (head != null && head.slot == firmwareManifest.slot && head.size == firmwareManifest.size && head.isComplete() && head.active == firmwareManifest.active) {
                            if (entries == null || !entries.isEmpty()) {
                                Iterator it = entries.iterator();
                                while (it.hasNext()) {
                                    if (((ProductMediaEntry) it.next()).id == head.id) {
                                        break mismatch;
                                    }
                                }
                            }
                            if (sameIntentList(CollectionStrings.dropFirst(list, 1), entries)) {
                                break matched;
                            }
                        }
                    }
                    // No accepted shape: the state is left untouched and its current committed
                    // flag returned.
                    if (!sameIntentList(list, entries)) {
                        return ((CredentialState) stateCell.getValue()).isCommittedState();
                    }
                }
                ((ProductFileStore) second).clearEntries(expectedId);
                // Runs after the owner's stored entries are cleared; the flag returned below is
                // read from this new state.
                stateCell.i(null, new CredentialState(null, null, 7));
                return ((CredentialState) stateCell.getValue()).isCommittedState();
            }
        }
        return false;
    }

    /**
     * Stops tracking the key; a key that was never tracked makes the null check throw
     * NullPointerException. The count is decremented under the counter's own monitor.
     */
    public void releaseTracker(TrackerKey trackerKey) {
        Handler2 handler2 = (Handler2) ((HashMap) first).remove(trackerKey);
        handler2.getClass();
        RefCounter refCounter = (RefCounter) ((TrackerRegistry) third).counters.get(handler2);
        if (refCounter != null) {
            synchronized (refCounter) {
                refCounter.count--;
            }
        }
    }

    /**
     * Under bindingLock: with no selected address and at most one intent the whole journal is
     * cleared, and with an address every intent for it is dropped. The list is written back even
     * when nothing matched, and an empty result deletes the file.
     */
    public void removeIntent() {
        List remaining;
        synchronized (bindingLock) {
            List readIntents = readIntents();
            if ((String) second == null && readIntents.size() > 1) {
                throw new IllegalArgumentException("Select a peripheral before removing its binding intent");
            }
            if ((String) second == null) {
                remaining = z60.i;
            } else {
                ArrayList arrayList = new ArrayList();
                for (Object item : readIntents) {
                    if (!((PairingIntent) item).address.equals((String) second)) {
                        arrayList.add(item);
                    }
                }
                remaining = arrayList;
            }
            writeIntents(remaining);
        }
    }

    /**
     * Deletes the owner's credential file and its backup, then checks that neither the base file
     * nor the .bak copy remains and reports an IOException if either does. An invalid identity
     * fails the requirement before anything is touched.
     */
    public void deleteCredential(ApiResponse apiResponse) {
        apiResponse.getClass();
        ensureUserUnlocked();
        if (apiResponse.isValid()) {
            AtomicFile credentialFile = getCredentialFile(apiResponse.id);
            credentialFile.delete();
            if (!credentialFile.getBaseFile().exists() && !new File(ComposeUtils.concatThree("", credentialFile.getBaseFile().getPath(), ".bak")).exists()) {
                return;
            }
            Checks.throwIOException("Credential removal failed");
            return;
        }
        Checks.throwIllegalArgument("Failed requirement.");
    }

    /**
     * Deletes a credential only when its stored identity matches: no stored file returns quietly,
     * and a stored identity that is not the same throws IdentityMismatch and leaves the file in
     * place.
     */
    public void removeCredential(ApiResponse apiResponse) {
        try {
            apiResponse.getClass();
            ApiResponse loadCredential = loadCredential(apiResponse.id);
            if (loadCredential == null) {
                return;
            }
            if (!apiResponse.isSameAs(loadCredential)) {
                throw new DeviceConnectException(ErrorCode.IdentityMismatch, null);
            }
            deleteCredential(apiResponse);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Tells the controller only about codecs that were in the set; an untracked codec, or a
     * missing controller, changes nothing else.
     */
    public void removeMediaCodec(MediaCodec mediaCodec) {
        if (((HashSet) second).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) third;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Looks up timeUs among the times in third through g93.a; an index at or past the end means
     * none and gives -1.
     */
    @Override
    public int a(long timeUs) {
        long[] times = (long[]) third;
        int index = g93.a(times, timeUs, false);
        return index < times.length ? index : -1;
    }

    /**
     * Under bindingLock, stores pairingIntent in place of any intent with its address; a selected
     * address, if set, must be that address. The first stored intent sharing the address or the
     * identity id must match on address, id, type and variant, or IdentityMismatch is thrown.
     * Example: stored (A, id1) and new (B, id1) match by id but differ in address, so it throws.
     * Other addresses' intents are kept and combined with the new one through plusAll.
     */
    public void removeBinding(PairingIntent pairingIntent) {
        try {
            synchronized (bindingLock) {
                pairingIntent.validate();
                String address = (String) second;
                if (address != null && !address.equals(pairingIntent.address)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List readIntents = readIntents();
                PairingIntent existing = null;
                for (Object item : readIntents) {
                    PairingIntent candidate = (PairingIntent) item;
                    if (candidate.address.equals(pairingIntent.address) || candidate.publicIdentity.id.equals(pairingIntent.publicIdentity.id)) {
                        existing = candidate;
                        break;
                    }
                }
                if (existing != null && (!existing.address.equals(pairingIntent.address) || !existing.publicIdentity.id.equals(pairingIntent.publicIdentity.id) || existing.publicIdentity.type != pairingIntent.publicIdentity.type || existing.publicIdentity.variant != pairingIntent.publicIdentity.variant)) {
                    throw new DeviceConnectException(ErrorCode.IdentityMismatch, null);
                }
                ArrayList arrayList = new ArrayList();
                for (Object item : readIntents) {
                    if (!((PairingIntent) item).address.equals(pairingIntent.address)) {
                        arrayList.add(item);
                    }
                }
                writeIntents(CollectionStrings.plusAll(arrayList, pairingIntent));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void cipherInto(byte[] secret, ApiResponse owner, ApiResponse previous) {
        try {
            secret.getClass();
            owner.getClass();
            String ownerId = owner.id;
            ensureUserUnlocked();
            if (owner.isValid() && secret.length == 16) {
                for (byte b : secret) {
                    if (b != 0) {
                        if (previous != null && (!previous.isValid() || !owner.isValid() || !previous.id.equals(ownerId) || previous.type != owner.type || previous.variant != owner.variant || !Intrinsics.areEqual(previous.descriptor, owner.descriptor) || previous.generation == owner.generation)) {
                            Checks.throwIllegalArgument("Failed requirement.");
                            return;
                        }
                        // org.json removes a key whose value is null, so the previous field is
                        // absent when previous is null; the secret is encoded with Base64 NO_WRAP.
                        String payload = new JSONObject().put("owner", ParamsFactory.identityToJson(owner)).put("previous", previous != null ? ParamsFactory.identityToJson(previous) : null).put("secret", Base64.encodeToString(secret, 2)).toString();
                        payload.getClass();
                        byte[] bytes = payload.getBytes(um.a);
                        bytes.getClass();
                        try {
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Mode 1 is ENCRYPT_MODE with no IV given; the key requires randomized
                            // encryption, so the provider generates the IV and getIV reads it back
                            // for the envelope.
                            cipher.init(1, getOrCreateSecretKey(true));
                            cipher.updateAAD(buildAdditionalData(ownerId));
                            byte[] doFinal = cipher.doFinal(bytes);
                            JSONObject envelope = new JSONObject().put("version", 1).put("iv", Base64.encodeToString(cipher.getIV(), 2)).put("ciphertext", Base64.encodeToString(doFinal, 2));
                            // The lock state is checked again just before writing, because key
                            // creation and encryption run in between.
                            ensureUserUnlocked();
                            if (!owner.isValid()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            AtomicFile credentialFile = getCredentialFile(ownerId);
                            String envelopeText = envelope.toString();
                            envelopeText.getClass();
                            byte[] envelopeBytes = envelopeText.getBytes(um.a);
                            envelopeBytes.getClass();
                            ParamsFactory.writeBytes(credentialFile, envelopeBytes);
                        } finally {
                            // The JSON bytes holding the secret are zeroed whether encryption and
                            // writing succeed or throw.
                            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                        }
                        return;
                    }
                }
            }
            Checks.throwIllegalArgument("Failed requirement.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Decrypts the stored identity for id str with IdentityReader as the parser; null when no file
     * exists.
     */
    public ApiResponse loadCredential(String str) {
        str.getClass();
        return (ApiResponse) readEncrypted(new IdentityReader(str, 2), str);
    }

    @Override
    public void c(BitReader2 data) {
        ((u53) second).getClass();
        // Writes one sample for the track opened in d. Its time is the adjuster's last time c plus
        // its offset b, or d() when c is -9223372036854775807, the value this code treats as
        // unset. When either the time or the offset is that value, the sample is dropped. A
        // changed offset first rebuilds the format with it and sends the new format to the track
        // output.
        String unusedTag = g93.a;
        u53 adjuster = (u53) second;
        long sampleTimeUs;
        synchronized (adjuster) {
            long lastTimeUs = adjuster.c;
            sampleTimeUs = lastTimeUs != -9223372036854775807L ? lastTimeUs + adjuster.b : adjuster.d();
        }
        u53 offsetAdjuster = (u53) second;
        long offsetUs;
        synchronized (offsetAdjuster) {
            offsetUs = offsetAdjuster.b;
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            Format format = (Format) first;
            if (offsetUs != format.subsampleOffsetUs) {
                MediaFormatBuilder builder = format.a();
                builder.subsampleOffsetUs = offsetUs;
                Format updatedFormat = new Format(builder);
                first = updatedFormat;
                ((TrackOutput) third).format(updatedFormat);
            }
            int size = data.a();
            ((TrackOutput) third).sampleData(size, data);
            ((TrackOutput) third).outputSample(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Stores value for the calling thread. The thread whose id equals e53.a writes third without
     * locking; other threads update the map in first under second's monitor, overwriting their
     * slot in place or publishing the map from b53.b when they have none yet.
     */
    public void writeIntentsFor(Object value) {
        long currentThreadId = Checks.currentThreadId();
        if (currentThreadId == e53.a) {
            third = value;
            return;
        }
        synchronized (second) {
            b53 threadMap = (b53) ((AtomicReference) first).get();
            int index = threadMap.a(currentThreadId);
            if (index >= 0) {
                threadMap.c[index] = value;
                return;
            }
            ((AtomicReference) first).set(threadMap.b(currentThreadId, value));
        }
    }

    @Override
    public void d(u53 adjuster, n90 output, r73 idGenerator) {
        // Opens the track: keeps the adjuster for c, generates the track id, asks output for a
        // track of type 5 and emits the format from first. It must run before c, which reads
        // second and third.
        second = adjuster;
        idGenerator.a();
        idGenerator.b();
        TrackOutput trackOutput = output.k(idGenerator.d, 5);
        third = trackOutput;
        trackOutput.format((Format) first);
    }

    /**
     * Closes any previous controller before creating one for sessionId, then registers each
     * tracked codec; a codec the new controller refuses is removed from the set, so afterwards the
     * set holds only registered codecs.
     */
    public void attachLoudnessController(int sessionId) {
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) third;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            third = null;
        }
        LoudnessCodecController createLoudnessController = LayoutApiHelper.createLoudnessController(sessionId, new TransformAction(this));
        third = createLoudnessController;
        Iterator it = ((HashSet) second).iterator();
        while (it.hasNext()) {
            if (!createLoudnessController.addMediaCodec((MediaCodec) it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public byte[] exportKey(ApiResponse apiResponse) {
        apiResponse.getClass();
        if (apiResponse.isValid()) {
            return (byte[]) readEncrypted(new ExportFunction(20, apiResponse), apiResponse.id);
        }
        Checks.throwIllegalArgument("Failed requirement.");
        return null;
    }

    public void setListener(CanvasWriter canvas) {
        drawScope.drawState.canvas = canvas;
    }

    @Override
    public byte[] getSecret() {
        // Draws 16 random bytes and draws again while all of them are zero, returning as soon as a
        // non-zero byte is found. An all-zero draw has probability 2^-128, so a second draw is
        // practically never needed.
        byte[] secret = new byte[16];
        while (true) {
            new SecureRandom().nextBytes(secret);
            for (int i = 0; i < 16; i++) {
                if (secret[i] != 0) {
                    return secret;
                }
            }
        }
    }

    public void setBindingSource(Density density) {
        drawScope.drawState.density = density;
    }

    @Override
    public long g(int index) {
        // Bounds-checked read of event time index; pd0.o guards both ends.
        long[] times = (long[]) third;
        pd0.o(index >= 0);
        pd0.o(index < times.length);
        return times[index];
    }

    public void setPlayer(LayoutDirection layoutDirection) {
        drawScope.drawState.layoutDirection = layoutDirection;
    }

    /**
     * Returns the cues active at timeUs, where cue i runs from second[2i] inclusive to second[2i +
     * 1] exclusive. Example: times {0, 1000, 500, 2000} at 700 make both active, and at 1000 only
     * the second. Cues whose e equals -Float.MAX_VALUE are sorted with ComparatorSwitch(19) and
     * rebuilt with fifth value -1 - i and sixth value 1, after the others: the first gets -1, the
     * next -2.
     */
    @Override
    public List h(long timeUs) {
        List list = (List) first;
        ArrayList cues = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            long[] times = (long[]) second;
            int startIndex = i * 2;
            if (times[startIndex] <= timeUs && timeUs < times[startIndex + 1]) {
                CueInfo cueInfo = (CueInfo) list.get(i);
                bw cue = cueInfo.a;
                if (cue.e == -3.4028235E38f) {
                    unpositioned.add(cueInfo);
                } else {
                    cues.add(cue);
                }
            }
        }
        Collections.sort(unpositioned, new ComparatorSwitch(19));
        for (int i = 0; i < unpositioned.size(); i++) {
            bw cue = ((CueInfo) unpositioned.get(i)).a;
            cues.add(new bw(cue.a, cue.b, cue.c, cue.d, -1 - i, 1, cue.g, cue.h, cue.i, cue.n, cue.o, cue.j, cue.k, cue.l, cue.m, cue.p, cue.q, cue.r));
        }
        return cues;
    }

    public void setDuration(long size) {
        drawScope.drawState.size = size;
    }

    @Override
    public int i() {
        // Number of event times in third, the exclusive upper bound for g's index.
        return ((long[]) third).length;
    }

    /**
     * Throws Unavailable while the user's credential-encrypted storage is still locked or the
     * keyguard reports the device locked; any other failure is rethrown unchanged.
     */
    public void ensureUserUnlocked() {
        try {
            Context context = (Context) third;
            if (!context.getSystemService(UserManager.class).isUserUnlocked() || context.getSystemService(KeyguardManager.class).isDeviceLocked()) {
                throw new DeviceConnectException(ErrorCode.Unavailable, null);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Additional authenticated data made from the package name, a fixed tag and the owner id,
     * encoded with um.a. Example: package p and id X give "p:product-owner-v1:X", which ties an
     * envelope to both the app and that id.
     */
    public byte[] buildAdditionalData(String str) {
        byte[] bytes = (((Context) third).getPackageName() + ":product-owner-v1:" + str).getBytes(um.a);
        bytes.getClass();
        return bytes;
    }

    /**
     * Takes the list out of the store, removes the callback, and puts the list back only if
     * something remains, so a key whose last callback goes is dropped.
     */
    public void removeFromCache() {
        KeyedListStore store = (KeyedListStore) first;
        String key = (String) second;
        List list = (List) store.take(key);
        if (list != null) {
            list.remove((Function0) third);
        }
        if (list != null && !list.isEmpty()) {
            store.put(key, list);
        }
    }

    /**
     * Routes a node by kind ordinal: 0 adds it to the first and third holders, 1 to the second and
     * third. For 2 and 3 a node with non-null p goes only to the third holder; otherwise 2 uses
     * the first and 3 the second. Any other ordinal is unreachable.
     */
    public void dispatchEvent(yq0 node, no0 kind) {
        TaggedHolder firstHolder = (TaggedHolder) first;
        TaggedHolder secondHolder = (TaggedHolder) second;
        TaggedHolder thirdHolder = (TaggedHolder) third;
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.p != null) {
                            thirdHolder.addNode(node);
                            return;
                        }
                        secondHolder.addNode(node);
                        return;
                    }
                    Branches.unreachable();
                    return;
                }
                if (node.p != null) {
                    thirdHolder.addNode(node);
                    return;
                }
                firstHolder.addNode(node);
                return;
            }
            secondHolder.addNode(node);
            thirdHolder.addNode(node);
            return;
        }
        firstHolder.addNode(node);
        thirdHolder.addNode(node);
    }

    /**
     * A non-empty list is written atomically as version 2 with an intents array. An empty list
     * deletes the file instead, then reports an IOException if the base file, its .bak or its .new
     * copy still exists.
     */
    public void writeIntents(List list) {
        try {
            AtomicFile atomicFile = (AtomicFile) third;
            if (!list.isEmpty()) {
                JSONObject root = new JSONObject().put("version", 2);
                JSONArray jsonArray = new JSONArray();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PairingIntent pairingIntent = (PairingIntent) it.next();
                    jsonArray.put(new JSONObject().put("address", pairingIntent.address).put("publicIdentity", ParamsFactory.identityToJson(pairingIntent.publicIdentity)).put("claimAccepted", pairingIntent.claimAccepted));
                }
                String text = root.put("intents", jsonArray).toString();
                text.getClass();
                byte[] bytes = text.getBytes(um.a);
                bytes.getClass();
                ParamsFactory.writeBytes(atomicFile, bytes);
                return;
            }
            atomicFile.delete();
            List leftovers = Arrays.asList(new File[]{atomicFile.getBaseFile(), new File(ComposeUtils.concatThree("", atomicFile.getBaseFile().getPath(), ".bak")), new File(ComposeUtils.concatThree("", atomicFile.getBaseFile().getPath(), ".new"))});
            if (leftovers.isEmpty()) {
                return;
            }
            Iterator it2 = leftovers.iterator();
            while (it2.hasNext()) {
                if (((File) it2.next()).exists()) {
                    Checks.throwIOException("Binding intent removal deferred");
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Replaces the device in the pending transfer or manifest with a newer generation of the same
     * identity. The state must be ready and the owner must be first's id, or Unavailable fails.
     * Every later mismatch returns quietly: no current device or the same one, a differing id,
     * type, variant or descriptor, an equal generation, a secret that is not 16 bytes or is all
     * zero, or a confirmation that differs from the secret.
     */
    public void commitSecret(ApiResponse apiResponse, byte[] secret, byte[] confirmation) throws IOException, JSONException {
        ApiResponse candidate = apiResponse;
        ProductFileStore productFileStore = (ProductFileStore) second;
        String ownerId = apiResponse.id;
        cy2 stateCell = (cy2) third;
        boolean ready = ((CredentialState) stateCell.getValue()).ready;
        int i = 0;
        Checks.ensure(ready && ownerId.equals((String) first), ErrorCode.Unavailable);
        CredentialState credentialState = (CredentialState) stateCell.getValue();
        ProductPendingTransfer firmwareManifest = credentialState.manifest;
        ApiResponse current;
        // The current device comes from the manifest when it has one, else from the transfer, else
        // there is none.
        if (firmwareManifest == null || (current = firmwareManifest.device) == null) {
            ProductLegacyFirmwareIntent transfer = credentialState.transfer;
            if (transfer != null) {
                current = transfer.device;
            } else {
                current = null;
            }
        }
        if (current != null && !current.isSameAs(apiResponse) && current.isValid() && apiResponse.isValid() && current.id.equals(ownerId) && current.type == apiResponse.type && current.variant == apiResponse.variant && Intrinsics.areEqual(current.descriptor, apiResponse.descriptor) && current.generation != apiResponse.generation && secret.length == 16) {
            int length = secret.length;
            while (i < length) {
                if (secret[i] == 0) {
                    i++;
                    continue;
                }
                if (!Arrays.equals(secret, confirmation)) {
                    return;
                }
                ProductLegacyFirmwareIntent transfer = ((CredentialState) stateCell.getValue()).transfer;
                if (transfer != null) {
                    // 0x7e & 1 is 0, so the new record takes the candidate device; 0x7e & 0x40 is
                    // 0x40, so the transfer keeps its stage instead of moving to
                    // CandidateCommitted.
                    ApiResponse device = (0x7e & 1) != 0 ? transfer.device : candidate;
                    String attemptId = transfer.attemptId;
                    long source = transfer.source;
                    long target = transfer.target;
                    String approvalId = transfer.approvalId;
                    String sha256 = transfer.sha256;
                    RequestPhase requestPhase = (0x7e & 0x40) != 0 ? transfer.stage : RequestPhase.CandidateCommitted;
                    transfer.getClass();
                    device.getClass();
                    requestPhase.getClass();
                    ProductLegacyFirmwareIntent updatedTransfer = new ProductLegacyFirmwareIntent(device, attemptId, source, target, approvalId, sha256, requestPhase);
                    // The record is written to the file store first; if that write throws, the
                    // state cell keeps its old value.
                    productFileStore.writeTransferRecord(updatedTransfer);
                    stateCell.i(null, CredentialState.withCandidate((CredentialState) stateCell.getValue(), updatedTransfer));
                    return;
                }
                ProductPendingTransfer manifest = ((CredentialState) stateCell.getValue()).manifest;
                if (manifest != null) {
                    String label = manifest.label;
                    int slot = manifest.slot;
                    long size = manifest.size;
                    List entries = manifest.entries;
                    boolean active = manifest.active;
                    Long committedAt = manifest.committedAt;
                    label.getClass();
                    entries.getClass();
                    // The manifest keeps every field except the device, which becomes apiResponse.
                    ProductPendingTransfer updatedManifest = new ProductPendingTransfer(apiResponse, label, slot, size, entries, active, committedAt);
                    productFileStore.writeFirmwareManifest(updatedManifest);
                    stateCell.i(null, new CredentialState(updatedManifest, null, 6));
                    return;
                }
                Checks.throwIllegalArgument("Required value was null.");
                return;
            }
        }
    }

    /**
     * Under bindingLock, drops each intent whose address, identity id, type and variant all equal
     * the saved device's. The journal is rewritten only if something was dropped, so a device with
     * no match causes no write and no file deletion.
     */
    public void updateIntent(SavedDevice savedDevice) {
        savedDevice.getClass();
        synchronized (bindingLock) {
            List list = readIntents();
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (true) {
                boolean matches = true;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                PairingIntent pairingIntent = (PairingIntent) next;
                if (!Intrinsics.areEqual(savedDevice.address, pairingIntent.address) || !savedDevice.identity.id.equals(pairingIntent.publicIdentity.id) || savedDevice.identity.type != pairingIntent.publicIdentity.type || savedDevice.identity.variant != pairingIntent.publicIdentity.variant) {
                    matches = false;
                }
                if (!matches) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.equals(list)) {
                writeIntents(arrayList);
            }
        }
    }

    // The product demo's store (kind 20): its session, the client that owns it, and its files.
    public UUID getSessionId() {
        return (UUID) first;
    }

    public UUID getOwnerId() {
        return (UUID) second;
    }

    public void setOwnerId(UUID ownerId) {
        second = ownerId;
    }

    public Map<StorageKey, byte[]> getFiles() {
        return (Map<StorageKey, byte[]>) third;
    }

    public void setFiles(Map<StorageKey, byte[]> files) {
        third = files;
    }

    /**
     * Accepts a session snapshot and its files for this store. second must equal uuid, and the
     * snapshot, each device target and each file key must belong to this session. Devices need
     * distinct targets, avatar keys and media ids and asset ids pointing at their own device,
     * media ids unique per device, and the selected target among them. Violations are reported as
     * StorageConflict or WrongSession through requireValid.
     */
    public void applySession(ProductDemoSnapshot snapshot, UUID uuid, Map map) {
        snapshot.getClass();
        ProductDemoTarget activeTarget = snapshot.selected;
        List nodes = snapshot.devices;
        uuid.getClass();
        map.getClass();
        boolean sameStore = Intrinsics.areEqual((UUID) second, uuid);
        SessionErrorCode conflict = SessionErrorCode.StorageConflict;
        UiHelpers.requireValid(sameStore, conflict);
        UUID snapshotSession = snapshot.sessionId;
        UUID ownSession = (UUID) first;
        boolean inSession = false;
        if (Intrinsics.areEqual(snapshotSession, ownSession)) {
            inSession = true;
            // An empty device list passes this check.
            if (nodes == null || !nodes.isEmpty()) {
                for (Object item : nodes) {
                    if (!Intrinsics.areEqual(((DeviceRecord) item).target.sessionId, ownSession)) {
                        inSession = false;
                        break;
                    }
                }
            }
            if (inSession) {
                Iterable keys = (Iterable) map.keySet();
                if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                    for (Object key : keys) {
                        if (!Intrinsics.areEqual(((StorageKey) key).target.sessionId, ownSession)) {
                            inSession = false;
                            break;
                        }
                    }
                }
            }
        }
        UiHelpers.requireValid(inSession, SessionErrorCode.WrongSession);
        ArrayList targets = new ArrayList(CollectionsKt.A(nodes));
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            targets.add(((DeviceRecord) it.next()).target);
        }
        boolean consistent = false;
        // Targets must be distinct: the set of targets must be as large as the device list, so two
        // devices sharing one target fail.
        if (CollectionStrings.toSet(targets).size() == nodes.size()) {
            consistent = true;
            nodeCheck:
            for (Object item : nodes) {
                DeviceRecord node = (DeviceRecord) item;
                StorageKey ownKey = node.avatarKey;
                List links = node.media;
                ProductDemoTarget target = node.target;
                if (ownKey != null && !Intrinsics.areEqual(ownKey.target, target)) {
                    consistent = false;
                    break;
                }
                if (links == null || !links.isEmpty()) {
                    for (Object linkItem : links) {
                        ProductDemoMedia link = (ProductDemoMedia) linkItem;
                        if (!(Intrinsics.areEqual(link.mediaId.target, target) && Intrinsics.areEqual(link.assetId.target, target))) {
                            consistent = false;
                            break nodeCheck;
                        }
                    }
                }
                ArrayList sources = new ArrayList(CollectionsKt.A(links));
                Iterator linkIterator = links.iterator();
                while (linkIterator.hasNext()) {
                    sources.add(((ProductDemoMedia) linkIterator.next()).mediaId);
                }
                if (CollectionStrings.toSet(sources).size() != links.size()) {
                    consistent = false;
                    break;
                }
            }
            if (consistent && activeTarget != null) {
                boolean found = false;
                for (Object item : nodes) {
                    if (((DeviceRecord) item).target.equals(activeTarget)) {
                        found = true;
                        break;
                    }
                }
                consistent = found;
            }
        }
        UiHelpers.requireValid(consistent, conflict);
        Map stored = (Map) third;
        // Incoming arrays are copied, so later changes to the caller's arrays do not reach the
        // stored files.
        Map copies = new LinkedHashMap(MathUtils.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            byte[] value = (byte[]) entry.getValue();
            copies.put(key, Arrays.copyOf(value, value.length));
        }
        stored.getClass();
        // Incoming files override stored ones with the same key.
        LinkedHashMap merged = new LinkedHashMap(stored);
        merged.putAll(copies);
        // Every asset id and avatar key any device references; each one must be present after the
        // merge.
        ArrayList referenced = new ArrayList();
        for (Object item : nodes) {
            DeviceRecord node = (DeviceRecord) item;
            Iterable links = node.media;
            ArrayList linkKeys = new ArrayList(CollectionsKt.A(links));
            for (Object linkItem : links) {
                linkKeys.add(((ProductDemoMedia) linkItem).assetId);
            }
            StorageKey ownKey = node.avatarKey;
            CollectionAdds.addAll(referenced, CollectionStrings.concat(linkKeys, ownKey != null ? Collections.singletonList(ownKey) : z60.i));
        }
        Set referencedKeys = CollectionStrings.toSet(referenced);
        boolean allPresent = true;
        Iterable keyIterable = (Iterable) referencedKeys;
        if (!(keyIterable instanceof Collection) || !((Collection) keyIterable).isEmpty()) {
            for (Object key : keyIterable) {
                if (!merged.containsKey((StorageKey) key)) {
                    allPresent = false;
                    break;
                }
            }
        }
        UiHelpers.requireValid(allPresent, conflict);
        // Runs after the key checks and before the stored files change; if it throws, third is
        // left as it was.
        UiHelpers.checkSnapshot(snapshot);
        // Only referenced files are kept. Example: stored {k1, k2}, incoming {k3} and devices
        // referencing k2 and k3 leave {k2, k3}, dropping k1.
        Map retained = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
            if (referencedKeys.contains((StorageKey) entry.getKey())) {
                retained.put(entry.getKey(), entry.getValue());
            }
        }
        third = retained;
    }

    /**
     * True only for a node in the first or second holder's set that also has a non-null p.
     */
    public boolean isEventSelectable(yq0 node) {
        boolean detached = node.p == null;
        if (!((SortedNodeSet) ((TaggedHolder) first).target).contains(node) && !((SortedNodeSet) ((TaggedHolder) second).target).contains(node)) {
            return false;
        }
        return !detached;
    }

    /**
     * Scans the bundle for keys whose string value equals the startup marker resource and whose
     * class implements im0, adds those classes to the discovered set, then initializes each. A
     * null bundle does nothing, and an unknown class name is wrapped in bq.
     */
    public void initializeComponents(Bundle bundle) {
        HashSet discovered = (HashSet) second;
        String string = ((Context) third).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (im0.class.isAssignableFrom(cls)) {
                            discovered.add(cls);
                        }
                    }
                }
                Iterator it = discovered.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new bq(e);
            }
        }
    }

    /**
     * Returns the cached result for cls or creates it: the initializer is built with its
     * no-argument constructor, its dependencies from a() are initialized first, and b(context)
     * gives the result stored in first. initializing holds the classes on the current path, so
     * with A depending on B depending on A the cycle error is thrown when A is reached again, and
     * each enclosing call wraps it in bq.
     */
    public Object initializeComponent(Class cls, HashSet initializing) {
        HashMap initialized = (HashMap) first;
        boolean tracing = b63.a();
        try {
            if (tracing) {
                tf0.o(cls.getSimpleName());
            }
            if (!initializing.contains(cls)) {
                if (!initialized.containsKey(cls)) {
                    initializing.add(cls);
                    try {
                        im0 initializer = (im0) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.a();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                if (!initialized.containsKey(dependency)) {
                                    initializeComponent(dependency, initializing);
                                }
                            }
                        }
                        Object result = initializer.b((Context) third);
                        // A class leaves the path only on success; each initializeComponents call
                        // starts with a new path set.
                        initializing.remove(cls);
                        initialized.put(cls, result);
                        return result;
                    } catch (Throwable th) {
                        throw new bq(th);
                    }
                }
                return initialized.get(cls);
            }
            throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
        } finally {
            Trace.endSection();
        }
    }

    /** The credentials' directory (store kind 19), made when missing. */
    public void ensureDirectory() {
        ((File) first).mkdirs();
    }

    public File getDirectory() {
        return (File) first;
    }

    public ApiResponse readCredential(String id) {
        return loadCredential(id);
    }

    public byte[] readSecret(ApiResponse credential) {
        return exportKey(credential);
    }

    /**
     * The id must be exactly 32 characters of 0-9 and uppercase A-F, so lowercase hex, other
     * lengths and names with path separators are refused; the file is the id plus ".json" inside
     * the directory in first.
     */
    public AtomicFile getCredentialFile(String str) {
        Pattern compile = Pattern.compile("[A-F0-9]{32}");
        compile.getClass();
        str.getClass();
        if (compile.matcher(str).matches()) {
            return new AtomicFile(new File((File) first, ComposeUtils.concatThree("", str, ".json")));
        }
        Checks.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Reads the calling thread's value without locking: third for the e53.a thread, otherwise its
     * slot in the map currently published in first, or null when the thread never stored one.
     */
    public Object getThreadValue() {
        long currentThreadId = Checks.currentThreadId();
        if (currentThreadId == e53.a) {
            return third;
        }
        b53 threadMap = (b53) ((AtomicReference) first).get();
        int index = threadMap.a(currentThreadId);
        if (index >= 0) {
            return threadMap.c[index];
        }
        return null;
    }

    public CanvasWriter getListener() {
        return drawScope.drawState.canvas;
    }

    /**
     * Rebuilds the wrapped locale list only when LocaleList.getDefault returns a different object
     * from the one cached in first; the comparison is by reference, so an equal but new list also
     * triggers a rebuild. Cache reads and updates run under third's monitor.
     */
    public dw0 getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        dw0 cached;
        synchronized (((MediaCodecFactory) third)) {
            cached = (dw0) second;
            if (cached == null || localeList != ((LocaleList) first)) {
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new cw0(localeList.get(i)));
                }
                dw0 locales = new dw0(arrayList);
                first = localeList;
                second = locales;
                return locales;
            }
        }
        return cached;
    }

    /**
     * -1 until selectExtractor has supplied an input.
     */
    public long getCurrentPosition() {
        gy input = (gy) third;
        if (input != null) {
            return input.l;
        }
        return -1L;
    }

    public Density getBindingSource() {
        return drawScope.drawState.density;
    }

    /**
     * First item's a minus h, floored at 0; -1 when nothing is visible. Example: a = 1 and h = 3
     * give -2, returned as 0.
     */
    public int getFirstIndex() {
        if (getLayoutInfo().a.isEmpty()) {
            return -1;
        }
        long index = (long) ((LazyItemInfo) CollectionStrings.firstItem(getLayoutInfo().a)).a - getLayoutInfo().h;
        if (index >= 0) {
            return (int) index;
        }
        return 0;
    }

    public boolean hasWindows() {
        return !getLayoutInfo().a.isEmpty();
    }

    /** A cached state of a device (CommonUtils.parseCacheEntry): its configuration first, its content pages second. */
    public BindingStore(ChannelState2 configuration, List pages) {
        this.first = configuration;
        this.second = pages;
    }

    /**
     * Generic three-slot constructor; the caller decides the role.
     */
    public BindingStore(Object firstValue, Object secondValue, Object thirdValue) {
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Binding journal for a directory and an optional selected address.
     */
    public BindingStore(File file, String address) {
        initBindingFile(file, address);
    }

    public BindingStore(Object value) {
        initFirst(value);
    }

    /**
     * Per-owner commit state; the owner id must be 32 uppercase hex characters. The stored
     * manifest and transfer record are each validated and must belong to this owner, and at most
     * one may exist. Any exception while loading leaves a state with neither, built with 5 instead
     * of 2, and third holds the state in the observable cell from zf3.q.
     */
    public BindingStore(String ownerId, ProductFileStore fileStore) {
        ownerId.getClass();
        fileStore.getClass();
        this.first = ownerId;
        this.second = fileStore;
        Pattern compile = Pattern.compile("[A-F0-9]{32}");
        compile.getClass();
        if (!compile.matcher(ownerId).matches()) {
            Checks.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        CredentialState credentialState;
        try {
            ProductPendingTransfer readFirmwareManifest = fileStore.readFirmwareManifest(ownerId);
            ProductLegacyFirmwareIntent readTransferRecord = fileStore.readTransferRecord(ownerId);
            ErrorCode mismatch = ErrorCode.IdentityMismatch;
            if (readFirmwareManifest != null) {
                readFirmwareManifest.validate();
                Checks.ensure(readFirmwareManifest.device.id.equals(ownerId), mismatch);
            }
            if (readTransferRecord != null) {
                readTransferRecord.validate();
                Checks.ensure(readTransferRecord.device.id.equals(ownerId), mismatch);
            }
            Checks.ensureState(readFirmwareManifest == null || readTransferRecord == null);
            credentialState = new CredentialState(readFirmwareManifest, readTransferRecord, 2);
        } catch (Exception e) {
            credentialState = new CredentialState(null, null, 5);
        }
        this.third = zf3.q(credentialState);
    }

    public BindingStore(Context context, int i) {
        initWithContext(context, i);
    }

    public BindingStore(String str, int i) {
        initWithName(str, i);
    }

    /**
     * Parent-chain link for isAllowedAccess: third keeps state.i as read at construction, the
     * baseline a later value is compared with.
     */
    public BindingStore(h83 state, BindingStore parent) {
        this.first = state;
        this.second = parent;
        this.third = state.i;
    }

    public BindingStore() {
    }

    /**
     * Journal at product-v1/binding.json under the given directory, kept in an AtomicFile so
     * writes replace the file whole.
     */
    private void initBindingFile(File file, String address) {
        this.first = file;
        this.second = address;
        this.third = new AtomicFile(new File(file, "product-v1/binding.json"));
    }

    private void initFirst(Object value) {
        this.first = value;
    }

    /**
     * Kind 2 puts the journal in the no-backup files directory with no selected address. Kind 19
     * is the credential store: the credentials directory, a key alias built from the package name
     * and a fixed suffix, and the context used for lock checks and additional data. Any other kind
     * is the startup-initializer role.
     */
    private void initWithContext(Context context, int i) {
        switch (i) {
            case 2: {
                context.getClass();
                File noBackupFilesDir = context.getNoBackupFilesDir();
                noBackupFilesDir.getClass();
                initBindingFile(noBackupFilesDir, null);
                break;
            }
            case 19:
                context.getClass();
                this.third = context;
                this.first = new File(context.getNoBackupFilesDir(), "product-v1/credentials");
                this.second = ComposeUtils.concatThree("", context.getPackageName(), ".product.owner.v1");
                break;
            default:
                this.third = context.getApplicationContext();
                this.second = new HashSet();
                this.first = new HashMap();
                break;
        }
    }

    /**
     * Kind 18 builds a format with container type video/mp2t and sample type str. Any other kind
     * wraps a single-thread executor whose thread name is a fixed loader prefix followed by str.
     */
    private void initWithName(String str, int i) {
        switch (i) {
            case 18: {
                MediaFormatBuilder builder = new MediaFormatBuilder();
                builder.containerMimeType = a21.j("video/mp2t");
                builder.sampleMimeType = a21.j(str);
                first = new Format(builder);
                break;
            }
            default: {
                String threadName = "ExoPlayer:Loader:".concat(str);
                String unusedTag = g93.a;
                ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName, 1));
                ThrowingAdapter adapter = new ThrowingAdapter(6);
                initFirst(new DelegatingExecutor(service, adapter));
                break;
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and the original throwable
        // propagates as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(th) to end a method that would otherwise need a return.
        throw (T) thrown;
    }

    /**
     * A saveable registry's registration (ParameterRegistry.register): removes the provider third
     * from the providers kept under key second in the map first.
     */
    @Override
    public void unregister() {
        // If removing the provider leaves the list empty, the key stays out of the map; otherwise
        // the shortened list is put back.
        androidx.collection.MutableScatterMap map = (androidx.collection.MutableScatterMap) first;
        List providers = (List) map.remove(second);
        if (providers != null) {
            providers.remove(third);
            if (!providers.isEmpty()) {
                map.set(second, providers);
            }
        }
    }
}
