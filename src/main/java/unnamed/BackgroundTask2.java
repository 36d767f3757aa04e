/*
 * Packs one of five no-argument actions into a single Function0. The kind field picks the action,
 * and the four Object fields carry its inputs, which invoke casts back to concrete types. Kind 0
 * runs movable content against a given reader and change list. Kind 1 stops a Bluetooth LE scan.
 * Kinds 2 and 3 and the default branch are checks that return a Boolean. All fields are final and
 * set once, so an instance repeats the same action with the same inputs on every call.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.bluetooth.le.BluetoothLeScanner;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask2 implements Function0 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 3 falls to the default branch, which
     * expects a session, an id, a list and a playlist.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller must supply objects that match the casts of the branch chosen by i, or invoke
     * fails with a ClassCastException.
     */
    public BackgroundTask2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind to 1 and stores the scanner in third and the callback in fourth, matching the
     * casts in case 1.
     */
    public BackgroundTask2(AtomicBoolean scanning, Job job, ProducerScope release, BluetoothLeScanner scanner, ScanResultCallback callback) {
        this.kind = 1;
        this.first = scanning;
        this.second = job;
        this.third = scanner;
        this.fourth = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                ChangeBuffer changeList = (ChangeBuffer) second;
                SlotTableReader reader = (SlotTableReader) third;
                MovableContentRef reference = (MovableContentRef) fourth;
                ChangeWriter writer = composer.changeWriter;
                // Each piece of composer state swapped below is saved first and restored in a
                // finally block, innermost first. This leaves the composer as it was even if the
                // content throws.
                ChangeBuffer savedChangeList = writer.changeList;
                try {
                    writer.changeList = changeList;
                    SlotTableReader savedReader = composer.reader;
                    int[] savedOverrides = composer.nodeCountOverrides;
                    ProviderMap savedUpdates = composer.providerUpdates;
                    // Node count overrides and provider updates are null while the movable content
                    // runs and get their saved values back afterwards.
                    composer.nodeCountOverrides = null;
                    composer.providerUpdates = null;
                    try {
                        composer.reader = reader;
                        boolean savedRootStart = writer.implicitRootStart;
                        try {
                            // Implicit root start is off only for the duration of the
                            // invokeMovableContent call.
                            writer.implicitRootStart = false;
                            composer.invokeMovableContent(reference.content, reference.locals, reference.parameter, true);
                        } finally {
                            writer.implicitRootStart = savedRootStart;
                        }
                    } finally {
                        composer.reader = savedReader;
                        composer.nodeCountOverrides = savedOverrides;
                        composer.providerUpdates = savedUpdates;
                    }
                } finally {
                    writer.changeList = savedChangeList;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AtomicBoolean scanning = (AtomicBoolean) first;
                Job job = (Job) second;
                BluetoothLeScanner scanner = (BluetoothLeScanner) third;
                ScanResultCallback callback = (ScanResultCallback) fourth;
                // The flag is cleared before anything that can fail, so it reads false even if
                // stopScan throws.
                scanning.set(false);
                if (job != null) {
                    job.cancel(null);
                }
                try {
                    scanner.stopScan(callback);
                } catch (Throwable unused) {
                    // failures while stopping the scan are ignored
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SessionController sessionController = (SessionController) first;
                ConnectionSession2 connectionSession = (ConnectionSession2) second;
                UUID uuid = (UUID) third;
                ApiResponse owner = (ApiResponse) fourth;
                // The result is false unless the session link still has this id and the transport
                // is active.
                if (ComposeHelpersKt2.objectsEqual(connectionSession.getLink().getSessionId(), uuid) && sessionController.transport.isActive()) {
                    List d = connectionSession.getDevices().devices();
                    if (d == null || !d.isEmpty()) {
                        Iterator it = d.iterator();
                        while (it.hasNext()) {
                            // Any saved device whose owner address equals the given owner's
                            // address makes the answer FALSE. An empty device list yields TRUE.
                            if (((SavedDevice) it.next()).owner.address.equals(owner.address)) {
                                return Boolean.FALSE;
                            }
                        }
                    }
                    return Boolean.TRUE;
                }
                return false;
            }
            case 3: {
                ConnectionSession2 connectionSession2 = (ConnectionSession2) first;
                SavedDevice device = (SavedDevice) second;
                // The result is TRUE only if hasSameDevice holds for the id and device in third
                // and fourth, and findDevice also finds the device in second.
                if (!ConnectionSession2.hasSameDevice(connectionSession2, (UUID) third, (SavedDevice) fourth) || connectionSession2.findDevice(device) == null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default: {
                ProductSession session = (ProductSession) first;
                UUID uuid2 = (UUID) second;
                List list = (List) third;
                SynchronizedPlaylist playlist = (SynchronizedPlaylist) fourth;
                // All four conditions must hold for true. A null playlist skips the matchesKey
                // check.
                if (!session.isConnected() || !ComposeHelpersKt2.objectsEqual(session.sessionId, uuid2) || !((ProductConnectedState) session.stateFlow.getValue()).entries.equals(list) || (playlist != null && !session.matchesKey(playlist))) {
                    return false;
                }
                return true;
            }
        }
    }
}
