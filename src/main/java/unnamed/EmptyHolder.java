/*
 * Holds one shared EmptyValue, built with argument 0, for reuse as a constant.
 */
package unnamed;

public abstract class EmptyHolder {
  public static final EmptyValue EMPTY = new EmptyValue(0);
}
