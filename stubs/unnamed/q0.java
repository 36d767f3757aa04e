package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

/** Stand-in for Kotlin's AbstractPlatformRandom under its renamed name, whose getImpl is named a. */
public abstract class q0 extends AbstractPlatformRandom {
    public abstract Random a();

    @Override
    public Random getImpl() {
        return a();
    }
}
