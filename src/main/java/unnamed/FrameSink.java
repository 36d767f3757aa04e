/*
 * Abstract base for three-argument Kotlin functions; it adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class FrameSink implements Function3 {}
