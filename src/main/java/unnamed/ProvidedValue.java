/*
 * Holds a provided value together with its key, mutation policy, factory and two flags; active
 * starts true.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
  public final LocalKey getValue;
  public final boolean noValue;
  public final SnapshotMutationPolicy provider;
  public final Function1 factory;
  public final boolean nullable;
  public final Object value;
  public boolean active;

  public ProvidedValue(LocalKey getValue, Object value, boolean noValue, SnapshotMutationPolicy provider, Function1 factory, boolean nullable) {
    this.getValue = getValue;
    this.noValue = noValue;
    this.provider = provider;
    this.factory = factory;
    this.nullable = nullable;
    this.value = value;
    this.active = true;
  }

  /**
   * With noValue set this returns null. Otherwise a non-null value is returned, and a null value
   * logs a warning and a report before returning null.
   */
  public final Object getValue() {
    if (noValue) {
      return null;
    }
    if (value != null) {
      return value;
    }
    Diagnostics.warn("Unexpected form of a provided value");
    Logger.report();
    return null;
  }
}
