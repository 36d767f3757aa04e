/*
 * Packs one deferred action into three untyped slots and a kind tag; b() casts the slots for that
 * kind and runs the matching case, so each creator must pass objects of the types its case
 * expects. The cases are unrelated: counter and request-queue bookkeeping, view geometry, per-key
 * scope caching, product demo media and settings edits, chunked socket and Bluetooth GATT writes,
 * equality predicates, a pairing request and detaching a view listener. Most cases return Unit and
 * some return a value or a Boolean. Any Throwable leaves b() unwrapped through sneakyThrow, which
 * lets checked I/O errors pass through the oe0 method.
 */
package unnamed;

import kotlin.Unit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;
import android.view.View;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable implements oe0 {
    /**
     * Selects the case run by b(); any value above 21 falls to the default case, which detaches a
     * view listener.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind-15 characteristic write with gatt, characteristic and bytes in first, second
     * and third.
     */
    public DispatchRunnable(DeviceLink link, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] bytes) {
        this.kind = 15;
        this.first = gatt;
        this.second = characteristic;
        this.third = bytes;
    }

    @Override
    public final Object b() {
        try {
            int kind = this.kind;
            EmptyMap empty = EmptyMap.INSTANCE;
            // Stays null for the early returns of cases 1, 2 and 18.
            Object result = null;
            // Shared scratch value: a flag in cases 12, 15 and 21, the chunk offset in case 14 and
            // the loop index in case 18; each of these relies on it starting at 0.
            int n = 0;
            // Only case 18 clears it, when the new media order fails validation.
            boolean valid = true;
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        pf lock = (pf) first;
                        qf queue = (qf) second;
                        qk2 token = (qk2) third;
                        lock.a();
                        AtomicInteger counter = (qc) queue.k;
                        int generation = token.i;
                        int current;
                        // Bits 27 to 30 of the counter hold a generation; the count drops by one
                        // only when it equals the token's generation, and the compare-and-set
                        // retries until no other thread changed the value in between. Example:
                        // with token generation 2, a value of (2 << 27) + 5 becomes (2 << 27) + 4;
                        // with generation 3 the same value is written back unchanged.
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                        return unit;
                    }
                case 1:
                    {
                        ij responder = (ij) first;
                        // S0 yields the item rectangle or null, and null makes this case return
                        // null.
                        jk2 itemRect = ij.S0(responder, (xn1) second, (k4) third);
                        if (itemRect != null) {
                            st node = responder.w;
                            if (tn0.a(node.D, -1L)) {
                                om0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                            }
                            // The XOR flips the top bit of each 32-bit half of the offset from W0
                            // before it is passed to the rectangle's i.
                            result = itemRect.i(node.W0(itemRect, node.T0(), 0L) ^ 0x8000000080000000L);
                        }
                        return result;
                    }
                case 2:
                    {
                        st node = (st) first;
                        b93 target = (b93) second;
                        lj bounds = (lj) third;
                        bj queue = node.B;
                        // Resolves pending requests from the end of the vector: each one whose
                        // rectangle is null or passes U0 is removed and resumed with Unit. The
                        // loop stops at the first that fails, leaving it and every earlier request
                        // queued.
                        while (true) {
                            g51 requests = queue.a;
                            int size = requests.k;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                SpacingAlignment.i("MutableVector is empty.");
                                return result;
                            }
                            size--;
                            // Reads the rectangle of the last request without removing it yet.
                            jk2 rect = (jk2) ((pt) requests.content[size]).a.b();
                            boolean visible;
                            if (rect == null) {
                                visible = true;
                            } else {
                                visible = st.U0(node, rect, 0L, 0L, 3);
                            }
                            if (!visible) {
                                break;
                            }
                            g51 pending = queue.a;
                            ((pt) pending.k(pending.k - 1)).b.i(unit);
                        }
                        // While C is set, it is cleared once the rectangle from A passes the same
                        // U0 test.
                        if (node.C) {
                            jk2 rect = (jk2) node.A.b();
                            if (rect != null && st.U0(node, rect, 0L, 0L, 3)) {
                                node.C = false;
                            }
                        }
                        // Stores S0's result for bounds into target whether or not any requests
                        // remained.
                        target.e = st.S0(node, bounds, 0L);
                        result = unit;
                        return result;
                    }
                case 3:
                    {
                        zx2 configState = (f51) first;
                        zx2 callbackState = (f51) second;
                        oe0 countSource = (oe0) third;
                        // Reads both state cells and calls third for the count on each run, so the
                        // ns1 reflects their values at that moment.
                        return new ns1((gf0) configState.getValue(), (qe0) callbackState.getValue(), ((Number) countSource.b()).intValue());
                    }
                case 4:
                    {
                        ef0 block = (ef0) first;
                        sk2 ref = (sk2) second;
                        Object key = third;
                        // Creates the owner's per-key map of ax0 children lazily, on first use.
                        cx0 owner = (cx0) ref.i;
                        z41 scopes = owner.u;
                        if (scopes == null) {
                            long[] emptyGroup = ep2.a;
                            scopes = new z41();
                            owner.u = scopes;
                        }
                        // Reuses the child cached for key, creating and caching one on the first
                        // call, so repeated calls with the same key share one child.
                        Object scope = scopes.g(key);
                        if (scope == null) {
                            scope = new ax0(owner);
                            scopes.m(key, scope);
                        }
                        ax0 child = (ax0) scope;
                        // Clears the child's i flag before running the block with the child and
                        // key.
                        child.i = false;
                        block.h(child, key);
                        return unit;
                    }
                case 5:
                    {
                        oe0 condition = (oe0) first;
                        qe0 callback = (qe0) second;
                        ProductContentItem productContentItem = (ProductContentItem) third;
                        // The callback sees the item only when the condition, evaluated now,
                        // returns true.
                        if ((Boolean) condition.b()) {
                            callback.a(productContentItem);
                        }
                        return unit;
                    }
                case 6:
                    {
                        ef0 consumer = (ef0) first;
                        ProductContentItem productContentItem = (ProductContentItem) second;
                        String text = (String) third;
                        // Keys the preview by the item's key, so key abc gives
                        // content-preview-abc.
                        consumer.h("content-preview-" + productContentItem.key, text);
                        return unit;
                    }
                case 7:
                    {
                        ProductDemoFlowState demoModal = (ProductDemoFlowState) first;
                        ProfileController profileController = (ProfileController) second;
                        ef0 callback = (ef0) third;
                        ProductDemoTarget productDemoTarget = demoModal.target;
                        // Without a target nothing happens; otherwise the callback gets Upload and
                        // the target.
                        if (productDemoTarget != null) {
                            callback.h(DemoModal.Upload, productDemoTarget);
                        }
                        return unit;
                    }
                case 8:
                    {
                        f51 state = (f51) second;
                        st1 progress = (st1) third;
                        float fraction;
                        // Ease-out when state holds false and first is set, ease-in otherwise.
                        // Example: progress 0.5 gives 1 - 0.5 * 0.5 = 0.75 in the first case and
                        // 0.25 in the second.
                        if (!(Boolean) state.getValue() && first != null) {
                            float remaining = 1.0F - progress.g();
                            fraction = 1.0F - (1.0F - progress.g()) * remaining;
                        } else {
                            float value = progress.g();
                            fraction = progress.g() * value;
                        }
                        return fraction;
                    }
                case 9:
                    {
                        AvailableAppUpdate availableAppUpdate = (AvailableAppUpdate) first;
                        AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) second;
                        SetupViewModel setupViewModel = (SetupViewModel) third;
                        // An available update clears the download status; with none, setup
                        // proceeds.
                        if (availableAppUpdate != null) {
                            appUpdateViewModel.setDownloadStatus(null);
                        } else {
                            setupViewModel.proceed();
                        }
                        return unit;
                    }
                case 10:
                    {
                        ProductConnectedState productConnectedState = (ProductConnectedState) first;
                        ProductMediaEntry checksEntry = (ProductMediaEntry) second;
                        qe0 callback = (qe0) third;
                        // The callback runs only while the entry is still among the connected
                        // state's entries.
                        if (productConnectedState.entries.contains(checksEntry)) {
                            callback.a(checksEntry);
                        }
                        return unit;
                    }
                case 11:
                    {
                        ScopeSpec scopeSpec = (ScopeSpec) first;
                        String text = (String) second;
                        f51 state = (f51) third;
                        // The text is written only when there is no scope spec.
                        if (scopeSpec == null) {
                            state.setValue(text);
                        }
                        return unit;
                    }
                case 12:
                    {
                        qe0 block = (qe0) first;
                        xn1 coordinator = (xn1) second;
                        nk2 changed = (nk2) third;
                        // Reuses the single shared scope xn1.e0: block fills it, then the
                        // coordinator's cached values are compared with it.
                        jm2 scope = xn1.e0;
                        block.a(scope);
                        boolean sameShape = fo0.C(coordinator.R, scope.u);
                        // n becomes 1 when the coordinator's U differs from the scope's v.
                        if (coordinator.U != scope.v) {
                            n = 1;
                        }
                        // Builds the outline from the scope and keeps it in scope.D; changed then
                        // reports whether its bounds differ from T.
                        kg0 outline = scope.D = scope.u.a(scope.x, scope.A, scope.z);
                        boolean sameBounds = fo0.C(coordinator.T, outline.v());
                        changed.i = !sameBounds;
                        // Any difference in shape, U or bounds copies the scope's values into the
                        // coordinator. Missing bounds become jk2.e for both T and S; otherwise S
                        // holds the kg0.J rounding of them.
                        if (!sameShape || n != 0 || !sameBounds) {
                            coordinator.R = scope.u;
                            coordinator.U = scope.v;
                            kg0 current = scope.D;
                            jk2 zero = jk2.e;
                            jk2 bounds;
                            if (current == null || (bounds = current.v()) == null) {
                                bounds = zero;
                            }
                            coordinator.T = bounds;
                            kg0 latest = scope.D;
                            if (latest != null) {
                                jk2 latestBounds = latest.v();
                                if (latestBounds != null) {
                                    qn0 rounded = kg0.J(latestBounds);
                                    zero = new jk2(rounded.a, rounded.b, rounded.c, rounded.d);
                                }
                            }
                            coordinator.S = zero;
                            // G runs only after a first pass has set V, and only when U changed
                            // or, with U set, the shape changed; the first pass never triggers it
                            // because V is set at the end.
                            if (coordinator.V && (n != 0 || coordinator.U && !sameShape)) {
                                coordinator.C.G();
                            }
                        }
                        coordinator.V = true;
                        return unit;
                    }
                case 13:
                    {
                        sf0 anchor = (sf0) first;
                        mv2 layout = (mv2) second;
                        gr1 source = (gr1) third;
                        // With an anchor, the layout first shifts by the anchor's position minus
                        // t.
                        if (anchor != null) {
                            layout.a(layout.c(anchor) - layout.t);
                        }
                        List list = m5.x(layout, null, layout.t, null);
                        // Takes the b of the element P0 returns from list, or null when there is
                        // none, and asks source for more items with that key.
                        jr last = (jr) eo.P0(list);
                        Integer lastKey;
                        if (last != null) {
                            lastKey = last.b;
                        } else {
                            lastKey = null;
                        }
                        List more = source.f(lastKey);
                        // When there is a key and more items came back, the first of them is
                        // rebuilt as a jr with its own a, null and the key, and placed ahead of
                        // the rest.
                        if (lastKey != null && !more.isEmpty()) {
                            jr head = (jr) eo.H0(more);
                            List rest = eo.E0(more, 1);
                            int start = head.a;
                            more = eo.Q0(fo.Y(new jr(start, null, lastKey)), rest);
                        }
                        // Returns list followed by more, together with source.g().
                        return new hr(eo.Q0(list, more), source.g());
                    }
                case 14:
                    {
                        SocketSession connection = (SocketSession) first;
                        byte[] header = (byte[]) second;
                        byte[] payload = (byte[]) third;
                        OutputStream outputStream = connection.getSocket().getOutputStream();
                        // The header goes out whole before any payload chunk.
                        outputStream.write(header);
                        // Offset of the last 16 KiB chunk of the payload.
                        int lastOffset = pf0.v(0, payload.length - 1, 16384);
                        // Chunks step 16384 bytes from 0 and the loop stops when n reaches
                        // lastOffset, so the last chunk is cut to what remains. Example: 40000
                        // bytes go out as 16384 at 0, 16384 at 16384 and 7232 at 32768. A negative
                        // lastOffset skips the payload and only flushes.
                        if (lastOffset >= 0) {
                            while (true) {
                                outputStream.write(payload, n, Math.min(16384, payload.length - n));
                                if (n == lastOffset) {
                                    break;
                                }
                                n += 16384;
                            }
                        }
                        outputStream.flush();
                        return unit;
                    }
                case 15:
                    {
                        BluetoothGatt bluetoothGatt = (BluetoothGatt) first;
                        BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) second;
                        byte[] bytes = (byte[]) third;
                        // Writes a copy, so later changes to the caller's array do not change the
                        // value sent.
                        byte[] bytesCopy = Arrays.copyOf(bytes, bytes.length);
                        // From API 33 the three-argument write is used and a status of 0 counts as
                        // success.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (ApiCompat.writeCharacteristic(bluetoothGatt, bluetoothGattCharacteristic, bytesCopy) == 0) {
                                n = 1;
                            }
                        } else {
                            // Older devices set write type 2 (WRITE_TYPE_DEFAULT) and the value on
                            // the characteristic, then use the boolean result of the write.
                            bluetoothGattCharacteristic.setWriteType(2);
                            bluetoothGattCharacteristic.setValue(bytesCopy);
                            n = bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic) ? 1 : 0;
                        }
                        return n != 0;
                    }
                case 16:
                    {
                        LinkSession session = (LinkSession) first;
                        Device device = (Device) second;
                        DeviceLink link = (DeviceLink) third;
                        // Matches only when the session is for the device and holds this exact
                        // link instance.
                        return Boolean.valueOf(session.isFor(device) && session.link == link);
                    }
                case 17:
                    {
                        PendingOperation operation = (PendingOperation) first;
                        UUID uuid = (UUID) second;
                        OperationKey key = (OperationKey) third;
                        // Matches only on an equal uuid and a key accepted by the operation.
                        return Boolean.valueOf(fo0.C(operation.uuid, uuid) && operation.matches(key));
                    }
                case 18:
                    {
                        ProfileController profileController = (ProfileController) first;
                        DeviceRecord profile = (DeviceRecord) second;
                        ArrayList order = (ArrayList) third;
                        DemoSession store = profileController.mediaRepo;
                        ProductDemoTarget target = profile.target;
                        int position = store.indexOfDevice(target);
                        DeviceRecord current = (DeviceRecord) store.state.devices.get(position);
                        int size = order.size();
                        List items = current.media;
                        // The order must have the same size as the current media and the same set
                        // of ids; otherwise requireValid fails with InvalidOrder. Example: media
                        // [a, b] accept [b, a] but not [a, a] or [a].
                        if (size == items.size()) {
                            Set orderIds = eo.d1(order);
                            ArrayList currentIds = new ArrayList<>(fo.A(items));
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                currentIds.add(((ProductDemoMedia) iterator.next()).mediaId);
                            }
                            if (!orderIds.equals(eo.d1(currentIds))) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                        UiHelpers.requireValid(valid, SessionErrorCode.InvalidOrder);
                        ArrayList reordered = new ArrayList<>(fo.A(order));
                        int count = order.size();
                        // Each id pulls its media item in order; an id with no item reaches the
                        // no-match call and the case returns null.
                        outer: while (n < count) {
                            Object next = order.get(n);
                            n++;
                            ProductDemoMediaId itemId = (ProductDemoMediaId) next;
                            for (ProductDemoMedia item : (List<ProductDemoMedia>) items) {
                                if (item.mediaId.equals(itemId)) {
                                    reordered.add(item);
                                    continue outer;
                                }
                            }
                            SpacingAlignment.i("Collection contains no element matching the predicate.");
                            return result;
                        }
                        // Stores the device copy carrying the reordered media at the same
                        // position.
                        store.replaceDevice(position, DeviceRecord.copy(current, null, null, null, 0L, reordered, 0L, 191), empty);
                        result = unit;
                        return result;
                    }
                case 19:
                    {
                        ProfileController profileController = (ProfileController) first;
                        DeviceRecord profile = (DeviceRecord) second;
                        qe0 callback = (qe0) third;
                        // Passes the current settings through the callback and stores what it
                        // returns as the target's new config.
                        profileController.mediaRepo.updateConfig(profile.target, (ProductDeviceSettings) callback.a(profile.settings));
                        return unit;
                    }
                case 20:
                    {
                        ProfileController profileController = (ProfileController) first;
                        DeviceRecord profile = (DeviceRecord) second;
                        String name = (String) third;
                        DemoSession store = profileController.mediaRepo;
                        ProductDemoTarget target = profile.target;
                        int position = store.indexOfDevice(target);
                        DeviceRecord current = (DeviceRecord) store.state.devices.get(position);
                        // Surrounding whitespace is dropped and a blank name falls back to the
                        // target's default. Example: " Den " becomes "Den", and "   " becomes
                        // defaultName().
                        String trimmed = kotlin.text.StringsKt.trim((CharSequence) name).toString();
                        if (trimmed.length() == 0) {
                            trimmed = target.defaultName();
                        }
                        store.replaceDevice(position, DeviceRecord.copy(current, trimmed, null, null, 0L, null, 0L, 251), empty);
                        return unit;
                    }
                case 21:
                    {
                        PairingFlow flow = (PairingFlow) first;
                        PairingCandidate candidate = (PairingCandidate) second;
                        sk2 ref = (sk2) third;
                        // Pairing is only available when enabled and the credential is not already known.
                        check: {
                            if ((Boolean) ((EnabledFlag) flow.enabled).b()) {
                                List devices = ((ObservableList) flow.repository).devices();
                                search: {
                                    if (devices == null || !devices.isEmpty()) {
                                        Iterator iterator = devices.iterator();
                                        // Scans saved devices for one whose owner id equals the
                                        // response id. A match leaves check with n at 0, reaching
                                        // the end leaves search and sets n to 1, and an empty list
                                        // sets it directly.
                                        do {
                                            if (!iterator.hasNext()) {
                                                break search;
                                            }
                                        } while (!((SavedDevice) iterator.next()).owner.id.equals(((ApiResponse) ref.i).id));
                                        break check;
                                    }
                                }
                                n = 1;
                            }
                        }
                        Checks.require(n != 0, ErrorCode.Unavailable);
                        ((PairingEvents) flow.events).post(new PairingRequest(candidate.id, (ApiResponse) ref.i, true));
                        return unit;
                    }
                default:
                    {
                        View view = (View) first;
                        View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) second;
                        Object poolingListener = third;
                        // Undoes both registrations: the attach listener on the view and the
                        // pooling listener in the collection held by bi0.A(view).
                        view.removeOnAttachStateChangeListener(listener);
                        bi0.A(view).a.remove(poolingListener);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as is, so callers see the original exception type
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General form with kind last; the slots are cast only when b() runs, so a wrong type surfaces
     * then as a ClassCastException.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Rethrows checked exceptions (such as the socket write's IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so the original Throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
