/*
 * Runs once at class load. It fixes DEBUG_LEVEL at 0 and builds a stack frame labelled with the
 * _BOUNDARY class name and the static block's file and line. It also resolves two canonical class
 * names, and each lookup falls back to a fixed literal name if it throws.
 */
package unnamed;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugInfo {
    public static final int DEBUG_LEVEL;

    static {
        DEBUG_LEVEL = 0;

        Throwable exception = new Exception();
        String simpleName = _BOUNDARY.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        Object className;
        try {
            className = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable ex) {
            className = new Result.Failure(ex);
        }
        // A thrown lookup is stored as a Result.Failure, so exceptionOrNull is non-null and the
        // literal name is chosen instead of the computed one.
        String baseContinuationName = (String) (Results.exceptionOrNull(className) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : className);

        Object ownClassName;
        try {
            ownClassName = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable ex) {
            ownClassName = new Result.Failure(ex);
        }
        String stackTraceRecoveryName = (String) (Results.exceptionOrNull(ownClassName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : ownClassName);
    }
}
