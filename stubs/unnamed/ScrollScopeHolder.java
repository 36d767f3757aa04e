package unnamed;

/** Stand-in for Compose foundation's draggable state owner: the scope its drags run in. */
public class ScrollScopeHolder {
    public Object scope;
}
