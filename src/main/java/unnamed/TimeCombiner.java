/*
 * Single-method contract that combines two long values under a LayoutDirection option.
 */
package unnamed;

public interface TimeCombiner {
    long combine(long first, long second, LayoutDirection option);
}
