/*
 * Holds immutable track selection settings on top of BaseParameters: seven boolean flags, per-key
 * overrides and a set of disabled types, all read once from a TrackSelectionBuilder. DEFAULT is
 * built from a fresh builder when the class loads, which also registers keys 1000 to 1018. equals
 * compares the base fields and flags, then the disabled keys and the nested override maps;
 * hashCode covers only the base and the flags, which still fits equals since equal objects have
 * equal flags.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Immutable selection flags with keyed overrides and disabled types, built from a {@link TrackSelectionBuilder}. */
public final class TrackSelectionSettings extends BaseParameters {

  public static final TrackSelectionSettings DEFAULT;

  public final boolean preferHighBitrate;
  public final boolean allowVideoMixed;
  public final boolean allowAudioMixed;
  public final boolean ignoreUnsupported;
  public final boolean allowTextMixed;

  public final boolean forceLowestBitrate;
  public final boolean allowMultipleTracks;
  public final SparseArray overrides;
  public final SparseBooleanArray disabledTypes;

  static {
    TrackSelectionBuilder builder = new TrackSelectionBuilder();
    DEFAULT = new TrackSelectionSettings(builder);
    KeyBatch.register(1000, 1001, 1002, 1003, 1004);
    KeyBatch.register(1005, 1006, 1007, 1008, 1009);
    KeyBatch.register(1010, 1011, 1012, 1013, 1014);
    FieldKeys.key(1015);
    FieldKeys.key(1016);
    FieldKeys.key(1017);
    FieldKeys.key(1018);
  }

  public TrackSelectionSettings(TrackSelectionBuilder builder) {
    super(builder);
    this.preferHighBitrate = builder.preferHighBitrate;
    this.allowVideoMixed = builder.allowVideoMixed;
    this.allowAudioMixed = builder.allowAudioMixed;
    this.allowTextMixed = builder.allowTextMixed;
    this.forceLowestBitrate = builder.forceLowestBitrate;
    this.allowMultipleTracks = builder.allowMultipleTracks;
    this.ignoreUnsupported = builder.ignoreUnsupported;
    // The fields refer to the same array objects the builder holds at this point.
    this.overrides = builder.overrides;
    this.disabledTypes = builder.disabledTypes;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals a plain one.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    TrackSelectionSettings other = (TrackSelectionSettings) obj;
    return super.equals(other)
        && preferHighBitrate == other.preferHighBitrate
        && allowVideoMixed == other.allowVideoMixed
        && allowAudioMixed == other.allowAudioMixed
        && allowTextMixed == other.allowTextMixed
        && forceLowestBitrate == other.forceLowestBitrate
        && allowMultipleTracks == other.allowMultipleTracks
        && ignoreUnsupported == other.ignoreUnsupported
        // Overrides.
        && isDisabledAreEqual(disabledTypes, other.disabledTypes)
        && areOverridesEqual(overrides, other.overrides);
  }

  @Override
  public final int hashCode() {
    // The 961 and 28629151 multipliers are powers of 31 (31² and 31⁵), so the chain still advances
    // by powers of 31 between flags; the sparse arrays add nothing to the hash.
    int result = super.hashCode() + 31;
    result = 31 * result + (preferHighBitrate ? 1 : 0);
    result = 961 * result + (allowVideoMixed ? 1 : 0);
    result = 961 * result + (allowAudioMixed ? 1 : 0);
    result = 28629151 * result + (allowTextMixed ? 1 : 0);
    result = 31 * result + (forceLowestBitrate ? 1 : 0);
    result = 31 * result + (allowMultipleTracks ? 1 : 0);
    result = 961 * result + (ignoreUnsupported ? 1 : 0);
    return result * 31;
  }

  /**
   * Only keys are compared, so a type stored as false in one array and true in the other still
   * counts as equal; with equal sizes, finding every left key on the right proves both key sets
   * match.
   */
  private static boolean isDisabledAreEqual(SparseBooleanArray lhs, SparseBooleanArray rhs) {
    int size = lhs.size();
    if (rhs.size() != size) {
      return false;
    }
    // Ensure the disabled track types are the same.
    for (int indexInLhs = 0; indexInLhs < size; indexInLhs++) {
      if (rhs.indexOfKey(lhs.keyAt(indexInLhs)) < 0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Keys are matched by lookup, not by position, and each key's value is compared as a map of
   * overrides.
   */
  private static boolean areOverridesEqual(SparseArray lhs, SparseArray rhs) {
    int size = lhs.size();
    if (rhs.size() != size) {
      return false;
    }
    // Ensure the overrides are the same.
    for (int indexInLhs = 0; indexInLhs < size; indexInLhs++) {
      int indexInRhs = rhs.indexOfKey(lhs.keyAt(indexInLhs));
      if (indexInRhs < 0
          || !areOverridesEqual(
              (Map) lhs.valueAt(indexInLhs), (Map) rhs.valueAt(indexInRhs))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Values are compared with Objects.equals, so two null overrides for the same group count as
   * equal; equal sizes plus every left entry matching means the maps hold the same entries.
   */
  private static boolean areOverridesEqual(Map lhs, Map rhs) {
    int size = lhs.size();
    if (rhs.size() != size) {
      return false;
    }
    // Ensure overrides for each group are the same.
    for (Map.Entry lhsEntry : (Set<Map.Entry>) lhs.entrySet()) {
      TrackGroupArray key = (TrackGroupArray) lhsEntry.getKey();
      if (!rhs.containsKey(key) || !Objects.equals(lhsEntry.getValue(), rhs.get(key))) {
        return false;
      }
    }
    return true;
  }
}
