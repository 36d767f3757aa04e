/*
 * Contract for something that reports whether it has content and returns that content as a
 * FixedFlagNode.
 */
package unnamed;

public interface Measurable {
    boolean hasContent();

    FixedFlagNode getContent();
}
