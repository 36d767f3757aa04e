package unnamed;

/** Stand-in for Compose foundation's text field selection manager as a mouse drag moves its cursor. */
public abstract class SelectionDelegate {
    /** SelectionAdjustment.Character. */
    public static final Object CHARACTER = new Object();

    public Object state;

    public abstract void moveCursor(Object layout, long position, boolean isStartHandle, Object adjustment);
}
