package unnamed;

/** Stand-in for the renamed Kotlin helpers the files call as pf0; J is Result's throwOnFailure, k makes a failed result. */
public final class pf0 {
    private pf0() {
    }

    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
