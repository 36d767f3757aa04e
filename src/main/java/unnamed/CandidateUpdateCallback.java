/*
 * Collects NearbyDevice values from a flow and folds each qualifying one into the session's
 * candidate list. A device counts only while the session id passes fo0.C against uuid and its
 * observation time is at or after since. Devices whose short ID already belongs to a saved device
 * are dropped. Unrestricted advertisements must also pass a flag test and match a pending filter.
 * Accepted devices replace any entry with the same address or are added, and the stage becomes
 * Candidates.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class CandidateUpdateCallback implements FlowCollector {
    /**
     * Filters that an unrestricted advertisement must match; when empty, only restricted
     * advertisements get through.
     */
    public final ArrayList pending;
    public final Session presenter;
    /**
     * Lower bound on observedNanoseconds; earlier observations are ignored.
     */
    public final long since;
    public final UUID uuid;

    public CandidateUpdateCallback(Session session, UUID uuid, long j, ArrayList arrayList) {
        this.presenter = session;
        this.uuid = uuid;
        this.since = j;
        this.pending = arrayList;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        NearbyDevice device = (NearbyDevice) obj;
        Session session = this.presenter;
        StateCell stateFlow = session.stateFlow;
        if (fo0.C(session.sessionId, this.uuid) && device.observedNanoseconds >= this.since) {
            Iterable devices = session.avatarManager.getRepository().devices();
            ArrayList arrayList = new ArrayList(fo.A(devices));
            Iterator it = devices.iterator();
            while (it.hasNext()) {
                arrayList.add(((SavedDevice) it.next()).owner.ownerKey());
            }
            // Owner keys of every saved device, as a set; an advertisement whose shortID is in it
            // is already saved and leaves the state untouched.
            Set set = eo.d1(arrayList);
            ProductAdvertisement b = device.advertisement;
            String d = b.ownerSelector;
            String shortRef = b.shortID;
            if (!set.contains(shortRef)) {
                // Restricted advertisements skip the flag and filter checks below and go straight
                // to the candidate list.
                if (!b.isRestricted()) {
                    // Both the masked flag value and a non-null ownerSelector are required; if
                    // either fails, the call ends without a state change.
                    if ((b.flags & 195) != 129 || d == null) {
                        return Unit.INSTANCE;
                    }
                    ArrayList arrayList2 = this.pending;
                    if (arrayList2.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator it2 = arrayList2.iterator();
                    // z ends true only when the loop breaks on a filter whose owner key equals
                    // shortID and whose name equals ownerSelector; running out of filters sets it
                    // false.
                    boolean z = true;
                    while (true) {
                        if (!it2.hasNext()) {
                            z = false;
                            break;
                        }
                        ScanFilter2 filter = (ScanFilter2) it2.next();
                        if (filter.filter.ownerKey().equals(shortRef) && filter.name.equals(d)) {
                            break;
                        }
                    }
                    if (!z) {
                        return Unit.INSTANCE;
                    }
                }
                List d2 = ((UiState) stateFlow.getValue()).choices;
                String a2 = device.address;
                boolean known = false;
                // Matching is by address only, so a device seen again replaces its old entry
                // instead of adding a duplicate; e.g. choices [A, B] and a new reading for B give
                // [A, new B].
                Iterator it3 = d2.iterator();
                while (it3.hasNext()) {
                    if (((NearbyDevice) it3.next()).address.equals(a2)) {
                        known = true;
                        break;
                    }
                }
                ArrayList b2;
                if (known) {
                    // Replace the stale entry for this address in place.
                    b2 = new ArrayList(fo.A(d2));
                    for (NearbyDevice candidate : (List<NearbyDevice>) d2) {
                        b2.add(candidate.address.equals(a2) ? device : candidate);
                    }
                } else {
                    b2 = eo.R0(d2, device);
                }
                // Writes a UiState copied from the current value with stage Candidates and the
                // rebuilt choices; every path of emit returns Unit.
                stateFlow.i(
                        null,
                        UiState.copy(
                                (UiState) stateFlow.getValue(),
                                null,
                                null,
                                DeviceSetupState.Candidates,
                                b2,
                                null,
                                null,
                                null,
                                false,
                                null,
                                false,
                                null,
                                null,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                2097139));
            }
        }
        return Unit.INSTANCE;
    }
}
