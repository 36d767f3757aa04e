/*
 * Holds an int of bit flags that can also be printed as a four-character code. The kind set by the
 * constructor decides how toString renders the bits.
 */
package unnamed;

public abstract class TypedFlags
{
   // 1 when the bits hold a four-character code, 0 otherwise
   public final int kind;
   public int bits;
   public TypedFlags() {
      kind = 0;
   }
   public TypedFlags(int value) {
      kind = 1;
      bits = value;
   }

   /**
    * Takes bytes from high to low as chars; for example, 0x41424344 becomes "ABCD".
    */
   public static String toFourCc(int value) {
      return "" +
         (char)((value >>24) & 0xff) +
         (char)((value >>16) & 0xff) +
         (char)((value >>8) & 0xff) +
         (char)(value & 0xff);
   }

   public void addFlags(int flag) {
      bits |= flag;
   }

   public boolean hasFlags(int flag) {
      // True only if every bit of flag is set, so hasFlags(0) is always true.
      return (bits & flag) == flag;
   }

   @Override
   public String toString() {
      // Only kind 1 prints as a four-character code; kind 0 falls back to Object.toString.
      switch (kind) {
         case 1:
            return toFourCc(bits);
         default:
            return super.toString();
      }
   }
}
