package unnamed;

/** Stand-in for Compose text's PlatformResolveInterceptor: what adjusts a font request before it resolves (here only the weight adjustment its implementation holds). */
public interface ResolveInterceptor {
}
