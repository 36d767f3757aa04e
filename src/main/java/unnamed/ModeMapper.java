/*
 * Maps an integer mode to a flag value through a fixed table of six modes, for example mode 22
 * gives 1 << 30, which is 1073741824; any other mode gives 0.
 */
package unnamed;

public final class ModeMapper {
    public final int mode;

    public ModeMapper(int m) {
        this.mode = m;
    }

    public int toFlags() {
        switch (mode) {
            case 22:
                return 1 << 30;
            case 23:
                return 15;
            case 42:
                return 16;
            case 29:
                return 12;
            case 5:
                return 11;
            case 2:
                return 10;
            default:
                return 0;
        }
    }
}
