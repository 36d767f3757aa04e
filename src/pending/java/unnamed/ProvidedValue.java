package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * getValue returns null when noValue is set, returns a stored non-null value as is, and otherwise
 * reports the case and returns null.
 */
public final class ProvidedValue {
  public final ProviderKey getValue;
  public final boolean noValue;
  public final ProviderScope provider;
  public final Function1 factory;
  public final boolean nullable;
  public final Object value;
  public boolean active;

  public ProvidedValue(ProviderKey getValue, Object value, boolean noValue, ProviderScope provider, Function1 factory, boolean nullable) {
    this.getValue = getValue;
    this.noValue = noValue;
    this.provider = provider;
    this.factory = factory;
    this.nullable = nullable;
    this.value = value;
    this.active = true;
  }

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
