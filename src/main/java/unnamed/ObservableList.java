/*
 * Keeps the saved-device list in an observable state cell backed by a Tracker. The constructor
 * loads and validates the stored list once; any failure leaves a state built without a list. Every
 * change builds a new list and goes through commit, which checks readiness, validates, saves to
 * the Tracker and only then publishes, so observers and storage see the same validated list.
 * Lookups read the published list through devices().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ObservableList {
    public final Tracker source;
    public final cy2 state;

    public ObservableList(Tracker devicesSource) {
        this.source = devicesSource;
        DevicesState devicesState;
        try {
            // A null load is replaced by z60.i and then validated like any other list.
            List loaded = devicesSource.load();
            if (loaded == null) {
                loaded = z60.i;
            }
            validate(loaded);
            devicesState = new DevicesState(2, eo.a1(loaded));
        } catch (Exception e) {
            devicesState = new DevicesState(1, null);
        }
        this.state = zf3.q(devicesState);
    }

    // Ids and addresses must each be unique across the list.
    public static void validate(List<SavedDevice> list) {
        Iterator<SavedDevice> it = list.iterator();
        // Each device checks itself first, then the list is checked for duplicate ids and
        // addresses.
        while (it.hasNext()) {
            it.next().validate();
        }
        ArrayList ids = new ArrayList(fo.A(list));
        Iterator<SavedDevice> idIterator = list.iterator();
        while (idIterator.hasNext()) {
            ids.add(idIterator.next().owner.id);
        }
        boolean valid;
        // When D0's result for the ids differs in size from the list, addresses are not collected
        // and the list is invalid.
        if (eo.D0(ids).size() == list.size()) {
            ArrayList addresses = new ArrayList(fo.A(list));
            Iterator<SavedDevice> addressIterator = list.iterator();
            while (addressIterator.hasNext()) {
                addresses.add(addressIterator.next().address);
            }
            valid = eo.D0(addresses).size() == list.size();
        } else {
            valid = false;
        }
        Checks.requireValid(valid);
    }

    /** A stored list the repository may take: every device valid, ids and addresses unique. */
    public static void normalize(List<SavedDevice> list) {
        validate(list);
    }

    public final void add(SavedDevice device) {
        List<SavedDevice> devices = devices();
        boolean unique = true;
        // Fails with Unavailable when the state holds no list.
        Checks.require(devices != null, ErrorCode.Unavailable);
        if (devices == null || !devices.isEmpty()) {
            for (SavedDevice existing : devices) {
                // A saved device conflicts when either its owner id or its address equals the new
                // one's, and a conflict fails with IdentityMismatch before anything is saved.
                if (!existing.owner.id.equals(device.owner.id) && !fo0.C(existing.address, device.address)) {
                    continue;
                }
                unique = false;
                break;
            }
        }
        Checks.require(unique, ErrorCode.IdentityMismatch);
        commit(eo.R0(devices(), device));
    }

    public final void commit(ArrayList list) {
        cy2 state = this.state;
        // Saving comes before publishing, so if validation or saving throws, observers keep the
        // previous list.
        Checks.require(((DevicesState) state.getValue()).ready, ErrorCode.Unavailable);
        validate(list);
        this.source.save(eo.a1(list));
        state.i(null, new DevicesState(2, eo.a1(list)));
    }

    public final boolean contains(SavedDevice device) {
        Iterator<SavedDevice> it = devices().iterator();
        while (it.hasNext()) {
            // Uses matches rather than equality, unlike remove and update.
            if (it.next().matches(device)) {
                return true;
            }
        }
        return false;
    }

    /** The saved device whose owner id is this id; fails with Unavailable when none is saved. */
    public final SavedDevice bondDevice(java.util.UUID id) {
        for (SavedDevice device : devices()) {
            // Compares against the id's string form, so only owner ids stored in UUID.toString
            // format can be found.
            if (device.owner.id.equals(id.toString())) {
                return device;
            }
        }
        Checks.require(false, ErrorCode.Unavailable);
        return null;
    }

    public final List<SavedDevice> devices() {
        return ((DevicesState) this.state.getValue()).devices;
    }

    public final void remove(SavedDevice device) {
        Iterator<SavedDevice> it = devices().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (fo0.C(it.next(), device)) {
                break;
            } else {
                i++;
            }
        }
        boolean found = false;
        if (i >= 0) {
            found = true;
        }
        Checks.require(found, ErrorCode.Unavailable);
        ArrayList remaining = eo.b1(devices());
        // Removes by index, so only the first equal entry is dropped.
        remaining.remove(i);
        commit(remaining);
    }

    public final void reorder(ArrayList currentIds, ArrayList productIds) {
        boolean matches = false;
        List<SavedDevice> current = devices();
        ArrayList ids = new ArrayList(fo.A(current));
        Iterator<SavedDevice> it = current.iterator();
        while (it.hasNext()) {
            ids.add(it.next().owner.id);
        }
        // currentIds must equal the current ids in order, and productIds must have the same size
        // and set of ids; otherwise Unavailable. Example: current [a, b] with currentIds [a, b]
        // and productIds [b, a] commits the devices as [b, a].
        boolean changed = !ids.equals(currentIds);
        List list = currentIds;
        if (!changed && productIds.size() == currentIds.size() && eo.d1(productIds).equals(eo.d1(list))) {
            matches = true;
        }
        Checks.require(matches, ErrorCode.Unavailable);
        List<SavedDevice> all = devices();
        int capacity = ey0.R(fo.A(all));
        if (capacity < 16) {
            capacity = 16;
        }
        // Maps owner id to device so productIds can be turned into devices in their own order.
        LinkedHashMap byId = new LinkedHashMap(capacity);
        for (SavedDevice device : all) {
            byId.put(device.owner.id, device);
        }
        ArrayList ordered = new ArrayList(fo.A(productIds));
        Iterator idIterator = productIds.iterator();
        while (idIterator.hasNext()) {
            ordered.add((SavedDevice) ey0.Q((String) idIterator.next(), byId));
        }
        commit(ordered);
    }

    public final void update(SavedDevice existing, SavedDevice updated) {
        Iterator<SavedDevice> it = devices().iterator();
        boolean found = false;
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (fo0.C(it.next(), existing)) {
                break;
            } else {
                i++;
            }
        }
        // The existing device must be present by equality and must accept the replacement through
        // matches; otherwise Unavailable.
        if (i >= 0 && existing.matches(updated)) {
            found = true;
        }
        Checks.require(found, ErrorCode.Unavailable);
        ArrayList replaced = eo.b1(devices());
        replaced.set(i, updated);
        commit(replaced);
    }
}
