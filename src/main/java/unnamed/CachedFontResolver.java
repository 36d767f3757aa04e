/*
 * Resolves typefaces through a shared cache. resolve shifts the requested weight by the
 * interceptor's fontWeightAdjustment, wraps family, weight, style and synthesis in a
 * TypefaceRequest, and passes it to loadFont. loadFont checks fontCache under a lock on
 * cache.primary, loads outside that lock, and stores only results marked loaded. The constructor
 * builds the loader, a scope from createScope, and a TypefaceCache of size 22.
 */
package unnamed;

public final class CachedFontResolver implements FontResolver {

    public final TypefaceCache typefaceCache;
    public final AndroidFontLoaderImpl fontLoader;
    public final LinkProtocol fontSource;
    public final TypefaceCacheKey fontCache;
    public final AndroidFontResolveInterceptor fontOptions;

    public CachedFontResolver(LinkProtocol fontSource, AndroidFontResolveInterceptor fontOptions) {
        TypefaceCacheKey fontCache = DefaultPoolHolder.defaultPool;
        AndroidFontLoaderImpl fontLoader = new AndroidFontLoaderImpl();
        ErrorHandler handler = AndroidFontLoaderImpl.handler;
        ContextElement dispatcher = DispatcherHolder.dispatcher;
        ComposeHelpersKt.createScope(ContextOps.combine(handler, dispatcher).plus(EmptyContextHolder.empty).plus(new JobElement(null)));
        TypefaceCache typefaceCache = new TypefaceCache(22);
        this.fontSource = fontSource;
        this.fontOptions = fontOptions;
        this.fontCache = fontCache;
        this.fontLoader = fontLoader;
        this.typefaceCache = typefaceCache;
        new BoundLambda(20, this);
    }

    /**
     * The lock is held only for the lookups, so a slow load does not block other callers. Two
     * threads may therefore load the same request at once: the first loaded result stored wins,
     * and each caller still returns its own result.
     */
    public final TypefaceValue loadFont(TypefaceRequest request) {
        TypefaceCacheKey cache = fontCache;

        DispatchLambda loader = new DispatchLambda(12, this, request);

        synchronized (cache.primary) {
            TypefaceValue cached = (TypefaceValue) ((EntryCache) cache.secondary).get(request);

            if (cached != null) {
                if (cached.loaded) {
                    return cached;
                }

                // An entry that is present but not loaded is dropped, so this call loads it again.
                TypefaceValue staleValue = (TypefaceValue) ((EntryCache) cache.secondary).remove(request);
            }
        }

        TypefaceValue result;
        try {
            result = (TypefaceValue) loader.invoke(new MultiCallback(0, cache, request));
        } catch (Exception ex) {
            // Any Exception from the loader surfaces as IllegalStateException, with the original
            // as its cause.
            throw new IllegalStateException("Could not load font", ex);
        }

        synchronized (cache.primary) {
            TypefaceValue past = (TypefaceValue) ((EntryCache) cache.secondary).get(request);

            if (past == null) {
                if (result.loaded) {
                    ((EntryCache) cache.secondary).put(request, result);
                }
            }
        }

        return result;
    }

    public final TypefaceValue resolve(KeyHolder2 family, FontWeight weight, int style, int synthesis) {
        AndroidFontResolveInterceptor interceptor = this.fontOptions;
        // getClass fails with NullPointerException when fontOptions is null, before any lookup or
        // load.
        interceptor.getClass();
        int adjustment = interceptor.fontWeightAdjustment;
        FontWeight adjustedWeight;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Otherwise, for weight 400 and
        // adjustment 300, kg0.k receives 700 with the bounds 1 and 1000, and its result becomes
        // the new FontWeight.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int adjusted = kg0.k(weight.weight + adjustment, 1, 1000);
            adjustedWeight = new FontWeight(adjusted);
        } else {
            adjustedWeight = weight;
        }

        LinkProtocol loader = this.fontSource;
        loader.getClass();
        TypefaceRequest request = new TypefaceRequest(family, adjustedWeight, style, synthesis, null);
        return this.loadFont(request);
    }
}
