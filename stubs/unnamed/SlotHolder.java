package unnamed;

/** Holds the slot whose values store a composition installs. */
public class SlotHolder {
    public Slot slot;

    public static class Slot {
        public Object store;
    }
}
