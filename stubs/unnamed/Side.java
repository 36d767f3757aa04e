package unnamed;

/** Stand-in for one of Compose UI's window insets kinds (status bars, ime...) as SideFlags lists them: its name. */
public final class Side {
    public final String name;

    public Side(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
