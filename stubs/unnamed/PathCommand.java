package unnamed;

/** Stand-in for Compose UI's vector path node base: a path command and its curve flags. */
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
