package unnamed;

/** Stand-in for the shared instance that Defaults binds when it is first initialized. */
public final class ModuleHolder {
    public static final ModuleHolder instance = new ModuleHolder();

    private ModuleHolder() {
    }
}
