/*
 * Abstract node that holds child nodes and requires matching, copying and single-element matching.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterNode {
  public ArrayList children;

  public abstract boolean matches(ElementMatcher elementMatcher);

  public abstract FilterNode copy();

  public abstract boolean matchesSingle(ElementMatcher elementMatcher);
}
