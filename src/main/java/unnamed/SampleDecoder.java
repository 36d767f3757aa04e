/*
 * Interface with one abstract method taking an int, a Density and two int arrays, plus getSpacing,
 * which returns 0 unless overridden.
 */
package unnamed;

public interface SampleDecoder {
    void decodeFrame(int i, Density density, int[] offsets, int[] inputs);

    default float getSpacing() {
        return 0.0F;
    }
}
