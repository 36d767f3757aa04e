/*
 * Hands out the Random that randomFactory supplies, cast from its get() result.
 */
package unnamed;

import java.util.Random;

public final class RandomSourceProvider extends q0 {
    public final d9 randomFactory = new d9(1);

    @Override
    public final Random a() {
        Object value = this.randomFactory.get();
        return (Random) value;
    }
}
