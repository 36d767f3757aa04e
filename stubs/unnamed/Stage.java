package unnamed;

/**
 * Stand-in for a processing library's stage under its renamed name: three parameters of its kind,
 * and the step that turns a stage's inputs into its target (PassthroughStage copies them).
 */
public abstract class Stage {
    public final int first;
    public final int second;
    public final int third;

    protected Stage(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void execute(RenderContext scene, Inputs input, Target output, Stats stats, Options options);

    /** A stage's input samples. */
    public static class Inputs {
        public final float[] values;

        public Inputs(float[] values) {
            this.values = values;
        }
    }

    /** A stage's output samples, complete once the stage has written them. */
    public static class Target {
        public final float[] values;
        public boolean done;

        public Target(float[] values) {
            this.values = values;
        }

        public void complete() {
            done = true;
        }
    }

    /** What a run counts. */
    public static class Stats {
    }

    /** A run's settings. */
    public static class Options {
    }
}
