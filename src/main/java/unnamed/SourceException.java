/*
 * An exception with a message only; its list argument is null-checked but not kept.
 */
package unnamed;

public final class SourceException extends Exception {
  public SourceException(String message, final RegularImmutableList namedSamplers) {
    super(message);
    ConfigDefaults.requireNonNull(namedSamplers);
  }
}
