package androidx.window.extensions.core.util.function;

/** Stand-in for androidx.window.extensions' Consumer. */
public interface Consumer<T> {
    void accept(T value);
}
