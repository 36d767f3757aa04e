package unnamed;

/** Stand-in for Compose foundation's MutatePriority under its renamed name: who may interrupt a running mutation. */
public enum DispatcherKind {
    Default,
    UserInput,
    PreventUserInput
}
