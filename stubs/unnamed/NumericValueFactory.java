package unnamed;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.window's Version ordering value under its renamed name: major, minor and
 * patch packed into one number, 32 bits each, so that numbers order as versions do.
 */
public final class NumericValueFactory implements Function0<BigInteger> {
    public final int kind;
    public final Version version;

    public NumericValueFactory(int kind, Version version) {
        this.kind = kind;
        this.version = version;
    }

    @Override
    public BigInteger invoke() {
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch));
    }
}
