package unnamed;

/** A flag state and the job that runs while it is false. */
public class LifecycleHolder {
    public ValueState flag;
    public ActiveJob job;
}
