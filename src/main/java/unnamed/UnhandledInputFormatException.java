/*
 * Checked exception whose message joins a text and the BufferOptions with one space. The
 * one-argument form supplies a fixed prefix.
 */
package unnamed;

public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(String message, BufferOptions bufferOptions) {
        super(message + " " + bufferOptions);
    }

    public UnhandledInputFormatException(BufferOptions bufferOptions) {
        this("Unhandled input format:", bufferOptions);
    }
}
