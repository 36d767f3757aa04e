package unnamed;

/** Gives a sample each time it is asked. */
public interface Sampler {
    Object sample();
}
