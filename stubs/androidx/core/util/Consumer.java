package androidx.core.util;

/** Stand-in for androidx.core's Consumer. */
public interface Consumer<T> {
    void accept(T value);
}
