/*
 * Represents major.minor.patch with an optional prerelease label. Ordering compares a BigInteger
 * that NumericValueFactory(16, this) builds lazily on the first compareTo. equals and hashCode
 * look only at the three numbers, so "1.2.3-rc" equals "1.2.3".
 */
package unnamed;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class Version implements Comparable {
   public static final Version INSTANCE;
   public final int major;
   public final int minor;
   public final int patch;
   public final String prerelease;
   public final Lazy numericValue;

   static {
      new Version(0, 0, 0, "");
      // INSTANCE is 0.1.0 with an empty prerelease.
      INSTANCE = new Version(0, 1, 0, "");
      new Version(1, 0, 0, "");
   }

   public Version(int major, int minor, int patch, String prerelease) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.prerelease = prerelease;
      NumericValueFactory factory = new NumericValueFactory(16, this);
      // Each instance caches the value after its first getValue.
      this.numericValue = LazyKt.lazy(factory);
   }

   @Override
   public final int compareTo(Object var1) {
      Version other = (Version) var1;
      Object value = this.numericValue.getValue();
      BigInteger number = (BigInteger) value;
      Object otherValue = other.numericValue.getValue();
      return number.compareTo((BigInteger) otherValue);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Version)) {
         return false;
      } else {
         Version var2 = (Version) other;
         return this.major == var2.major && this.minor == var2.minor && this.patch == var2.patch;
      }
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31, and prerelease is left out so the hash stays consistent with equals.
      return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
   }

   @Override
   public final String toString() {
      String prerelease = this.prerelease;
      // A "-" and the prerelease are appended only when the prerelease is not blank.
      String var1 = !StringsKt.isBlank(prerelease) ? "-".concat(prerelease) : "";
      return this.major + "." + this.minor + "." + this.patch + var1;
   }
}
