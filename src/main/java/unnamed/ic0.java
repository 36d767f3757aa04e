/*
 * Holder whose interface methods only store or read fields. a sets j, e sets k and d sets l. c
 * sets the boolean a and b returns it, so b reports false until c(true) is called.
 */
package unnamed;

public final class ic0 implements hc0 {
   public static final int m = 0;
   public boolean a;
   public kc0 b;
   public kc0 c;
   public kc0 d;
   public kc0 e;
   public kc0 f;
   public kc0 g;
   public kc0 h;
   public kc0 i;
   public qe0 j;
   public qe0 k;
   public jk2 l;

   @Override
   public final void a(wb0 value) {
      this.j = value;
   }

   @Override
   public final boolean b() {
      return a;
   }

   @Override
   public final void c(boolean value) {
      this.a = value;
   }

   @Override
   public final void d(jk2 value) {
      this.l = value;
   }

   @Override
   public final void e(wb0 value) {
      this.k = value;
   }
}
