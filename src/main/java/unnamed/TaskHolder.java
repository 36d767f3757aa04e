package unnamed;

/** Holds the task run when its owner ends (a: none when null). */
public class TaskHolder {
    public IndexedTask a;
}
