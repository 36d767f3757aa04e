package unnamed;

/**
 * What UiBlock's kind 4 renders its collected items into (no constructor call builds that kind,
 * and nothing creates one).
 */
public interface RenderTarget {
}
