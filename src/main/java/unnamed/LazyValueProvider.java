/*
 * One supplier class whose constructorTag picks one of 30 branches when provide() runs: random
 * ints or UUIDs, fixed defaults such as Boolean flags, Unit or null, a colour holder or light
 * palette, a Choreographer-backed dispatcher context, or a report naming a composition local that
 * has no provider. The tag is fixed at construction, so an instance always yields the same kind of
 * result. Any Throwable raised inside, checked or not, leaves provide() unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;
import java.util.concurrent.locks.LockSupport;

public final class LazyValueProvider implements ValueSupplier {
    public final int constructorTag;

    public LazyValueProvider(int i) {
        this.constructorTag = i;
    }

    @Override
    public final Object provide() {
        try {
            int i = this.constructorTag;
            Unit unit = Unit.INSTANCE;
            kotlinx.coroutines.CompletedExceptionally failure = null;
            switch (i) {
                case 0:
                    // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 puts the result
                    // between 65536 and 2147483647 (Integer.MAX_VALUE): never below 65536 and
                    // never overflowing.
                    return PlatformCompat.platformImpl.defaultRandom().nextInt(2147418112) + 65536;
                case 1:
                    return UUID.randomUUID().toString();
                case 2:
                    // Cases 2 to 6 report a missing local by name; if the reporting call ever
                    // returns, throw null raises a NullPointerException, so none of these branches
                    // yields a value.
                    AndroidLocals.noLocalProvidedFor("LocalConfiguration");
                    throw null;
                case 3:
                    AndroidLocals.noLocalProvidedFor("LocalContext");
                    throw null;
                case 4:
                    AndroidLocals.noLocalProvidedFor("LocalImageVectorCache");
                    throw null;
                case 5:
                    AndroidLocals.noLocalProvidedFor("LocalResourceIdCache");
                    throw null;
                case 6:
                    AndroidLocals.noLocalProvidedFor("LocalView");
                    throw null;
                case 7: {
                    // Cases 7, 8, 11, 13, 16, 17, 19 and 20 read a static field, which triggers
                    // that class's initialization, before returning a fixed value; the local
                    // itself is not used further.
                    TestTagSettings settings = TestTagDefaults.settings;
                    return "DEFAULT_TEST_TAG";
                }
                case 8: {
                    TestTagSettings settings = TestTagDefaults.settings;
                    return Boolean.FALSE;
                }
                case 9:
                    return UUID.randomUUID();
                case 10: {
                    // The dispatcher needs the main thread's Choreographer, so off the main looper
                    // it is fetched by running scopeBlock against the main dispatcher and blocking
                    // this thread until that coroutine finishes.
                    Object companion = ChoreographerDispatcher.Companion;
                    Choreographer choreographer;
                    // On the main thread getInstance already returns the main looper's
                    // Choreographer, so no blocking is needed.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        CoroutineDispatcher2 defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                        kotlin.coroutines.CoroutineContext mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                        ScopeBlock scopeBlock = new ScopeBlock(2, null, 0);
                        Thread currentThread = Thread.currentThread();
                        kotlin.coroutines.CoroutineContext.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                        kotlin.coroutines.CoroutineContext.Element interceptor = mainDispatcher.get(interceptorKey);
                        kotlin.coroutines.CoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                        RefCountedExecutor refCountedExecutor;
                        kotlin.coroutines.CoroutineContext context;
                        // With no ContinuationInterceptor in the main context, a
                        // RefCountedExecutor is obtained from ExecutorThreadLocal and added to the
                        // context; otherwise the value already held in ExecutorThreadLocal.LOCAL
                        // is reused.
                        if (interceptor == null) {
                            refCountedExecutor = ExecutorThreadLocal.obtain();
                            context = SharedFunctions.combineContext(emptyContext, BitstreamUtil.plusContext(mainDispatcher, refCountedExecutor), true);
                            CoroutineDispatcher2 fallbackDispatcher = DispatcherDefaults.defaultDispatcher;
                            // If the combined context still has no interceptor and is not the
                            // default dispatcher itself, the default dispatcher is added, so the
                            // coroutine has a dispatcher to run on.
                            if (context != fallbackDispatcher && context.get(interceptorKey) == null) {
                                context = context.plus(fallbackDispatcher);
                            }
                        } else {
                            refCountedExecutor = (RefCountedExecutor) ExecutorThreadLocal.LOCAL.get();
                            context = SharedFunctions.combineContext(emptyContext, mainDispatcher, true);
                            CoroutineDispatcher2 fallbackDispatcher = DispatcherDefaults.defaultDispatcher;
                            if (context != fallbackDispatcher && context.get(interceptorKey) == null) {
                                context = context.plus(fallbackDispatcher);
                            }
                        }
                        ThreadParkingJob threadParkingJob = new ThreadParkingJob(context, currentThread, refCountedExecutor);
                        // The job is started immediately with scopeBlock; its continuation field,
                        // read next, is the executor this thread will service while waiting.
                        threadParkingJob.start(kotlinx.coroutines.CoroutineStart.DEFAULT, threadParkingJob, scopeBlock);
                        RefCountedExecutor jobExecutor = threadParkingJob.continuation;
                        // acquire(false) before the loop is paired with release(false) in the
                        // finally block, so the executor's count stays balanced even if the loop
                        // exits by throwing.
                        if (jobExecutor != null) {
                            int idle = RefCountedExecutor.IDLE;
                            jobExecutor.acquire(false);
                        }
                        try {
                            while (true) {
                                // Park time comes from the executor's next deadline, or
                                // Long.MAX_VALUE when there is none; completion is re-tested on
                                // every pass, so any wake-up, spurious or not, checks the job
                                // again before parking.
                                long remaining = jobExecutor != null ? jobExecutor.nextDeadline() : Long.MAX_VALUE;
                                if (threadParkingJob.isCompleted()) {
                                    break;
                                }
                                LockSupport.parkNanos(threadParkingJob, remaining);
                                // Thread.interrupted() clears the flag and turns the interrupt
                                // into cancellation with an InterruptedException; the loop keeps
                                // waiting until the cancelled job reports completion.
                                if (Thread.interrupted()) {
                                    threadParkingJob.cancelCoroutine(new InterruptedException());
                                }
                            }
                        } finally {
                            if (jobExecutor != null) {
                                int idle = RefCountedExecutor.IDLE;
                                jobExecutor.release(false);
                            }
                        }
                        // The job's final state is unboxed; a CompletedExceptionally rethrows its
                        // cause, which reaches the caller through the catch below, and any other
                        // state is cast to Choreographer.
                        Object result = ComposeLayout.unboxState(threadParkingJob.getState$kotlinx_coroutines_core());
                        if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
                            failure = (kotlinx.coroutines.CompletedExceptionally) result;
                        }
                        if (failure != null) {
                            throw failure.cause;
                        }
                        choreographer = (Choreographer) result;
                    }
                    // Handler.createAsync makes a main-looper handler whose messages are
                    // asynchronous and so are not held back by synchronization barriers.
                    Handler async = Handler.createAsync(Looper.getMainLooper());
                    ChoreographerDispatcher choreographerDispatcher = new ChoreographerDispatcher(choreographer, async);
                    // The dispatcher and its frameCallback come back as one combined value built
                    // by BitstreamUtil.plusContext.
                    return BitstreamUtil.plusContext(choreographerDispatcher, choreographerDispatcher.frameCallback);
                }
                case 11: {
                    DefaultEntry entry = StaticDefaults.entry;
                    return unit;
                }
                case 12:
                    return new ColorHolder(ColorConversions.fromArgb(1308617531));
                case 13: {
                    LocalKey key = PrimaryLocals.key;
                    return null;
                }
                case 14:
                    return new ColorPalette(LightPalette.primary, LightPalette.onPrimary, LightPalette.primaryContainer, LightPalette.onPrimaryContainer, LightPalette.inversePrimary, LightPalette.secondary, LightPalette.onSecondary, LightPalette.secondaryContainer, LightPalette.onSecondaryContainer, LightPalette.tertiary, LightPalette.onTertiary, LightPalette.tertiaryContainer, LightPalette.onTertiaryContainer, LightPalette.background, LightPalette.onBackground, LightPalette.surface, LightPalette.onSurface, LightPalette.surfaceVariant, LightPalette.onSurfaceVariant, LightPalette.primary, LightPalette.inverseSurface, LightPalette.inverseOnSurface, LightPalette.error, LightPalette.onError, LightPalette.errorContainer, LightPalette.onErrorContainer, LightPalette.outline, LightPalette.outlineVariant, LightPalette.scrim, LightPalette.surfaceBright, LightPalette.surfaceDim, LightPalette.surfaceContainer, LightPalette.surfaceContainerHigh, LightPalette.surfaceContainerHighest, LightPalette.surfaceContainerLow, LightPalette.surfaceContainerLowest, LightPalette.primaryFixed, LightPalette.primaryFixedDim, LightPalette.onPrimaryFixed, LightPalette.onPrimaryFixedVariant, LightPalette.secondaryFixed, LightPalette.secondaryFixedDim, LightPalette.onSecondaryFixed, LightPalette.onSecondaryFixedVariant, LightPalette.tertiaryFixed, LightPalette.tertiaryFixedDim, LightPalette.onTertiaryFixed, LightPalette.onTertiaryFixedVariant);
                case 15:
                    return unit;
                case 16: {
                    LocalKey key = SecondaryLocals.key;
                    return null;
                }
                case 17: {
                    LocalKey key = Locals.key;
                    return null;
                }
                case 18:
                    return new DefaultValueHolder();
                case 19: {
                    LocalKey key = Locals.key;
                    return Boolean.FALSE;
                }
                case 20: {
                    LocalKey key = Locals.key;
                    return Boolean.TRUE;
                }
                case 21:
                    // Cases 21 to 28 follow the same reporting pattern as cases 2 to 6, but
                    // through Locals instead of AndroidLocals.
                    Locals.noLocalProvidedFor("LocalAutofillTree");
                    throw null;
                case 22:
                    Locals.noLocalProvidedFor("LocalAutofillManager");
                    throw null;
                case 23:
                    Locals.noLocalProvidedFor("LocalClipboardManager");
                    throw null;
                case 24:
                    Locals.noLocalProvidedFor("LocalClipboard");
                    throw null;
                case 25:
                    Locals.noLocalProvidedFor("LocalGraphicsContext");
                    throw null;
                case 26:
                    Locals.noLocalProvidedFor("LocalDensity");
                    throw null;
                case 27:
                    Locals.noLocalProvidedFor("LocalFocusManager");
                    throw null;
                case 28:
                    Locals.noLocalProvidedFor("LocalFontFamilyResolver");
                    throw null;
                // Default catches every tag above 28 and every negative tag, so an out-of-range
                // tag fails like a missing local rather than returning anything.
                default:
                    Locals.noLocalProvidedFor("LocalFontLoader");
                    throw null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including a checked cause rethrown in case 10, passes through
            // sneakyThrow as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method never returns normally.
        throw (T) thrown;
    }
}
