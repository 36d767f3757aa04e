/*
 * Value object for a command identified by an opcode, carrying a byte-array response and a
 * rejected flag. Equality checks all three fields; hashing and text use the array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class ProductCommandTimeout {
    public final byte[] response;

    public ProductCommandTimeout(byte[] response, int opcode, boolean rejected) {
        this.opcode = opcode;
        this.response = response;
        this.rejected = rejected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProductCommandTimeout) || opcode != ((ProductCommandTimeout) other).opcode
                    || !ComposeViewFactory.objectsEqual(this.response, ((ProductCommandTimeout) other).response)
                    || rejected != ((ProductCommandTimeout) other).rejected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the opcode, then folds in the array content hash (0 for a null
        // array) and then rejected, multiplying by 31 before each addition.
        int result = Integer.hashCode(opcode);
        byte[] value = response;
        result = result * 31 + (value == null ? 0 : Arrays.hashCode(value));
        result = result * 31 + Boolean.hashCode(rejected);
        return result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes element by element, or null for a null array.
        String value = Arrays.toString(response);
        return "ProductCommandTimeout(opcode=" + opcode + ", response=" + value + ", rejected=" + rejected + ")";
    }

    public final int opcode;
    public final boolean rejected;
}
