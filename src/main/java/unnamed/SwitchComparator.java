package unnamed;

import java.util.Comparator;

/** Orders saved devices for the reconnect loader: the device last connected (by its id) first. */
public final class SwitchComparator implements Comparator {
    public final int kind;
    public final String preferredId;

    public SwitchComparator(int kind, String preferredId) {
        this.kind = kind;
        this.preferredId = preferredId;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Boolean.compare(!isPreferred((SavedDevice) a), !isPreferred((SavedDevice) b));
    }

    private boolean isPreferred(SavedDevice device) {
        return preferredId != null && preferredId.equals(device.owner.id);
    }
}
