package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Stand-in for Kotlin's Reflection under its renamed name: a is its factory, which without kotlin-reflect hands callables back as they are. */
public final class tk2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private tk2() {
    }
}
